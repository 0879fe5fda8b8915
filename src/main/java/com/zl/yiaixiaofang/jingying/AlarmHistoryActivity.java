/*
 * Shows a camera's alarm history for the project and camera named in the intent extras, five
 * records per request, in a list with pull-to-refresh and load-more. All three request paths post
 * to the same endpoint, and the request id tells onSucceed how to use the reply: 0 builds the
 * adapter, 1 replaces the list and 2 appends a page. The page field is shared: refresh resets it
 * to 1, and load-more increments it before sending. Refresh and load-more rely on the adapter and
 * listeners that the first response creates.
 */
package com.zl.yiaixiaofang.jingying;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.adapter.TimeAdapter;
import com.zl.yiaixiaofang.gcgl.bean.JingyingHisDataBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

public class AlarmHistoryActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.head)
    BaseTitle head;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    TimeAdapter adapter;
    private Context ctx;

    /**
     * Holds the most recent response; onLoadMoreRequested reads its total page count.
     */
    JingyingHisDataBean jingyingHisDataBean;

    /**
     * Number of the last page requested, starting at 1.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_refresh_recyclerview);
        ButterKnife.bind(this);
        ctx = this;
        head.setTitle("报警历史");
        // Id 0 marks the first load, which builds the adapter.
        getData(0);
    }

    private void getData(int msg) {
        Request request = NoHttp.createStringRequest(PrefUtility.get("vedioMonitor", "") + "/getAlarmHistory_GIC", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        request.add("proCode", getIntent().getStringExtra("proCode"));
        request.add("cameraId", getIntent().getStringExtra("cameraId"));
        request.add("page", page);
        request.add("pageSize", "5");
        // The msg argument becomes the what id that onSucceed receives.
        callSever.add(this, msg, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String s) {
        if (what == 0) {
            jingyingHisDataBean = JSON.parseObject(s, JingyingHisDataBean.class);
            // The layout manager, adapter and both listeners are set up only here, so refresh and
            // load-more cannot start before the first page arrives.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new TimeAdapter(jingyingHisDataBean.getData().getData());
            adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
            adapter.setOnLoadMoreListener(this, mRecyclerView);
            mRecyclerView.setAdapter(adapter);
            swipeLayout.setOnRefreshListener(this);
            swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        } else if (what == 1) {
            jingyingHisDataBean = JSON.parseObject(s, JingyingHisDataBean.class);
            // Stops the refresh spinner after the list has been replaced with page 1.
            swipeLayout.setRefreshing(false);
            adapter.setNewData(jingyingHisDataBean.getData().getData());
        } else if (what == 2) {
            jingyingHisDataBean = JSON.parseObject(s, JingyingHisDataBean.class);
            swipeLayout.setRefreshing(false);
            adapter.addData(jingyingHisDataBean.getData().getData());
            // Tells the adapter that this page has loaded, so a later scroll can request the next
            // one.
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1, so the next load-more requests page 2.
        page = 1;
        Request request = NoHttp.createStringRequest(PrefUtility.get("vedioMonitor", "") + "/getAlarmHistory_GIC", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        request.add("proCode", getIntent().getStringExtra("proCode"));
        request.add("cameraId", getIntent().getStringExtra("cameraId"));
        request.add("page", page);
        request.add("pageSize", "5");
        callSever.add(this, 1, request, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops when the last page has already been requested; for example, with totalPages "3"
        // and page 3, loadMoreEnd(false) keeps the end-of-list view visible.
        if (Integer.parseInt(jingyingHisDataBean.getData().getTotalPages()) <= page) {
            adapter.loadMoreEnd(false);
        } else {
            // The page is incremented before the request; for example, from page 1 of 3 this asks
            // for page 2.
            page++;
            Request request = NoHttp.createStringRequest(PrefUtility.get("vedioMonitor", "") + "/getAlarmHistory_GIC", RequestMethod.POST);
            request.add("appKey", SharedManager.getString(ctx, "appKey"));
            request.add("proCode", getIntent().getStringExtra("proCode"));
            request.add("cameraId", getIntent().getStringExtra("cameraId"));
            request.add("page", page);
            request.add("pageSize", "5");
            callSever.add(this, 2, request, this, false, true);
        }
    }
}
