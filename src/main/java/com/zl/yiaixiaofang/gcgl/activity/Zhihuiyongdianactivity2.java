/*
 * Shows a paged list of project sections, each holding device rows, loaded from /electricListOne.
 * Every request shares the same parameters except the page number, and its request id tells
 * onSucceed what to do with the answer. Id 0 is the first load and builds the adapter. Id 1 comes
 * from onRefresh and replaces the rows. Id 2 comes from onLoadMoreRequested and appends them.
 * initData turns each parsed response into list, which all three branches hand to the adapter. The
 * page field is the shared cursor between refresh and load-more.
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

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ZhihuiyongdianListAdapter3;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianBean1;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianTitleBean1;
import com.zl.yiaixiaofang.gcgl.bean.Zhihuiyongdiannfo3new;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;

/**
 * 智慧用电
 */
public class Zhihuiyongdianactivity2 extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Always set to 2 in onCreate and sent as dataType with every request.
     */
    private int type;
    private Context ctx;
    /**
     * Zero-based page index sent with each request. onLoadMoreRequested increments it just before
     * sending, and onRefresh resets it to 0.
     */
    private int page = 0;

    /**
     * Holds only the most recent parsed response. Each success overwrites it, so the hasMore flag
     * checked in onLoadMoreRequested belongs to the last page fetched.
     */
    Zhihuiyongdiannfo3new bujianMoniLiangInfo;

    BaseTitle head;
    RecyclerView recyclerview;
    /**
     * initData rebuilds this on every response, so in the append branch it holds only the new
     * page's sections.
     */
    private ArrayList<MultiItemEntity> list;
    ZhihuiyongdianListAdapter3 bujianmoniListAdapter;
    /**
     * initData overwrites this with the project code of the last section it walks.
     */
    private String code = "";//项目号

    SwipeRefreshLayout swipeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kongzhi_zhuangtai);
        // Fills head, recyclerview and swipeLayout. It must run before the first use of head just
        // below.
        ButterKnife.bind(this);
        ctx = getApplicationContext();
        head.setTitle(getIntent().getStringExtra("title"));
        type = 2;

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The first request asks for page 0 with 10 rows. Request id 0 sends its answer to the
        // one-time setup branch in onSucceed.
        Request request = NoHttpMan.creatRequest("/electricListOne");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        NoHttpMan.add(request, "dataType", type);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, false, true);
    }

    @Override
    public void onSucceed(int what, String result) {
        // Parsing happens before the switch, so each branch and any later load-more check see this
        // response.
        bujianMoniLiangInfo = JSON.parseObject(result, Zhihuiyongdiannfo3new.class);
        switch (what) {
            // The adapter is created only here. Load-more and pull-to-refresh listeners are
            // attached after it exists, so neither can fire against a null adapter.
            case 0:
                initData();
                bujianmoniListAdapter = new ZhihuiyongdianListAdapter3(list);
                // The empty view is shown only when the first page has no sections. Later pages
                // never set it.
                if (list == null || list.size() == 0) {
                    bujianmoniListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                bujianmoniListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                bujianmoniListAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(bujianmoniListAdapter);
                bujianmoniListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                        // The cast assumes the tapped child belongs to a ZhihuiyongdianBean1 row,
                        // which carries the host number, and not to a section header.
                        ZhihuiyongdianBean1 bujianmoniInfo = (ZhihuiyongdianBean1) adapter.getItem(position);
                        Intent intent = new Intent(ctx, Zhihuiyongdian2SecondActivity.class);
                        intent.putExtra("HostNum", bujianmoniInfo.getHostNum());
                        intent.putExtra("ArrName", bujianmoniInfo.getArrName());
                        intent.putExtra("ProCode", bujianmoniInfo.getProCode());
                        startActivity(intent);
                    }
                });
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 1: // 下拉刷新。
                // Stops the spinner, then setNewData replaces every row with the page-0 sections.
                swipeLayout.setRefreshing(false);
                initData();
                bujianmoniListAdapter.setNewData(list);
                break;
            case 2: // 上拉
                swipeLayout.setRefreshing(false);
                initData();
                // Appends the new page. loadMoreComplete lets the adapter ask for the next page
                // when the user reaches the end again.
                bujianmoniListAdapter.addData(list);
                bujianmoniListAdapter.loadMoreComplete();
                break;
        }
    }

    /**
     * Builds one section header per sbElectricList entry, with one child row per orderArrayList
     * entry. Example: two entries, the first with 3 orders and the second with 0, give 2 headers
     * with 3 and 0 children. Each child takes its project code from its section.
     */
    private void initData() {
        list = new ArrayList<>();
        // A null or empty sbElectricList leaves list empty, not null, which the first-load branch
        // detects with size() == 0.
        if (bujianMoniLiangInfo.getDatas().getSbElectricList() == null || bujianMoniLiangInfo.getDatas().getSbElectricList().size() == 0) {
        } else {
            for (int i = 0; i < bujianMoniLiangInfo.getDatas().getSbElectricList().size(); i++) {
                Zhihuiyongdiannfo3new.DatasBean.SbElectricListBean sbElectricListBean = bujianMoniLiangInfo.getDatas().getSbElectricList().get(i);
                ZhihuiyongdianTitleBean1 sectionEntity = new ZhihuiyongdianTitleBean1(sbElectricListBean.getProCodeName(), sbElectricListBean.getProCode());
                code = sbElectricListBean.getProCode();
                for (int j = 0; j < sbElectricListBean.getOrderArrayList().size(); j++) {
                    Zhihuiyongdiannfo3new.DatasBean.SbElectricListBean.OrderArrayList orderArrayList = sbElectricListBean.getOrderArrayList().get(j);
                    ZhihuiyongdianBean1 infoBean = new ZhihuiyongdianBean1(orderArrayList.getHostNum(), orderArrayList.getHostAddr(), orderArrayList.getArrName(), orderArrayList.getAriFlag(), sbElectricListBean.getProCode());
                    sectionEntity.addSubItem(infoBean);
                }
                list.add(sectionEntity);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" ends paging. loadMoreEnd(false) keeps the end-of-list footer visible
        // instead of sending another request.
        if (bujianMoniLiangInfo.getPage().getHasMore().equals("0")) {
            bujianmoniListAdapter.loadMoreEnd(false);
        } else {
            // Example: after the first page (0), the first load-more asks for page 1 and the next
            // for page 2.
            page++;
            Request request = NoHttpMan.creatRequest("/electricListOne");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", C.projectId);
            NoHttpMan.add(request, "dataType", type);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page to 0 makes later load-more calls continue from page 1 after the refresh.
        list = new ArrayList<>();
        page = 0;
        Request request = NoHttpMan.creatRequest("/electricListOne");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        NoHttpMan.add(request, "dataType", type);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        // Request id 1 sends the answer to the replace branch, which also stops the spinner.
        callSever.add(ctx, 1, request, this, false, true);
    }
}
