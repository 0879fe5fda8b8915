/*
 * Shows a two-column, paged grid of records fetched from /getMHQList, filtered by the project code
 * and the type passed in at creation. init reads the arguments and sends the first request with
 * code 0. onSucceed dispatches on the request code: 0 builds the adapter and its listeners, 1
 * replaces the data after pull-to-refresh, and 2 appends a page from load-more. The page counter
 * and the last parsed response are shared state: onRefresh resets the page to 0, and
 * onLoadMoreRequested checks the hasMore flag before advancing the page. Tapping an item opens
 * ChaKanSheBeiActivity with that item's NFC code.
 */
package com.zl.yiaixiaofang.gcgl.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.GetMHQListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.GetMHQListB;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.activity.ChaKanSheBeiActivity;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.LogUtils;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

public class MieHuoQiFragment extends BaseFragment implements HttpListener<String>,SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener{


    /**
     * Holds the last parsed response of any kind, and onLoadMoreRequested reads its hasMore flag,
     * so the flag always comes from the most recently received page.
     */
    private GetMHQListB getMHQListB;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.main)
    FrameLayout main;
    private GetMHQListAdapter getMHQListAdapter;
    private Context ctx;
    /**
     * Zero-based page index sent to the server. The initial load and refresh set it to 0, and each
     * load-more raises it by one.
     */
    private int page;
    /**
     * Holds the "title" argument, which is sent as the type_MHQ filter.
     */
    private String title;
    private String procode;

    /**
     * The values travel in an arguments Bundle, so a fragment recreated by the system keeps the
     * same title and project code.
     */
    public static MieHuoQiFragment newInstance(String name,String procode) {
        MieHuoQiFragment fragment = new MieHuoQiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title",name);
        bundle.putString("procode",procode);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getBody() {
        return R.layout.activity_refresh_recyclerview;
    }

    @Override
    protected void init() {
        // bodyGroup is the view inflated from getBody's layout. Binding must come before any use
        // of recyclerview, swipeLayout or main.
        ButterKnife.bind(this,bodyGroup);
        main.setBackgroundColor(Color.parseColor("#f2f2f2"));
        Bundle bundle = getArguments();
        if(bundle != null){
            title = bundle.getString("title");
            procode = bundle.getString("procode");
        }
        // Runs after the arguments are read, because the first request sends procode and title.
        initView();
    }

    private void initView() {
        ctx = getActivity();
        page = 0;
        recyclerview.setLayoutManager(new GridLayoutManager(ctx,2));

        Request<String> request = NoHttpMan.creatRequest("/getMHQList");
        NoHttpMan.add(request,"appKey", SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(request,"proCode",procode);
        NoHttpMan.add(request,"type_MHQ",title);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        // The response is parsed before the switch, so every branch, refresh and load-more
        // included, overwrites getMHQListB.
        getMHQListB = JSON.parseObject(response,GetMHQListB.class);
        switch (what){
            case 0:
                // The adapter is created only in this branch, and branches 1 and 2 assume it
                // already exists.
                getMHQListAdapter = new GetMHQListAdapter(getMHQListB.getDatas().getMHQList().getMHQList());
                // The empty view is attached only on this first load, with the recyclerview's
                // parent as its container.
                if (getMHQListB.getDatas().getMHQList().getMHQList() == null || getMHQListB.getDatas().getMHQList().getMHQList().size() == 0){
                    getMHQListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                // The load-more and refresh listeners are attached only after the first page
                // arrives, so neither callback can run while the adapter is still null.
                getMHQListAdapter.setOnLoadMoreListener(this,recyclerview);
                recyclerview.setAdapter(getMHQListAdapter);

                getMHQListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent=new Intent(ctx, ChaKanSheBeiActivity.class);
                        Bundle b=new Bundle();
                        // Reads from the adapter's current data, so the code matches the tapped
                        // item even after pages are replaced or appended.
                        b.putString("nfccode",getMHQListAdapter.getData().get(position).getNfcCode());
                        intent.putExtras(b);
                        startActivity(intent);
                    }
                });

                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

                break;

            case 1:
                swipeLayout.setRefreshing(false);
                getMHQListAdapter.setNewData(getMHQListB.getDatas().getMHQList().getMHQList());
                break;

            case 2:
                swipeLayout.setRefreshing(false);
                getMHQListAdapter.addData(getMHQListB.getDatas().getMHQList().getMHQList());
                // Marks the pending load as finished, so the adapter can ask for the next page
                // when the end is reached again.
                getMHQListAdapter.loadMoreComplete();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Because the page is reset here, the next load-more requests page 1.
        page = 0;

        // Unlike initView, this builds the POST request directly, prefixing the path with the
        // stored "Ipdizhi" value.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi","")+"/getMHQList", RequestMethod.POST);
        request.add("appKey",SharedManager.getString(ctx,"appKey"));
        request.add("proCode",procode);
        request.add("type_MHQ",title);
        request.add("page",page);
        request.add("pageSize",10);
        LogUtils.e("proCode=" + procode);
        LogUtils.e("type_MHQ=" + title);
        LogUtils.e("page=" + page);
        LogUtils.e("pageSize=" + 10);

        callSever.add(ctx,1,request,this,false,true);
    }

    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" ends paging. Any other value fetches the next page: after pages 0 and 1
        // have loaded, page becomes 2.
        if (getMHQListB.getPage().getHasMore().equals("0")){
            // Passing false keeps the end-of-list footer visible instead of hiding it.
            getMHQListAdapter.loadMoreEnd(false);
        }else {
            page += 1;
            Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi","")+"/getMHQList", RequestMethod.POST);
            request.add("appKey",SharedManager.getString(ctx,"appKey"));
            request.add("proCode",procode);
            request.add("type_MHQ",title);
            request.add("page",page);
            request.add("pageSize",10);
            LogUtils.e("proCode=" + procode);
            LogUtils.e("type_MHQ=" + title);
            LogUtils.e("page=" + page);
            LogUtils.e("pageSize=" + 10);
            callSever.add(ctx,2,request,this,false,true);
        }
    }
}
