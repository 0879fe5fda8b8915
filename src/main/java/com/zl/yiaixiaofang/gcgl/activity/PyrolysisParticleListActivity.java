/*
 * Shows one project's pyrolysis particle devices as a paged list, with per-status counters above
 * it. onCreate requests the counts (what 4). When that succeeds, onSucceed fills the counters and
 * calls getList (what 0), which builds a fresh adapter. Pull-to-refresh, delete and the EventBus
 * handler all reset page to 1 and come back through the counts request or getList. Load-more sends
 * what 2, and its response is appended. The fields page and online are shared by both list
 * requests, and sheinfo holds the latest parsed list response, which load-more reads to see
 * whether more pages exist.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nanchen.compresshelper.StringUtil;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.PyrolysisParticleListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.PyrolysisParticleListBean;
import com.zl.yiaixiaofang.gcgl.bean.PyrolysisParticle_Index_Num_Bean;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.ChooseItemPopWindow;
import com.zl.yiaixiaofang.utils.ChooseTypePopWindow;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.MenuPopWindow;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * The activity is its own HTTP listener, refresh listener, load-more listener and
 * IViewEventListener, so every request passes `this` and is told apart only by its what code in
 * onSucceed.
 */
public class PyrolysisParticleListActivity extends BaseActivity implements IViewEventListener, HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * The view fields below are filled by PyrolysisParticleListActivity_ViewBinding during
     * ButterKnife.bind. They are null before that call and after unbind.
     */
    BaseTitle head;
    RecyclerView recyclerviews;
    SwipeRefreshLayout swipeLayout;
    LinearLayout ll_offline;
    LinearLayout ll_total;
    LinearLayout ll_normal;
    TextView alarm_num;
    TextView fault_num;
    LinearLayout ll_alarm;
    LinearLayout ll_fault;
    TextView offline_num;
    TextView normal_num;
    TextView total_num;

    ImageView iv_right;
    /**
     * Replaced by a new adapter on every what-0 response. Cases 1 and 2, delete and
     * onLoadMoreRequested use whatever adapter is current, so they assume a list response has
     * already arrived.
     */
    PyrolysisParticleListAdapter nadapter;
    Context ctx;
    /**
     * Overwritten by every list response, including appended pages, so the hasMore flag read in
     * onLoadMoreRequested always comes from the last page received.
     */
    PyrolysisParticleListBean sheinfo;
    post_return_bean itemInfo;
    PyrolysisParticle_Index_Num_Bean num_bean;
    ChooseItemPopWindow chooseItemPopWindow;
    ChooseTypePopWindow chooseTypePopWindow;
    MenuPopWindow menuPopWindow;
    /**
     * Page numbers start at 1. The page is reset to 1 by each filter tap, refresh and event, and
     * only onLoadMoreRequested increments it, just before it sends.
     */
    private int page = 1;//记录加载页数
    /**
     * An empty string asks for all devices; onViewClicked sets "0", "1", "3" or "4". The value is
     * sent as the online parameter by both getList and onLoadMoreRequested.
     */
    private String online = "";//设备状态
    String devId = "", proname = "", proCODE = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_index5);
        // Must run before head, recyclerviews and iv_right are used below, since binding is what
        // assigns those fields.
        ButterKnife.bind(this);
        // Needed for refrsesh to receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        ctx = this;
        head.setTitle("热解粒子");
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        iv_right.setVisibility(View.GONE);
        // Snapshots of the shared C values. getList still reads C.proname directly, while proname
        // is only forwarded to NBElectricityAddActivity.
        proname = C.proname;
        proCODE = C.projectId;
        online = C.status;
        //项目热解粒子终端数量统计
        Request<String> requests = NoHttpMan.creatRequest("/getPyrolysisParticlesAlarmNum");
        NoHttpMan.add(requests, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(requests, "proCode", proCODE);
        // Request code 4 makes onSucceed fill the counters and then call getList, so the first
        // list load only starts after the counts succeed.
        callSever.add(ctx, 4, requests, this, true, true);
    }

    //获取列表数据
    public void getList() {
        // The query mirrors the one in onLoadMoreRequested; most filters are sent empty, and only
        // project, short code, status, location and remark are filled in.
        Request<String> requests = NoHttpMan.creatRequest("/queryPyrolysisParticlesList");
        NoHttpMan.add(requests, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(requests, "proCode", proCODE);
        NoHttpMan.add(requests, "proCodeName", C.proname);
        NoHttpMan.add(requests, "id", "");
        NoHttpMan.add(requests, "operator_id", "");
        NoHttpMan.add(requests, "shortCode", C.shortCode);
        NoHttpMan.add(requests, "shortPassword", "");
        NoHttpMan.add(requests, "devTid", "");
        NoHttpMan.add(requests, "online", online);//设备状态
        NoHttpMan.add(requests, "prodKey", "");
        NoHttpMan.add(requests, "authKey", "");
        NoHttpMan.add(requests, "ip", "");
        NoHttpMan.add(requests, "deviceType", "");
        NoHttpMan.add(requests, "deviceModel", "");
        NoHttpMan.add(requests, "protocol", "");
        NoHttpMan.add(requests, "location", C.addrs);
        NoHttpMan.add(requests, "remark", C.remark);
        // With pageSize 10, page 1 covers the first ten rows, page 2 the next ten, and so on.
        NoHttpMan.add(requests, "page", page);
        NoHttpMan.add(requests, "pageSize", 10);

        // Code 0 makes onSucceed build a new adapter rather than append to the existing one.
        callSever.add(ctx, 0, requests, this, true, true);
    }

    /**
     * Each status tab changes the online filter and reloads from page 1; the counters are not
     * requested again. Ids not listed here do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_offline://离线
                online = "0";
                page = 1;
                getList();
                break;
            case R.id.ll_total://全部
                online = "";
                page = 1;
                getList();
                break;
            case R.id.ll_normal://正常
                online = "1";
                page = 1;
                getList();
                break;
            case R.id.ll_alarm://告警
                online = "3";
                page = 1;
                getList();
                break;
            case R.id.ll_fault://故障
                online = "4";
                page = 1;
                getList();
                break;
        }
    }

    //配置设备
    @Override
    public void onUpdate(View view, final int postion) {
        // Offers two routes: scanning a code (CaptureActivity, started for a result with request
        // code 90) or choosing through getindod. Both dismiss the popup after starting.
        chooseItemPopWindow = new ChooseItemPopWindow(PyrolysisParticleListActivity.this) {
            @Override
            protected void onclick1() {
                Intent intent = new Intent(getApplicationContext(), CaptureActivity.class);
                startActivityForResult(intent, 90);
                dismiss();
            }

            @Override
            protected void onclis2() {
                getindod();
                dismiss();
            }
        };
        // Anchored to iv_right, which onCreate sets to GONE.
        chooseItemPopWindow.show(iv_right);
    }

    //获取设备信息
    private void getindod() {
        // The popup hands back a string, which is forwarded as the "imei" extra together with the
        // project name and code captured in onCreate.
        chooseTypePopWindow = new ChooseTypePopWindow(PyrolysisParticleListActivity.this) {
            @Override
            protected void shebianOncljs(String s) {
                Intent intent = new Intent(getApplicationContext(), NBElectricityAddActivity.class);
                intent.putExtra("imei", s);
                intent.putExtra("proname", proname);
                intent.putExtra("procode", proCODE);
                startActivity(intent);
                dismiss();
            }
        };
        chooseTypePopWindow.show();
    }

    @Override
    public void onSucceed(int what, String json) {

        // what codes: 0 is the first or filtered list (new adapter), 1 replaces the data, 2
        // appends a page, 3 is a delete result, 4 is the status counts.
        switch (what) {
            case 0://获取设备数据
                // Parsing happens before the try, so only failures from the adapter setup onward
                // are caught below.
                sheinfo = JSON.parseObject(json, PyrolysisParticleListBean.class);
                try {
                    // Any exception in this block is caught and logged, so the steps after the
                    // failing one do not run; pull-to-refresh is still wired in the catch.
                    nadapter = new PyrolysisParticleListAdapter(sheinfo.getData().getData());
                    // The empty layout is attached when the list is null or has no rows, and it is
                    // placed in the RecyclerView's parent.
                    if (sheinfo.getData().getData() == null || sheinfo.getData().getData().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Ties load-more to recyclerviews; scrolling to the end calls
                    // onLoadMoreRequested.
                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener((adapter, view, position) -> {
                        PyrolysisParticleListBean.Data.ListData lbean = (PyrolysisParticleListBean.Data.ListData) adapter.getItem(position);
                        Intent intent = new Intent(ctx, PyrolysisParticleDetailActivity.class);
                        intent.putExtra("id", lbean.getId());
                        intent.putExtra("proCode", lbean.getProCode());
                        intent.putExtra("title", "设备详情");
                        startActivity(intent);
                    });
                    // The long-press menu is shown at point, the raw screen position of the last
                    // ACTION_DOWN. Returning true consumes the long press so the plain click
                    // handler does not also fire.
                    nadapter.setOnItemLongClickListener((adapter, view, position) -> {
                        PyrolysisParticleListBean.Data.ListData lbean = (PyrolysisParticleListBean.Data.ListData) adapter.getItem(position);
                        menuPopWindow = new MenuPopWindow(ctx, nadapter.getItem(position).getDevTid()) {
                            @Override
                            protected void onclick1() {
                                Intent intent = new Intent(ctx, PyrolysisParticleUpdateActivity.class);
                                intent.putExtra("id", lbean.getId());
                                intent.putExtra("proCode", lbean.getProCode());
                                intent.putExtra("proCodeName", lbean.getProCodeName());
                                startActivity(intent);
                            }

                            @Override
                            protected void onclick2() {
                                // position is the adapter position captured when the long press
                                // happened; delete reads the item at that index again when the
                                // user confirms.
                                delete(position);
                            }
                        };
                        menuPopWindow.showFromBottom(recyclerviews, point);
                        return true;
                    });
                    // Pull-to-refresh is only wired once a what-0 response has been handled,
                    // either here or in the catch.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception w) {
                    Log.e("PyrolysisParticleList", "list response failed", w);
                    // Stops any refresh spinner so a failed rebuild does not leave it running.
                    swipeLayout.setRefreshing(false);
                    swipeLayout.setOnRefreshListener(this);
                }
                break;
            case 1://获取设备数据
                sheinfo = JSON.parseObject(json, PyrolysisParticleListBean.class);
                swipeLayout.setRefreshing(false);
                nadapter.setNewData(sheinfo.getData().getData());
                break;
            case 2://分页加载数据
                sheinfo = JSON.parseObject(json, PyrolysisParticleListBean.class);
                swipeLayout.setRefreshing(false);
                // Appends the new page. loadMoreComplete then lets the adapter ask for the next
                // page again.
                nadapter.addData(sheinfo.getData().getData());
                nadapter.loadMoreComplete();
                break;
            case 3://删除设备
                itemInfo = JSON.parseObject(json, post_return_bean.class);
                // An errno of "100" counts as success. The event key "RECORD_nbf" does not match
                // the "RECORD_nb" key that refrsesh checks, so this reload comes from onRefresh
                // below.
                if (itemInfo.getErrno().equals("100")) {
                    EventBus.getDefault().post(new Event<>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    new ToastManager(ctx).show("删除设备失败");
                }
                // Runs whether the delete succeeded or not: the counts are requested, then case 4
                // reloads page 1.
                onRefresh();
                break;
            case 4://项目热解粒子终端数量统计
                // Stops the spinner, since a pull-to-refresh also ends here.
                swipeLayout.setRefreshing(false);
                num_bean = JSON.parseObject(json, PyrolysisParticle_Index_Num_Bean.class);
                offline_num.setText(num_bean.getData().getOffline());
                total_num.setText(num_bean.getData().getCount());
                normal_num.setText(num_bean.getData().getOnline());
                // An empty alarm count is shown as "0"; the offline, total and normal counts are
                // shown as received.
                if (!StringUtil.isEmpty(num_bean.getData().getAlarm()))
                    alarm_num.setText(num_bean.getData().getAlarm());
                else
                    alarm_num.setText("0");
                if (!StringUtil.isEmpty(num_bean.getData().getFault()))
                    fault_num.setText(num_bean.getData().getFault());
                else
                    fault_num.setText("0");
                // Chaining the list load after the counts is how onCreate, onRefresh and delete
                // all end up reloading the list.
                getList();
                break;
        }
    }

    /**
     * Screen coordinates of the most recent touch-down, used to position the long-press menu.
     */
    private Point point = new Point();

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // dispatchTouchEvent sees every touch before child views, so the position is recorded even
        // when the RecyclerView consumes the event. Calling super keeps normal dispatch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {// 获取坐标
            point.x = (int) event.getRawX();
            point.y = (int) event.getRawY();
        }
        return super.dispatchTouchEvent(event);
    }


    //删除客户设备数据
    public void delete(final int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The prompt names the project and device tid of the row at pos.
        builder.setMessage("确定删除 " + nadapter.getItem(pos).getProCodeName() + " " + nadapter.getItem(pos).getDevTid() + " 设备?");
        builder.setTitle("提示");
        builder.setPositiveButton("确定",
                (dialog, which) -> {
                    Request<String> request = NoHttpMan.creatRequest("/deletePyrolysisParticles");
                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                    NoHttpMan.add(request, "id", nadapter.getItem(pos).getId());
                    NoHttpMan.add(request, "shortCode", nadapter.getItem(pos).getShortCode());
                    Log.d("pos", "====id====" + nadapter.getItem(pos).getId());
                    Log.d("pos", "====shortCode====" + nadapter.getItem(pos).getShortCode());
                    // Code 3 makes onSucceed report the result and then refresh.
                    callSever.add(ctx, 3, request, this, true, true);
                });
        builder.setNegativeButton("取消",
                (dialog, which) -> {
                });
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * Runs on the main thread. Only the key "RECORD_nb" reloads page 1 under the current filter;
     * the counters are not refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {
        Log.d("posss", "=======nbnbnbnnnbnnbnnbn=====");
        if (event.key.equals("RECORD_nb")) {
            page = 1;
            getList();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消订阅
        EventBus.getDefault().unregister(this);
        // Resets the shared C values this screen read (name, short code, address, remark, status)
        // to empty strings.
        C.proname = "";
        C.shortCode = "";
        C.addrs = "";
        C.remark = "";
        C.status = "";
    }

    @Override
    public void onRefresh() {
        page = 1;
        Request<String> requests = NoHttpMan.creatRequest("/getPyrolysisParticlesAlarmNum");
        NoHttpMan.add(requests, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(requests, "proCode", proCODE);
        callSever.add(ctx, 4, requests, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" ends paging. Otherwise, with page 1 shown and hasMore "1", page becomes
        // 2, and the what-2 response is appended under the first ten rows.
        if ("0".equals(sheinfo.getData().getPage().getHasMore())) {
            nadapter.loadMoreEnd(false);
        } else {
            page = page + 1;
            Request<String> requests = NoHttpMan.creatRequest("/queryPyrolysisParticlesList");
            NoHttpMan.add(requests, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(requests, "proCode", proCODE);
            NoHttpMan.add(requests, "proCodeName", C.proname);
            NoHttpMan.add(requests, "id", "");
            NoHttpMan.add(requests, "operator_id", "");
            NoHttpMan.add(requests, "shortCode", C.shortCode);
            NoHttpMan.add(requests, "shortPassword", "");
            NoHttpMan.add(requests, "devTid", "");
            NoHttpMan.add(requests, "online", online);//设备状态
            NoHttpMan.add(requests, "prodKey", "");
            NoHttpMan.add(requests, "authKey", "");
            NoHttpMan.add(requests, "ip", "");
            NoHttpMan.add(requests, "deviceType", "");
            NoHttpMan.add(requests, "deviceModel", "");
            NoHttpMan.add(requests, "protocol", "");
            NoHttpMan.add(requests, "location", C.addrs);
            NoHttpMan.add(requests, "remark", C.remark);
            NoHttpMan.add(requests, "page", page);
            NoHttpMan.add(requests, "pageSize", 10);
            // Same parameters as getList; code 2 makes onSucceed append instead of rebuilding.
            callSever.add(ctx, 2, requests, this, false, true);
        }
    }
}
