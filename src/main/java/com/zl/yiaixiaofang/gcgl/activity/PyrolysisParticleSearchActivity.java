/*
 * Shows the current project's pyrolysis-particle devices with status counts, status tabs, paging
 * and per-item actions. Each resume or pull-to-refresh first asks for the counts (request 4). When
 * they arrive, the counts are shown and page one of the list is fetched (request 0), which builds
 * a fresh adapter and wires its click, long-click and load-more handlers. Load-more (request 2)
 * appends further pages of ten rows, and a confirmed delete (request 3) refreshes counts and list
 * again. Search values come from static fields in C, and onDestroy clears most of them.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
 * The activity is its own HTTP, refresh and load-more listener, so every response reaches
 * onSucceed and is told apart by the what code passed to callSever.add.
 */
public class PyrolysisParticleSearchActivity extends BaseActivity implements IViewEventListener, HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.ll_offline)
    LinearLayout ll_offline;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;
    @BindView(R.id.alarm_num)
    TextView alarm_num;
    @BindView(R.id.fault_num)
    TextView fault_num;
    @BindView(R.id.ll_alarm)
    LinearLayout ll_alarm;
    @BindView(R.id.ll_fault)
    LinearLayout ll_fault;
    @BindView(R.id.offline_num)
    TextView offline_num;
    @BindView(R.id.normal_num)
    TextView normal_num;
    @BindView(R.id.total_num)
    TextView total_num;
    @BindView(R.id.ll_tiji)
    LinearLayout ll_tiji;

    /**
     * A new instance replaces this on every request-0 response, so its listeners are attached
     * again each time.
     */
    PyrolysisParticleListAdapter nadapter;
    PyrolysisParticle_Index_Num_Bean num_bean;
    /**
     * Holds the last parsed list response; onLoadMoreRequested reads its hasMore flag, so the flag
     * always reflects the page that arrived last.
     */
    PyrolysisParticleListBean sheinfo;
    Context ctx;
    /**
     * Holds the parsed delete response checked in the request-3 branch.
     */
    post_return_bean itemInfo;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_index5);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; without it refrsesh would never receive RECORD_nb
        // events.
        EventBus.getDefault().register(this);
        ctx = this;
        head.setTitle("热解粒子");
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        iv_right.setVisibility(View.GONE);
        // Keeps a snapshot of the shared project values; proCODE and online go into every list
        // request, while the other search values are read from C each time a request is built.
        proname = C.proname;
        proCODE = C.projectId;
        online = C.status;
        ll_tiji.setVisibility(View.GONE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume reloads counts and list after returning from the detail,
        // update or add screens.
        onRefresh();
    }

    public void getList() {
        // a fresh list always starts from the first page
        page = 1;
        // Request code 0 makes onSucceed rebuild the adapter instead of appending, and the online
        // filter plus the search values from C narrow the result.
        Request<String> request = NoHttpMan.creatRequest("/queryPyrolysisParticlesList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCODE);
        NoHttpMan.add(request, "proCodeName", C.proname);
        NoHttpMan.add(request, "id", "");
        NoHttpMan.add(request, "operator_id", "");
        NoHttpMan.add(request, "shortCode", C.shortCode);
        NoHttpMan.add(request, "shortPassword", "");
        NoHttpMan.add(request, "devTid", "");
        NoHttpMan.add(request, "online", online);
        NoHttpMan.add(request, "prodKey", "");
        NoHttpMan.add(request, "authKey", "");
        NoHttpMan.add(request, "ip", "");
        NoHttpMan.add(request, "deviceType", "");
        NoHttpMan.add(request, "deviceModel", "");
        NoHttpMan.add(request, "protocol", "");
        NoHttpMan.add(request, "location", C.addrs);
        NoHttpMan.add(request, "remark", C.remark);
        NoHttpMan.add(request, "page", page);
        // The page size of 10 must match onLoadMoreRequested, which sends the same size.
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, true, true);
    }

    /**
     * The next page to request; getList, onRefresh and refrsesh reset it to 1, and only
     * onLoadMoreRequested advances it.
     */
    private int page = 1;
    private String online = "";
    String devId = "";
    String proname = "";
    String proCODE = "";

    // status filter sent as "online": 0 offline, 1 normal, 3 alarm, 4 fault, "" all
    @OnClick({R.id.ll_offline, R.id.ll_total, R.id.ll_normal, R.id.ll_alarm, R.id.ll_fault})
    public void onViewClicked(View view) {
        // Example: tapping the alarm tab sets online to "3" and reloads from page 1, and later
        // load-more pages keep that filter because they send the same field; the counts are not
        // fetched again.
        switch (view.getId()) {
            case R.id.ll_offline:
                online = "0";
                getList();
                break;
            case R.id.ll_total:

                online = "";
                getList();
                break;
            case R.id.ll_normal:
                online = "1";
                getList();

                break;
            case R.id.ll_alarm:
                online = "3";
                getList();
                break;
            case R.id.ll_fault:
                online = "4";
                getList();
                break;
        }
    }

    /**
     * Runs on the main thread for any Event<String>. Only the key RECORD_nb reloads the list, and
     * it does not reload the counts. The RECORD_nbf event posted after a delete does not match
     * this key.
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
        EventBus.getDefault().unregister(this);
        // Resets the shared search values so the next opening starts unfiltered; C.projectId is
        // left unchanged.
        C.proname = "";
        C.shortCode = "";
        C.addrs = "";
        C.remark = "";
        C.status = "";
    }

    ChooseItemPopWindow chooseItemPopWindow;
    ChooseTypePopWindow chooseTypePopWindow;
    MenuPopWindow menuPopWindow;

    /**
     * Shows a two-choice popup anchored on iv_right. The first choice opens a QR scanner with
     * request code 90; the second opens the device-type chooser.
     */
    @Override
    public void onUpdate(View view, int status) {
        chooseItemPopWindow = new ChooseItemPopWindow(this) {
            @Override
            protected void onclick1() {
                Intent intent;
                intent = new Intent(getApplicationContext(), CaptureActivity.class);
                startActivityForResult(intent, 90);
                dismiss();
            }

            @Override
            protected void onclis2() {
                getindod();
                dismiss();

            }
        };

        chooseItemPopWindow.show(iv_right);
    }

    private void getindod() {
        // The chooser hands back an imei, which is passed to NBElectricityAddActivity together
        // with this screen's project name and code.
        chooseTypePopWindow = new ChooseTypePopWindow(this) {
            @Override
            protected void shebianOncljs(String imei) {
                Intent intent = new Intent(getApplicationContext(), NBElectricityAddActivity.class);
                intent.putExtra("imei", imei);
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

        switch (what) {
            case 2:
                // Load-more page: appends its rows and closes the loading footer, and sheinfo now
                // carries this page's hasMore flag.
                sheinfo = JSON.parseObject(json, PyrolysisParticleListBean.class);
                swipeLayout.setRefreshing(false);

                nadapter.addData(sheinfo.getData().getData());
                nadapter.loadMoreComplete();
                break;
            case 3:
                itemInfo = JSON.parseObject(json, post_return_bean.class);
                // An errno of "100" counts as success. In either outcome onRefresh reloads both
                // the counts and the list.
                if (itemInfo.getErrno().equals("100")) {
                    EventBus.getDefault().post(new Event<>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    new ToastManager(ctx).show("删除设备失败");
                }
                onRefresh();
                break;
            case 4:
                swipeLayout.setRefreshing(false);
                // Counts response. The list is fetched only after this arrives, so every refresh
                // runs counts first and list second.
                num_bean = JSON.parseObject(json, PyrolysisParticle_Index_Num_Bean.class);
                offline_num.setText(num_bean.getData().getOffline());
                total_num.setText(num_bean.getData().getCount());
                normal_num.setText(num_bean.getData().getOnline());
                // Alarm and fault fall back to "0" when empty; offline, total and normal are shown
                // as received.
                if (!StringUtil.isEmpty(num_bean.getData().getAlarm())) {
                    alarm_num.setText(num_bean.getData().getAlarm());
                } else {
                    alarm_num.setText("0");
                }

                if (!StringUtil.isEmpty(num_bean.getData().getFault())) {
                    fault_num.setText(num_bean.getData().getFault());
                } else {
                    fault_num.setText("0");
                }
                getList();
                break;
            case 1:
                sheinfo = JSON.parseObject(json, PyrolysisParticleListBean.class);
                swipeLayout.setRefreshing(false);
                // Replaces the rows of the existing adapter in place instead of building a new
                // one.
                nadapter.setNewData(sheinfo.getData().getData());
                break;
            case 0:
                sheinfo = JSON.parseObject(json, PyrolysisParticleListBean.class);
                try {
                    // Builds the adapter from page one. A null or empty list gets the empty view,
                    // placed in the RecyclerView's parent.
                    nadapter = new PyrolysisParticleListAdapter(sheinfo.getData().getData());

                    if (sheinfo.getData().getData() == null || sheinfo.getData().getData().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Load-more is triggered by scrolling this RecyclerView and ends up in
                    // onLoadMoreRequested.
                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    // Opens the detail screen with the tapped row's id and project code.
                    nadapter.setOnItemClickListener((adapter, view, position) -> {
                        PyrolysisParticleListBean.Data.ListData listData = (PyrolysisParticleListBean.Data.ListData) adapter.getItem(position);
                        Intent intent = new Intent(ctx, PyrolysisParticleDetailActivity.class);
                        intent.putExtra("id", listData.getId());
                        intent.putExtra("proCode", listData.getProCode());
                        intent.putExtra("title", "设备详情");
                        startActivity(intent);
                    });
                    // Opens a bottom menu at the last touch-down point recorded in
                    // dispatchTouchEvent. Its first entry opens the update screen; its second asks
                    // for confirmation before deleting.
                    nadapter.setOnItemLongClickListener((adapter, view, position) -> {
                        PyrolysisParticleListBean.Data.ListData item = (PyrolysisParticleListBean.Data.ListData) adapter.getItem(position);
                        menuPopWindow = new MenuPopWindow(ctx, nadapter.getItem(position).getDevTid()) {
                            @Override
                            protected void onclick1() {
                                Intent intent = new Intent(ctx, PyrolysisParticleUpdateActivity.class);
                                intent.putExtra("id", item.getId());
                                intent.putExtra("proCode", item.getProCode());
                                intent.putExtra("proCodeName", item.getProCodeName());
                                startActivity(intent);
                            }

                            @Override
                            protected void onclick2() {
                                delete(position);
                            }
                        };
                        menuPopWindow.showFromBottom(recyclerviews, point);
                        // Returning true consumes the long press, so the normal click handler does
                        // not also fire.
                        return true;
                    });
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {
                    Log.e("pos", "list parse failed", e);
                    swipeLayout.setOnRefreshListener(this);
                    new ToastManager(ctx).show("加载失败");
                }
                break;
        }
    }

    /**
     * Raw screen coordinates of the most recent touch-down, shared with the long-click menu.
     */
    private Point point = new Point();

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the touch-down is recorded, before normal dispatch, so a long press sees where the
        // finger first landed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) event.getRawX();
            point.y = (int) event.getRawY();
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The position comes from the long press. The confirm button looks up the item at that
     * position again when tapped, and request code 3 sends the result to the delete branch.
     */
    public void delete(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The prompt names the device by its project name and devTid, so the user can check which
        // device is targeted.
        builder.setMessage("确定删除 " + nadapter.getItem(position).getProCodeName() + " " + nadapter.getItem(position).getDevTid() + " 设备?");
        builder.setTitle("提示");
        builder.setPositiveButton("确定",
                (dialog, which) -> {
                    Request<String> request = NoHttpMan.creatRequest("/deletePyrolysisParticles");
                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                    NoHttpMan.add(request, "id", nadapter.getItem(position).getId());
                    NoHttpMan.add(request, "shortCode", nadapter.getItem(position).getShortCode());
                    Log.d("pos", "====id====" + nadapter.getItem(position).getId());
                    Log.d("pos", "====shortCode====" + nadapter.getItem(position).getShortCode());
                    callSever.add(ctx, 3, request, this, true, true);
                });
        builder.setNegativeButton("取消",
                (dialog, which) -> {
                });
        builder.setCancelable(true);
        builder.create().show();
    }


    /**
     * Starts the refresh chain: the counts request (4), whose success stops the spinner and then
     * calls getList.
     */
    @Override
    public void onRefresh() {
        page = 1;
        Request<String> request = NoHttpMan.creatRequest("/getPyrolysisParticlesAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCODE);
        callSever.add(ctx, 4, request, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" ends the footer. Otherwise, for example after page 1, it asks for page
        // 2 with the same filter, and the response is appended in the request-2 branch.
        if ("0".equals(sheinfo.getData().getPage().getHasMore())) {
            nadapter.loadMoreEnd(false);
        } else {
            // The page number is advanced before sending, so page holds the page being requested.
            page++;
            Request<String> request = NoHttpMan.creatRequest("/queryPyrolysisParticlesList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", proCODE);
            NoHttpMan.add(request, "proCodeName", C.proname);
            NoHttpMan.add(request, "id", "");
            NoHttpMan.add(request, "operator_id", "");
            NoHttpMan.add(request, "shortCode", C.shortCode);
            NoHttpMan.add(request, "shortPassword", "");
            NoHttpMan.add(request, "devTid", "");
            NoHttpMan.add(request, "online", online);
            NoHttpMan.add(request, "prodKey", "");
            NoHttpMan.add(request, "authKey", "");
            NoHttpMan.add(request, "ip", "");
            NoHttpMan.add(request, "deviceType", "");
            NoHttpMan.add(request, "deviceModel", "");
            NoHttpMan.add(request, "protocol", "");
            NoHttpMan.add(request, "location", C.addrs);
            NoHttpMan.add(request, "remark", C.remark);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }

    }
}
