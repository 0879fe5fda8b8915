/*
 * Shows one report category's statistics as a paged list, fetched from /reportStatistics with
 * pull-to-refresh and load-more. Every request uses the same parameters except page. Its "what"
 * tag selects a branch in onSucceed: 0 is the first load, 1 is a refresh, and 2 is the next page.
 * Each response is parsed into tongjiBaoBiaoInfo before the branch runs, so onLoadMoreRequested
 * decides using whichever response arrived last. The refresh and load-more listeners are attached
 * only in branch 0, so neither can fire before the first load succeeds.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.TongjiBaoBiaoInfo;
import com.zl.yiaixiaofang.tjfx.adapter.TongjibaobiaoAdapter;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;

public class TongjiBaoBiaoFragment extends BaseFragment implements LazyFragmentPagerAdapter.Laziable,HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{
    /**
     * Filled in init from the fragment arguments and sent as dataType on every request.
     */
    private String type = "";
    RecyclerView recyclerview;
    SwipeRefreshLayout swipeLayout;
    TongjibaobiaoAdapter tongjibaobiaoAdapter;
    private Context ctx;
    /**
     * Zero-based page index. init and onRefresh send 0. Each load-more adds one before sending, so
     * after two load-mores the request asks for page 2.
     */
    private int page=0;
    /**
     * Keeps the most recent load-more request so that onRefresh can cancel it.
     */
    private Request<String> moreRequest;
    Unbinder unbinder;
    /**
     * The latest parsed response of any kind. onLoadMoreRequested reads its hasMore flag.
     */
    private TongjiBaoBiaoInfo tongjiBaoBiaoInfo;

    @Override
    protected int getBody() {
        return R.layout.fragment_tongji_bao_biao;
    }

    @Override
    protected void init() {
        ctx = getActivity();
        // Binds views under bodyGroup before recyclerview is used on the next lines.
        ButterKnife.bind(this,bodyGroup);
        // Requires arguments carrying C.MY_FORUM_TYPE, which the hosting activity sets when it
        // creates the fragment.
        type = getArguments().getString(C.MY_FORUM_TYPE);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        Request<String> stringRequest = NoHttpMan.creatRequest("/reportStatistics");
        NoHttpMan.add(stringRequest, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(stringRequest,"proCode", C.projectId);
        NoHttpMan.add(stringRequest,"dataType",type);
        NoHttpMan.add(stringRequest,"page",page);
        NoHttpMan.add(stringRequest,"pageSize",10);
        Log.d("pos","================cpde"+C.projectId);
        // Tag 0 routes the response to the branch that builds the adapter.
        callSever.add(ctx,0,stringRequest,this,true,true);
    }

    @Override
    public void onSucceed(int what, String response) {
        tongjiBaoBiaoInfo = JSON.parseObject(response,TongjiBaoBiaoInfo.class);
        switch (what) {
            case 0:
                // The adapter exists only after this branch runs. Branches 1 and 2 use it without
                // a null check, so they depend on this first load having succeeded.
                tongjibaobiaoAdapter = new TongjibaobiaoAdapter(tongjiBaoBiaoInfo.getDatas().getReportList());
                // A null or empty list shows the empty layout, attached under the RecyclerView's
                // parent.
                if(tongjiBaoBiaoInfo.getDatas().getReportList()==null || tongjiBaoBiaoInfo.getDatas().getReportList().size()==0){
                    tongjibaobiaoAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                tongjibaobiaoAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                tongjibaobiaoAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(tongjibaobiaoAdapter);
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 1:
                swipeLayout.setRefreshing(false);
                // A refresh replaces the whole list with page 0 and stops the spinner.
                tongjibaobiaoAdapter.setNewData(tongjiBaoBiaoInfo.getDatas().getReportList());
                break;
            case 2:
                swipeLayout.setRefreshing(false);
                // The next page is appended to the end of the current list. loadMoreComplete then
                // lets the adapter request another page.
                tongjibaobiaoAdapter.addData(tongjiBaoBiaoInfo.getDatas().getReportList());
                tongjibaobiaoAdapter.loadMoreComplete();
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" means the server has no further pages. loadMoreEnd stops further
        // load-more calls and shows the end state.
        if(tongjiBaoBiaoInfo.getPage().getHasMore().equals("0")){
            tongjibaobiaoAdapter.loadMoreEnd(false);

        }else{
            // The counter is incremented before the request is built, so after page 0 the first
            // load-more asks for page 1.
            page++;
            Request<String> stringRequest = NoHttpMan.creatRequest("/reportStatistics");
            NoHttpMan.add(stringRequest, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(stringRequest,"proCode", C.projectId);
            NoHttpMan.add(stringRequest,"dataType",type);
            NoHttpMan.add(stringRequest,"page",page);
            NoHttpMan.add(stringRequest,"pageSize",10);
            moreRequest=stringRequest;
            callSever.add(ctx,2,stringRequest,this,false,true);
        }
    }

    @Override
    public void onRefresh() {
        // A load-more page requested before a refresh no longer matches the refreshed list.
        if (moreRequest!=null){
            moreRequest.cancel();
        }
        // Resets the counter so that load-mores after the refresh continue from page 1.
        page=0;
        Request<String> stringRequest = NoHttpMan.creatRequest("/reportStatistics");
        NoHttpMan.add(stringRequest, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(stringRequest,"proCode", C.projectId);
        NoHttpMan.add(stringRequest,"dataType",type);
        NoHttpMan.add(stringRequest,"page",page);
        NoHttpMan.add(stringRequest,"pageSize",10);
        Log.d("pos","================cpde"+C.projectId);
        // Tag 1 sends the response to the branch that replaces the data.
        callSever.add(ctx,1,stringRequest,this,false,true);
    }
}
