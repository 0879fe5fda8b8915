/*
 * Shows a paged, pull-to-refresh list of history records for one system address, fetched 10 at a
 * time from "/electricListHistory". initView reads the title, type, system address and project
 * code from the intent and requests page 0. onSucceed tells the three request kinds apart by their
 * code: 0 builds the adapter and wires load-more and refresh, 1 replaces the list after a refresh,
 * and 2 appends a further page. Each response overwrites kongzhiqiZhuangHistoryInfo, so
 * onLoadMoreRequested always checks the hasMore flag of the latest response.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ZhihuiKongzhiqiZhuangtaiHistoryListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianKongzhiqiZhuangHistoryInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class ZhihuiyongdianKongzhiqiZhuangtaiHitoryListActivty extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreate before initView, which needs it for the preference lookup and the first
     * request.
     */
    private Context ctx;
    /**
     * Read from the "type" extra with -1 as the default, and sent as dataType.
     */
    int typess;
    String procode;
    ZhihuiyongdianKongzhiqiZhuangHistoryInfo kongzhiqiZhuangHistoryInfo;

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    ZhihuiKongzhiqiZhuangtaiHistoryListAdapter listAdapter;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    String sysaddr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activyt_kongzhiqi_zhuangtai_history_list);
        ButterKnife.bind(this);
        ctx = this;
        initView();
    }

    /**
     * The page number sent with the next request; onRefresh sets it back to 0.
     */
    private int page = 0;

    private void initView() {
        head.setTitle(getIntent().getStringExtra("title"));
        typess = getIntent().getIntExtra("type", -1);
        sysaddr = getIntent().getStringExtra("sysaddr");
        procode = getIntent().getStringExtra("procode");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        Request request = NoHttpMan.creatRequest("/electricListHistory");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", procode);
        NoHttpMan.add(request, "dataType", typess);
        // deviceCode and analogType are always sent empty, so records are selected by project,
        // type and system address only.
        NoHttpMan.add(request, "deviceCode", "");
        NoHttpMan.add(request, "analogType", "");
        NoHttpMan.add(request, "systemAddr", sysaddr);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        kongzhiqiZhuangHistoryInfo = JSON.parseObject(response, ZhihuiyongdianKongzhiqiZhuangHistoryInfo.class);
        switch (what) {
            case 0:
                // The adapter is built even when the list is null or empty, and in that case it
                // shows the empty view instead of rows.
                listAdapter = new ZhihuiKongzhiqiZhuangtaiHistoryListAdapter(kongzhiqiZhuangHistoryInfo.getDatas().getSbElectricHisList());
                if (kongzhiqiZhuangHistoryInfo.getDatas().getSbElectricHisList() == null || kongzhiqiZhuangHistoryInfo.getDatas().getSbElectricHisList().size() == 0) {
                    listAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                listAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                listAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(listAdapter);

                // The refresh listener is attached only here, so a refresh response, which uses
                // listAdapter in case 1, can only arrive after the adapter exists.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;

            case 1:
                // Stops the refresh spinner and swaps the whole list for page 0.
                swipeLayout.setRefreshing(false);
                listAdapter.setNewData(kongzhiqiZhuangHistoryInfo.getDatas().getSbElectricHisList());
                break;

            case 2:
                swipeLayout.setRefreshing(false);
                // Appends the new page; loadMoreComplete lets the adapter ask for another page
                // when the end is reached again.
                listAdapter.addData(kongzhiqiZhuangHistoryInfo.getDatas().getSbElectricHisList());
                listAdapter.loadMoreComplete();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {

        // A hasMore of "0" in the latest response ends load-more instead of sending a request.
        if (kongzhiqiZhuangHistoryInfo.getPage().getHasMore().equals("0")) {
            listAdapter.loadMoreEnd(false);
        } else {
            // page is raised when the request is sent, not when its response arrives.
            page++;
            Request request = NoHttpMan.creatRequest("/electricListHistory");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", procode);
            NoHttpMan.add(request, "dataType", typess);
            NoHttpMan.add(request, "deviceCode", "");
            NoHttpMan.add(request, "analogType", "");
            NoHttpMan.add(request, "systemAddr", sysaddr);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }

    }

    @Override
    public void onRefresh() {
        // A refresh starts again from page 0, and its response also replaces the stored page info
        // that load-more checks.
        page = 0;
        Request request = NoHttpMan.creatRequest("/electricListHistory");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", procode);
        NoHttpMan.add(request, "dataType", typess);
        NoHttpMan.add(request, "deviceCode", "");
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        NoHttpMan.add(request, "analogType", "");
        NoHttpMan.add(request, "systemAddr", sysaddr);
        callSever.add(ctx, 1, request, this, false, true);
    }
}
