/*
 * Lists sensors filtered by project code, device id and status in a RecyclerView, fetched ten per
 * page, with pull-to-refresh, load-more paging, tap to open details and long press to delete.
 * Every network reply comes back to onSucceed, where the request code picks the path: 0 builds a
 * fresh adapter and its listeners, 1 replaces the list, 2 appends a page and 3 handles a delete
 * result. The shared page field and the latest parsed response in sheinfo drive paging, and codes
 * 1 and 2 rely on the adapter made by code 0. A successful delete posts a RECORD_nbf event on
 * EventBus, which this activity also receives and answers with a full reload.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.FireWaterSensorListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.FireWaterSensorListBean;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class FireWaterSensorList2Activity extends BaseActivity implements IViewEventListener, HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private Context ctx;
    FireWaterSensorListAdapter nadapter;

    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Holds the last first-page request built by getRequest.
     */
    Request<String> request;
    // current page number
    private int page = 0;
    /**
     * Most recent parsed list response; onLoadMoreRequested reads its page and total page count.
     */
    FireWaterSensorListBean sheinfo;
    String devId="";
    String proname="";
    String proCODE="";
    String count = "";
    String status="";
    String imei = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_water_relay_dev_list1);
        ButterKnife.bind(this);
        // Registers for events so that a posted RECORD_nbf reloads this list; onDestroy undoes the
        // registration.
        EventBus.getDefault().register(this);
        ctx = this;
        recyclerviews.setLayoutManager(new LinearLayoutManager(this));

        proname = getIntent().getStringExtra("proname");
        proCODE = getIntent().getStringExtra("proCode");
        //获取topActivity传过来的device ID
        Intent in=getIntent();
        if(in.getStringExtra("devId")!=null) {
            devId = getIntent().getStringExtra("devId");
        }
        else{
            devId="";
        }
        if(in.getStringExtra("imei")!=null) {
            imei = getIntent().getStringExtra("imei");
        }
        else{
            imei="";
        }
        status = getIntent().getStringExtra("status");
        request=getRequest();
        // Code 0 makes onSucceed build the adapter and its listeners from the first page.
        callSever.add(ctx, 0,request, this, true, true);
    }
    /**
     * Resets paging to the first page and builds the list request with ten items per page;
     * onRefresh and onLoadMoreRequested build the same request by hand with their own page value.
     */
    private Request<String> getRequest(){
        page = 1 ;
        Request<String> request= NoHttpMan.creatRequest("/getTransEquSensorList");
        NoHttpMan.add(request,"appKey", SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(request,"proCode",proCODE);
        NoHttpMan.add(request,"devId",devId);
        NoHttpMan.add(request,"status",status);
        NoHttpMan.add(request,"page",page);
        NoHttpMan.add(request,"pageSize",10);
        return request;
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> msg) {
        Log.d("posss","=======nbnbnbnnnbnnbnnbn=====");
        // Only this key triggers a reload. It uses code 0, so the adapter and all its listeners
        // are created again.
        if(msg.key.equals("RECORD_nbf")){
            request=getRequest();
            callSever.add(ctx, 0,request, this, true, true);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to a destroyed activity and from
        // holding on to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onUpdate(View v, int tag) {

    }
    /**
     * Last parsed reply to a delete request.
     */
    post_return_bean return_bean;
    @Override
    public void onSucceed(int what, String result) {
        switch (what){
            case 0:
                //看有多少数据，num
                sheinfo = JSON.parseObject(result, FireWaterSensorListBean.class);
                count = sheinfo.getData().getCount();
                try {
                    nadapter=new FireWaterSensorListAdapter(sheinfo.getData().getData());
                    // When there are no items, the empty layout is shown in the RecyclerView's
                    // parent instead of a blank list.
                    if (sheinfo.getData().getData() == null || sheinfo.getData().getData().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    // 必要时可以关闭此功能节省资源（移动端会有多余的动画）
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Scrolling to the end of the list now calls onLoadMoreRequested.
                    nadapter.setOnLoadMoreListener(this,recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The tapped item's project code, sensor id and sensor type tell the
                            // detail screen which sensor to show.
                            FireWaterSensorListBean.Data.DataValue item= (FireWaterSensorListBean.Data.DataValue)adapter.getItem(position);
                            Intent intent = new Intent(ctx,FireWaterSensorDetailActivity.class);
                            intent.putExtra("proCode",item.getProCode());
                            intent.putExtra("sensorId",item.getSensorId());
                            intent.putExtra("sensorType",item.getSensorType());
                            startActivity(intent);
                        }
                    });
                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                            // Asks for confirmation before anything is deleted, naming the sensor
                            // by its location and type.
                            AlertDialog.Builder build = new AlertDialog.Builder(FireWaterSensorList2Activity.this);
                            build. setMessage("确定删除 "
                                    +nadapter.getItem(position).getLocation()+" "
                                    + nadapter.getItem(position).getSensorType()+" 设备?");
                            build. setTitle("提示" );
                            build.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The sensor id is read from the adapter when the button is
                                    // pressed, and the reply comes back as code 3.
                                    Request<String> request= NoHttpMan.creatRequest("/deleteTransEquSensor");
                                    NoHttpMan.add(request,"appKey", SharedManager.getString(ctx,"appKey"));
                                    NoHttpMan.add(request,"sensorId",nadapter.getItem(position).getSensorId());
                                    callSever.add(ctx, 3,request, FireWaterSensorList2Activity.this, true, true);
                                }
                            });
                            build.setNegativeButton("取消" , new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            build.setCancelable(true);
                            AlertDialog dialog = build.create();
                            dialog.show();

                            // Returning true marks the long press as handled.
                            return true;
                        }
                    });
                    // Pull-to-refresh is hooked up only here, so it does nothing until a first
                    // page has loaded.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {

                }

                break;
            case 1:
                sheinfo = JSON.parseObject(result, FireWaterSensorListBean.class);
                // Stops the refresh spinner and swaps in the new first page, keeping the adapter
                // and its listeners as they are.
                swipeLayout.setRefreshing(false);
                nadapter.setNewData(sheinfo.getData().getData());
                break;
            case 2:
                sheinfo = JSON.parseObject(result, FireWaterSensorListBean.class);
                swipeLayout.setRefreshing(false);
                // Appends the next page and tells the adapter that loading has finished, so it can
                // ask for more at the end of the list.
                nadapter.addData(sheinfo.getData().getData());
                nadapter.loadMoreComplete();
                break;
            case 3:
                return_bean=JSON.parseObject(result,post_return_bean.class);

                // An errno of "0" means the delete succeeded, and only then is RECORD_nbf posted,
                // which reloads this list with code 0. In both cases the list is also refreshed
                // with code 1 below.
                if(return_bean.getErrno().equals("0")){
                    EventBus.getDefault().post(new Event<String>("RECORD_nbf","RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                }else{
                    new ToastManager(ctx).show("删除设备失败");
                }
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Starts again from page 1, so later load-more requests continue from page 2; the reply
        // comes back as code 1.
        page = 1 ;
        Request<String> request= NoHttpMan.creatRequest("/getTransEquSensorList");
        NoHttpMan.add(request,"appKey", SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(request,"proCode",proCODE);
        NoHttpMan.add(request,"devId",devId);
        NoHttpMan.add(request,"status",status);
        NoHttpMan.add(request,"page",page);
        NoHttpMan.add(request,"pageSize",10);
        callSever.add(ctx, 1,request, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // 判断是是否到达总页数
        if (sheinfo.getData().getPage().equals(sheinfo.getData().getTotalPages())) {
            nadapter.loadMoreEnd(false);
        } else {
            // Advanced before the request, so the page field matches the page being fetched.
            page++;
            Request<String> request= NoHttpMan.creatRequest("/getTransEquSensorList");
            NoHttpMan.add(request,"appKey", SharedManager.getString(ctx,"appKey"));
            NoHttpMan.add(request,"proCode",proCODE);
            NoHttpMan.add(request,"devId",devId);
            NoHttpMan.add(request,"status",status);
            NoHttpMan.add(request,"page",page);
            NoHttpMan.add(request,"pageSize",10);
            callSever.add(ctx, 2,request, this, false, true);

        }
    }
}
