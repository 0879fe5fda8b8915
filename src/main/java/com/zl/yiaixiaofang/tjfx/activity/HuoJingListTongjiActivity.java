/*
 * Shows a paged, pull-to-refresh list of alarm records for one alarm type, limited to the start
 * and end times carried in the launching Intent. Every page comes from the same /alarmListNewTime
 * request. The request code passed to callSever decides how onSucceed uses the reply: 0 builds the
 * adapter and wires its listeners, 1 replaces the list after a refresh, and 2 appends another
 * page. The page counter and the last parsed reply are shared between these paths, and tapping a
 * row opens that alarm's detail screen.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.activity.GuZhangInfoActivity;
import com.zl.yiaixiaofang.gcgl.adapter.HuoJingListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.AlarmListB;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.TongjiBaoBiaoInfo;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class HuoJingListTongjiActivity extends BaseActivity implements HttpListener<String> , BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private Context ctx;
    private HuoJingListAdapter huoJingListAdapter;
    /**
     * Holds the most recently parsed reply and is replaced on every success, whatever the request
     * code; onLoadMoreRequested reads its hasMore flag.
     */
    private AlarmListB alarmListB;
    /**
     * Zero-based index of the last page requested: the first load sends 0, each accepted load-more
     * increments it before sending, and a refresh sets it back to 0.
     */
    private int page=0;
    /**
     * Keeps only the latest load-more request, so that onRefresh has something to cancel.
     */
    private Request<String> moreRequest;
    private CallSever callSever=CallSever.getRequestInstance();
    private String type="";
    /**
     * Report entry taken from the "info" extra; onCreate reads its start and end times straight
     * away, so the extra must be present.
     */
    TongjiBaoBiaoInfo.DatasBean.ReportListBean listBeaninfo;
    @BindView(R.id.main)
    LinearLayout main;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_refresh_recyclerview);
        ButterKnife.bind(this);
        ctx=this;
        main.setBackgroundColor(Color.parseColor("#f2f2f2"));
        listBeaninfo = getIntent().getParcelableExtra("info");
        head.setTitle(getIntent().getStringExtra("title"));
        // type is sent as alarmType and later parsed with Integer.valueOf for the detail screen,
        // so it has to hold an integer string.
        type=getIntent().getStringExtra("type");
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        Request<String> request =NoHttpMan.creatRequest("/alarmListNewTime");
        NoHttpMan.add(request,"appKey",SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(request,"proCode",C.projectId);
        NoHttpMan.add(request,"alarmType",type);
        NoHttpMan.add(request,"handleType",3);
        NoHttpMan.add(request,"startTime",listBeaninfo.getStarTime());
        NoHttpMan.add(request,"endTime",listBeaninfo.getEndTime());
        NoHttpMan.add(request,"page",page);
        NoHttpMan.add(request,"pageSize",10);
        callSever.add(ctx,0,request,this,true,true);
    }

    @Override
    public void onSucceed(int what, String response) {
        alarmListB = JSON.parseObject(response, AlarmListB.class);
        switch (what){
            case 0:
                huoJingListAdapter=new HuoJingListAdapter(alarmListB.getDatas().getAlarm().getAlarmList());
                // A null or empty first page gets the empty view, but the adapter is still
                // installed so that a later refresh can fill it.
                if(alarmListB.getDatas().getAlarm().getAlarmList()==null||alarmListB.getDatas().getAlarm().getAlarmList().size()==0){
                    huoJingListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                huoJingListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                // Load-more requests from the adapter come back to onLoadMoreRequested on this
                // activity.
                huoJingListAdapter.setOnLoadMoreListener(this,recyclerview);
                recyclerview.setAdapter(huoJingListAdapter);
                huoJingListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        AlarmListB.DatasBean.AlarmBean.AlarmListBean alarmListBean = (AlarmListB.DatasBean.AlarmBean.AlarmListBean) adapter.getItem(position);
                        Intent intent=new Intent(ctx,GuZhangInfoActivity.class);
                        // Integer.valueOf throws if type is not numeric; the global
                        // C.HUOJING_JINRU flag is then set to "1" before the detail screen starts.
                        intent.putExtra("type",Integer.valueOf(type));
                        intent.putExtra("id",alarmListBean.getID());
                        intent.putExtra("procode",C.projectId);
                        C.HUOJING_JINRU="1";
                        startActivity(intent);
                    }
                });
                // The refresh listener is attached only after the first page arrives, so branch 1
                // never runs before the adapter exists.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 1:
                swipeLayout.setRefreshing(false);
                // A refresh replaces the whole list with the rows of page 0.
                huoJingListAdapter.setNewData(alarmListB.getDatas().getAlarm().getAlarmList());
                break;
            case 2:
                swipeLayout.setRefreshing(false);
                // New rows are appended, then loadMoreComplete releases the adapter's loading
                // state so it can ask for the following page.
                huoJingListAdapter.addData(alarmListB.getDatas().getAlarm().getAlarmList());
                huoJingListAdapter.loadMoreComplete();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // hasMore comes from whichever reply arrived last; "0" ends the footer instead of sending
        // a request. Example: if page 0 reports more, page becomes 1 and the request carries
        // page=1.
        if (alarmListB.getDatas().getAlarm().getPage().getHasMore().equals("0")){
            huoJingListAdapter.loadMoreEnd(false);
        }else {
            page++;
            Request<String> request =NoHttpMan.creatRequest("/alarmListNewTime");
            NoHttpMan.add(request,"appKey",SharedManager.getString(ctx,"appKey"));
            NoHttpMan.add(request,"proCode",C.projectId);
            NoHttpMan.add(request,"alarmType",type);
            NoHttpMan.add(request,"handleType",3);
            NoHttpMan.add(request,"startTime",listBeaninfo.getStarTime());
            NoHttpMan.add(request,"endTime",listBeaninfo.getEndTime());
            NoHttpMan.add(request,"page",page);
            NoHttpMan.add(request,"pageSize",10);
            moreRequest=request;
            callSever.add(ctx,2,request,this,false,true);
        }
    }

    @Override
    public void onRefresh() {
        // A load-more page requested before a refresh no longer matches the refreshed list.
        if (moreRequest!=null){
            moreRequest.cancel();
        }
        // Paging restarts here, so the next load-more after a refresh sends page=1 again.
        page=0;
        Request<String> request =NoHttpMan.creatRequest("/alarmListNewTime");
        NoHttpMan.add(request,"appKey",SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(request,"proCode",C.projectId);
        NoHttpMan.add(request,"alarmType",type);
        NoHttpMan.add(request,"handleType",3);
        NoHttpMan.add(request,"startTime",listBeaninfo.getStarTime());
        NoHttpMan.add(request,"endTime",listBeaninfo.getEndTime());
        NoHttpMan.add(request,"page",page);
        NoHttpMan.add(request,"pageSize",10);
        callSever.add(ctx,1,request,this,false,true);
    }
}
