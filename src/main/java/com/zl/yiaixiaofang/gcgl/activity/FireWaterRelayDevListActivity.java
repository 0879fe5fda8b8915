/*
 * Shows the relay devices of one project in a list and lets the user open or delete them. onCreate
 * reads the project code from the intent and sends the list request with code 0. onSucceed then
 * builds the adapter and its click, long-click and pull-to-refresh handlers from that response.
 * Refreshes use code 1 and replace the data. Deletions use code 3 and then trigger both a code 0
 * reload through the event bus and a code 1 refresh. Each response is dispatched on the numeric
 * code passed to callSever.add, so a new request kind needs its own case.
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

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.FireWaterRelayDevListAdapter;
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

public class FireWaterRelayDevListActivity extends BaseActivity implements HttpListener<String>, android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    BaseTitle head;
    private Context ctx;
    RecyclerView recyclerviews;
    SwipeRefreshLayout swipeLayout;
    ImageView iv_right;


    private int page = 1;
    String devId="";
    String proname="";
    String proCODE="";
    FireWaterRelayDevListAdapter nadapter;
    FireWaterRelayDevListBean sheinfo;
    post_return_bean return_bean;
    Request<String> request;

    int status=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_water_relay_dev_list);
        ButterKnife.bind(this);
        // Registers for the delete-success event that case 3 of onSucceed posts; onDestroy
        // unregisters it again.
        EventBus.getDefault().register(this);
        ctx=this;
        head.setTitle("中继设备列表");
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        proname = getIntent().getStringExtra("proname");
        // The extra key is read as "proCode" with this casing, and the same key is passed on to
        // the child screens.
        proCODE = getIntent().getStringExtra("proCode");
        status=getIntent().getIntExtra("status",0);

        request = getRequest();
        // Code 0 selects the first-load branch of onSucceed, which creates the adapter; later
        // refreshes rely on that adapter already existing.
        callSever.add(ctx, 0, request, this, true, true);


    }

    /**
     * Builds the device-list query for the current project with devId and communicationNum sent
     * empty. The same request is used for the first load, event reloads and pull-to-refresh.
     */
    private Request<String> getRequest() {
        Request<String>  request = NoHttpMan.creatRequest("/getTransEquList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCODE);
        NoHttpMan.add(request, "devId", "");
        NoHttpMan.add(request, "communicationNum", "");
        return  request;
    }
    /**
     * 收到删除设备事件后重新加载列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {
        Log.d("posss","=======nbnbnbnnnbnnbnnbn=====");
        // Only the delete-success key is handled. It reloads with code 0, so the adapter and all
        // its listeners are created anew rather than updated.
        if (event.key.equals("RECORD_nbf")) {
            request = getRequest();
            callSever.add(ctx, 0, request, this, true, true);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep holding the destroyed activity and delivering events to
        // it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSucceed(int what, String response) {
        switch (what){
            case 0:
                sheinfo=JSON.parseObject(response,FireWaterRelayDevListBean.class);
                try {
                    nadapter = new FireWaterRelayDevListAdapter(sheinfo.getData());
                    // A null or empty list still gets an adapter, only with the empty layout
                    // placed in the RecyclerView's parent.
                    if (sheinfo.getData() == null || sheinfo.getData().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            FireWaterRelayDevListBean.Data data = (FireWaterRelayDevListBean.Data) adapter.getItem(position);
                            // Devices with child relays open the second-level relay list, and
                            // devices without any open the sensor list directly. Both screens get
                            // the item's project code and device id.
                            if(data.getChildList().size()>0) {
                                Intent intent = new Intent(ctx, FireWaterSecondRelayDevListActivity.class);
                                intent.putExtra("proCode", data.getProCode());
                                intent.putExtra("devId", data.getDevId());
                                startActivity(intent);
                            }else{
                                Intent intent = new Intent(ctx, FireWaterSensorListActivity.class);
                                intent.putExtra("proCode", data.getProCode());
                                intent.putExtra("devId", data.getDevId());
                                startActivity(intent);
                            }
                        }
                    });
                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                            //删除设备
                            AlertDialog.Builder builder = new AlertDialog.Builder(FireWaterRelayDevListActivity.this);
                            builder.setMessage("确定删除 "+nadapter.getItem(position).getLocation()+" "+nadapter.getItem(position).getDeviceTypeName()+" 设备?");
                            builder.setTitle("提示");
                            builder.setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            Request<String>  request = NoHttpMan.creatRequest("/deleteTransEquipment");
                                            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                                            // The device id is read from the adapter when the user
                                            // confirms, using the position captured on the long
                                            // press.
                                            NoHttpMan.add(request,"devId",nadapter.getItem(position).getDevId());
                                            callSever.add(ctx, 3, request, FireWaterRelayDevListActivity.this, true, true);
                                        }
                                    });
                            builder.setNegativeButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {

                                        }
                                    });
                            builder.setCancelable(true);
                            builder.create().show();
                            // Returning true marks the long press as handled.
                            return true;
                        }
                    });
                    // The refresh listener is attached only here, so pull-to-refresh does nothing
                    // until a first load has succeeded.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                }catch (Exception e){

                }
                break;
            case 1:
                sheinfo=JSON.parseObject(response,FireWaterRelayDevListBean.class);
                swipeLayout.setRefreshing(false);
                // Replaces the whole list and stops the spinner; this depends on the adapter
                // created in case 0.
                nadapter.setNewData(sheinfo.getData());
                break;

            case 2:
                sheinfo=JSON.parseObject(response,FireWaterRelayDevListBean.class);
                swipeLayout.setRefreshing(false);
                // Appends the received items instead of replacing them, then tells the adapter the
                // load-more has finished.
                nadapter.addData(sheinfo.getData());
                nadapter.loadMoreComplete();
                break;
            case 3:
                return_bean=JSON.parseObject(response,post_return_bean.class);
                // An errno of "0" counts as success; any other value shows the failure toast.
                if (return_bean.getErrno().equals("0")) {
                    EventBus.getDefault().post(new Event<String>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                }else{
                    new ToastManager(ctx).show("删除设备失败");
                }
                // Runs whatever the result. After a successful delete the list is therefore
                // fetched twice, once through the event posted above and once here.
                onRefresh();
                break;
        }
    }
    @Override
    public void onRefresh() {
        page=1;
        request = getRequest();
        callSever.add(ctx, 1, request, this, false, true);
    }


}
