/*
 * Shows a paged, three-level list of analog devices fetched from "/flamaableGasList": project
 * titles, then analog-note groups, then devices. onCreate sends the first request with what code
 * 0. onSucceed parses each response into bujianMoniLiangInfo, and initData rebuilds list from it.
 * The what code then decides whether the adapter is created (0), replaced on pull-to-refresh (1)
 * or appended to on load-more (2). The adapter and the refresh and load-more listeners only exist
 * after the first response, so refresh and load-more depend on it having arrived.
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
import com.zl.yiaixiaofang.gcgl.adapter.BujianmoniListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.BuJianTitleBean;
import com.zl.yiaixiaofang.gcgl.bean.BujianMoniLiangInfo;
import com.zl.yiaixiaofang.gcgl.bean.BujianThreeBean;
import com.zl.yiaixiaofang.gcgl.bean.BujianmoniTwoBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;

//部件模拟量
public class Bujianmoniqiactivity extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Recreated by initData on every response, so it holds only the title entries of the latest
     * page received.
     */
    private ArrayList<MultiItemEntity> list;

    BaseTitle head;
    RecyclerView recyclerview;
    SwipeRefreshLayout swipeLayout;
    private Context ctx;
    /**
     * Zero-based page index sent with every request; reset to 0 by onRefresh and incremented
     * before each load-more request.
     */
    private int page = 0;
    /**
     * Latest parsed response; onLoadMoreRequested reads its hasMore flag, so it always reflects
     * the page most recently received.
     */
    BujianMoniLiangInfo bujianMoniLiangInfo;
    /**
     * dataType sent with every request, taken from the intent; -1 when the extra is absent.
     */
    private int type;

    BujianmoniListAdapter bujianmoniListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kongzhi_zhuangtai);
        ButterKnife.bind(this);
        // Application context used both for the requests and for starting the detail screen.
        ctx = getApplicationContext();
        head.setTitle(getIntent().getStringExtra("title"));
        type = getIntent().getIntExtra("type", -1);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        Request<String> request_1 = NoHttpMan.creatRequest("/flamaableGasList");
        NoHttpMan.add(request_1, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request_1, "proCode", C.projectId);
        NoHttpMan.add(request_1, "dataType", type);
        NoHttpMan.add(request_1, "page", page);
        NoHttpMan.add(request_1, "pageSize", 10);
        // What code 0 marks the initial load, which onSucceed uses to build the adapter; the same
        // three-step request is repeated with codes 2 and 1 for load-more and refresh.
        callSever.add(ctx, 0, request_1, this, false, true);


    }

    @Override
    public void onSucceed(int what, String result) {
        // Parsed before the switch so that initData and the later hasMore check both see this
        // response.
        bujianMoniLiangInfo = JSON.parseObject(result, BujianMoniLiangInfo.class);
        switch (what) {
            case 0:
                initData();
                bujianmoniListAdapter = new BujianmoniListAdapter(list);
                // The empty view is set only on the first load; a later refresh that returns
                // nothing just replaces the data with an empty list.
                if (list == null || list.size() == 0) {
                    bujianmoniListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                bujianmoniListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                bujianmoniListAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(bujianmoniListAdapter);

                bujianmoniListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The clicked item is cast to BujianThreeBean, the device level, and
                        // passed whole to the detail screen together with its analog type and
                        // project code.
                        BujianThreeBean title = (BujianThreeBean) adapter.getItem(position);
                        Intent intent = new Intent(ctx, MoniliangDetailsActivty.class);
                        intent.putExtra("info", title);
                        intent.putExtra("analogNote", title.getAnalogType());
                        intent.putExtra("code", title.getProCode());

                        startActivity(intent);
                    }
                });

                // Refresh is wired only here, after the adapter exists, because case 1 calls
                // setNewData on it.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 1:
                initData();
                swipeLayout.setRefreshing(false);
                // Replaces everything shown with the page 0 result.
                bujianmoniListAdapter.setNewData(list);
                break;
            case 2:
                initData();
                swipeLayout.setRefreshing(false);
                // Appends this page's title entries; loadMoreComplete lets the adapter ask for the
                // next page again.
                bujianmoniListAdapter.addData(list);
                bujianmoniListAdapter.loadMoreComplete();
                break;
        }
    }

    /**
     * Builds the tree: each project becomes a title, each of its analog notes a group, and each
     * device a leaf. For example, one project with two notes of 3 and 1 devices gives one title,
     * two groups and four leaves, with the third leaf of the first group and the only leaf of the
     * second flagged false.
     */
    private void initData() {
        list = new ArrayList<>();
        // A null or empty project list leaves list empty, which the first load shows as the empty
        // view.
        if (bujianMoniLiangInfo.getDatas().getSbFlamaableGasList() == null || bujianMoniLiangInfo.getDatas().getSbFlamaableGasList().size() == 0) {

        } else {
            for (int k = 0; k < bujianMoniLiangInfo.getDatas().getSbFlamaableGasList().size(); k++) {
                BujianMoniLiangInfo.DatasBean.SbFlamaableGasListBean sbFlamaableGasListBean = bujianMoniLiangInfo.getDatas().getSbFlamaableGasList().get(k);

                // The project code is copied into every device leaf so that the detail screen
                // receives it on click.
                BuJianTitleBean buJianTitleBean = new BuJianTitleBean(sbFlamaableGasListBean.getProCodeName(), sbFlamaableGasListBean.getProCode());
                for (int i = 0; i < sbFlamaableGasListBean.getOrderArrayList().size(); i++) {
                    BujianMoniLiangInfo.DatasBean.SbFlamaableGasListBean.OrderArrayListBean orderArrayListBean = sbFlamaableGasListBean.getOrderArrayList().get(i);


                    BujianmoniTwoBean busfireTwoItem = new BujianmoniTwoBean(orderArrayListBean.getAnalogNote());

                    for (int l = 0; l < orderArrayListBean.getDsDeviceListTwo().size(); l++) {

                        // the last device of a group is flagged with false
                        if (l == orderArrayListBean.getDsDeviceListTwo().size() - 1) {
                            busfireTwoItem.addSubItem(new BujianThreeBean(orderArrayListBean.getDsDeviceListTwo().get(l).getSystemAddr(), orderArrayListBean.getDsDeviceListTwo().get(l).getDeviceCode(), orderArrayListBean.getDsDeviceListTwo().get(l).getArrName(), orderArrayListBean.getAnalogNote(), false, buJianTitleBean.getProCode()));
                        } else {
                            busfireTwoItem.addSubItem(new BujianThreeBean(orderArrayListBean.getDsDeviceListTwo().get(l).getSystemAddr(), orderArrayListBean.getDsDeviceListTwo().get(l).getDeviceCode(), orderArrayListBean.getDsDeviceListTwo().get(l).getArrName(), orderArrayListBean.getAnalogNote(), true, buJianTitleBean.getProCode()));
                        }
                    }
                    buJianTitleBean.addSubItem(busfireTwoItem);
                }
                list.add(buJianTitleBean);
            }
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" ends paging without advancing page; any other value fetches the next
        // page.
        if (bujianMoniLiangInfo.getPage().getHasMore().equals("0")) {
            bujianmoniListAdapter.loadMoreEnd(false);
        } else {
            // Incremented before the request, so page 0 is followed by page 1.
            page++;
            Request<String> request_1 = NoHttpMan.creatRequest("/flamaableGasList");
            NoHttpMan.add(request_1, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request_1, "proCode", C.projectId);
            NoHttpMan.add(request_1, "dataType", type);
            NoHttpMan.add(request_1, "page", page);
            NoHttpMan.add(request_1, "pageSize", 10);
            callSever.add(ctx, 2, request_1, this, false, true);
        }
    }

    @Override
    public void onRefresh() {
        // Reset to 0 so that the refreshed data starts over and the next load-more asks for page
        // 1.
        page = 0;
        Request<String> request_1 = NoHttpMan.creatRequest("/flamaableGasList");
        NoHttpMan.add(request_1, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request_1, "proCode", C.projectId);
        NoHttpMan.add(request_1, "dataType", type);
        NoHttpMan.add(request_1, "page", page);
        NoHttpMan.add(request_1, "pageSize", 10);
        callSever.add(ctx, 1, request_1, this, false, true);
    }
}
