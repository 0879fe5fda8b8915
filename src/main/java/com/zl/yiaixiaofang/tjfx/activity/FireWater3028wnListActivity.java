/*
 * Shows a paged, status-filtered list of 3028WN devices for one project, with four status counters
 * above it. Startup first requests the counters (callback code 4), and their success triggers the
 * first page fetch (code 0), which builds the adapter and wires item clicks, long clicks,
 * pull-to-refresh and load-more. Every response comes back through onSucceed, routed by the
 * integer code given when the request was queued: 0 rebuilds the list, 1 replaces its data, 2
 * appends a page, 3 handles a delete, 4 fills the counters. The fields page, status, sheinfo and
 * nadapter are shared by all these paths, so codes 1 and 2 rely on code 0 having created the
 * adapter first.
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
import com.zl.yiaixiaofang.gcgl.bean.NBFH_Index_Num_Bean;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.FW3028wnListBean;
import com.zl.yiaixiaofang.tjfx.adapter.FW3028wnListAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.MenuPopWindow;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class FireWater3028wnListActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    BaseTitle head;
    RecyclerView recyclerviews;
    SwipeRefreshLayout swipeLayout;
    LinearLayout ll_alarm;
    LinearLayout ll_offline;
    LinearLayout ll_normal;
    LinearLayout ll_total;
    TextView offline_num;
    TextView alarm_num;
    TextView normal_num;
    TextView total_num;
    private Context ctx;
    /**
     * Page counter sent with list requests; every fresh fetch resets it to 1 and each load-more
     * adds one to it.
     */
    private int page = 1;
    /**
     * Last parsed list response; onLoadMoreRequested reads its page and total-pages values to
     * decide whether another page exists.
     */
    FW3028wnListBean sheinfo;
    post_return_bean itemInfo;
    Request<String> request;
    FW3028wnListAdapter nadapter;
    String devId = "";
    /**
     * Current status filter, sent with every list request so that refreshes and appended pages
     * keep matching the chosen counter.
     */
    private String status = "0";
    NBFH_Index_Num_Bean num_bean;
    String proname = "";
    String proCODE = "";
    MenuPopWindow menuPopWindow;
    /**
     * Screen position of the last ACTION_DOWN, reused as the anchor for the long-press popup menu.
     */
    private Point point = new Point();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_water3028wn_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ctx = this;
        head.setTitle(getIntent().getStringExtra("title"));
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        proname = getIntent().getStringExtra("proname");
        proCODE = getIntent().getStringExtra("proCode");
        // Only the counter request uses the stored proCODE; the list and delete requests read the
        // "proCode" extra from the intent again.
        Request request = NoHttpMan.creatRequest("/getNbWaterTransEquAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCODE);
        // Code 4 here starts the chain: its handler fills the counters and then calls getRequest,
        // so the list always loads after the counts.
        callSever.add(ctx, 4, request, FireWater3028wnListActivity.this, true, true);
    }

    /**
     * Because this uses code 0, changing the filter rebuilds the adapter from page 1 and drops any
     * pages appended before.
     */
    private void getRequest() {
        page = 1;
        Request request = NoHttpMan.creatRequest("/get_3028WN_by_page");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "status",status);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, FireWater3028wnListActivity.this, true, true);
    }

    /**
     * Reloads the list when an event with key "RECORD_nb" is posted on the bus, keeping the
     * current status filter.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {
        Log.d("posss", "=======nbnbnbnnnbnnbnnbn=====");
        if (event.key.equals("RECORD_nb")) {
            page = 1;
            Request request = NoHttpMan.creatRequest("/get_3028WN_by_page");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "status",status);
            // Sends page 1, and code 0 rebuilds the adapter from it.
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 0, request, FireWater3028wnListActivity.this, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSucceed(int what, String json) {
        switch (what) {
            case 0:
                // Code 0 builds a brand-new adapter for each response instead of updating the old
                // one.
                sheinfo = JSON.parseObject(json, FW3028wnListBean.class);
                // Any exception thrown while building the adapter or wiring listeners is caught
                // and ignored, leaving the previous list state on screen.
                try {
                    nadapter = new FW3028wnListAdapter(sheinfo.getData().getData());
                    // A null or empty data list shows the empty_view layout inside the
                    // RecyclerView's parent.
                    if (sheinfo.getData().getData()==null||sheinfo.getData().getData().size()==0){
                        nadapter.setEmptyView(R.layout.empty_view,(ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Load-more is only enabled from here, so onLoadMoreRequested cannot run
                    // before the first code 0 response.
                    nadapter.setOnLoadMoreListener(FireWater3028wnListActivity.this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                           // The tapped item's device id, project code and project name are passed
                           // as extras to the detail screen.
                           final FW3028wnListBean.Data.DataValue bean= (FW3028wnListBean.Data.DataValue) adapter.getItem(position);
                            Intent intent=new Intent(ctx, FireWater3028wnDetailActivity.class);
                            intent.putExtra("id",bean.getDevId());
                            intent.putExtra("pProcode",bean.getProCode());
                            intent.putExtra("proCodeName",bean.getProCodeName());
                            startActivity(intent);
                        }
                    });
                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                            final FW3028wnListBean.Data.DataValue bean= (FW3028wnListBean.Data.DataValue) adapter.getItem(position);
                            // The popup is built per long press with that item's devId; onclick2
                            // leads to the delete confirmation and onclick1 opens the update
                            // screen for the same item.
                            menuPopWindow=new MenuPopWindow(ctx,nadapter.getItem(position).getDevId()) {
                                @Override
                                protected void onclick2() {
                                    delete(position);
                                }
                                @Override
                                protected void onclick1() {
                                    Intent intent=new Intent(ctx,FireWater3028wnUpdateActivity.class);
                                    intent.putExtra("id",bean.getDevId());
                                    intent.putExtra("proCode",bean.getProCode());
                                    intent.putExtra("proCodeName",bean.getProCodeName());
                                    startActivity(intent);

                                }
                            };
                            // Anchored at the point recorded by dispatchTouchEvent on the
                            // finger-down that began this long press.
                            menuPopWindow.showFromBottom(recyclerviews,point);
                            return true;
                        }
                    });
                    // Pull-to-refresh is attached here too, so a swipe does nothing until the
                    // first list response has arrived.
                    swipeLayout.setOnRefreshListener(FireWater3028wnListActivity.this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {

                }
                break;
            case 1:
                sheinfo = JSON.parseObject(json, FW3028wnListBean.class);
                // Code 1 (pull-to-refresh or after a delete) stops the spinner and swaps the
                // adapter's data for page 1.
                swipeLayout.setRefreshing(false);
                nadapter.setNewData(sheinfo.getData().getData());
                break;
            case 2:
                sheinfo = JSON.parseObject(json, FW3028wnListBean.class);
                swipeLayout.setRefreshing(false);
                // Code 2 appends the next page; loadMoreComplete lets the adapter request another
                // page when the end is reached again.
                nadapter.addData(sheinfo.getData().getData());
                nadapter.loadMoreComplete();
                break;
            case 3:
                itemInfo = JSON.parseObject(json, post_return_bean.class);
                // An errno of "0" counts as success and posts a "RECORD_nbf" event, a different
                // key from the "RECORD_nb" this class listens for.
                if (itemInfo.getErrno().equals("0")) {
                    EventBus.getDefault().post(new Event<String>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    new ToastManager(ctx).show("删除设备失败");
                }
                // The list reloads from page 1 whether the delete succeeded or failed.
                onRefresh();
                break;
            case 4:
                swipeLayout.setRefreshing(false);
                Log.d("TAG", "==========执行了");
                // The four counters are filled from the parsed numbers before getRequest loads the
                // list.
                num_bean = JSON.parseObject(json, NBFH_Index_Num_Bean.class);
                offline_num.setText(num_bean.getData().getAbnormalNum());
                alarm_num.setText(num_bean.getData().getAlarmNum());
                normal_num.setText(num_bean.getData().getNormalNum());
                total_num.setText(num_bean.getData().getCount());
                getRequest();
                break;
        }
    }

    // Remembers the last touch position so the popup menu can be shown there.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    // Status filter: 0 all, 1 normal, 2 alarm, 3 offline.
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_alarm:
                status="2";
                getRequest();
                break;
            case R.id.ll_offline:
                status="3";
                getRequest();
                break;
            case R.id.ll_normal:
                status="1";
                getRequest();
                break;
            case R.id.ll_total:
                status="0";
                getRequest();
                break;

        }
    }

    /**
     * Asks for confirmation before sending the delete request; cancelling or tapping outside the
     * dialog sends nothing.
     */
    private void delete(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定删除 " + nadapter.getItem(position).getProCodeName() + " " + nadapter.getItem(position).getDevId() + " 设备？ 删除后将无法收到此设备数据，请谨慎操作！");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Request request = NoHttpMan.creatRequest("/delete_3028WN");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
                // The device id is read from the adapter at the moment the button is pressed,
                // using the position captured by the long press.
                NoHttpMan.add(request, "devId", nadapter.getItem(position).getDevId());
                callSever.add(ctx, 3, request, FireWater3028wnListActivity.this, true, true);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * Reloads page 1 under the current filter with code 1, so the existing adapter is kept and
     * only its data is replaced.
     */
    @Override
    public void onRefresh() {
        page=1;
        Request request = NoHttpMan.creatRequest("/get_3028WN_by_page");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "status", status);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 1, request, FireWater3028wnListActivity.this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops load-more when the last response's page equals its total pages; for example page 3
        // of 3 ends it, while page 1 of 3 sets page to 2 and requests page 2.
        if (sheinfo.getData().getPage().equals(sheinfo.getData().getTotalPages())) {
            nadapter.loadMoreEnd(false);
        } else {
            page=page+1;
            Request request = NoHttpMan.creatRequest("/get_3028WN_by_page");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "status",status);
            NoHttpMan.add(request, "page",page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request,FireWater3028wnListActivity.this, false, true);
        }
    }
}
