/*
 * Shows a paged list of water-system devices loaded from /query_NB_Water, filtered by the imei,
 * devId, proCode and proname intent extras, and lets the user open, edit or delete an entry. Each
 * request goes through callSever with a request code, and onSucceed switches on that code. Code 0
 * builds the adapter and wires its listeners, code 1 replaces the rows after a refresh, code 2
 * appends the next page, and code 3 handles a delete result and then refreshes. The page field is
 * shared by all of these paths. The activity is registered with EventBus from onCreate until
 * onDestroy, and a RECORD_nb event reloads the list.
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
import com.zl.yiaixiaofang.tjfx.Bean.FW8028wnListBean;
import com.zl.yiaixiaofang.tjfx.adapter.FW8028wnListAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.MenuPopWindow;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class FireWater8028wnSearchActivity extends com.zl.yiaixiaofang.gcgl.activity.BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerViews;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    private Context ctx;
    /**
     * One-based page number sent with every query. The refresh paths set it back to 1, and
     * onLoadMoreRequested increments it just before asking for the next page.
     */
    private int page = 1;
    MenuPopWindow menuPopWindow;
    String imei = "";

    String proCode = "";
    String devId = "";
    String proName = "";
    post_return_bean itemInfo;
    /**
     * The most recently parsed list response from codes 0, 1 or 2. onLoadMoreRequested reads its
     * hasMore flag, and load-more can only fire once code 0 has set this field and installed the
     * adapter.
     */
    FW8028wnListBean sheinfo;
    FW8028wnListAdapter nadapter;
    /**
     * Screen coordinates of the last touch-down, filled in by dispatchTouchEvent and used to place
     * the long-press menu.
     */
    private Point point = new Point();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_index1);
        ButterKnife.bind(this);
        iv_right.setVisibility(View.GONE);
        ctx = this;
        EventBus.getDefault().register(this);
        head.setTitle("NB水系统");
        recyclerViews.setLayoutManager(new LinearLayoutManager(this));
        // getStringExtra returns null when an extra is missing, so the empty-string defaults only
        // last until these assignments.
        imei = getIntent().getStringExtra("imei");
        devId = getIntent().getStringExtra("devId");
        proCode = getIntent().getStringExtra("proCode");
        // The extra is read under the lowercase key "proname" but is sent to the server as
        // "proName".
        proName = getIntent().getStringExtra("proname");
        getList();
    }

    private void getList() {

        Request request = NoHttpMan.creatRequest("/query_NB_Water");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "devId", devId);
        NoHttpMan.add(request, "imei", imei);
        NoHttpMan.add(request, "proName", proName);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        // Code 0 makes onSucceed build a new adapter rather than update an existing one.
        callSever.add(ctx, 0, request, this, true, true);
    }

    /**
     * Resets page to 1 and goes through code 0, so the adapter is rebuilt from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {
        // A null event key would throw here, because equals is called on it.
        if (event.key.equals("RECORD_nb")) {
            page = 1;
            Request request = NoHttpMan.creatRequest("/query_NB_Water");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", proCode);
            NoHttpMan.add(request, "devId", devId);
            NoHttpMan.add(request, "imei", imei);
            NoHttpMan.add(request, "proName", proName);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            // The same request as getList with the same code 0, but with the fourth argument set
            // to false.
            callSever.add(ctx, 0, request, this, false, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //记录按下位置，用于弹出菜单
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The raw coordinates are relative to the screen, not to a view. They are recorded
            // before the event is dispatched, so the long-click handler that follows sees this
            // press's position.
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The position is an adapter index. It is read once to build the message and again when the
     * user confirms, to get the devId to delete.
     */
    private void delete(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示")
                .setMessage("确定删除" + nadapter.getItem(position).getProCodeName() + " " + nadapter.getItem(position).getDevId() + "设备？删除后将无法收到此设备数据，请谨慎操作！")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // This local reads proCode straight from the intent and hides the field of
                        // the same name. It holds the same extra the field was given in onCreate.
                        String proCode = getIntent().getStringExtra("proCode");
                        Request request = NoHttpMan.creatRequest("/delete_3028WN");
                        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                        NoHttpMan.add(request, "proCode", proCode);
                        NoHttpMan.add(request, "devId", nadapter.getItem(position).getDevId());
                        // Code 3 makes onSucceed report the result, post RECORD_nbf and then
                        // reload the first page.
                        callSever.add(ctx, 3, request, FireWater8028wnSearchActivity.this, true, true);

                    }
                });
        // The cancel button has an empty handler, so choosing it only closes the dialog.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setCancelable(true).create().show();
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 means the next load-more asks for page 2.
        page = 1;
        Request request = NoHttpMan.creatRequest("/query_NB_Water");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "devId", devId);
        NoHttpMan.add(request, "imei", imei);
        NoHttpMan.add(request, "proName", proName);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        // Code 1 replaces the rows through setNewData, so an adapter must already exist from code
        // 0.
        callSever.add(ctx, 1, request, this, false, true);


    }

    @Override
    public void onLoadMoreRequested() {
        // hasMore is compared as a string. Only "0" ends paging. Any other value, for example "1"
        // while page is 1, moves page to 2 and requests it.
        if (sheinfo.getDatas().getPage().getHasMore().equals("0")) {

            nadapter.loadMoreEnd(false);
        } else {

            page++;

            Request request = NoHttpMan.creatRequest("/query_NB_Water");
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

    @Override
    public void onSucceed(int what, String response) {

        switch (what) {
            case 0:
                // The try block below does not cover this parse, so a response that cannot be
                // parsed is not caught here.
                sheinfo = JSON.parseObject(response, FW8028wnListBean.class);
                // Any exception here, such as a null datas object, is logged and shown as a load
                // failure. The list then has no adapter and no refresh listener.
                try {
                    nadapter = new FW8028wnListAdapter(sheinfo.getDatas().getList());
                    // An empty or null list still gets an adapter, but with the empty-view layout
                    // attached to the RecyclerView's parent.
                    if (sheinfo.getDatas().getList() == null || sheinfo.getDatas().getList().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerViews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Attaching the load-more listener to recyclerViews makes the adapter call
                    // onLoadMoreRequested when the user scrolls to the end.
                    nadapter.setOnLoadMoreListener(this, recyclerViews);
                    recyclerViews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            FW8028wnListBean.Data.DataValue bean = (FW8028wnListBean.Data.DataValue) adapter.getItem(position);
                            Intent intent = new Intent(FireWater8028wnSearchActivity.this, FireWater3028wnDetailActivity.class);
                            intent.putExtra("id", bean.getDevId());
                            intent.putExtra("pProcode", bean.getProCode());
                            intent.putExtra("proCodeName", bean.getProCodeName());
                            startActivity(intent);
                        }
                    });
                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {

                            final FW8028wnListBean.Data.DataValue bean = (FW8028wnListBean.Data.DataValue) adapter.getItem(position);
                            // The popup is titled with the item's devId. Its first action opens
                            // the edit screen, and its second asks for confirmation before
                            // deleting.
                            MenuPopWindow menuPopWindow = new MenuPopWindow(FireWater8028wnSearchActivity.this, nadapter.getItem(position).getDevId()) {
                                @Override
                                protected void onclick2() {

                                    delete(position);
                                }

                                @Override
                                protected void onclick1() {

                                    Intent intent = new Intent(FireWater8028wnSearchActivity.this, FireWater3028wnUpdateActivity.class);
                                    intent.putExtra("id", bean.getDevId());
                                    intent.putExtra("proCode", bean.getProCode());
                                    intent.putExtra("proCodeName", bean.getProCodeName());
                                    startActivity(intent);
                                }
                            };
                            menuPopWindow.showFromBottom(recyclerViews, point);
                            // Returning true consumes the long press, so the ordinary item click
                            // does not fire as well.
                            return true;
                        }
                    });
                    // The swipe listener is attached only after the adapter is built without
                    // error, so swiping before a successful first load starts no request.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {
                    Log.e("FireWater8028wnSearch", "device list response could not be handled", e);
                    new ToastManager(ctx).show("加载设备列表失败");
                }
                break;
            case 1:
                sheinfo = JSON.parseObject(response, FW8028wnListBean.class);
                // Stops the swipe spinner that onRefresh's pull started.
                swipeLayout.setRefreshing(false);

                nadapter.setNewData(sheinfo.getDatas().getList());

                break;
            case 2:
                sheinfo = JSON.parseObject(response, FW8028wnListBean.class);
                swipeLayout.setRefreshing(false);

                // The new page's rows are appended after the rows already shown.
                nadapter.addData(sheinfo.getDatas().getList());
                // Marks this load as finished so the adapter can ask for another page.
                nadapter.loadMoreComplete();
                break;
            case 3:
                itemInfo = JSON.parseObject(response, post_return_bean.class);
                // Only an errno of "0" counts as success. Any other value shows the failure toast.
                if (itemInfo.getErrno().equals("0")) {
                    // RECORD_nbf is a different key from RECORD_nb, so this activity's own
                    // subscriber ignores it.
                    EventBus.getDefault().post(new Event<>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除成功");
                } else {
                    new ToastManager(ctx).show("删除失败");
                }
                // The list is reloaded from page 1 whether or not the delete succeeded.
                onRefresh();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in onCreate, so no events are delivered
        // after the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
