/*
 * Shows the electrical-monitoring projects as a paged, pull-to-refresh list, with five status
 * tiles of device counts above it and a search panel in a right-hand drawer. A full load runs in
 * two steps: the counts request (what 4) fills the tiles and then calls getList, whose reply (what
 * 0) builds a fresh adapter. onCreate, onRefresh and the delete reply all start at the counts
 * step, while an EventBus "RECORD_nb" event asks for the list page directly. Scrolling to the end
 * requests the next page (what 2), which is appended, and page holds the last page loaded. Tiles
 * and rows open the device list by writing the shared C fields first.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ElecProjectListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.NB_Index_Num_Bean;
import com.zl.yiaixiaofang.gcgl.bean.PyrolysisParticle_ProcodeList_Bean;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.MenuPopWindow;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;
import com.zl.yiaixiaofang.utils.rightcehua.ElecRightSideslipLay;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class NBElectricityProjectListActivity extends BaseActivity implements View.OnClickListener, HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    BaseTitle head;
    RecyclerView recyclerviews;
    SwipeRefreshLayout swipeLayout;
    LinearLayout ll_alarm;
    LinearLayout ll_offline;
    LinearLayout ll_total;
    LinearLayout ll_normal;
    LinearLayout ll_fault;
    TextView offline_num;
    TextView normal_num;
    TextView alarm_num;
    TextView total_num;
    TextView fault_num;

    LinearLayout main;
    DrawerLayout drawer;
    ImageView iv_right;
    NB_Index_Num_Bean num_bean;
    PyrolysisParticle_ProcodeList_Bean sheinfo2;
    post_return_bean itemInfo;
    ElecProjectListAdapter nadapter;
    private Context ctx;
    MenuPopWindow menuPopWindow;
    private ElecRightSideslipLay menuHeaderView;

    /**
     * Last page loaded, counted from 1; set back to 1 before each full reload and raised by one
     * only when onLoadMoreRequested finds more pages.
     */
    private int page = 1;
    /**
     * Status filter sent with every list request; nothing in this class changes it, so a tile's
     * choice goes only into C.status.
     */
    private String status = "0";
    String devId = "";
    String proname = "";
    String proCODE = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_index3);
        // Binding must follow setContentView, because the generated binder looks the views up in
        // the window's decor view; every view field used below stays null until it runs.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so refrsesh receives events only while this
        // screen exists.
        EventBus.getDefault().register(this);
        ctx = this;
        head.setTitle(getIntent().getStringExtra("title"));
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        iv_right.setImageResource(R.mipmap.ic_search);
        iv_right.setOnClickListener(this);
        // The filter panel is added into the drawer's nav_view container; its reset action only
        // closes the drawer, while its confirm action closes it and then opens the search screen.
        menuHeaderView = new ElecRightSideslipLay(ctx, getSupportFragmentManager());
        main.addView(menuHeaderView);
        menuHeaderView.setCloseMenuCallBack(new ElecRightSideslipLay.CloseMenuCallBack() {
            @Override
            public void setResetCloseMean() {
                closeMenu();
            }
            @Override
            public void setupCloseMean() {
                closeMenu();
                search();
            }
        });
        proname = getIntent().getStringExtra("proname");
        proCODE = getIntent().getStringExtra("proCode");
        // The first load begins with the tile counts; the what code 4 routes the reply to
        // onSucceed, which then asks for the list.
        Request<String> request2 = NoHttpMan.creatRequest("/getElecAlarmNum");
        NoHttpMan.add(request2, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request2, "proCode", proCODE);
        callSever.add(ctx, 4, request2, this, true, true);
    }

    /**
     * Requests page number page of the project list, ten rows per page, filtered by proCODE and
     * status; the reply comes back as what 0 and replaces the whole adapter.
     */
    public void getList() {
        Request<String> request2 = NoHttpMan.creatRequest("/getNbElcProList");
        NoHttpMan.add(request2, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request2, "procode", proCODE);
        NoHttpMan.add(request2, "status", status);
        NoHttpMan.add(request2, "page", page);
        NoHttpMan.add(request2, "pageSize", 10);
        callSever.add(ctx, 0, request2, this, true, true);
    }

    public void openMenu() {
        drawer.openDrawer(Gravity.END);
    }

    public void closeMenu() {
        drawer.closeDrawer(Gravity.END);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_right) {
            openMenu();
        }
    }

    /**
     * Clears C.projectId, which a row click sets, before opening the search screen.
     */
    public void search() {
        Intent it = new Intent(ctx, NBElectricitySearchListActivity.class);
        C.projectId = "";
        startActivity(it);
    }

    /**
     * Opens the device list with C.projectId cleared; callers write C.status first.
     */
    public void getDevList() {
        Intent it = new Intent(ctx, NBElectricityListActivity.class);
        C.projectId = "";
        startActivity(it);
    }

    /**
     * Click handler for the five tiles, wired by the generated binder. Each tile writes its own
     * code into C.status (alarm 3, offline 2, total 0, normal 1, fault 5) before the device list
     * opens; page is then reset to 1, but the list on this screen is not reloaded.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_alarm:
                C.status = "3";
                getDevList();
                page = 1;
                break;
            case R.id.ll_offline:
                C.status = "2";
                getDevList();
                page = 1;
                break;
            case R.id.ll_total:
                C.status = "0";
                getDevList();
                page = 1;
                break;
            case R.id.ll_normal:
                C.status = "1";
                getDevList();
                page = 1;
                break;
            case R.id.ll_fault:
                C.status = "5";
                getDevList();
                page = 1;
                break;
        }
    }
    /**
     * Reloads only on "RECORD_nb". The delete handler posts "RECORD_nbf", which this check does
     * not match. The page is reset to 1, since the result replaces the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {
        Log.d("posss", "=======nbnbnbnnnbnnbnnbn=====");
        if (event.key.equals("RECORD_nb")) {
            page = 1;
            Request<String> request2 = NoHttpMan.creatRequest("/getNbElcProList");
            NoHttpMan.add(request2, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request2, "procode", proCODE);
            NoHttpMan.add(request2, "status", status);
            NoHttpMan.add(request2, "page", page);
            NoHttpMan.add(request2, "pageSize", 10);
            callSever.add(ctx, 0, request2, this, true, true);
        }
    }
    @Override
    protected  void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Dispatches each reply by the what code it was queued with: 0 first list page, 1 list
     * replacement, 2 next page, 3 delete result, 4 tile counts.
     */
    @Override
    public void onSucceed(int what, String result) {
        switch (what) {
            case 0:
                // Any exception while parsing or binding is caught and reported; the previous
                // adapter stays, and the refresh listener is attached so the load can be retried.
                try {
                    sheinfo2 = JSON.parseObject(result, PyrolysisParticle_ProcodeList_Bean.class);
                    // A new adapter is built on every what 0 reply, which drops rows loaded
                    // earlier together with the old load-more state; the empty view is set when
                    // the server sends no rows.
                    nadapter = new ElecProjectListAdapter(sheinfo2.getData().getData());
                    if (sheinfo2.getData().getData() == null || sheinfo2.getData().getData().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Ties onLoadMoreRequested to scrolling near the end of recyclerviews; before
                    // this first successful reply sheinfo2 is still null, and no load-more can
                    // fire.
                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // A row opens the device list for its own project: the row's code and
                            // name go into C.projectId and C.proname, and C.status is reset to 0,
                            // the code the total tile uses.
                            PyrolysisParticle_ProcodeList_Bean.Data.DataValue bem = (PyrolysisParticle_ProcodeList_Bean.Data.DataValue) adapter.getItem(position);
                            Intent it = new Intent(ctx, NBElectricityListActivity.class);
                            C.projectId = bem.getProCode();
                            C.proname = bem.getProCodeName();
                            C.status = "0";
                            startActivity(it);
                        }
                    });
                    // Pull-to-refresh is attached only once a list reply has arrived, on success
                    // or failure, so onRefresh cannot run before the first list reply.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {
                    Log.e("NBElecProList", "list load failed", e);
                    swipeLayout.setOnRefreshListener(this);
                    new ToastManager(ctx).show("加载失败");
                }
                break;
            case 1:
                sheinfo2 = JSON.parseObject(result, PyrolysisParticle_ProcodeList_Bean.class);
                // Stops the refresh spinner and swaps in the new rows while keeping the existing
                // adapter and its listeners.
                swipeLayout.setRefreshing(false);
                nadapter.setNewData(sheinfo2.getData().getData());
                break;
            case 2:
                sheinfo2 = JSON.parseObject(result, PyrolysisParticle_ProcodeList_Bean.class);
                swipeLayout.setRefreshing(false);
                // Appends the next page and marks this load-more round finished, so the adapter
                // can ask again at the end of the new rows.
                nadapter.addData(sheinfo2.getData().getData());
                nadapter.loadMoreComplete();
                break;
            case 3:

                // Errno "0" means the delete succeeded and "RECORD_nbf" is posted; in both
                // outcomes onRefresh then reloads the counts and the list.
                itemInfo = JSON.parseObject(result, post_return_bean.class);
                if (itemInfo.getErrno().equals("0")) {
                    Event<String> event = new Event<String>("RECORD_nbf", "RECORD_nbf");
                    EventBus.getDefault().post(event);
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    new ToastManager(ctx).show("删除设备失败");
                }
                onRefresh();
                break;
            case 4:
                // Ends the pull spinner, fills the five tile counts, then chains to getList so the
                // list reload always follows the counts.
                swipeLayout.setRefreshing(false);
                num_bean = JSON.parseObject(result, NB_Index_Num_Bean.class);
                offline_num.setText(num_bean.getData().getOfflineNum());
                alarm_num.setText(num_bean.getData().getAlarmNum());
                total_num.setText(num_bean.getData().getCount());
                normal_num.setText(num_bean.getData().getOnlineNum());
                fault_num.setText(num_bean.getData().getFaultNum());
                getList();
                break;
        }
    }
    //    获取触屏位置
    private Point point = new Point();
    /**
     * Records the raw screen position of each finger-down into point, then passes the event on
     * unchanged so normal touch handling is unaffected.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                point.x = (int) event.getRawX();
                point.y = (int) event.getRawY();
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Pull-to-refresh and the delete reply both land here: page goes back to 1 first, so the
     * getList call chained from the counts reply asks for the first page.
     */
    @Override
    public void onRefresh() {
        page = 1;
        Request<String> request2 = NoHttpMan.creatRequest("/getElecAlarmNum");
        NoHttpMan.add(request2, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request2, "proCode", proCODE);
        callSever.add(ctx, 4, request2, this, true, true);
    }
    @Override
    public void onLoadMoreRequested() {
        // totalPages arrives as text and is parsed here, and a non-numeric value throws
        // NumberFormatException. Example: with totalPages 3 and page 2, page becomes 3 and that
        // page is requested as what 2; with page already 3 the adapter is told there is no more
        // data.
        int totalPages = Integer.parseInt(sheinfo2.getData().getTotalPages());
        if (totalPages > page) {
            page += 1;
            Request<String> request2 = NoHttpMan.creatRequest("/getNbElcProList");
            NoHttpMan.add(request2, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request2, "procode", proCODE);
            NoHttpMan.add(request2, "status", status);
            NoHttpMan.add(request2, "page", page);
            NoHttpMan.add(request2, "pageSize", 10);
            callSever.add(ctx, 2, request2, this, false, true);
        } else {
            nadapter.loadMoreEnd(false);
        }
    }
}
