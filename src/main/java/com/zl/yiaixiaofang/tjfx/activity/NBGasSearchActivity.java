/*
 * Shows a paged list of gas devices from the "/query_NB_Gas" endpoint, filtered by the project
 * code, device id, IMEI and project name taken from the starting Intent. Every request goes
 * through callSever with a request code that onSucceed switches on. Code 0 builds a new adapter
 * and wires its listeners, 1 replaces the data after a pull-to-refresh, 2 appends the next page,
 * and 3 handles a delete result. All list requests share the page field. Touch-down coordinates
 * saved in dispatchTouchEvent position the long-press menu.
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
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.NBH68NListBean;
import com.zl.yiaixiaofang.tjfx.adapter.NBH68NSearchListAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.MenuPopWindow;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class NBGasSearchActivity extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private Context ctx;
    private SearchView mSearchView;
    /**
     * One-based page number sent with every list request; onLoadMoreRequested increments it, while
     * onRefresh and refrsesh set it back to 1.
     */
    private int page = 1;
    private String alarmStatus = "";
    post_return_bean itemInfo;
    /**
     * These four filters start empty but onCreate overwrites them from Intent extras, and
     * getStringExtra returns null for an extra that was not supplied.
     */
    String imei="";
    String devId="";
    String proName="";
    String proCode="";
    @BindView(R.id.iv_right)
    ImageView iv_right;
    MenuPopWindow menuPopWindow;
    /**
     * Raw screen coordinates of the latest touch-down, recorded before any child view handles the
     * event.
     */
    private Point point = new Point();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_index1);
        // Must run before head and iv_right are used, because the generated binding is what fills
        // those fields.
        ButterKnife.bind(this);
        head.setTitle("H68N");
        ctx = this;
        iv_right.setVisibility(View.GONE);

        // Lets refrsesh receive posted events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        recyclerviews.setLayoutManager(new LinearLayoutManager(this));
        imei = getIntent().getStringExtra("imei");
        devId = getIntent().getStringExtra("devId");
        proName = getIntent().getStringExtra("proName");
        proCode = getIntent().getStringExtra("proCode");
         // First load uses request code 0 with page still 1, so onSucceed builds the adapter and
         // attaches all list listeners.
         getList();
    }

    /**
     * Requests the current page, ten items at a time, without resetting page, and routes the reply
     * to case 0.
     */
    public void getList() {
        Request<String> r = NoHttpMan.creatRequest("/query_NB_Gas");
        NoHttpMan.add(r, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(r, "proCode", proCode);
        NoHttpMan.add(r, "devId", devId);
        NoHttpMan.add(r, "imei", imei);
        NoHttpMan.add(r, "proName", proName);
        NoHttpMan.add(r, "page", page);
        NoHttpMan.add(r, "pageSize", 10);
        callSever.add(ctx, 0, r, this, false, true);
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(final Event<String> r) {
        // Handles events keyed "RECORD_nb". It reloads from page 1 and goes through code 0, so the
        // adapter is rebuilt.
        if (r.key == "RECORD_nb") {
            page = 1;

            Request<String> request = NoHttpMan.creatRequest("/query_NB_Gas");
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
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Only ACTION_DOWN updates point, so moves and lifts keep the spot where the press began,
        // and the event is still dispatched normally.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) e.getRawX();
            point.y = (int) e.getRawY();
        }
        return super.dispatchTouchEvent(e);
    }
    /**
     * nadapter stays null until the first code-0 reply succeeds; sheinfo holds the most recently
     * parsed list reply, whose hasMore flag onLoadMoreRequested reads.
     */
    NBH68NSearchListAdapter nadapter;
    NBH68NListBean sheinfo;
    /**
     * Asks for confirmation, then deletes the item at position through one of two endpoints; the
     * reply arrives as request code 3 and cancelling sends nothing.
     */
    public void delete(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定删除" + nadapter.getItem(position).getProCodeName()+" "+nadapter.getItem(position).getDevId()+" 设备？ 删除后将无法收到此设备数据，请谨慎操作！");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            // Calling equals on the literal means a null device type takes the else branch;
            // "H68N移动版" devices are deleted by proCode and imei only, others also send devId.
            if("H68N移动版".equals(nadapter.getItem(position).getDevType())){
                Request<String> request = NoHttpMan.creatRequest("/delete_H68N_V2");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "proCode", nadapter.getItem(position).getProCode());
                NoHttpMan.add(request, "imei", nadapter.getItem(position).getImei());
                Log.d("pos", "====proCode====" + nadapter.getItem(position).getProCode());
                Log.d("pos", "====imei====" + nadapter.getItem(position).getImei());
                callSever.add(ctx, 3, request, NBGasSearchActivity.this, true, true);
            }else {
                Request<String> request = NoHttpMan.creatRequest("/delete_H68N_lxc");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "proCode", nadapter.getItem(position).getProCode());
                NoHttpMan.add(request, "devId", nadapter.getItem(position).getDevId());
                NoHttpMan.add(request, "imei", nadapter.getItem(position).getImei());
                Log.d("pos", "====proCode====" + nadapter.getItem(position).getProCode());
                Log.d("pos", "====imei====" + nadapter.getItem(position).getImei());
                Log.d("pos", "====devId====" + nadapter.getItem(position).getDevId());
                callSever.add(ctx, 3, request, NBGasSearchActivity.this, true, true);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setCancelable(true);
        builder.create().show();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            // Each code-0 reply discards the previous adapter and builds a new one, so listeners
            // are attached afresh.
            case 0:
                sheinfo = JSON.parseObject(response, NBH68NListBean.class);
                // Any exception here, such as a reply without datas, is ignored and the list keeps
                // whatever adapter it already had.
                try {
                    nadapter = new NBH68NSearchListAdapter(sheinfo.getDatas().getList());
                    // A null or empty list shows the empty layout inside the RecyclerView's
                    // parent.
                    if (sheinfo.getDatas().getList() == null || sheinfo.getDatas().getList().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Binding to recyclerviews makes scrolling to the end call
                    // onLoadMoreRequested.
                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            NBH68NListBean.Data.DataValue item = (NBH68NListBean.Data.DataValue) adapter.getItem(position);
                            Intent intent = new Intent(ctx, NBGasDetailActivity.class);
                            intent.putExtra("id", item.getDevId());
                            intent.putExtra("pProcode", item.getProCode());
                            intent.putExtra("proCodeName", item.getProCodeName());

                            startActivity(intent);
                        }
                    });
                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                            // bean is captured at long-press time for the edit action, while the
                            // delete action passes position so delete reads the item again when
                            // the dialog is confirmed.
                            NBH68NListBean.Data.DataValue bean = nadapter.getItem(position);
                            menuPopWindow = new MenuPopWindow(ctx, nadapter.getItem(position).getDevId()) {
                                @Override
                                protected void onclick2() {
                                    delete(position);
                                }

                                @Override
                                protected void onclick1() {
                                    Intent intent = new Intent(ctx, NBGasUpdateActivity.class);
                                    intent.putExtra("id", bean.getDevId());
                                    intent.putExtra("proCode", bean.getProCode());
                                    intent.putExtra("proCodeName", bean.getProCodeName());
                                    startActivity(intent);
                                }
                            };
                            // Opens the menu at the press location saved in dispatchTouchEvent.
                            menuPopWindow.showFromBottom(recyclerviews, point);
                            // Returning true marks the long press as handled.
                            return true;
                        }
                    });
                    // The refresh listener is only attached after a code-0 reply succeeds, so
                    // pull-to-refresh cannot call onRefresh before then.
                    swipeLayout.setOnRefreshListener(this);
                    //下拉刷新进度条的颜色
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {

                }

                break;
            // Relies on the adapter from case 0; it swaps the data in place, keeping listeners,
            // and stops the refresh spinner.
            case 1:
                sheinfo = JSON.parseObject(response, NBH68NListBean.class);
                swipeLayout.setRefreshing(false);
                nadapter.setNewData(sheinfo.getDatas().getList());
                break;
            // Appends the next page and calls loadMoreComplete so the adapter can ask for another
            // page later.
            case 2:

                sheinfo = JSON.parseObject(response, NBH68NListBean.class);
                swipeLayout.setRefreshing(false);
                nadapter.addData(sheinfo.getDatas().getList());
                nadapter.loadMoreComplete();
                break;
            case 3:

                itemInfo = JSON.parseObject(response, post_return_bean.class);
                // An errno of "0" counts as success and posts a "RECORD_nbf" event, a different
                // key from the "RECORD_nb" that refrsesh checks.
                if ("0".equals(itemInfo.getErrno())) {

                    EventBus.getDefault().post(new Event<>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    new ToastManager(ctx).show("删除设备失败");
                }
                // Reloads from page 1 whether the delete succeeded or not.
                onRefresh();
                break;
        }
    }
    @Override
    public void onLoadMoreRequested() {
        // Reads the flag from the latest reply; for example, after page 1 reports hasMore "1",
        // page becomes 2 and that reply, appended via code 2, decides the next call.
        if (sheinfo.getDatas().getPage().getHasMore().equals("0")) {
            nadapter.loadMoreEnd(false);
        } else {

            ++page;
            Request<String> request = NoHttpMan.creatRequest("/query_NB_Gas");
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
    /**
     * Resets to page 1 and uses code 1, so the existing adapter and its listeners stay while only
     * the data is replaced.
     */
    @Override
    public void onRefresh() {
        page = 1;
        Request<String> request = NoHttpMan.creatRequest("/query_NB_Gas");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "devId", devId);
        NoHttpMan.add(request, "imei", imei);
        NoHttpMan.add(request, "proName", proName);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 1, request, this, false, true);
    }

}
