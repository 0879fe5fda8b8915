/*
 * Shows a paged list of operation-history records for one project and operation source, both taken
 * from the intent extras "proCode" and "operatesource". initView sends page 0 with request code 0,
 * and onSucceed routes each response by its code: code 0 builds the adapter, code 1 (from
 * onRefresh) replaces the rows, and code 2 (from onLoadMoreRequested) appends them. The field page
 * holds the last requested page index, and caozuoLiShiListInfo holds the last parsed response,
 * which the load-more check reads. The refresh and load-more listeners are attached only inside
 * the code 0 branch, so those paths run only after the first response has been handled.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.CaozuolishiAdapter;
import com.zl.yiaixiaofang.gcgl.bean.CaozuoLiShiListInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class ProChuanshuZhuzangzhiActivity extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read from the intent in initView, then used both as the title text and as the operateSource
     * parameter of every request; getStringExtra returns null when the extra is absent, replacing
     * the "" default.
     */
    String operatesource = "";
    String proCode="";

    private Context ctx;


    CaozuolishiAdapter caozuolishiAdapter;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Zero-based page index of the last request: initView and onRefresh send 0, and each load-more
     * increments it before sending, so the second page goes out as page 1.
     */
    private int page = 0;
    /**
     * Last parsed response of any request code; onLoadMoreRequested reads its hasMore flag, so it
     * reflects whichever page arrived most recently.
     */
    CaozuoLiShiListInfo caozuoLiShiListInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_chuanshi);
        ButterKnife.bind(this);
        ctx=this;
        initView();
    }

    private void initView() {
        operatesource=getIntent().getStringExtra("operatesource");
        proCode=getIntent().getStringExtra("proCode");
        head.setTitle(operatesource);
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        // The same five parameters are built in all three request paths; proCode is read again
        // from the intent rather than from the field, and pageSize is fixed at 10.
        Request request = NoHttpMan.creatRequest("/operatelHistoryList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "operateSource", operatesource);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        // Request code 0 sends the reply to the first branch of onSucceed; this call passes true
        // as its fourth argument, while refresh and load-more pass false.
        callSever.add(ctx, 0, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        // The response is parsed before the switch, so this field always holds the latest
        // response. The hasMore check reads from it; item clicks read the adapter's rows.
        caozuoLiShiListInfo=JSON.parseObject(response,CaozuoLiShiListInfo.class);
        switch (what){
            case 0:
                // If anything in this block throws, the catch discards the exception and leaves
                // the adapter, item click, refresh and load-more listeners unset.
                try{
                    caozuolishiAdapter=new CaozuolishiAdapter(caozuoLiShiListInfo.getDatas().getList());
                    // The null test comes first so size() is never called on a null list; either
                    // case shows the empty layout inside the RecyclerView's parent.
                    if (caozuoLiShiListInfo.getDatas().getList()==null||caozuoLiShiListInfo.getDatas().getList().size()==0){
                        caozuolishiAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                    }

                    caozuolishiAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Ties the adapter's load-more trigger to this RecyclerView, so scrolling to
                    // the end calls onLoadMoreRequested.
                    caozuolishiAdapter.setOnLoadMoreListener(this, recyclerview);
                    recyclerview.setAdapter(caozuolishiAdapter);
                    caozuolishiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(getApplicationContext(), ProCaozuoLishiDetailsActivity.class);
                            // The id comes from the adapter's current rows by position, so it
                            // stays correct after the rows are replaced or extended.
                            intent.putExtra("id",caozuolishiAdapter.getData().get(position).getId());
                            startActivity(intent);
                        }
                    });
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                }catch (Exception e){

                }

                break;
            case 1:
                // Refresh reply: stops the spinner and swaps the whole list for page 0.
                swipeLayout.setRefreshing(false);
                caozuolishiAdapter.setNewData(caozuoLiShiListInfo.getDatas().getList());
                break;
            case 2:
                swipeLayout.setRefreshing(false);
                // Load-more reply: appends the new page, then loadMoreComplete lets the adapter
                // trigger the next load.
                caozuolishiAdapter.addData(caozuoLiShiListInfo.getDatas().getList());
                caozuolishiAdapter.loadMoreComplete();
                break;

        }
    }

    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" in the last response ends paging without a request; any other value,
        // e.g. "1" after page 0, raises page to 1 and requests it with code 2.
        if (caozuoLiShiListInfo.getDatas().getPage().getHasMore().equals("0")) {
            caozuolishiAdapter.loadMoreEnd(false);
        } else {
            page++;
            Request request = NoHttpMan.creatRequest("/operatelHistoryList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "operateSource", operatesource);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 means a load-more after this refresh asks for page 1 again.
        page = 0;
        Request request = NoHttpMan.creatRequest("/operatelHistoryList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "operateSource", operatesource);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 1, request, this, false, true);
    }
}
