/*
 * Shows a paged device list for the project code in the launching intent, filtered by status, with
 * four summary counters above it. onCreate requests the counts with what code 4. That reply fills
 * the counters and then loads page 1 with code 0, which builds a new adapter with click,
 * long-click, load-more and pull-to-refresh hooks. Later requests share the page and status
 * fields: pull-to-refresh (1) replaces the rows, load-more (2) appends the next page, and the
 * filter tabs and the RECORD_nb event reload page 1 through code 0. A long press opens an
 * edit/delete menu, and a confirmed delete (3) posts RECORD_nbf and refreshes the list.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.NbGas_Index_Num_Bean;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.FW3028wnListBean;
import com.zl.yiaixiaofang.tjfx.Bean.NBWater3028WN_Bean;
import com.zl.yiaixiaofang.tjfx.adapter.FW3028wnListAdapter;
import com.zl.yiaixiaofang.utils.MenuPopWindow;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class FireWater3028wnList1Activity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    RecyclerView recyclerviews;
    SwipeRefreshLayout swipeLayout;
    LinearLayout ll_alarm;
    LinearLayout ll_offline;
    LinearLayout ll_total;
    LinearLayout ll_normal;

    private Context ctx;
    /**
     * Page number sent to the server. Every reload resets it to 1, and onLoadMoreRequested
     * increments it before it asks for the next page.
     */
    private int page = 1;
    /**
     * Holds the most recently parsed list response; onLoadMoreRequested reads its page and total
     * pages to decide whether another page exists.
     */
    FW3028wnListBean sheinfo;
    FW3028wnListAdapter nadapter;
    post_return_bean itemInfo;

    String devId="";
    String proname="";
    String proCODE="";
    String count="";
    /**
     * Filter sent with each list request: "0" all, "1" normal, "2" alarm, "3" offline, as set by
     * onViewClicked. It persists so that refresh and load-more keep the chosen filter.
     */
    String status="";
    MenuPopWindow menuPopWindow;
    String imei="";
    /**
     * Raw screen position of the last touch-down, filled by dispatchTouchEvent and passed to the
     * pop-up menu on a long press.
     */
    private Point point = new Point();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ceshi);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ctx = this;

        // A missing devId or imei extra becomes an empty string, while status and proname are
        // taken from the intent exactly as given.
        if (getIntent().getStringExtra("devId")!=null){
            devId=getIntent().getStringExtra("devId");
        }else {
            devId="";
        }
        if (getIntent().getStringExtra("imei")!=null){
            imei=getIntent().getStringExtra("imei");
        }else {
            imei="";
        }
        status=getIntent().getStringExtra("status");


        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));

        proname=getIntent().getStringExtra("proname");

      // Only the counts are requested here. The list itself is loaded from onSucceed case 4, after
      // the counts arrive, so the counters are always filled before the first page.
      Request<String> r1 = NoHttpMan.creatRequest("/getNbWaterTransEquAlarmNum");
      NoHttpMan.add(r1, "appKey", SharedManager.getString(ctx, "appKey"));
      NoHttpMan.add(r1, "proCode",getIntent().getStringExtra("proCode"));
      // The second argument is the what code passed back to onSucceed, which selects how the reply
      // is handled.
      callSever.add(ctx, 4, r1, this, true, true);

    }

    /**
     * Asks for page 1 with the current status under code 0, so the reply builds a new adapter
     * instead of changing the old one.
     */
    public void getRequest(){
        page=1;
        Request<String> requests = NoHttpMan.creatRequest("/get_3028WN_by_page");
        NoHttpMan.add(requests, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(requests, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(requests, "status", status);
        NoHttpMan.add(requests, "page", page);
        NoHttpMan.add(requests, "pageSize", 10);

        callSever.add(ctx, 0, requests, this, true, true);
    }

    public void onViewClicked(View view) {
        // Each tab stores its status code and reloads from page 1. Resetting page here means a
        // later load-more continues from page 2 of the new filter.
        switch (view.getId()) {
            case R.id.ll_alarm:
                //报警
                page=1;
                status="2";
                getRequest();
                break;
            case R.id.ll_offline:
                //离线
                page=1;
                status="3";
                getRequest();
                break;
            case R.id.ll_total:
                //全部
                page=1;
                status="0";
                getRequest();
                break;
            case R.id.ll_normal:
                //正常
                page=1;
                status="1";
                getRequest();
                break;
        }
    }

    TextView offline_num;
    TextView normal_num;
    TextView alarm_num;
    TextView total_num;


    /**
     * Resets page to 1, and code 0 replaces the whole adapter with that first page.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {
        Log.d("posss", "=======nbnbnbnnnbnnbnnbn=====");
        // Only the RECORD_nb key triggers a reload; events with any other key are ignored.
        if (event.key.equals("RECORD_nb")) {
            page = 1;
            Request<String> requests = NoHttpMan.creatRequest("/get_3028WN_by_page");
            NoHttpMan.add(requests, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(requests, "proCode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(requests, "status", status);
            NoHttpMan.add(requests, "page", page);
            NoHttpMan.add(requests, "pageSize", 10);

            callSever.add(ctx, 0, requests, this, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    NBWater3028WN_Bean num_bean;
    NbGas_Index_Num_Bean num_bean1;

    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 0:
                // Code 0 builds a new adapter every time, so its listeners, empty view and
                // load-more hook are all attached again on each full reload.
                sheinfo = JSON.parseObject(response, FW3028wnListBean.class);
                this.count=sheinfo.getData().getCount();
                try {
                    nadapter = new FW3028wnListAdapter(sheinfo.getData().getData());

                    // An empty or missing data list shows the empty_view layout inside the
                    // RecyclerView's parent.
                    if (sheinfo.getData().getData() == null || sheinfo.getData().getData().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Scrolling near the end now calls onLoadMoreRequested on this activity.
                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // A tap opens the detail screen with the row's devId, project code and
                            // project name.
                            FW3028wnListBean.Data.DataValue dataValue = (FW3028wnListBean.Data.DataValue) adapter.getItem(position);
                            Intent intent=new Intent(ctx, FireWater3028wnDetailActivity.class);
                            intent.putExtra("id",dataValue.getDevId());
                            intent.putExtra("pProcode",dataValue.getProCode());
                            intent.putExtra("proCodeName",dataValue.getProCodeName());
                            startActivity(intent);
                        }
                    });

                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                            final FW3028wnListBean.Data.DataValue dataValue = (FW3028wnListBean.Data.DataValue) adapter.getItem(position);

                            // The anonymous MenuPopWindow maps onclick1 to opening the update
                            // screen and onclick2 to the delete confirmation for this position.
                            menuPopWindow = new MenuPopWindow(ctx, nadapter.getItem(position).getDevId()) {
                                @Override
                                protected void onclick2() {
                                    delete(position);
                                }

                                @Override
                                protected void onclick1() {
                                    Intent intent = new Intent(ctx, FireWater3028wnUpdateActivity.class);
                                    intent.putExtra("id", dataValue.getDevId());
                                    intent.putExtra("proCode", dataValue.getProCode());
                                    intent.putExtra("proCodeName", dataValue.getProCodeName());
                                    startActivity(intent);
                                }
                            };
                            menuPopWindow.showFromBottom(recyclerviews,point);
                            return true;
                        }
                    });

                    // The pull-to-refresh listener is attached only here, so pull-to-refresh
                    // starts to work after the first page has loaded through code 0.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {
                }
                break;
            // Refresh reply: it replaces the rows of the existing adapter and so depends on case 0
            // having built nadapter.
            case 1:
                sheinfo = JSON.parseObject(response, FW3028wnListBean.class);
                swipeLayout.setRefreshing(false);
                nadapter.setNewData(sheinfo.getData().getData());
                break;
            case 2:
                sheinfo = JSON.parseObject(response, FW3028wnListBean.class);
                swipeLayout.setRefreshing(false);
                // Load-more reply: it appends the new page and calls loadMoreComplete so the
                // adapter can ask again. sheinfo now holds this page, so the next end check uses
                // its numbers.
                nadapter.addData(sheinfo.getData().getData());
                nadapter.loadMoreComplete();
                break;
            case 3://删除
                itemInfo = JSON.parseObject(response, post_return_bean.class);
                // An errno of "0" means success. Only then is RECORD_nbf posted, but the list
                // refreshes on success and on failure alike.
                if (itemInfo.getErrno().equals("0")) {
                    EventBus.getDefault().post(new Event<String>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    new ToastManager(ctx).show("删除设备失败");
                }
                onRefresh();
                break;
            case 4:
                swipeLayout.setRefreshing(false);
                num_bean = JSON.parseObject(response, NBWater3028WN_Bean.class);
                // Counters are filled from the counts reply: abnormalNum feeds the offline
                // counter. getRequest then loads the first list page.
                normal_num.setText(num_bean.getData().getNormalNum());
                alarm_num.setText(num_bean.getData().getAlarmNum());
                offline_num.setText(num_bean.getData().getAbnormalNum());
                total_num.setText(num_bean.getData().getCount());
                getRequest();
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN updates the point, so it holds where the current gesture began when a
        // long press fires later. The event is always passed on unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) event.getRawX();
            point.y = (int) event.getRawY();
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Asks for confirmation first. The devId sent is read from the adapter at the time of the
     * confirm tap, using the position captured at the long press.
     */
    private void delete(final int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定删除 " + nadapter.getItem(position).getProCodeName() + " "+
            nadapter.getItem(position).getDevId()+  " 设备？ 删除后将无法收到此设备数据，请谨慎操作！");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Request<String> request = NoHttpMan.creatRequest("/delete_3028WN");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
                NoHttpMan.add(request, "devId", nadapter.getItem(position).getDevId());
                callSever.add(ctx, 3, request, FireWater3028wnList1Activity.this, true, true);

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.setCancelable(true);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onRefresh() {
        page = 1;
        Request<String> request = NoHttpMan.creatRequest("/get_3028WN_by_page");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "status", status);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 1, request, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops paging when the page in the last reply equals its total page count, for example
        // page 3 of 3. Otherwise it requests page+1 with code 2.
        if (sheinfo.getData().getPage().equals(sheinfo.getData().getTotalPages())) {
            nadapter.loadMoreEnd(false);
        } else {
            page++;
            Request<String> request = NoHttpMan.creatRequest("/get_3028WN_by_page");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "status", status);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }


}
