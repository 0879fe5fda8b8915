/*
 * Lists a project's NB detector devices ten per page from /query_NB_Detector_V2. The list is
 * filtered by a status code that comes first from the launching intent and then from the four
 * summary tiles. Each request carries a code that onSucceed switches on: 0 builds a fresh adapter
 * with all its listeners, 1 replaces the list after a refresh, 2 appends the next page, and 3
 * handles a delete result and reloads page 0. The page counter and the last parsed reply, sheinfo,
 * link load-more to earlier responses. An EventBus subscription, registered in onCreate and
 * dropped in onDestroy, lets other screens force a reload.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.NBShebeiListAdapterV2;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.SheBeiListInfos;
import com.zl.yiaixiaofang.gcgl.bean.nbDelinfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.MenuPopWindow;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class NB11Activity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Zero-based page index sent with each list request. Filters, refresh and the event reload
     * reset it to 0, and load-more adds one, so after the first page and two load-mores the next
     * request asks for page 3.
     */
    private int page=0;
    BaseTitle head;
    LinearLayout ll_alarm;
    LinearLayout ll_offline;
    LinearLayout ll_total;
    LinearLayout ll_normal;
    TextView offline_num;
    TextView normal_num;
    TextView alarm_num;
    TextView total_num;
    RecyclerView recyclerviews;
    SwipeRefreshLayout swipeLayout;
    ImageView iv_right;
    private Context ctx;
    NBShebeiListAdapterV2 nadapter;
    /**
     * Null until the first list reply arrives; the load-more listener is attached only after that
     * reply, in case 0, so it is set by the time onLoadMoreRequested reads it.
     */
    SheBeiListInfos sheinfo;
    String devId="";
    nbDelinfo itemInfo;
     MenuPopWindow menuPopWindow;
     String proname="";
    String proCODE="";
    /**
     * Summary counts are read once from intent extras in onCreate and shown as given; list replies
     * never update them.
     */
    String totalNum="";
    String alarmNum="";
    String offlineNum="";
    String normalNum="";
    private SearchView mSearchView;
    /**
     * Sent as the status parameter. It starts as the intent's value and becomes 0, 1, 2 or 3 when
     * a tile is tapped; refresh, load-more and event reloads reuse it.
     */
    String sensorStatus="";
    /**
     * Raw screen position of the latest touch-down, filled in by dispatchTouchEvent and passed to
     * the long-press popup.
     */
    private Point point = new Point();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_index2);
        ButterKnife.bind(this);
        iv_right.setVisibility(View.GONE);
        // Registered here and unregistered in onDestroy, so refrsesh receives events only while
        // the activity exists.
        EventBus.getDefault().register(this);
        ctx=this;
        String tv_count=getIntent().getStringExtra("tv_count");
        head.setTitle("无线烟感");
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        proname=getIntent().getStringExtra("proname");
        proCODE=getIntent().getStringExtra("proCode");
        sensorStatus=getIntent().getStringExtra("sensorStatus");
        totalNum=getIntent().getStringExtra("count");
        alarmNum=getIntent().getStringExtra("alarmNum");
        offlineNum=getIntent().getStringExtra("abnormalNum");
        normalNum=getIntent().getStringExtra("normalNum");
        offline_num.setText(offlineNum);
        alarm_num.setText(alarmNum);
        total_num.setText(totalNum);
        normal_num.setText(normalNum);
        // The first load uses the intent's status and page 0, under code 0 so onSucceed builds the
        // adapter.
        getList();
    }
    @Override
        public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view, menu);
        final MenuItem searchItem = menu.findItem(R.id.menu_search);
        mSearchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        mSearchView.setSubmitButtonEnabled(true); //是否在搜索框之外显示提交按钮

        mSearchView.setQueryHint("请输入设备IMEI号"); //查询字符串为空时显示的提示
        setMenuListener();

        return super.onCreateOptionsMenu(menu);
    }

    private void setMenuListener() {
        //设置关闭动作监听。
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                Toast.makeText(NB11Activity.this.ctx, "Close", Toast.LENGTH_SHORT).show();
                // Returning false lets SearchView carry out its default close behaviour after the
                // toast.
                return false;
            }
        });
         //打开动作监听
        mSearchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(NB11Activity.this.ctx, "Open", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the list query from the appKey stored in SharedManager, the proCode intent extra, the
     * current status and page, and a page size of 10. It queues the query under code 0, so the
     * reply rebuilds the adapter.
     */
    public void getList() {
        Request request = NoHttpMan.creatRequest("/query_NB_Detector_V2");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "pProcode",  getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "status", sensorStatus);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        Log.d("pos", "====pProcode====" + getIntent().getStringExtra("proCode"));
        Log.d("pos", "status" +  sensorStatus);
        Log.d("pos", "page"+ page);
        callSever.add(ctx, 0, request, NB11Activity.this, true, true);
    }
    /**
     * Each tile restarts from page 0 with its own status: ll_total 0, ll_normal 1, ll_alarm 2,
     * ll_offline 3. Because getList uses code 0, each tap replaces the adapter rather than only
     * its data.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_total:
            page = 0;
            sensorStatus="0";
            getList();
                break;
            case R.id.ll_alarm:
                page = 0;
            sensorStatus="2";
            getList();


                break;
            case R.id.ll_offline:
                page = 0;
            sensorStatus="3";
            getList();
                break;
            case R.id.ll_normal:
                page = 0;
            sensorStatus="1";
            getList();
                break;
        }
    }
    /**
     * Only the "RECORD_nb" key reloads, from page 0 with the current status under code 0. This
     * screen's own delete posts "RECORD_nbf", which does not match.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> s) {
        Log.d("posss","=======nbnbnbnnnbnnbnnbn=====");
            if (s.key.equals("RECORD_nb")) {
                page = 0;
                // Same request as getList without the logging, so the reply also replaces the
                // adapter.
                Request request = NoHttpMan.creatRequest("/query_NB_Detector_V2");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "pProcode", getIntent().getStringExtra("proCode"));
                NoHttpMan.add(request, "status", sensorStatus);
                NoHttpMan.add(request, "page", page);
                NoHttpMan.add(request, "pageSize", 10);
                callSever.add(ctx, 0, request, NB11Activity.this, true, true);
            }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Asks for confirmation before deleting the device at this adapter position; the item is read
     * from nadapter again when the user confirms.
     */
    public void delete(final int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定删除 " + nadapter.getItem(position).getProCodeName() + " " + nadapter.getItem(position).getImei() + " 设备？ 删除后将无法收到此设备数据，请谨慎操作！");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only this exact device type string uses /delete_NB_H16N_Smoke, which is not sent
                // devType. Every other type goes to /delete_NB_Smoke with devType included. Both
                // replies come back under code 3.
                if ("移动H16N感烟探测器".equals(nadapter.getItem(position).getDevType())) {
                Request request = NoHttpMan.creatRequest("/delete_NB_H16N_Smoke");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "pProcode", nadapter.getItem(position).getPProcode());
                NoHttpMan.add(request, "devId", nadapter.getItem(position).getDevId());
                NoHttpMan.add(request, "imei", nadapter.getItem(position).getImei());
                callSever.add(ctx, 3, request, NB11Activity.this, true, true);
                } else {
                        Log.d("Ipdizhi:", PrefUtility.get("Ipdizhi", "") + "/delete_NB_Smoke");
                        Request request = NoHttpMan.creatRequest("/delete_NB_Smoke");
                        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                        NoHttpMan.add(request, "pProcode", nadapter.getItem(position).getPProcode());
                        NoHttpMan.add(request, "devType", nadapter.getItem(position).getDevType());
                        NoHttpMan.add(request, "devId", nadapter.getItem(position).getDevId());
                        NoHttpMan.add(request, "imei", nadapter.getItem(position).getImei());
                        callSever.add(ctx, 3, request, NB11Activity.this, true, true);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onSucceed(int what, String response) {
        // Every list response replaces sheinfo; a delete result does not. onLoadMoreRequested reads
        // its hasMore flag.
        if (what != 3) {
            sheinfo = JSON.parseObject(response, SheBeiListInfos.class);
        }
        switch (what) {
            case 0:
                try {
                    // Every code-0 reply gets a new adapter, so earlier pages and any load-more
                    // state are dropped.
                    nadapter=new NBShebeiListAdapterV2(sheinfo.getDatas().getList());
                    // A null or empty first page shows the empty_view layout inside the
                    // RecyclerView's parent.
                    if (sheinfo.getDatas().getList()==null||sheinfo.getDatas().getList().size()==0){
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Ties load-more scrolling to recyclerviews, so onLoadMoreRequested is called
                    // when the list end is reached.
                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The tapped row's device id, project code and name, status and type
                            // are passed to the details screen.
                            SheBeiListInfos.DatasBean.ListBean bean = (SheBeiListInfos.DatasBean.ListBean) adapter.getItem(position);
                            Intent intent = new Intent(ctx, Shebeidetailsactivity.class);
                            intent.putExtra("id", bean.getDevId());
                            intent.putExtra("pProcode", bean.getPProcode());
                            intent.putExtra("proCodeName", bean.getProCodeName());
                            intent.putExtra("status", bean.getStatus());
                            intent.putExtra("devType", bean.getDevType());
                            startActivity(intent);
                        }
                    });
                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                            // bean and position are captured for the two popup actions: onclick2
                            // opens the delete dialog and onclick1 opens the edit screen.
                            final SheBeiListInfos.DatasBean.ListBean bean = nadapter.getItem(position);
                            menuPopWindow = new MenuPopWindow(ctx, nadapter.getItem(position).getDevId()) {
                                @Override
                                protected void onclick2() {
                                    delete(position);
                                }

                                @Override
                                protected void onclick1() {
                                    Intent intent = new Intent(ctx, XiugaiShebeidetailsactivity.class);
                                    intent.putExtra("id", bean.getDevId());
                                    intent.putExtra("pProcode", bean.getPProcode());
                                    intent.putExtra("proCodeName", bean.getProCodeName());
                                    intent.putExtra("shebeiid",bean.getProCodeName());
                                    intent.putExtra("shebeiid",bean.getId());

                                    startActivity(intent); // 将Intent传递给Activity
                                }
                            };
                            // Opens from the bottom of the list using the point saved by
                            // dispatchTouchEvent. Returning true consumes the long press, so no
                            // click follows.
                            menuPopWindow.showFromBottom(recyclerviews, point);
                            return true;
                        }
                    });
                    // Pull-to-refresh is wired only here, so it works only after a code-0 reply
                    // has gone through this setup.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                }catch (Exception e){
                }

                break;
            case 1:
                // Code 1 comes from onRefresh: the spinner stops and page 0 replaces the data on
                // the existing adapter.
                swipeLayout.setRefreshing(false);
                nadapter.setNewData( sheinfo.getDatas().getList());
                break;
            case 2:
                swipeLayout.setRefreshing(false);
                // Code 2 appends the next page and tells the adapter the load finished, so it can
                // ask for more again.
                nadapter.addData( sheinfo.getDatas().getList());
                nadapter.loadMoreComplete();
                break;
            case 3:
                itemInfo = JSON.parseObject(response, nbDelinfo.class);
                // A status of "100" counts as success: it posts a RECORD_nbf event and shows a
                // toast. Any other status only shows a toast.
                if (itemInfo.getStatus().equals("100")) {
                    EventBus.getDefault().post(new Event<>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    new ToastManager(ctx).show("删除设备失败");
                }
                // The reload runs whether or not the delete succeeded, through onRefresh and code
                // 1, so the current adapter is kept.
                onRefresh();
                break;
        }



    }

    @Override
    public void onRefresh() {
        page=0;
        Request request = NoHttpMan.creatRequest("/query_NB_Detector_V2");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "pProcode",  getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "status", sensorStatus);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 1, request, this, false, true);
    }
    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" in the last reply ends loading, and loadMoreEnd(false) keeps the
        // end-of-list footer shown. Otherwise page is incremented before the request, so after
        // page 0 the following calls ask for pages 1, 2 and so on.
        if(sheinfo.getDatas().getPage().getHasMore().equals("0")){
            nadapter.loadMoreEnd(false);
        }else {
                page++;
                Request request = NoHttpMan.creatRequest("/query_NB_Detector_V2");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "pProcode",  getIntent().getStringExtra("proCode"));
                NoHttpMan.add(request, "status", sensorStatus);
                NoHttpMan.add(request, "page", page);
                NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, NB11Activity.this, false, true);
        }
    }
}
