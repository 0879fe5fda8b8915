/*
 * Shows a paged list of wireless smoke detectors for one project, with four count rows that filter
 * it by status, a side drawer for search filters, and long-press edit or delete. Every request
 * goes through callSever with the activity as listener, and the request code picks what onSucceed
 * does with the reply: 0 builds a new adapter, 1 replaces its data, 2 appends a page and 3 handles
 * a delete result. The fields page and sensorStatus hold the paging and filter state each list
 * request sends, and sheinfo keeps the last parsed reply so load-more can check for further pages.
 * Codes 1 and 2 reuse the adapter built for code 0, so a code 0 reply must be handled first.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.zl.yiaixiaofang.utils.rightcehua.NBSmokeSearchRightSidesliplay;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Implements the callbacks it registers with itself: HTTP replies, the search panel's close
 * callback, pull-to-refresh, load-more and the search icon click.
 */
public class NB11TotalActivity extends BaseActivity implements HttpListener<String>, NBSmokeSearchRightSidesliplay.CloseMenuCallBack,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    /**
     * View fields are filled by NB11TotalActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate and are null before that.
     */
    LinearLayout ll_alarm;
    LinearLayout main;
    LinearLayout ll_offline;
    LinearLayout ll_total;
    LinearLayout ll_normal;
    DrawerLayout drawer;
    TextView offline_num;
    TextView normal_num;
    TextView alarm_num;
    TextView total_num;
    RecyclerView recyclerviews;
    SwipeRefreshLayout swipeLayout;
    ImageView iv_right;
    BaseTitle head;
    NBSmokeSearchRightSidesliplay nbSmokeSearchRightSidesliplay;
    private SearchView mSearchView;
    MenuPopWindow menuPopWindow;
    /**
     * Zero-based page index sent with every list request; it is reset to 0 when the status filter
     * changes or the list reloads, and raised by one per load-more.
     */
    private int page = 0;
    /**
     * Last parsed list reply from code 0, 1 or 2; onLoadMoreRequested reads its hasMore flag.
     */
    SheBeiListInfos sheinfo;
    /**
     * Replaced on each code 0 reply; the code 1 and 2 handlers, the long-press menu and delete all
     * use it, so they assume a code 0 reply has already been handled.
     */
    NBShebeiListAdapterV2 nadapter;
    String devId = "";
    String proname = "";
    String proCODE = "";
    String totalNum = "";
    String alarmNum = "";
    String offlineNum = "";
    String normalNum = "";
    private Context ctx;
    nbDelinfo itemInfo;
    /**
     * Status filter sent as "status": ll_total sets "0", ll_normal "1", ll_alarm "2" and
     * ll_offline "3"; onCreate replaces this default with the intent extra.
     */
    String sensorStatus = "0";

    /**
     * Filter values last chosen in the search drawer; setupCloseMean and setupCloseMeans store
     * them and search() forwards them to NB11SearchActivity, with empty strings for any never set.
     */
    String _name = "";
    String _address = "";
    String _imei = "";
    String _startTime = "";
    String _endTime = "";
    String _status_state = "";
    String _signal_state = "";
    String _voltage_state = "";
    String proCode = "";
    /**
     * Raw screen position of the last finger-down, written by dispatchTouchEvent and used to place
     * the long-press menu.
     */
    private Point point = new Point();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_nbfire_hydrant_index2);
        // Binding must follow setContentView because it looks views up by id in the inflated
        // layout; head, drawer and the count views used below are null before it.
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; refrsesh receives events only between the two.
        EventBus.getDefault().register(this);
        ctx = this;
        getIntent().getStringExtra("tv_count");
        head.setTitle("无线烟感");
        // Locking it closed stops the drawer opening by swipe; openDrawer from the search icon
        // still opens it.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        iv_right.setImageResource(R.mipmap.ic_search);
        proname = getIntent().getStringExtra("proname");
        proCODE = getIntent().getStringExtra("proCode");
        sensorStatus = getIntent().getStringExtra("sensorStatus");
        totalNum = getIntent().getStringExtra("count");
        alarmNum = getIntent().getStringExtra("alarmNum");
        offlineNum = getIntent().getStringExtra("abnormalNum");
        normalNum = getIntent().getStringExtra("normalNum");
        // The four counts are shown as the caller passed them and are not recomputed from list
        // replies.
        offline_num.setText(offlineNum);
        alarm_num.setText(alarmNum);
        total_num.setText(totalNum);
        normal_num.setText(normalNum);
        iv_right.setOnClickListener(this);
        // The search panel is added inside the nav_view container of the drawer and reports back
        // through setupCloseMean or setupCloseMeans.
        nbSmokeSearchRightSidesliplay = new NBSmokeSearchRightSidesliplay(ctx, getSupportFragmentManager());
        main.addView(nbSmokeSearchRightSidesliplay);
        nbSmokeSearchRightSidesliplay.setCloseMenuCallBack(this);
        getList();
    }

    /**
     * Requests the current page and status under code 0, so the reply rebuilds the adapter; the
     * project code is read from the intent each time, not from proCODE.
     */
    public void getList() {
        Request<String> request = NoHttpMan.creatRequest("/query_NB_Detector_V2");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "pProcode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "status", sensorStatus);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, true, true);
    }

    /**
     * Each status row restarts at page 0 and reloads through getList, so the list is rebuilt for
     * the new filter.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_alarm:
                page = 0;
                sensorStatus = "2";
                getList();
                break;
            case R.id.ll_normal:
                page = 0;
                sensorStatus = "1";
                getList();
                break;
            case R.id.ll_offline:
                page = 0;
                sensorStatus = "3";
                getList();
                break;
            case R.id.ll_total:
                page = 0;
                sensorStatus = "0";
                getList();
                break;
        }
    }

    /**
     * Delivered on the main thread, so the handler may start requests whose replies update views.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {
        Log.d("posss", "=======nbnbnbnnnbnnbnnbn=====");
        // Other screens post "RECORD_nb" to force a reload. It starts again from the first page
        // with the current status, and uses code 0, so the adapter is rebuilt.
        if (event.key.equals("RECORD_nb")) {
            page = 0;
            Request<String> request = NoHttpMan.creatRequest("/query_NB_Detector_V2");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "pProcode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "status", sensorStatus);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 0, request, this, true, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN updates point, so the long-press menu opens at the spot first touched;
        // the call to super keeps normal touch dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = ((int) ev.getRawX());
            point.y = ((int) ev.getRawY());
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Asks for confirmation before deleting the row at position; the item is read again when
     * confirmed, so position must still point at the same row then.
     */
    public void delete(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定删除 " + nadapter.getItem(position).getProCodeName() + " " + nadapter.getItem(position).getDevId() + " 设备？ 删除后将无法收到此设备数据，请谨慎操作！");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Devices of exactly this type go to a separate endpoint that takes no devType;
                // every other type sends devType to /delete_NB_Smoke. Both use code 3.
                if ("移动H16N感烟探测器".equals(nadapter.getItem(position).getDevType())) {
                    Request<String> request = NoHttpMan.creatRequest("/delete_NB_H16N_Smoke");
                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                    NoHttpMan.add(request, "pProcode", getIntent().getStringExtra("proCode"));
                    NoHttpMan.add(request, "devId", nadapter.getItem(position).getDevId());
                    NoHttpMan.add(request, "imei", nadapter.getItem(position).getImei());
                    callSever.add(ctx, 3, request, NB11TotalActivity.this, true, true);
                } else {
                    Log.d("Ipdizhi:", PrefUtility.get("Ipdizhi", "") + "/delete_NB_Smoke");
                    Request<String> request = NoHttpMan.creatRequest("/delete_NB_Smoke");
                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                    NoHttpMan.add(request, "pProcode", getIntent().getStringExtra("proCode"));
                    NoHttpMan.add(request, "devType", nadapter.getItem(position).getDevType());
                    NoHttpMan.add(request, "devId", nadapter.getItem(position).getDevId());
                    NoHttpMan.add(request, "imei", nadapter.getItem(position).getImei());
                    callSever.add(ctx, 3, request, NB11TotalActivity.this, true, true);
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
        switch (what) {
            case 0:
                // A code 0 reply builds a fresh adapter over its list, dropping every row loaded
                // before.
                sheinfo = JSON.parseObject(response, SheBeiListInfos.class);
                try {
                    nadapter = new NBShebeiListAdapterV2(sheinfo.getDatas().getList());
                    // A null or empty list shows the empty layout in the RecyclerView's parent
                    // instead of rows.
                    if (sheinfo.getDatas().getList() == null || sheinfo.getDatas().getList().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Load-more is tied to this RecyclerView, so reaching the end of the list
                    // calls onLoadMoreRequested.
                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            SheBeiListInfos.DatasBean.ListBean bean = (SheBeiListInfos.DatasBean.ListBean) adapter.getItem(position);
                            Intent intent = new Intent(ctx, Shebeidetailsactivity.class);
                            intent.putExtra("id", bean.getDevId());
                            intent.putExtra("pProcode", bean.getPProcode());
                            intent.putExtra("proCodeName", bean.getProCodeName());
                            intent.putExtra("status", bean.getStatus());
                            startActivity(intent);
                        }

                    });
                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                            final SheBeiListInfos.DatasBean.ListBean bean = nadapter.getItem(position);
                            // The popup is titled with the device id; onclick1 opens the edit
                            // screen and onclick2 runs the delete dialog for this row.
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
                                    intent.putExtra("shebeiid", bean.getProCodeName());
                                    startActivity(intent);
                                }
                            };
                            // Anchored at point, the raw position of the press saved by
                            // dispatchTouchEvent.
                            menuPopWindow.showFromBottom(recyclerviews, point);
                            // Returning true consumes the long-press.
                            return true;
                        }
                    });
                    // The refresh listener is set only here, so pull-to-refresh works only after a
                    // code 0 reply has reached this line.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {

                }
                break;
            case 1:
                sheinfo = JSON.parseObject(response, SheBeiListInfos.class);
                // Stops the refresh spinner and replaces all rows with the fresh page 0.
                swipeLayout.setRefreshing(false);
                nadapter.setNewData(sheinfo.getDatas().getList());
                break;
            case 2:
                sheinfo = JSON.parseObject(response, SheBeiListInfos.class);
                // Appends the next page and tells the adapter the load finished so it can request
                // another.
                swipeLayout.setRefreshing(false);
                nadapter.addData(sheinfo.getDatas().getList());
                nadapter.loadMoreComplete();
                break;
            case 3:
                itemInfo = JSON.parseObject(response, nbDelinfo.class);
                // Status "100" counts as success and also posts RECORD_nbf for other subscribers;
                // success or not, the list is reloaded afterwards.
                if (itemInfo.getStatus().equals("100")) {
                    EventBus.getDefault().post(new Event<String>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    new ToastManager(ctx).show("删除设备失败");
                }
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 0;
        Request<String> request = NoHttpMan.creatRequest("/query_NB_Detector_V2");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "pProcode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "status", sensorStatus);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 1, request, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // sheinfo holds the last reply, so its hasMore flag tells whether another page exists; "0"
        // ends load-more for this list.
        if (sheinfo.getDatas().getPage().getHasMore().equals("0")) {
            nadapter.loadMoreEnd(false);
        } else {
            // page is raised before the reply arrives: after page 0 the next call asks for page 1,
            // then 2, ten rows each.
            page++;
            Request<String> request = NoHttpMan.creatRequest("/query_NB_Detector_V2");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "pProcode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "status", sensorStatus);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }

    /**
     * The drawer opens at the end edge; openMenu runs from the search icon and closeMenu when the
     * search panel reports back.
     */
    public void openMenu() {
        drawer.openDrawer(Gravity.END);
    }

    public void closeMenu() {
        drawer.closeDrawer(Gravity.END);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                openMenu();
                break;
        }
    }

    /**
     * Opens NB11SearchActivity with the project code and the stored drawer filters.
     */
    public void search() {
        Intent intent = new Intent(ctx, NB11SearchActivity.class);
        intent.putExtra("proCode", proCODE);
        intent.putExtra("proName", _name);
        intent.putExtra("location", _address);
        intent.putExtra("startTime", _startTime);
        intent.putExtra("endTime", _endTime);
        intent.putExtra("imei", _imei);
        intent.putExtra("status", _status_state);
        intent.putExtra("rssi", _signal_state);
        intent.putExtra("voltage", _voltage_state);
        startActivity(intent);

    }


    @Override
    public void setupCloseMean(String name, String address, String imei, String startTime, String endTime, String statusState, String signalState, String voltageState) {
        closeMenu();
        _name = name;
        _address = address;
        _imei = imei;
        _startTime = startTime;
        _endTime = endTime;
        _address = address;
        _status_state = statusState;
        _signal_state = signalState;
        _voltage_state = voltageState;
        search();
    }

    @Override
    public void setupCloseMeans(String name, String address, String imei, String startTime, String endTime, String statusState, String signalState, String voltageState) {
        closeMenu();
        _name = name;
        _address = address;
        _imei = imei;
        _startTime = startTime;
        _endTime = endTime;
        _address = address;
        _status_state = statusState;
        _signal_state = signalState;
        _voltage_state = voltageState;
        onRefresh();
    }
}
