/*
 * Lists one project's electrical devices from /electricListNew, with pull-to-refresh, paged
 * loading, a tap to open a device's sensor list, and a long press for an edit/delete menu.
 * Requests carry a what code that onSucceed switches on: 0 initial load, 1 refresh, 2 next page, 3
 * delete. The adapter and its listeners are built only when the what-0 response arrives.
 * dispatchTouchEvent records the last touch-down position so the long-press menu opens where the
 * finger was. A delete response of either result triggers a refresh, which reloads from page 1.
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
import com.zl.yiaixiaofang.gcgl.adapter.ElecDevListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.ElecDevListBean;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.MenuPopWindow;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

/**
 * 电气设备一览
 */
public class ElecDevListActivity extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * One-based page number sent with each list request. onCreate and onRefresh send 1, and each
     * load more adds one.
     */
    private int page = 1;
    private Context ctx;
    ElecDevListAdapter elecDevListAdapter;
    /**
     * Latest list response; its totalPages and currentPage drive the paging check in
     * onLoadMoreRequested.
     */
    ElecDevListBean elecDevListBean;
    /**
     * Parsed result of the most recent delete request.
     */
    post_return_bean itemInfo;
    MenuPopWindow menuPopWindow;
    /**
     * Raw screen coordinates of the most recent ACTION_DOWN. dispatchTouchEvent updates them and
     * the long-press menu uses them for its position.
     */
    private Point point = new Point();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elec_dev_list);
        ButterKnife.bind(this);
        ctx = this;
        head.setTitle(getIntent().getStringExtra("title"));
        // The layout manager is set here, before any response, while the adapter is attached only
        // in onSucceed.
        recyclerviews.setLayoutManager(new LinearLayoutManager(this));

        Request request = NoHttpMan.creatRequest("/electricListNew");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        // What code 0 routes the response to the setup branch of onSucceed.
        callSever.add(ctx, 0, request, this, false, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is recorded, and every event still goes on to super, so normal touch
        // handling is unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void showAlerDialog(final int pos) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定删除 " + elecDevListAdapter.getItem(pos).getAddress() + " 设备?")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new ToastManager(ctx).show("点击了删除");
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);//设置按钮文字颜色
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);//设置按钮文字颜色
    }

    /**
     * Asks for confirmation before deleting the device at the given adapter position. Confirming
     * sends /delete_trans_equipment with that item's proCode as "procode" and its equipmentId as
     * "devId"; cancelling or pressing back only closes the dialog.
     */
    public void delete(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定删除 " + elecDevListAdapter.getItem(position).getAddress() + " 设备?");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Request request = NoHttpMan.creatRequest("/delete_trans_equipment");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "procode", elecDevListAdapter.getItem(position).getProCode());
                NoHttpMan.add(request, "devId", elecDevListAdapter.getItem(position).getEquipmentId());
                Log.d("devId", "=====" + elecDevListAdapter.getItem(position).getEquipmentId());
                // The listener is the activity rather than the dialog's click listener, so the
                // result reaches onSucceed under what code 3.
                callSever.add(ctx, 3, request, ElecDevListActivity.this, true, true);

                return;
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                return;
            }
        });
        // 设置是否可以按返回键取消
        builder.setCancelable(true);
        // 创建对话框
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Every list response is first parsed as a device list. The delete response (case 3) is
     * parsed only as post_return_bean.
     */
    @Override
    public void onSucceed(int what, String response) {
        // Skipping this parse for code 3 keeps elecDevListBean on the last list page, which the
        // load-more check still relies on.
        if (what != 3) elecDevListBean = JSON.parseObject(response, ElecDevListBean.class);

        switch (what) {
            case 0:
                // The adapter takes the list nested at data.data. When that list is null or empty,
                // an empty view is shown in the RecyclerView's parent.
                elecDevListAdapter = new ElecDevListAdapter(elecDevListBean.getData().getData());

                if (elecDevListBean.getData().getData() == null || elecDevListBean.getData().getData().size() == 0) {
                    elecDevListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                }

                //开启加载动画
                elecDevListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                //上拉加载
                elecDevListAdapter.setOnLoadMoreListener(this, recyclerviews);
                recyclerviews.setAdapter(elecDevListAdapter);

                //点击item事件
                elecDevListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped item supplies the equipment id and proCode for the sensor
                        // list screen; the extra key is "ProCode" with a capital P.
                        ElecDevListBean.Data.ListData item = (ElecDevListBean.Data.ListData) adapter.getItem(position);
                        Intent intent = new Intent(ctx, ElecSensorListOfDevActivity.class);
                        intent.putExtra("devId", item.getEquipmentId());
                        intent.putExtra("ProCode", item.getProCode());
                        startActivity(intent);
                    }
                });
                //长按事件
                elecDevListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                        final ElecDevListBean.Data.ListData bean = (ElecDevListBean.Data.ListData) adapter.getItem(position);

                        // The menu is titled with the device name. onclick2 opens the delete
                        // confirmation, and onclick1 opens the edit screen with the device's
                        // fields as extras.
                        menuPopWindow=new MenuPopWindow(ctx,elecDevListAdapter.getItem(position).getDevName()) {
                            @Override
                            protected void onclick2() {
                                delete(position);
                            }

                            @Override
                            protected void onclick1() {
                                Intent intent = new Intent(ctx, ElecDevUpdateActivity.class);
                                intent.putExtra("id", bean.getEquipmentId());
                                intent.putExtra("proCodeName", bean.getProCodeName());
                                intent.putExtra("address", bean.getAddress());
                                intent.putExtra("thisAddTime", bean.getThisAddTime());
                                intent.putExtra("devName", bean.getDevName());
                                intent.putExtra("communicationNum", bean.getCommunicationNum());
                                intent.putExtra("hostNum", bean.getHostNum());
                                startActivity(intent);
                            }
                        };
                        // point holds the last touch-down from dispatchTouchEvent, so the menu
                        // appears at the long-pressed spot.
                        menuPopWindow.showFromBottom(recyclerviews,point);
                        // Returning true consumes the long press, so the item click does not
                        // fire when the finger lifts.
                        return true;
                    }
                });

                //自定义下拉刷新的圆形颜色
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 1:
                swipeLayout.setRefreshing(false);
                // A refresh replaces every row with page 1; this branch also handles the refresh
                // that follows a delete.
                elecDevListAdapter.setNewData(elecDevListBean.getData().getData());
                break;
            case 2:
                swipeLayout.setRefreshing(false);
                // Appends the page, then loadMoreComplete lets the adapter ask for the next page.
                elecDevListAdapter.addData(elecDevListBean.getData().getData());
                elecDevListAdapter.loadMoreComplete();
                break;
            case 3:
                itemInfo = JSON.parseObject(response, post_return_bean.class);
                // errno is compared as a string, and "0" means success. Only then is an Event with
                // key and value "RECORD_nbf" posted on the default EventBus for its subscribers.
                if (itemInfo.getErrno().equals("0")) {
                    EventBus.getDefault().post(new Event<String>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    new ToastManager(ctx).show("删除设备失败");
                }
                // Refreshes after both outcomes, so the list is reloaded from page 1 after every
                // delete attempt.
                onRefresh();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the server's paging fields, not the local counter. Example: with totalPages 3, once
        // page 3 arrives currentPage is 3, the values are equal and loadMoreEnd(false) stops
        // requests; with currentPage 2, page goes from 2 to 3 and a what-2 request is sent.
        if (elecDevListBean.getData().getTotalPages() == elecDevListBean.getData().getCurrentPage()) {
            elecDevListAdapter.loadMoreEnd(false);
        } else {
            page = page + 1;
            Request request = NoHttpMan.creatRequest("/electricListNew");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }

    @Override
    public void onRefresh() {
        // Back to the first page, so the next load more asks for page 2.
        page = 1;
        Request request = NoHttpMan.creatRequest("/electricListNew");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 1, request, this, false, true);
    }
}
