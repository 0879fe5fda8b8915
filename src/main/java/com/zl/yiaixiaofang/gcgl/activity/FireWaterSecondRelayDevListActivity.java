/*
 * Shows the devices listed under one relay device and lets the user open or delete them. onCreate
 * reads the project code and relay devId from the starting intent and sends a /getTransEquList
 * request. onSucceed routes each response by its request code: 0 builds the adapter and its
 * listeners, 1 replaces the list on swipe refresh, 2 appends to it, and 3 handles a delete result.
 * A successful delete posts a RECORD_nbf event. This activity receives that event itself through
 * the EventBus registration made in onCreate and removed in onDestroy, so the list is rebuilt.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.FireWaterSecRelayDevListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.FireWaterRelayDevListBean;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 中继器下 中继设备列表
 */

public class FireWaterSecondRelayDevListActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The last list request sent; getRequest replaces it with a fresh one before each load.
     */
    Request<String> request;

    @BindView(R.id.head)
    BaseTitle head;

    /**
     * The most recent parsed list response; only the child list of its first data entry is ever
     * shown.
     */
    FireWaterRelayDevListBean sheinfo;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.iv_right)
    ImageView iv_right;

    post_return_bean return_bean;

    private Context ctx;
    private int page = 1;

    /**
     * The relay device id from the intent extra "devId", sent with every list request so the
     * server returns that relay's devices.
     */
    String devId = "";
    String proname = "";
    String proCODE = "";
    int status = 0;


    FireWaterSecRelayDevListAdapter nadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_water_relay_dev_list);
        ButterKnife.bind(this);
        // Registered here so that RECORD_nbf events reach refrsesh; onDestroy unregisters, and the
        // two must stay paired or the bus keeps a reference to a destroyed activity.
        EventBus.getDefault().register(this);
        ctx = this;
        head.setTitle("中继设备列表");
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        proname = getIntent().getStringExtra("proname");
        proCODE = getIntent().getStringExtra("proCode");
        devId = getIntent().getStringExtra("devId");
        status = getIntent().getIntExtra("status", 0);
        request = getRequest();
        // Request code 0 sends the response to the setup branch of onSucceed, which creates the
        // adapter that codes 1 and 2 later reuse.
        callSever.add(ctx, 0, request, this, true, true);
    }

    /**
     * Builds a new list request on each call from the stored appKey and the intent's proCode and
     * devId, so every reload queries the same relay.
     */
    private Request<String> getRequest() {
        Request<String> request = NoHttpMan.creatRequest("/getTransEquList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCODE);
        NoHttpMan.add(request, "devId", devId);
        NoHttpMan.add(request, "communicationNum", "");
        return request;
    }


    /**
     * Reloads the list from scratch with request code 0 when a RECORD_nbf event arrives, including
     * the one this activity posts after a delete; other keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {
        Log.d("posss", "=======nbnbnbnnnbnnbnnbn=====");
        if (event.key.equals("RECORD_nbf")) {
            request = getRequest();
            callSever.add(ctx, 0, request, this, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 0:
                sheinfo = JSON.parseObject(response, FireWaterRelayDevListBean.class);
                // An exception in this block is logged and shown as a toast. The adapter, click
                // handlers and refresh listener are then not set up.
                try {
                    // The first data entry's childList feeds the adapter; with no data entries the
                    // adapter gets null, and the next lines attach the empty layout instead.
                    nadapter = new FireWaterSecRelayDevListAdapter(sheinfo.getData() == null || sheinfo.getData().size() == 0 ? null : sheinfo.getData().get(0).getChildList());
                    if (sheinfo.getData() == null || sheinfo.getData().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    recyclerviews.setAdapter(nadapter);

                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Opens the sensor list for the tapped child device, passing that
                            // device's own proCode and devId rather than the relay's.
                            FireWaterRelayDevListBean.Data.ChildList proinfo = (FireWaterRelayDevListBean.Data.ChildList) adapter.getItem(position);
                            Intent it2 = new Intent(ctx, FireWaterSensorListActivity.class);
                            it2.putExtra("proCode", proinfo.getProCode());
                            it2.putExtra("devId", proinfo.getDevId());
                            startActivity(it2);

                        }
                    });
                    //删除设备
                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(FireWaterSecondRelayDevListActivity.this);
                            // The message names the item's location and device type so the user
                            // can see which device will be removed.
                            builder.setMessage("确定删除 " + nadapter.getItem(position).getLocation() + " " + nadapter.getItem(position).getDeviceTypeName() + " 设备?");
                            builder.setTitle("提示");
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Request<String> request = NoHttpMan.creatRequest("/deleteTransEquipment");
                                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                                    // Looks the item up again by the captured position when the
                                    // user confirms; request code 3 routes the server reply to the
                                    // delete branch of onSucceed.
                                    NoHttpMan.add(request, "devId", nadapter.getItem(position).getDevId());
                                    callSever.add(ctx, 3, request, FireWaterSecondRelayDevListActivity.this, true, true);
                                }
                            });

                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.setCancelable(true);
                            builder.create().show();
                            // Returning true consumes the long press, so the item click listener
                            // does not also open the sensor list.
                            return true;
                        }
                    });
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {
                    Log.e("FireWaterSecondRelay", "relay device list response could not be handled", e);
                    new ToastManager(ctx).show("加载设备列表失败");
                }
                break;
            // Swipe refresh result: stops the spinner and replaces the adapter data with the first
            // entry's child list, or with null when no entries come back.
            case 1:
                sheinfo = JSON.parseObject(response, FireWaterRelayDevListBean.class);
                swipeLayout.setRefreshing(false);
                nadapter.setNewData(sheinfo.getData() == null || sheinfo.getData().size() == 0 ? null : sheinfo.getData().get(0).getChildList());
                break;
            case 2:
                sheinfo = JSON.parseObject(response, FireWaterRelayDevListBean.class);
                swipeLayout.setRefreshing(false);
                // Appends the first entry's child list to the rows already shown, then ends the
                // adapter's load-more state.
                nadapter.addData(sheinfo.getData().get(0).getChildList());
                nadapter.loadMoreComplete();
                break;
            case 3:
                return_bean = JSON.parseObject(response, post_return_bean.class);
                // An errno of "0" counts as success; the posted event then reaches refrsesh, which
                // rebuilds the adapter through code 0.
                if (return_bean.getErrno().equals("0")) {
                    EventBus.getDefault().post(new Event<String>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    new ToastManager(ctx).show("删除设备失败");
                }
                // Runs after both outcomes, so the list is requested again with code 1 even when
                // deletion failed; on success this adds a second reload next to the event-driven
                // one.
                onRefresh();
                break;
        }
    }

    /**
     * Called by the swipe layout once the code 0 branch has registered this listener, and called
     * directly after a delete; resets page to 1 and reloads through code 1.
     */
    @Override
    public void onRefresh() {
        page = 1;
        request = getRequest();
        callSever.add(ctx, 1, request, this, false, true);
    }
}
