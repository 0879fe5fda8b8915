/*
 * Shows a paged list of alarms for one project, fetched from /alarmListNew with handleType 3 and
 * ten items per page. The first request (what 0) builds the adapter and only then attaches the
 * item-click, load-more and pull-to-refresh listeners, so refresh (what 1) and load-more (what 2)
 * cannot start before the adapter exists. All three replies land in onSucceed, which stores the
 * parsed body in alarmListB. onLoadMoreRequested reads that stored body to decide whether another
 * page exists. The page field is shared state: refresh resets it to 0 and each load-more
 * increments it before sending.
 */
package com.zl.yiaixiaofang.gcgl.activity;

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
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.HuoJingListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.AlarmListB;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class GuZhangListActivity extends BaseActivity implements HttpListener<String>,
        BaseQuickAdapter.RequestLoadMoreListener,SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.main)
    LinearLayout main;
    private Context ctx;

    private CallSever callSever= CallSever.getRequestInstance();
    private HuoJingListAdapter huoJingListAdapter;
    /**
     * Most recent parsed reply of any kind; after a refresh it holds the refreshed first page, so
     * the hasMore check follows the last reply received.
     */
    private AlarmListB alarmListB;
    /**
     * Zero-based page index sent with each request; e.g. the initial load sends 0, two load-mores
     * send 1 then 2, and a refresh returns it to 0.
     */
    private int page=0;
    /**
     * Alarm type from the "type" extra, -1 if absent; it is sent as alarmType and forwarded to the
     * detail screen.
     */
    private int itype;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_refresh_recyclerview);
        ButterKnife.bind(this);
        ctx=this;
        main.setBackgroundColor(Color.parseColor("#f2f2f2"));
        head.setTitle(getIntent().getStringExtra("title"));
        itype=getIntent().getIntExtra("type",-1);
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        // Initial query; the what code 0 passed below routes its reply to the adapter-building
        // branch of onSucceed.
        Request request = NoHttpMan.creatRequest("/alarmListNew");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "alarmType", itype);
        NoHttpMan.add(request, "handleType", 3);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx,0, request, this, true,true);
    }

    @Override
    public void onSucceed(int what, String result) {
        alarmListB = JSON.parseObject(result, AlarmListB.class);
        switch (what){
            case 0:
                huoJingListAdapter=new HuoJingListAdapter(alarmListB.getDatas().getAlarm().getAlarmList());
                // A null or empty first page still gets an adapter, just with the empty_view
                // layout shown in the RecyclerView's parent.
                if (alarmListB.getDatas().getAlarm().getAlarmList()==null||alarmListB.getDatas().getAlarm().getAlarmList().size()==0){
                    huoJingListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                huoJingListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                huoJingListAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(huoJingListAdapter);
                huoJingListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The item is looked up through the adapter rather than a captured list,
                        // so it matches rows appended by load-more or replaced by refresh.
                        AlarmListB.DatasBean.AlarmBean.AlarmListBean item= (AlarmListB.DatasBean.AlarmBean.AlarmListBean)adapter.getItem(position);
                        Intent intent=new Intent(ctx,GuZhangInfoActivity.class);
                        intent.putExtra("type",itype);
                        intent.putExtra("id",item.getID());
                        intent.putExtra("procode",getIntent().getStringExtra("proCode"));
                        startActivity(intent);
                    }
                });
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(android.graphics.Color.rgb(47, 223, 189));
                break;
            case 1:
                swipeLayout.setRefreshing(false);
                // Refresh replaces the whole list with page 0.
                huoJingListAdapter.setNewData(alarmListB.getDatas().getAlarm().getAlarmList());
                break;
            case 2:
                swipeLayout.setRefreshing(false);
                // Load-more appends the new page and clears the adapter's loading state so the
                // next scroll to the bottom can trigger another request.
                huoJingListAdapter.addData(alarmListB.getDatas().getAlarm().getAlarmList());
                huoJingListAdapter.loadMoreComplete();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // hasMore is compared as the string "0"; any other value is treated as more pages being
        // available.
        if (alarmListB.getDatas().getAlarm().getPage().getHasMore().equals("0")){
            huoJingListAdapter.loadMoreEnd(false);
        }else {
            // Incremented before the request, so the field names the page being fetched.
            page++;
            Request request = NoHttpMan.creatRequest("/alarmListNew");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "alarmType", itype);
            NoHttpMan.add(request, "handleType", 3);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx,2, request, this, false,true);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 means a later load-more continues from page 1.
        page=0;
        Request request = NoHttpMan.creatRequest("/alarmListNew");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "alarmType", itype);
        NoHttpMan.add(request, "handleType", 3);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx,1, request, this, false,true);
    }
}
