/*
 * Shows a paged list of NB detector devices, filtered by criteria passed in the launching Intent,
 * fetched ten rows at a time from /query_NB_Detector_V3. Every network reply comes back through
 * onSucceed, which branches on the request code: 0 builds a fresh adapter and wires its handlers,
 * 1 replaces the rows after pull-to-refresh, 2 appends the next page, and 3 handles a delete
 * reply. The page field is shared state: refreshes reset it to 0 and load-more increments it.
 * Touch positions recorded in dispatchTouchEvent anchor the long-press menu, whose actions lead to
 * delete or an edit screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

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
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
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

/**
 * Acts as its own HTTP listener, refresh listener and load-more listener, so all requests and list
 * gestures route back into this class.
 */
public class NB11SearchActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private SearchView mSearchView;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;

    private Context ctx;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Most recent parsed list reply; cases 0 to 2 read its rows, and onLoadMoreRequested reads its
     * hasMore flag.
     */
    SheBeiListInfos sheinfo;
    /**
     * Zero-based page index sent with each query; after two load-mores it is 2, and any refresh
     * sets it back to 0.
     */
    private int page = 0;
    NBShebeiListAdapterV2 nadapter;
    MenuPopWindow menuPopWindow;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    /**
     * These filter strings start empty but are overwritten in onCreate by getStringExtra, which
     * returns null for any extra the Intent lacks.
     */
    String devId = "";
    String imei = "";
    String proCODE = "";
    String status = "";
    String startTime = "";
    String endTime = "";
    String proName = "";
    String rssi = "";
    String voltage = "";
    String location = "";
    /**
     * Raw screen coordinates of the latest finger-down, used as the anchor for the long-press
     * popup.
     */
    private Point point = new Point();
    /**
     * Parsed body of the last delete reply.
     */
    nbDelinfo itemInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_index1);
        ButterKnife.bind(this);
        // Registration lets refrsesh receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        ctx = this;
        iv_right.setVisibility(View.GONE);
        head.setTitle("无线烟感");
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        // Filters come only from the Intent and are not changed afterwards, so every later query
        // reuses them.
        imei = getIntent().getStringExtra("imei");
        status = getIntent().getStringExtra("status");
        proCODE = getIntent().getStringExtra("proCode");
        location = getIntent().getStringExtra("location");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        rssi = getIntent().getStringExtra("rssi");
        voltage = getIntent().getStringExtra("voltage");
        proName = getIntent().getStringExtra("proName");
        // First load uses code 0, so the reply builds the adapter that later refresh and load-more
        // replies depend on.
        getList();

    }

    /**
     * Sends the filtered query for the current page with code 0; refrsesh, onRefresh and
     * onLoadMoreRequested build the same parameter set and must be kept in step with it.
     */
    public void getList() {
        Request<String> request = NoHttpMan.creatRequest("/query_NB_Detector_V3");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "pProcode", proCODE);
        NoHttpMan.add(request, "imei", imei);
        NoHttpMan.add(request, "status", status);
        NoHttpMan.add(request, "location", location);
        NoHttpMan.add(request, "rssi", rssi);
        NoHttpMan.add(request, "voltage", voltage);
        NoHttpMan.add(request, "proName", proName);
        NoHttpMan.add(request, "startTime", startTime);
        NoHttpMan.add(request, "endTime", endTime);
        NoHttpMan.add(request, "page", page);
        // Fixed page size of 10 rows per request.
        NoHttpMan.add(request, "pageSize", 10);
        // Code 0 routes the reply to the adapter-building branch of onSucceed.
        callSever.add(ctx, 0, request, this, false, true);
    }

    /**
     * On a "RECORD_nb" event, reruns the query from page 0 with what=0, replacing the
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> e) {
        if (e.key.equals("RECORD_nb")) {
            page = 0;
            Request<String> request = NoHttpMan.creatRequest("/query_NB_Detector_V3");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "pProcode", proCODE);
            NoHttpMan.add(request, "imei", imei);
            NoHttpMan.add(request, "status", status);
            NoHttpMan.add(request, "location", location);
            NoHttpMan.add(request, "rssi", rssi);
            NoHttpMan.add(request, "voltage", voltage);
            NoHttpMan.add(request, "proName", proName);
            NoHttpMan.add(request, "startTime", startTime);
            NoHttpMan.add(request, "endTime", endTime);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 0, request, this, false, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only finger-down is recorded, so the point is where the press that becomes a long press
        // started.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        // Passes the event on so normal touch handling is unchanged.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Asks for confirmation, then deletes the row at position. The H16N type uses its own endpoint
     * and sends no devType. pProcode is read from the row itself. The reply arrives
     * as what=3.
     */
    public void delete(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The message reads the row at position, the adapter index captured when the long press
        // occurred.
        builder.setMessage("确定删除 " + nadapter.getItem(position).getProCodeName() + " " + nadapter.getItem(position).getDevId() + " 设备？ 删除后将无法收到此设备数据，请谨慎操作！");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //nb  移動H16N感烟探测器
                if ("移动H16N感烟探测器".equals(nadapter.getItem(position).getDevType())) {
                    Request<String> request = NoHttpMan.creatRequest("/delete_NB_H16N_Smoke");
                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                    // Project code comes from the row rather than from the Intent filter, so a
                    // device is deleted under its own project.
                    NoHttpMan.add(request, "pProcode", nadapter.getItem(position).getPProcode());
                    NoHttpMan.add(request, "devId", nadapter.getItem(position).getDevId());
                    NoHttpMan.add(request, "imei", nadapter.getItem(position).getImei());
                    Log.d("Ipdizhi:", PrefUtility.get("Ipdizhi", "") + "/delete_NB_H16N_Smoke");
                    Log.d("pos", "====procode====" + getIntent().getStringExtra("proCode"));
                    Log.d("pos", "====devId====" + nadapter.getItem(position).getDevId());
                    Log.d("pos", "====imei" + nadapter.getItem(position).getImei());
                    // The outer instance is passed because this inside the anonymous listener
                    // refers to the click listener, not the activity.
                    callSever.add(ctx, 3, request, NB11SearchActivity.this, true, true);
                } else {
                    Request<String> request = NoHttpMan.creatRequest("/delete_NB_Smoke");
                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                    NoHttpMan.add(request, "pProcode", nadapter.getItem(position).getPProcode());
                    NoHttpMan.add(request, "devType", nadapter.getItem(position).getDevType());
                    NoHttpMan.add(request, "devId", nadapter.getItem(position).getDevId());
                    NoHttpMan.add(request, "imei", nadapter.getItem(position).getImei());
                    Log.d("Ipdizhi:", PrefUtility.get("Ipdizhi", "") + "/delete_NB_Smoke");
                    Log.d("pos", "====procode====" + getIntent().getStringExtra("proCode"));
                    Log.d("pos", "====devType====" + nadapter.getItem(position).getDevType());
                    Log.d("pos", "====devId====" + nadapter.getItem(position).getDevId());
                    Log.d("pos", "====imei" + nadapter.getItem(position).getImei());
                    callSever.add(ctx, 3, request, NB11SearchActivity.this, true, true);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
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
        // Pairs with the register call in onCreate so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSucceed(int what, String response) {
        // Every list reply is parsed into sheinfo; delete replies are not. onLoadMoreRequested reads
        // hasMore from whichever list reply came last.
        if (what != 3) {
            sheinfo = JSON.parseObject(response, SheBeiListInfos.class);
        }
        switch (what) {
            case 0:
                try {
                    // A new adapter is built on each code-0 reply, so every handler below is
                    // reattached each time.
                    nadapter = new NBShebeiListAdapterV2(sheinfo.getDatas().getList());
                    // When the list is null or empty, an empty view is attached under the
                    // RecyclerView's parent.
                    if (sheinfo.getDatas().getList() == null || sheinfo.getDatas().getList().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Scrolling near the end of the RecyclerView then calls onLoadMoreRequested.
                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Tapping a row opens the details screen with the row's device ID,
                            // project code and project name.
                            SheBeiListInfos.DatasBean.ListBean bean = (SheBeiListInfos.DatasBean.ListBean) adapter.getItem(position);
                            Intent intent = new Intent(ctx, Shebeidetailsactivity.class);
                            intent.putExtra("id", bean.getDevId());
                            intent.putExtra("pProcode", bean.getPProcode());
                            intent.putExtra("proCodeName", bean.getProCodeName());
                            startActivity(intent);

                        }
                    });
                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                            // Row captured as final so the edit action in the popup can still read
                            // it.
                            final SheBeiListInfos.DatasBean.ListBean bean = nadapter.getItem(position);

                            // Popup built for this row: the second action deletes it through
                            // delete, the first opens the edit screen.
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
                            // Shown from the recorded touch point so the menu appears where the
                            // user pressed.
                            menuPopWindow.showFromBottom(recyclerviews, point);
                            // Returning true marks the long press as handled.
                            return true;
                        }
                    });
                    // The refresh listener is only set once a code-0 reply has built an adapter,
                    // so pull-to-refresh cannot run before nadapter exists.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

                } catch (Exception e) {
                }
                break;

            case 1://下拉刷新
                // Stops the refresh spinner.
                swipeLayout.setRefreshing(false);
                // Replaces all rows with the fresh first page.
                nadapter.setNewData(sheinfo.getDatas().getList());
                break;

            case 2: //上拉加载
                swipeLayout.setRefreshing(false);
                // Appends the new page, then loadMoreComplete lets the adapter ask for another
                // page later.
                nadapter.addData(sheinfo.getDatas().getList());
                nadapter.loadMoreComplete();
                break;
            case 3:
                itemInfo = JSON.parseObject(response, nbDelinfo.class);
                // A status of "100" counts as success; any other value reports failure.
                if (itemInfo.getStatus().equals("100")) {
                    // The posted key differs from "RECORD_nb", so refrsesh in this activity
                    // ignores it; the list is reloaded by the onRefresh call below instead.
                    EventBus.getDefault().post(new Event<String>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    new ToastManager(ctx).show("删除设备失败");
                }
                // Reloads page 0 after either outcome, so the list reflects the server's state.
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 0;
        Request<String> request = NoHttpMan.creatRequest("/query_NB_Detector_V3");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "pProcode", proCODE);
        NoHttpMan.add(request, "imei", imei);
        NoHttpMan.add(request, "status", status);
        NoHttpMan.add(request, "location", location);
        NoHttpMan.add(request, "rssi", rssi);
        NoHttpMan.add(request, "voltage", voltage);
        NoHttpMan.add(request, "proName", proName);
        NoHttpMan.add(request, "startTime", startTime);
        NoHttpMan.add(request, "endTime", endTime);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        // Code 1 routes the reply to the setNewData branch, which expects nadapter to have been
        // built already.
        callSever.add(ctx, 1, request, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" ends loading; loadMoreEnd(false) marks the list as finished.
        if (sheinfo.getDatas().getPage().getHasMore().equals("0")) {
            nadapter.loadMoreEnd(false);
        } else {
            // Incremented before sending, so from page 0 the request asks for page 1, the second
            // block of ten rows.
            page = page + 1;
            Request<String> request = NoHttpMan.creatRequest("/query_NB_Detector_V3");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "pProcode", proCODE);
            NoHttpMan.add(request, "imei", imei);
            NoHttpMan.add(request, "status", status);
            NoHttpMan.add(request, "location", location);
            NoHttpMan.add(request, "rssi", rssi);
            NoHttpMan.add(request, "voltage", voltage);
            NoHttpMan.add(request, "proName", proName);
            NoHttpMan.add(request, "startTime", startTime);
            NoHttpMan.add(request, "endTime", endTime);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            // Code 2 routes the reply to the branch that appends rows.
            callSever.add(ctx, 2, request, this, false, true);
        }

    }


}
