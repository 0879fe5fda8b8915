/*
 * Shows a paged history list for one host, ten rows per page. All three requests call the same
 * endpoint with the stored appKey, C.projectId and the hostNum extra, and differ only in id and
 * page. Id 0 loads page 0 and builds the adapter, id 1 is a pull-to-refresh that resets to page 0
 * and replaces the data, and id 2 loads the next page and appends it. The refresh and load-more
 * listeners are registered only in the id 0 branch.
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
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ChuanshiZhuangzhiHistoryListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.ChuanshuZhuangzhiHistoryInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class ChuanshuZhuagzhiHitoryListActivty extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    BaseTitle head;
    RecyclerView recyclerview;
    SwipeRefreshLayout swipeLayout;
    ChuanshiZhuangzhiHistoryListAdapter listAdapter;
    private Context ctx;
    /**
     * Zero-based page index: load-more increments it and refresh resets it to 0.
     */
    private int page = 0;
    /**
     * Holds the latest reply of any id; onLoadMoreRequested reads its hasMore flag.
     */
    ChuanshuZhuangzhiHistoryInfo chuanshuZhuangzhiHistoryInfo;
    String hostNum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activyt_chuanshizhuangzhi_history_list);
        ButterKnife.bind(this);
        ctx = this;
        initView();
    }

    private void initView() {
        head.setTitle(getIntent().getStringExtra("title"));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        hostNum = getIntent().getStringExtra("hostNum");

        Request<String> request = NoHttpMan.creatRequest("/getTransHostStatusListDetailHistory");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        NoHttpMan.add(request, "hostNum", hostNum);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, true, true);
    }

    @Override
    public void onSucceed(int json, String result) {
        // Each reply overwrites the shared field before the switch, which keeps the hasMore check
        // current after refreshes and appends.
        chuanshuZhuangzhiHistoryInfo = JSON.parseObject(result, ChuanshuZhuangzhiHistoryInfo.class);
        switch (json) {
            case 0:
                // If any step here throws, the exception is dropped and the remaining steps of
                // this branch are skipped.
                try {
                    // A missing datas or detail wrapper gives the adapter a null list instead of
                    // throwing, and the check below then attaches the empty view.
                    listAdapter = new ChuanshiZhuangzhiHistoryListAdapter(chuanshuZhuangzhiHistoryInfo.getDatas() == null
                            || chuanshuZhuangzhiHistoryInfo.getDatas().getHistoryHostListDetail() == null ? null
                            : chuanshuZhuangzhiHistoryInfo.getDatas().getHistoryHostListDetail().getHistoryHostListDetail());
                    if (chuanshuZhuangzhiHistoryInfo.getDatas() == null
                            || chuanshuZhuangzhiHistoryInfo.getDatas().getHistoryHostListDetail() == null
                            || chuanshuZhuangzhiHistoryInfo.getDatas().getHistoryHostListDetail()
                            .getHistoryHostListDetail() == null || chuanshuZhuangzhiHistoryInfo.getDatas()
                            .getHistoryHostListDetail().getHistoryHostListDetail().size() == 0) {
                        listAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                    }
                    listAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Registering with the recycler view lets the adapter call onLoadMoreRequested
                    // when the end of the list is reached.
                    listAdapter.setOnLoadMoreListener(this, recyclerview);
                    recyclerview.setAdapter(listAdapter);
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {

                }
                break;
            case 1:
                // Refresh replaces the whole list with page 0. Unlike case 0, this branch requires
                // datas and its detail wrapper to be present.
                swipeLayout.setRefreshing(false);
                listAdapter.setNewData(chuanshuZhuangzhiHistoryInfo.getDatas().getHistoryHostListDetail()
                        .getHistoryHostListDetail());
                break;
            case 2:
                swipeLayout.setRefreshing(false);
                listAdapter.addData(chuanshuZhuangzhiHistoryInfo.getDatas().getHistoryHostListDetail()
                        .getHistoryHostListDetail());
                // Calling loadMoreComplete lets the adapter request another page later.
                listAdapter.loadMoreComplete();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // hasMore "0" ends paging, and loadMoreEnd tells the adapter there is nothing more to
        // load. Any other value advances the page, for example from 0 to 1, and fetches it as id
        // 2.
        if (chuanshuZhuangzhiHistoryInfo.getPage().getHasMore().equals("0")) {
            listAdapter.loadMoreEnd(false);
        } else {
            page++;
            Request<String> request = NoHttpMan.creatRequest("/getTransHostStatusListDetailHistory");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", C.projectId);
            NoHttpMan.add(request, "hostNum", hostNum);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page before the request means a later load-more continues from page 1, not
        // from the page paging had reached before.
        page = 0;
        Request<String> request = NoHttpMan.creatRequest("/getTransHostStatusListDetailHistory");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        NoHttpMan.add(request, "hostNum", hostNum);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 1, request, this, false, true);
    }
}
