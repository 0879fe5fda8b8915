/*
 * Shows a paged list of H88N devices that match the imei, devId, proName and proCode extras of the
 * starting Intent, fetched from "/query_NB_H88N" ten rows at a time. Each network call goes
 * through callSever with a request code, and onSucceed branches on it: 0 builds a fresh adapter
 * and wires its listeners, 1 replaces the rows after a pull to refresh, 2 appends the next page,
 * and 3 handles a delete reply. The page field is shared by these paths: the refresh paths reset
 * it to 1 and load more increments it. A long press opens a popup at the last touch-down point
 * recorded by dispatchTouchEvent, offering edit in NBH88NUpdateActivity or delete.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.NBH88NSearchListBean;
import com.zl.yiaixiaofang.tjfx.adapter.NBH88NSearchListAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.MenuPopWindow;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Acts as its own HTTP listener, load-more listener and swipe-refresh listener, so every reply and
 * paging callback comes back to this class.
 */
public class NBH88NSearchActivity extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * NBH88NSearchActivity_ViewBinding fills head, recyclerViews, swipeLayout and iv_right when
     * ButterKnife.bind runs in onCreate; they are null before that.
     */
    BaseTitle head;
    RecyclerView recyclerViews;
    /**
     * One-based page number sent with every query. refrsesh and onRefresh set it to 1, and
     * onLoadMoreRequested increments it before sending.
     */
    private int page = 1;

    MenuPopWindow menuPopWindow;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, written by dispatchTouchEvent and read when
     * the long-press menu is shown.
     */
    private Point point = new Point();
    SwipeRefreshLayout swipeLayout;
    NBH88NSearchListAdapter nadapter;
    /**
     * Last parsed list reply of any code; onLoadMoreRequested reads its hasMore flag to decide
     * whether another page exists.
     */
    NBH88NSearchListBean sheinfo;
    post_return_bean itemInfo;
    private Context ctx;
    /**
     * Query filters copied from the Intent in onCreate and resent unchanged with every list
     * request.
     */
    String imei = "";
    String devId = "";
    String proName = "";
    String proCode = "";
    ImageView iv_right;

    private SearchView mSearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_nbfire_hydrant_index1);
        // Binding has to come before the next lines, because head and iv_right are only set by the
        // generated binding.
        ButterKnife.bind(this);
        head.setTitle("H88N");

        // Paired with unregister in onDestroy, so refrsesh gets events only while this screen
        // exists.
        EventBus.getDefault().register(this);

        iv_right.setVisibility(View.GONE);

        recyclerViews.setLayoutManager(new LinearLayoutManager(this));

        imei = getIntent().getStringExtra("imei");
        devId = getIntent().getStringExtra("devId");
        proName = getIntent().getStringExtra("proName");
        proCode = getIntent().getStringExtra("proCode");

        // The first load uses request code 0, which makes onSucceed create the adapter and attach
        // the click, load-more and refresh listeners.
        getList();


    }


    /**
     * Builds the list query for the current page with a fixed page size of 10 and sends it with
     * code 0. It does not reset page, so from onCreate it relies on the initial value 1.
     */
    public void getList() {
        Request request = NoHttpMan.creatRequest("/query_NB_H88N");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "devId", devId);
        NoHttpMan.add(request, "imei", imei);
        NoHttpMan.add(request, "proName", proName);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, false, true);
    }


    /**
     * Runs on the main thread. It reruns the query from page 1 with code 0, so the list is
     * replaced by a new adapter rather than appended to.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {
        if (event.key == "RECORD_nb") {
            page = 1;
            Request request = NoHttpMan.creatRequest("/query_NB_H88N");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", proCode);
            NoHttpMan.add(request, "devId", devId);
            NoHttpMan.add(request, "imei", imei);
            NoHttpMan.add(request, "proName", proName);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 0, request, this, false, true);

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
     * Asks for confirmation, then sends "/delete_H88N" with the project code, type, id and IMEI of
     * the row at position; cancelling does nothing. The row is read again when the button is
     * pressed, so position must still point at the same row then.
     */
    public void delete(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定删除" + nadapter.getItem(position).getProCodeName() + " " + nadapter.getItem(position).getDevId() + "？设备，" +
                "删除后将无法收到此设备数据，请谨慎操作！\"")
                .setTitle("提示").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Request request = NoHttpMan.creatRequest("/delete_H88N");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "proCode", nadapter.getItem(position).getpProcode());
                NoHttpMan.add(request, "devType", nadapter.getItem(position).getDevType());
                NoHttpMan.add(request, "devId", nadapter.getItem(position).getDevId());
                NoHttpMan.add(request, "imei", nadapter.getItem(position).getImei());
                // Code 3 sends the reply to the delete branch of onSucceed, which reloads the list
                // afterwards.
                callSever.add(ctx, 3, request, NBH88NSearchActivity.this, true, true);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setCancelable(true).create().show();


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Parses each reply into NBH88NSearchListBean or post_return_bean depending on the request
     * code. Codes 1 and 2 use nadapter and swipeLayout's state, so they depend on a code 0 reply
     * having built the adapter.
     */
    @Override
    public void onSucceed(int i, String result) {
        switch (i) {
            case 0:
                // Code 0 replaces the adapter entirely, which drops any earlier rows, listeners
                // and load-more state.
                sheinfo = JSON.parseObject(result, NBH88NSearchListBean.class);
                try {
                    nadapter = new NBH88NSearchListAdapter(sheinfo.getDatas().getList());
                    // A missing or empty list shows the empty layout inside the RecyclerView's
                    // parent instead of rows.
                    if (sheinfo.getDatas().getList() == null || sheinfo.getDatas().getList().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerViews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Binds load more to this RecyclerView; reaching the end of the list calls
                    // onLoadMoreRequested.
                    nadapter.setOnLoadMoreListener(this, recyclerViews);
                    recyclerViews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // A tap opens NBH88NDetailActivity with the row's device id, project
                            // code and project name.
                            NBH88NSearchListBean.Data.DataValue bean = (NBH88NSearchListBean.Data.DataValue) adapter.getItem(position);
                            Intent intent = new Intent(ctx, NBH88NDetailActivity.class);
                            intent.putExtra("id", bean.getDevId());
                            intent.putExtra("pProcode", bean.getpProcode());
                            intent.putExtra("proCodeName", bean.getProCodeName());
                            startActivity(intent);
                        }
                    });


                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {

                            // The row and position are captured for the popup callbacks: onclick1
                            // opens the edit screen for this row, and onclick2 asks to delete it.
                            final NBH88NSearchListBean.Data.DataValue bean = nadapter.getItem(position);
                            menuPopWindow = new MenuPopWindow(ctx, nadapter.getItem(position).getDevId()) {
                                @Override
                                protected void onclick2() {
                                    delete(position);
                                }

                                @Override
                                protected void onclick1() {
                                    Intent intent = new Intent(ctx, NBH88NUpdateActivity.class);
                                    intent.putExtra("id", bean.getDevId());
                                    intent.putExtra("proCode", bean.getpProcode());
                                    intent.putExtra("proCodeName", bean.getProCodeName());
                                    startActivity(intent);
                                }

                            };
                            // Anchors the menu at point, the last touch-down position, rather than
                            // at the row view.
                            menuPopWindow.showFromBottom(recyclerViews, point);

                            return true;
                        }
                    });


                    // The refresh listener is attached only here, so pull to refresh works only
                    // after a code 0 reply has been handled.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(0x2f, 0xdf, 0xbd));

                } catch (Exception e) {
                }


                break;
            case 1:
                // Code 1 is the pull-to-refresh reply: it stops the spinner and swaps page 1 into
                // the existing adapter.
                sheinfo = JSON.parseObject(result, NBH88NSearchListBean.class);
                swipeLayout.setRefreshing(false);

                nadapter.setNewData(sheinfo.getDatas().getList());
                break;
            case 2:
                // Code 2 appends the next page, then calls loadMoreComplete so the adapter can ask
                // for another page.
                sheinfo = JSON.parseObject(result, NBH88NSearchListBean.class);
                swipeLayout.setRefreshing(false);
                nadapter.addData(sheinfo.getDatas().getList());
                nadapter.loadMoreComplete();
                break;
            case 3:
                itemInfo = JSON.parseObject(result, post_return_bean.class);
                // An errno of "0" counts as success; only then is "RECORD_nbf" posted on the
                // EventBus.
                if ("0".equals(itemInfo.getErrno())) {
                    EventBus.getDefault().post(new Event<String>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("设备删除成功");
                } else {
                    new ToastManager(ctx).show("设备删除失败");
                }

                // The list reloads from page 1 whether or not the delete succeeded.
                onRefresh();
                break;
        }


    }

    /**
     * Sends the same query as getList but first resets page to 1 and uses code 1, so the reply
     * refills the existing adapter instead of rebuilding it.
     */
    @Override
    public void onRefresh() {

        page = 1;
        Request request = NoHttpMan.creatRequest("/query_NB_H88N");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "devId", devId);
        NoHttpMan.add(request, "imei", imei);
        NoHttpMan.add(request, "proName", proName);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 1, request, this, false, true);

    }


    /**
     * Reads hasMore from the latest reply. "0" ends paging. Any other value first increments page,
     * so the new value is sent, and fetches with code 2. Example: after page 1 comes back with
     * hasMore "1", page becomes 2 and that reply is appended.
     */
    @Override
    public void onLoadMoreRequested() {
        if (sheinfo.getDatas().getPage().getHasMore().equals("0")) {
            nadapter.loadMoreEnd(false);
        } else {
            page++;
            Request request = NoHttpMan.creatRequest("/query_NB_H88N");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", proCode);
            NoHttpMan.add(request, "devId", devId);
            NoHttpMan.add(request, "imei", imei);
            NoHttpMan.add(request, "proName", proName);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }

}
