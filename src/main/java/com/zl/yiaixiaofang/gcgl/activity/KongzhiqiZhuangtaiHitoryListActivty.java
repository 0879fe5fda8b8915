/*
 * Shows a paged list of history records for one flammable-gas device from "/flamaableGasHistory",
 * 10 per page. initView reads the intent values and sends page 0 with id 0. onSucceed then builds
 * the adapter, sets an empty view when nothing came back, and only then attaches the load-more and
 * pull-to-refresh listeners. Refresh (id 1) resets the page to 0 and replaces the data. Load-more
 * (id 2) increments the page and appends. The page counter and the last parsed response are shared
 * state: the response's hasMore flag decides whether load-more asks for another page.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.KongzhiqiZhuangtaiHistoryListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.KongzhiqiZhuangHistoryInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class KongzhiqiZhuangtaiHitoryListActivty extends BaseActivity implements HttpListener<String>,
        BaseQuickAdapter.RequestLoadMoreListener,SwipeRefreshLayout.OnRefreshListener{
    RecyclerView recyclerview;
    BaseTitle head;
    SwipeRefreshLayout swipeLayout;

    private Context ctx;

    KongzhiqiZhuangtaiHistoryListAdapter listAdapter;
    /**
     * Starts at 0, goes up by one per load-more and returns to 0 on refresh. For example, initial
     * load sends 0, two load-mores send 1 and 2, and a refresh sends 0 again so the next load-more
     * asks for 1.
     */
    private int page = 0;

    KongzhiqiZhuangHistoryInfo kongzhiqiZhuangHistoryInfo;
    int typess;
    String sysaddr = "";
    String proCode = "";
    String deviceCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activyt_kongzhiqi_zhuangtai_history_list);
        ButterKnife.bind(this);
        ctx = this;
        initView();
    }

    private void initView() {

        head.setTitle(getIntent().getStringExtra("title"));
        typess = getIntent().getIntExtra("type", -1);
        sysaddr = getIntent().getStringExtra("sysaddr");
        proCode = getIntent().getStringExtra("proCode");
        deviceCode = getIntent().getStringExtra("deviceCode");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        Request request = NoHttpMan.creatRequest("/flamaableGasHistory");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "dataType", typess);
        NoHttpMan.add(request, "deviceCode", deviceCode);
        NoHttpMan.add(request, "analogType", "");
        NoHttpMan.add(request, "systemAddr", sysaddr);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, true, true);


    }

    @Override
    public void onSucceed(int what, String response) {
        // The parsed response replaces the field on every success, so onLoadMoreRequested checks
        // the hasMore flag of the most recent page, whether it came from a refresh or a load-more.
        kongzhiqiZhuangHistoryInfo = JSON.parseObject(response, KongzhiqiZhuangHistoryInfo.class);
        switch (what) {
            case 0:
                listAdapter = new KongzhiqiZhuangtaiHistoryListAdapter(kongzhiqiZhuangHistoryInfo.getDatas().getSbFlamaableGasHisList());
                // The empty view is set only in the initial-load branch, when the list is null or
                // has no entries.
                if (kongzhiqiZhuangHistoryInfo.getDatas().getSbFlamaableGasHisList() == null || kongzhiqiZhuangHistoryInfo.getDatas().getSbFlamaableGasHisList().size() == 0) {
                    listAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                listAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                // Refresh and load-more are wired only after the first response, so neither can
                // fire before listAdapter exists.
                listAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(listAdapter);
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(0x2F, 0XDF, 0Xbd));

                break;
            case 1:
                // Refresh result: stops the spinner and replaces all rows with page 0.
                swipeLayout.setRefreshing(false);
                listAdapter.setNewData(kongzhiqiZhuangHistoryInfo.getDatas().getSbFlamaableGasHisList());
                break;
            case 2:
                swipeLayout.setRefreshing(false);
                // Load-more result: appends the page. loadMoreComplete then lets the adapter
                // request the next page when the end is reached again.
                listAdapter.addData(kongzhiqiZhuangHistoryInfo.getDatas().getSbFlamaableGasHisList());
                listAdapter.loadMoreComplete();
                break;
        }

    }


    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" ends paging: loadMoreEnd stops further requests, and page is not
        // incremented.
        if (kongzhiqiZhuangHistoryInfo.getPage().getHasMore().equals("0")) {
            listAdapter.loadMoreEnd(false);
        } else {
            // Incremented before the request is built, so the first load-more asks for page 1.
            page++;
            Request request = NoHttpMan.creatRequest("/flamaableGasHistory");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", proCode);
            NoHttpMan.add(request, "dataType", typess);
            NoHttpMan.add(request, "deviceCode", deviceCode);
            NoHttpMan.add(request, "analogType", "");
            NoHttpMan.add(request, "systemAddr", sysaddr);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            // Id 2 routes the response to the append branch of onSucceed.
            callSever.add(ctx, 2, request, this, false, true);
        }
    }


    @Override
    public void onRefresh() {
        // Reset first so both this request and later load-mores count from the start again.
        page = 0;
        Request request = NoHttpMan.creatRequest("/flamaableGasHistory");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "dataType", typess);
        NoHttpMan.add(request, "deviceCode", deviceCode);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        NoHttpMan.add(request, "analogType", "");
        NoHttpMan.add(request, "systemAddr", sysaddr);
        // Id 1 routes the response to the replace branch of onSucceed.
        callSever.add(ctx, 1, request, this, false, true);
    }
}
