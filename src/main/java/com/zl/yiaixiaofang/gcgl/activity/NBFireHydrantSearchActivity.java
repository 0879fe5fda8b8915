/*
 * Lists outdoor fire hydrant devices for one project in a pull-to-refresh, paged list, and lets
 * the user open, edit or delete an entry. Every list request goes to the same query endpoint with
 * filters read from the launching intent. The callback code in onSucceed picks the path: 0 builds
 * a fresh adapter with all its listeners, 1 swaps the data after a pull-to-refresh, 2 appends a
 * further page, and 3 handles a delete result. The fields page and sheinfo are shared across these
 * paths, and the touch point saved in dispatchTouchEvent places the long-press menu.
 */
package com.zl.yiaixiaofang.gcgl.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.NBFHSearchListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.NBFireHydrantListBean;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.MenuPopWindow;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Acts as its own HTTP listener, refresh listener and load-more listener, so every response and
 * paging event lands in this one object.
 */
public class NBFireHydrantSearchActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerViews;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    private Context ctx;
    int status = 0;
    /**
     * Page numbers start at 1 and are sent with a page size of 10. Pull-to-refresh and the
     * RECORD_nbf event reset it to 1.
     */
    private int page = 1;
    /**
     * Null until the first list response is parsed.
     */
    NBFireHydrantListBean sheinfo;
    NBFHSearchListAdapter nadapter;
    /**
     * Filter values sent with every query; they start empty, but onCreate overwrites them from the
     * intent extras, and getStringExtra gives null for any extra the caller did not put.
     */
    private String imei = "";
    String devId = "";
    String proName = "";
    String proCode = "";
    post_return_bean itemInfo;
    MenuPopWindow menuPopWindow;
    /**
     * Raw screen coordinates of the last finger-down, reused by the long-press menu as its anchor.
     */
    private Point point = new Point();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_index1);
        ButterKnife.bind(this);
        // Registration here is paired with unregister in onDestroy; between the two, refrsesh
        // receives posted events on the main thread.
        EventBus.getDefault().register(this);
        ctx = this;
        iv_right.setVisibility(View.GONE);
        head.setTitle("室外消火栓");
        recyclerViews.setLayoutManager(new LinearLayoutManager(this));
        devId = getIntent().getStringExtra("devId");
        imei = getIntent().getStringExtra("imei");
        proName = getIntent().getStringExtra("proName");
        proCode = getIntent().getStringExtra("proCode");
        // The initial load uses what=0, the only path that creates the adapter; pull-to-refresh
        // and load-more need that adapter to exist.
        getList();

    }

    /**
     * Requests the current page with pageSize 10 under what=0, so its reply rebuilds the adapter;
     * onCreate calls it while page is still 1.
     */
    public void getList() {
        Request<String> req = NoHttpMan.creatRequest("/query_NB_OutHydrant");
        NoHttpMan.add(req, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(req, "proCode", proCode);
        NoHttpMan.add(req, "devId", devId);
        NoHttpMan.add(req, "imei", imei);
        NoHttpMan.add(req, "proName", proName);
        NoHttpMan.add(req, "page", page);
        NoHttpMan.add(req, "pageSize", 10);
        callSever.add(ctx, 0, req, this, true, true);
    }

    /**
     * Reloads page 1 through the what=0 path, so the adapter and all its listeners are rebuilt. It
     * takes "RECORD_nbf", the key the hydrant edit, add and delete post.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {
        // Other keys on the same Event type are ignored.
        if (event.key.equals("RECORD_nbf")) {
            page = 1;
            Request<String> req = NoHttpMan.creatRequest("/query_NB_OutHydrant");
            NoHttpMan.add(req, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(req, "proCode", proCode);
            NoHttpMan.add(req, "devId", devId);
            NoHttpMan.add(req, "imei", imei);
            NoHttpMan.add(req, "proName", proName);
            NoHttpMan.add(req, "page", page);
            NoHttpMan.add(req, "pageSize", 10);
            callSever.add(ctx, 0, req, this, true, true);

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is recorded, so the point stays where the long press began; the event
        // is still passed on unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得按下时的位置坐标，用于菜单popupWindow的显示位置定位
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Asks for confirmation before deleting row j; j indexes the adapter's current data, and the
     * row is read again when the confirm button is pressed.
     */
    private void delete(final int j) {
        AlertDialog.Builder builder  = new AlertDialog.Builder(NBFireHydrantSearchActivity.this);
        builder.setTitle("提示" ) ;
        builder.setMessage("确定删除"+nadapter.getItem(j).getProCodeName()+" "+nadapter.getItem(j).getDevId()+"设备？删除后将无法收到此设备数据，请谨慎操作！") ;
        builder.setPositiveButton( "确定" , new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Request<String> req = NoHttpMan.creatRequest("/delete_NB_OutHydrant");
                NoHttpMan.add(req, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(req, "pProcode", nadapter.getItem(j).getpProcode());
                NoHttpMan.add(req, "devId", nadapter.getItem(j).getDevId());
                // what=3 routes the server reply to the delete branch of onSucceed instead of the
                // list branches.
                callSever.add(ctx, 3, req, NBFireHydrantSearchActivity.this, true, true);

            }
        });
        // Cancel does nothing beyond closing the dialog.
        builder.setNegativeButton( "取消" , new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        //设置是否可以返回
        builder.setCancelable(true);
        builder.create().show();
    }
    @Override
    public void onSucceed(int what, String json) {
        // Every list response replaces sheinfo; a delete result does not. onLoadMoreRequested reads
        // its paging flag.
        if (what != 3) {
            sheinfo = JSON.parseObject(json, NBFireHydrantListBean.class);
        }
        switch (what) {
            case 0:
                try {
                    // A new adapter replaces any earlier one, so a reload also drops appended
                    // pages and resets the load-more state.
                    nadapter = new NBFHSearchListAdapter(sheinfo.getDatas().getList());

                    // The empty layout is placed in the RecyclerView's parent; when items are
                    // present, no empty view is set.
                    if (sheinfo.getDatas().getList() == null || sheinfo.getDatas().getList().size() == 0)
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerViews.getParent());
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Binds load-more to this activity, which triggers onLoadMoreRequested when
                    // the list scrolls near its end.
                    nadapter.setOnLoadMoreListener(this, recyclerViews);
                    recyclerViews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Opens the detail screen for the tapped device, passing its id,
                            // project code and project name.
                            NBFireHydrantListBean.Data.DataValue bean = (NBFireHydrantListBean.Data.DataValue) adapter.getItem(position);
                            Intent intent = new Intent(ctx, NBFireHydrant11DetailActivity.class);
                            intent.putExtra("id", bean.getDevId());
                            intent.putExtra("pProcode", bean.getpProcode());
                            intent.putExtra("proCodeName", bean.getProCodeName());
                            startActivity(intent);
                        }
                    });
                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                            // position and bean are copied into final locals so the anonymous menu
                            // can still use them after this callback returns.
                            final int j= position;
                            final NBFireHydrantListBean.Data.DataValue bean = nadapter.getItem(position);

                            menuPopWindow = new MenuPopWindow(ctx,nadapter.getItem(position).getDevId()) {
                                protected void onclick2() {
                                delete(j);

                            }

                                protected void onclick1() {
                                    Intent intent = new Intent(ctx, NBFireHydrantUpdataActivity.class);
                                    intent.putExtra("id", bean.getDevId());
                                    intent.putExtra("pProcode", bean.getpProcode());
                                    intent.putExtra("proCodeName", bean.getProCodeName());
                                    startActivity(intent);

                                }
                            };
                            // The menu opens at the raw touch point saved by dispatchTouchEvent.
                            menuPopWindow.showFromBottom(recyclerViews, point);

                            // Returning true consumes the long press, so no normal click follows.
                            return true;
                        }});
                    // The refresh listener is set only here, so pull-to-refresh works only after a
                    // what=0 response.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

                } catch (Exception e) {

                }
                break;


            case 1:
                // Stops the spinner, then replaces the list with page 1 from the refresh.
                swipeLayout.setRefreshing(false);
                nadapter.setNewData(sheinfo.getDatas().getList());

                break;
            case 2:
                swipeLayout.setRefreshing(false);
                // Appends the next page; for example, after page 2 arrives the adapter holds page
                // 1's rows followed by page 2's.
                nadapter.addData(sheinfo.getDatas().getList());
                nadapter.loadMoreComplete();
                break;
            case 3:
                itemInfo = JSON.parseObject(json, post_return_bean.class);
                // Errno "100" counts as success. The posted RECORD_nbf also reaches refrsesh in
                // this activity, so a successful delete starts both a what=0 reload and the what=1
                // refresh below.
                if (  itemInfo.getErrno().equals("100")) {
                    EventBus.getDefault().post(new Event<String>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("设备删除成功");
                } else {
                    new ToastManager(ctx).show("设备删除失败");
                }
                // The refresh runs on failure too, so the list reflects the server's state either
                // way.
                onRefresh();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Reset to 1 so a later load-more continues from page 2.
        page = 1;
        Request<String> req = NoHttpMan.creatRequest("/query_NB_OutHydrant");
        NoHttpMan.add(req, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(req, "proCode", proCode);
        NoHttpMan.add(req, "devId", devId);
        NoHttpMan.add(req, "imei", imei);
        NoHttpMan.add(req, "proName", proName);
        NoHttpMan.add(req, "page", page);
        NoHttpMan.add(req, "pageSize", 10);
        callSever.add(ctx, 1, req, this, true, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" ends paging; any other value, including a different string, requests
        // the next page.
        if (sheinfo.getDatas().getPage().getHasMore().equals("0")) {
            nadapter.loadMoreEnd(false);//recyclerview 加载更多结束
        } else {
            // page advances before the request, so with page 1 shown, the next call asks for page
            // 2.
            page++;
            Request<String> req = NoHttpMan.creatRequest("/query_NB_OutHydrant");
            NoHttpMan.add(req, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(req, "proCode", proCode);
            NoHttpMan.add(req, "devId", devId);
            NoHttpMan.add(req, "imei", imei);
            NoHttpMan.add(req, "proName", proName);
            NoHttpMan.add(req, "page", page);
            NoHttpMan.add(req, "pageSize", 10);
            callSever.add(ctx, 2, req, this, true, true);
        }
    }
}
