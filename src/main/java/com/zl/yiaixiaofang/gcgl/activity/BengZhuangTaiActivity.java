/*
 * Lists pump status entries for one transfer type in a pull-to-refresh, load-more list. All three
 * requests go to /getDetailFromType with the same app key, project code, type name and host id
 * from the intent and ten rows per page, differing only in page and tag: tag 0 builds the list,
 * tag 1 replaces it, tag 2 appends to it. onSucceed parses every reply into bengZhuangTaiListB
 * before branching, so onLoadMoreRequested checks the hasMore flag of the most recent page.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.BengZhuangTaiAdapter;
import com.zl.yiaixiaofang.gcgl.bean.BengZhuangTaiListB;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class BengZhuangTaiActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private Context ctx = this;

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.main)
    LinearLayout main;

    /**
     * Last parsed reply of any tag; its page info decides whether more rows can be loaded.
     */
    private BengZhuangTaiListB bengZhuangTaiListB;
    private BengZhuangTaiAdapter bengZhuangTaiAdapter;

    private String tname;
    /**
     * Zero-based page sent with each request: 0 on open and refresh, raised by one per load-more,
     * so after two scrolls to the end it is 2 and a refresh brings it back to 0.
     */
    private int page = 0;//请求页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_refresh_recyclerview);
        ButterKnife.bind(this);
        // The name extra serves both as the screen title and as the transforType filter.
        tname = getIntent().getStringExtra("name");
        head.setTitle(tname);
        Request<String> stringRequest = NoHttpMan.creatRequest("/getDetailFromType");
        NoHttpMan.add(stringRequest, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(stringRequest, "proCode", getIntent().getStringExtra("procode"));
        NoHttpMan.add(stringRequest, "transforType", tname);
        NoHttpMan.add(stringRequest, "hostId", getIntent().getStringExtra("hostId"));
        NoHttpMan.add(stringRequest, "page", page);
        NoHttpMan.add(stringRequest, "pageSize", 10);
        callSever.add(ctx, 0, stringRequest, this, true, true);
    }


    @Override
    public void onSucceed(int what, String response) {

        bengZhuangTaiListB = JSON.parseObject(response, BengZhuangTaiListB.class);
        switch (what) {

            case 0:
                // The adapter and both listeners are attached only here, on the first reply, so
                // refresh and load-more cannot fire before an adapter exists to take their data.
                recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
                bengZhuangTaiAdapter = new BengZhuangTaiAdapter(bengZhuangTaiListB.getDatas().getTypeList().getTypeList());
                recyclerview.setAdapter(bengZhuangTaiAdapter);
                bengZhuangTaiAdapter.setOnLoadMoreListener(this, recyclerview);//为控件添加上拉加载
                swipeLayout.setOnRefreshListener(this);//为控件添加加载控件
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 1:
                swipeLayout.setRefreshing(false);//加载完成，干掉加载动画
                // A refresh replaces the whole list with page 0.
                bengZhuangTaiAdapter.setNewData(bengZhuangTaiListB.getDatas().getTypeList().getTypeList());
                break;
            case 2:
                swipeLayout.setRefreshing(false);//加载完成，干掉加载动画
                // Load-more appends the new page, then tells the adapter the load finished so it
                // can ask again at the list end.
                bengZhuangTaiAdapter.addData(bengZhuangTaiListB.getDatas().getTypeList().getTypeList());
                bengZhuangTaiAdapter.loadMoreComplete();
                break;
        }

    }

    @Override
    public void onRefresh() {
        // Resetting page makes later load-mores count up from the first page again.
        page = 0;
        Request<String> stringRequest = NoHttpMan.creatRequest("/getDetailFromType");
        NoHttpMan.add(stringRequest, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(stringRequest, "proCode", getIntent().getStringExtra("procode"));
        NoHttpMan.add(stringRequest, "transforType", tname);
        NoHttpMan.add(stringRequest, "hostId", getIntent().getStringExtra("hostId"));
        NoHttpMan.add(stringRequest, "page", page);
        NoHttpMan.add(stringRequest, "pageSize", 10);
        callSever.add(ctx, 1, stringRequest, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" ends paging, and the adapter is told the end was reached instead of a
        // request being sent.
        if (bengZhuangTaiListB.getPage().getHasMore().equals("0")) {
            bengZhuangTaiAdapter.loadMoreEnd(false);
        } else {
            // page is raised before the request is built, so the first load-more asks for page 1.
            page++;
            Request<String> stringRequest = NoHttpMan.creatRequest("/getDetailFromType");
            NoHttpMan.add(stringRequest, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(stringRequest, "proCode", getIntent().getStringExtra("procode"));
            NoHttpMan.add(stringRequest, "transforType", tname);
            NoHttpMan.add(stringRequest, "hostId", getIntent().getStringExtra("hostId"));
            NoHttpMan.add(stringRequest, "page", page);
            NoHttpMan.add(stringRequest, "pageSize", 10);
            callSever.add(ctx, 2, stringRequest, this, false, true);
        }
    }
}
