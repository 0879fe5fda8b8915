/*
 * Shows a paged list of one gas device's alarm records, ten per page, with pull-to-refresh and
 * loading on scroll. Every request goes through getData, which asks for the page held in the page
 * field, for the proCode and devId from the intent, filtered to alarmStatus "Abnormal". The
 * request code tells onSucceed what to do: 0 builds the adapter and hooks up refresh and
 * load-more, 1 replaces the list after a refresh, and 2 appends the next page. The header event
 * opens another history screen for the same device.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.NBGasHisDataBean;
import com.zl.yiaixiaofang.tjfx.adapter.NBGasAlarmInfoAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;

public class NBGasAlarmHistoryActivity extends BaseActivity implements IViewEventListener, HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private Context ctx;

    /**
     * Last parsed response. onLoadMoreRequested reads its total page count.
     */
    NBGasHisDataBean jingyingHisDataBean;
    NBGasAlarmInfoAdapter adapter;

    /**
     * Page number sent with each request, starting at 1. Refresh resets it and load-more advances
     * it before asking.
     */
    int page = 1;
    private String proCode = "";
    private String devId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_right_recyclerview);
        ButterKnife.bind(this);
        ctx = this;
        head.setTitle("报警历史");
        head.setEventListener(this);
        proCode = getIntent().getStringExtra("proCode");
        devId = getIntent().getStringExtra("devId");
        getData(0);
    }
    /**
     * The what argument only labels the request so onSucceed can choose between initial load,
     * refresh and append. The page sent is whatever the field holds when this is called.
     */
    private void getData(int what) {
        Request request2 = NoHttpMan.creatRequest("/get_H68N_history_by_page");
        NoHttpMan.add(request2, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request2, "proCode", proCode);
        NoHttpMan.add(request2, "devId", devId);
        NoHttpMan.add(request2, "alarmStatus", "Abnormal");
        NoHttpMan.add(request2, "page", page);
        NoHttpMan.add(request2, "pageSize", 10);
        callSever.add(ctx, what, request2, this, true, true);
    }
    @Override
    public void onSucceed(int what, String json) {
        switch (what) {
            case 1:
                jingyingHisDataBean = JSON.parseObject(json, NBGasHisDataBean.class);
                swipeLayout.setRefreshing(false);
                adapter.setNewData(jingyingHisDataBean.getData().getData());
                break;
            case 0:
                jingyingHisDataBean = JSON.parseObject(json, NBGasHisDataBean.class);
                // The adapter, the load-more hook and the refresh listener are created only once
                // the first page arrives, so neither refresh nor load-more can run before the
                // adapter exists.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                adapter = new NBGasAlarmInfoAdapter(jingyingHisDataBean.getData().getData());
                // The empty view is set only on this first load. A refresh that returns no rows
                // does not set one.
                if (jingyingHisDataBean.getData().getData() == null || jingyingHisDataBean.getData().getData().size() == 0) {
                    adapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent());
                }
                adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                adapter.setOnLoadMoreListener(this, mRecyclerView);
                mRecyclerView.setAdapter(adapter);


                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;

            case 2:
                jingyingHisDataBean = JSON.parseObject(json, NBGasHisDataBean.class);
                swipeLayout.setRefreshing(false);


                adapter.addData(jingyingHisDataBean.getData().getData());
                adapter.loadMoreComplete();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Starting over at page 1 lets load-more count again from the first page.
        page = 1;
        getData(1);
    }


    @Override
    public void onLoadMoreRequested() {
        // For example, with totalPages "3", page 2 moves to 3 and sends request code 2, while page
        // 3 ends loading. totalPages is a string, so a non-numeric value makes parseInt throw
        // NumberFormatException.
        if (Integer.parseInt(jingyingHisDataBean.getData().getTotalPages()) <= page) {
            adapter.loadMoreEnd(false);
        } else {
            page ++;
            getData(2);
        }
    }

    @Override
    public void onUpdate(View v, int msgId) {
        // The header action opens NBGasHisDataActivity for the same project and device.
        Intent intent = new Intent(ctx, NBGasHisDataActivity.class);
        intent.putExtra("proCode", proCode);
        intent.putExtra("devId", devId);
        startActivity(intent);
    }
}
