/*
 * Shows a paged list of water-system devices for one project, fetched from "/tranDevListNew" ten
 * items at a time. init reads proCode, dataType and title from the arguments stored by
 * newInstance, then initView sends the first request with what code 0. onSucceed branches on that
 * code: 0 builds the adapter and wires clicks, refresh and load-more; 1, from pull-to-refresh,
 * replaces the list; 2, from load-more, appends to it. The refresh and load-more listeners are
 * attached only in the code-0 branch, so neither can fire before tranDevListB holds a first
 * response.
 */
package com.zl.yiaixiaofang.gcgl.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BengFangShuJuInfoActivity;
import com.zl.yiaixiaofang.gcgl.activity.ShuiXiTongInfoActivity;
import com.zl.yiaixiaofang.gcgl.adapter.TranDevListAdapter;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.TranDevListB;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.SharedManager;

/**
 * 描述：水系统列表
 */
public class ShuiXiTongFragment extends BaseFragment implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Filled by ButterKnife.bind in init through ShuiXiTongFragment_ViewBinding; null until then.
     */
    @BindView(R.id.main)
    FrameLayout main;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private Context ctx;
    private CallSever callSever = CallSever.getRequestInstance();
    private TranDevListB tranDevListB;
    /**
     * Zero-based page index sent with every request: reset to 0 by onRefresh and raised by one
     * only when the last response reported more pages.
     */
    private int page = 0;
    private String proCode;
    private String dataType;
    private String title;
    private TranDevListAdapter tranDevListAdapter;

    /**
     * Values go into the arguments Bundle rather than fields so that Android can restore them when
     * it recreates the fragment; init reads them back under the same keys.
     */
    public static ShuiXiTongFragment newInstance(String proCode, String dataType, String title) {
        ShuiXiTongFragment fragment = new ShuiXiTongFragment();
        Bundle bundle = new Bundle();
        bundle.putString("proCode", proCode);
        bundle.putString("dataType", dataType);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        // Set before initView, which needs a Context for the layout manager and for reading
        // appKey.
        ctx = getActivity();
        // Binding must come before any use of main, recyclerview or swipeLayout.
        ButterKnife.bind(this, bodyGroup);
        main.setBackgroundColor(Color.parseColor("#f2f2f2"));
        Bundle arguments = getArguments();
        // Without arguments the three fields stay null and are still sent as request parameters.
        if (arguments != null) {
            proCode = arguments.getString("proCode");
            dataType = arguments.getString("dataType");
            title = arguments.getString("title");
        }
        initView();
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));//设置布局管理器
        Request<String> request = NoHttpMan.creatRequest("/tranDevListNew");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "dataType", dataType);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        // What code 0 sends the reply to the branch in onSucceed that builds the adapter.
        callSever.add(ctx, 0, request, this, true, true);

    }

    @Override
    protected int getBody() {
        return R.layout.activity_refresh_recyclerview;
    }

    @Override
    public void onSucceed(int what, String result) {
        // Parsed before the switch so every branch, and later onLoadMoreRequested, sees the latest
        // response.
        tranDevListB = JSON.parseObject(result, TranDevListB.class);
        switch (what) {
            case 0:
                tranDevListAdapter = new TranDevListAdapter(tranDevListB.getDatas().getTranDevList().getTranDevList());
                // A null or empty first page shows the empty_view layout in the RecyclerView's
                // parent instead of a blank list.
                if (tranDevListB.getDatas().getTranDevList().getTranDevList() == null || tranDevListB.getDatas().getTranDevList().getTranDevList().size() == 0) {
                    tranDevListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                tranDevListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                // Binding load-more to recyclerview makes the adapter call onLoadMoreRequested
                // when the list is scrolled to its end.
                tranDevListAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(tranDevListAdapter);
                tranDevListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        TranDevListB.DatasBean.TranDevListBeanX.TranDevListBean tranDevListBean = (TranDevListB.DatasBean.TranDevListBeanX.TranDevListBean) adapter.getItem(position);
                        Intent intent = null;
                        // A pumpType of "1" opens BengFangShuJuInfoActivity and any other value
                        // opens ShuiXiTongInfoActivity; both get the item's ID and this fragment's
                        // title.
                        if (tranDevListBean.getPumpType().equals("1")) {
                            intent = new Intent(ctx, BengFangShuJuInfoActivity.class);
                        } else {
                            intent = new Intent(ctx, ShuiXiTongInfoActivity.class);
                        }
                        intent.putExtra("id", tranDevListBean.getID());
                        intent.putExtra("title", title);
                        startActivity(intent);
                    }
                });
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 1:
                swipeLayout.setRefreshing(false);
                // The whole list is replaced, matching the page reset to 0 in onRefresh.
                tranDevListAdapter.setNewData(tranDevListB.getDatas().getTranDevList().getTranDevList());
                break;
            case 2:
                swipeLayout.setRefreshing(false);
                // A null page adds nothing, but loadMoreComplete still runs so the adapter can ask
                // for the next page.
                if (tranDevListB.getDatas().getTranDevList().getTranDevList() != null) {
                    tranDevListAdapter.addData(tranDevListB.getDatas().getTranDevList().getTranDevList());
                }
                tranDevListAdapter.loadMoreComplete();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Reset before the request so later load-more calls continue from here: after pages 0, 1
        // and 2 have loaded, a refresh fetches page 0 and the next load-more fetches page 1.
        page = 0;
        Request<String> request = NoHttpMan.creatRequest("/tranDevListNew");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "dataType", dataType);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 1, request, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // hasMore comes from the most recent response, first page, refresh or load-more alike; "0"
        // ends paging through loadMoreEnd(false), and any other value raises page before the
        // request is built.
        if (tranDevListB.getDatas().getTranDevList().getPage().getHasMore().equals("0")) {//代表最后一页没有数据
            tranDevListAdapter.loadMoreEnd(false);
        } else {//page+1，加载下一页
            page++;
            Request<String> request = NoHttpMan.creatRequest("/tranDevListNew");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", proCode);
            NoHttpMan.add(request, "dataType", dataType);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }

}
