/*
 * Shows one page at a time of 3028WN device records for the project code passed in the Intent, and
 * lets the user refresh, page further, open a record, or edit or delete one through a long-press
 * menu. Every list request shares one parameter set, and its request code (0 first load, 1
 * refresh, 2 next page, 3 delete) tells onSucceed whether to rebuild, replace or append the
 * adapter data. The field page is reset to 1 before each full load and stepped up only for
 * load-more. The touch position recorded in dispatchTouchEvent is where the long-press menu
 * appears.
 */
package com.zl.yiaixiaofang.tjfx.activity;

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
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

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
import com.zl.yiaixiaofang.tjfx.Bean.FW3028wnListBean;
import com.zl.yiaixiaofang.tjfx.adapter.FW3028wnListAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.MenuPopWindow;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class FireWater3028wnList2Activity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    Request<String> request;

    /**
     * Most recent parsed list response; onLoadMoreRequested reads its page and totalPages to
     * decide whether more pages exist.
     */
    FW3028wnListBean sheinfo;
    FW3028wnListAdapter nadapter;
    post_return_bean itemInfo;
    private Context ctx;
    /**
     * Page number sent with the next list request; it is 1 after any full load or refresh, and is
     * raised only just before a load-more request.
     */
    private int page = 1;
    MenuPopWindow menuPopWindow;

    String devId = "";
    String proname = "";
    String proCODE = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_water3028wn_list3);
        ButterKnife.bind(this);
        // Registration here is paired with unregister in onDestroy, so RECORD_nb events reach this
        // screen only while it exists.
        EventBus.getDefault().register(this);
        ctx = this;
        head.setTitle(getIntent().getStringExtra("title"));
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        proname = getIntent().getStringExtra("proname");
        proCODE = getIntent().getStringExtra("proCode");
        getRequest();
    }

    private void getRequest() {
        page = 1;
        Request request = NoHttpMan.creatRequest("/get_3028WN_by_page");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        // Status filter from the Intent, sent as 0 when the extra is absent.
        NoHttpMan.add(request, "status", getIntent().getIntExtra("status", 0));
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, true, true);
    }

    /**
     * Handles events on the main thread; only the key RECORD_nb triggers work, a full reload under
     * code 0 that builds a new adapter and attaches its listeners again.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event< String > event) {
        Log.d("posss", "=======nbnbnbnnnbnnbnnbn=====");
        if (event.key.equals("RECORD_nb")) {
            page = 1;
            Request request = NoHttpMan.creatRequest("/get_3028WN_by_page");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "status", getIntent().getIntExtra("status", 0));
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 0, request, this, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep the destroyed activity and still deliver events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSucceed(int what, String result) {
        switch (what) {
            case 0:
                // Code 0 is the full load from onCreate or a RECORD_nb event; each time it
                // replaces the adapter rather than updating the old one.
                sheinfo = JSON.parseObject(result, FW3028wnListBean.class);
                try {
                    // All setup sits in this try. Any exception, such as a null data block,
                    // skips the rest, leaving no click, load-more or refresh listeners attached;
                    // the catch logs it and shows a load failure.
                    nadapter = new FW3028wnListAdapter(sheinfo.getData().getData());
                    // The empty view is added only after the adapter exists; a null or zero-size
                    // list both count as empty.
                    if (sheinfo.getData().getData() == null || sheinfo.getData().getData().size() == 0)
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // A tap opens the detail screen for the tapped item, passing its
                            // device id, project code and project name.
                            FW3028wnListBean.Data.DataValue info = (FW3028wnListBean.Data.DataValue) adapter.getItem(position);
                            Intent intent = new Intent(ctx, FireWater3028wnDetailActivity.class);
                            intent.putExtra("id", info.getDevId());
                            intent.putExtra("pProcode", info.getProCode());
                            intent.putExtra("proCodeName", info.getProCodeName());
                            startActivity(intent);
                        }
                    });
                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                            FW3028wnListBean.Data.DataValue bean = (FW3028wnListBean.Data.DataValue) adapter.getItem(position);
                            // The menu gets the tapped device id; onclick1 opens the update screen
                            // for that item and onclick2 asks for confirmation before deleting it.
                            menuPopWindow = new MenuPopWindow(ctx, (nadapter.getItem(position).getDevId())) {
                                @Override
                                protected void onclick2() {
                                    delete(position);
                                }

                                @Override
                                protected void onclick1() {
                                    Intent intent = new Intent(ctx, FireWater3028wnUpdateActivity.class);
                                    intent.putExtra("id", bean.getDevId());
                                    intent.putExtra("proCode", bean.getProCode());
                                    intent.putExtra("proCodeName", bean.getProCodeName());
                                    startActivity(intent);
                                }
                            };
                            menuPopWindow.showFromBottom(recyclerviews, point);
                            // Returning true consumes the long press, so the normal item click
                            // does not also run.
                            return true;
                        }
                    });
                    // The refresh listener is attached only here, after a first load that got this
                    // far.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {
                    Log.e("FireWater3028wnList2", "device list response could not be handled", e);
                    new ToastManager(ctx).show("加载设备列表失败");
                }
                break;
            case 1:
                sheinfo = JSON.parseObject(result, FW3028wnListBean.class);
                swipeLayout.setRefreshing(false);
                // Code 1 is a pull-to-refresh or post-delete reload: page 1 replaces all shown
                // items.
                nadapter.setNewData(sheinfo.getData().getData());
                break;
            case 2:
                sheinfo = JSON.parseObject(result, FW3028wnListBean.class);
                swipeLayout.setRefreshing(false);
                // Code 2 appends the next page; loadMoreComplete re-arms the footer so a later
                // scroll can ask for another page.
                nadapter.addData(sheinfo.getData().getData());
                nadapter.loadMoreComplete();
                break;
            case 3:
                itemInfo = JSON.parseObject(result, post_return_bean.class);
                // The delete counts as successful only when errno is the string "0"; success also
                // broadcasts RECORD_nbf to other subscribers.
                if (itemInfo.getErrno().equals("0")) {
                    EventBus.getDefault().post(new Event<>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    new ToastManager(ctx).show("删除设备失败");
                }
                // The list reloads from page 1 whether the delete succeeded or failed.
                onRefresh();
                break;
        }
    }

    /**
     * Raw screen coordinates of the latest touch-down; the activity sees the touch before the list
     * does, so the long-press handler reads the position of the current gesture.
     */
    private Point point = new Point();

    // Remember where the touch started so the popup menu can be placed there
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) event.getRawX();
            point.y = (int) event.getRawY();
        }
        // Touches are only observed here and always passed on unchanged.
        return super.dispatchTouchEvent(event);
    }


    /**
     * Shows a confirmation dialog naming the item; only the positive button sends the delete
     * request, whose reply arrives under code 3.
     */
    private void delete(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定删除 " + nadapter.getItem(position).getProCodeName() + " " + (nadapter.getItem(position).getDevId()) + " 设备？ 删除后将无法收到此设备数据，请谨慎操作！");
        builder.setTitle("提示");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Request request = NoHttpMan.creatRequest("/delete_3028WN");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
                // The device id is read again from the adapter at the captured position when the
                // user confirms.
                NoHttpMan.add(request, "devId", nadapter.getItem(position).getDevId());
                callSever.add(ctx, 3, request, FireWater3028wnList2Activity.this, true, true);
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // Tapping outside the dialog or pressing back closes it like "取消", with no request sent.
        builder.setCancelable(true);
        builder.create().show();
    }

    @Override
    public void onRefresh() {
        page = 1;
        Request request = NoHttpMan.creatRequest("/get_3028WN_by_page");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "status", getIntent().getIntExtra("status", 0));
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        // Request code 1 routes the reply to the branch that replaces the data and stops the
        // refresh spinner.
        callSever.add(ctx, 1, request, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Compares the page number and total reported by the last response, not the local counter:
        // page 5 of 5 ends loading, while page 2 of 5 raises page to 3 and requests it under code
        // 2.
        if (sheinfo.getData().getPage().equals(sheinfo.getData().getTotalPages())) {
            nadapter.loadMoreEnd(false);
        } else {
            page++;
            Request request = NoHttpMan.creatRequest("/get_3028WN_by_page");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "status", getIntent().getIntExtra("status", 0));
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }

}
