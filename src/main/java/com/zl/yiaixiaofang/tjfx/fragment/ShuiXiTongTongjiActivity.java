/*
 * Loads the water-system device list from /tranDevListNew ten rows per page into a pull-to-refresh
 * list, and opens a pump or water-system detail screen for a tapped row. onCreate starts the first
 * load, and its reply builds the adapter and only then wires refresh and load-more. Every request
 * goes through load() with the shared page counter. Every reply replaces tranDevListB, whose
 * hasMore flag decides whether another page is requested.
 */
package com.zl.yiaixiaofang.tjfx.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.activity.BengFangShuJuInfoActivity;
import com.zl.yiaixiaofang.gcgl.activity.ShuiXiTongInfoActivity;
import com.zl.yiaixiaofang.gcgl.adapter.TranDevListAdapter;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.TranDevListB;
import com.zl.yiaixiaofang.tjfx.Bean.TongjiBaoBiaoInfo;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

/**
 * The water-system alarm records (dataType "2") of C.projectId within the report row's time range
 * ("info"), paged like HuoJingListTongjiActivity: request codes 0 first load, 1 refresh, 2 more.
 */
public class ShuiXiTongTongjiActivity extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private BaseTitle head;
    private RecyclerView recyclerview;
    private SwipeRefreshLayout swipeLayout;
    private Context ctx;
    private TranDevListAdapter adapter;
    /**
     * Latest parsed reply of any kind; onLoadMoreRequested reads its hasMore flag, so it must
     * reflect the last page received.
     */
    private TranDevListB tranDevListB;
    /**
     * Page index sent with each request, starting at 0; refresh resets it and load-more advances
     * it.
     */
    private int page = 0;
    /**
     * Report row whose start and end times bound the query; it must arrive as the "info" extra
     * before the first load.
     */
    private TongjiBaoBiaoInfo.DatasBean.ReportListBean listBeaninfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_refresh_recyclerview);
        ctx = this;
        head = findViewById(R.id.head);
        recyclerview = findViewById(R.id.recyclerview);
        swipeLayout = findViewById(R.id.swipeLayout);
        findViewById(R.id.main).setBackgroundColor(Color.parseColor("#f2f2f2"));
        listBeaninfo = getIntent().getParcelableExtra("info");
        head.setTitle("水系统");
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        // First load with code 0; its reply creates the adapter that every later branch uses.
        load(0, true);
    }

    /**
     * Builds one request for the current page; what is handed back to onSucceed to pick building,
     * replacing or appending.
     */
    private void load(int what, boolean loading) {
        Request<String> request = NoHttpMan.creatRequest("/tranDevListNew");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        NoHttpMan.add(request, "dataType", "2");
        NoHttpMan.add(request, "startTime", listBeaninfo.getStarTime());
        NoHttpMan.add(request, "endTime", listBeaninfo.getEndTime());
        // page is read when the request is built, so callers change it before calling load.
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, what, request, this, loading, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        // Parsed before the switch so every branch, and the next load-more check, sees this reply.
        tranDevListB = JSON.parseObject(response, TranDevListB.class);
        switch (what) {
            case 0:
                adapter = new TranDevListAdapter(tranDevListB.getDatas().getTranDevList().getTranDevList());
                // An empty or missing first page puts the empty layout into the list's parent
                // instead of rows.
                if (tranDevListB.getDatas().getTranDevList().getTranDevList() == null || tranDevListB.getDatas().getTranDevList().getTranDevList().size() == 0) {
                    adapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                // Load-more and refresh are wired only here because their handlers call adapter
                // methods, and the adapter exists only after this first reply.
                adapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        TranDevListB.DatasBean.TranDevListBeanX.TranDevListBean bean = (TranDevListB.DatasBean.TranDevListBeanX.TranDevListBean) adapter.getItem(position);
                        // As in the water-system lists: pumpType "1" is a pump.
                        Intent intent = new Intent(ctx, bean.getPumpType().equals("1") ? BengFangShuJuInfoActivity.class : ShuiXiTongInfoActivity.class);
                        intent.putExtra("id", bean.getID());
                        intent.putExtra("title", "水系统");
                        intent.putExtra("status", bean.getStatus());
                        startActivity(intent);
                    }
                });
                swipeLayout.setOnRefreshListener(this);
                // Colour of the refresh spinner.
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 1:
                // Stops the spinner and replaces all rows with page 0.
                swipeLayout.setRefreshing(false);
                adapter.setNewData(tranDevListB.getDatas().getTranDevList().getTranDevList());
                break;
            case 2:
                // A null page appends nothing, but loadMoreComplete still runs so the footer is
                // freed for the next request.
                if (tranDevListB.getDatas().getTranDevList().getTranDevList() != null) {
                    adapter.addData(tranDevListB.getDatas().getTranDevList().getTranDevList());
                }
                adapter.loadMoreComplete();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" in the last reply ends paging: after page 2 returns "0", the next
        // scroll shows the end footer and asks for no page 3.
        if (tranDevListB.getDatas().getTranDevList().getPage().getHasMore().equals("0")) {
            adapter.loadMoreEnd(false);
        } else {
            // Advanced before load so the request names the next page; after pages 0 and 1 it
            // sends page=2.
            page++;
            load(2, false);
        }
    }

    @Override
    public void onRefresh() {
        // Back to the first page; the reply replaces the whole list in case 1.
        page = 0;
        load(1, false);
    }
}
