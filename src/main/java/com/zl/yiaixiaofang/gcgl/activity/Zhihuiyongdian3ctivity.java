/*
 * Pages through the analog-value devices of the whole project C.projectId, ten entries per
 * /electricList request. onCreate asks for page 0 as what=0, and onSucceed then creates the
 * adapter and registers the load-more and refresh listeners. onLoadMoreRequested checks hasMore in
 * the last response, moves to the next page and appends it as what=2. onRefresh goes back to page
 * 0 and replaces the rows as what=1. All three paths share bujianMoniLiangInfo, list and page.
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
import com.zl.yiaixiaofang.gcgl.adapter.ZhihuiyongdianListAdapter3Second;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianBean2;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianBean3;
import com.zl.yiaixiaofang.gcgl.bean.Zhihuiyongdiannfo3;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;

public class Zhihuiyongdian3ctivity extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    BaseTitle head;
    RecyclerView recyclerview;
    SwipeRefreshLayout swipeLayout;
    /**
     * Set to 3 in onCreate and sent as dataType by the load-more and refresh requests.
     */
    private int type;
    ZhihuiyongdianListAdapter3Second bujianmoniListAdapter;
    Zhihuiyongdiannfo3 bujianMoniLiangInfo;
    private Context ctx;
    /**
     * Index of the last page requested. The first load-more moves it from 0 to 1 and a second to
     * 2; a refresh sets it back to 0.
     */
    private int page = 0;
    private ArrayList<MultiItemEntity> list;
    private String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kongzhi_zhuangtai);
        ButterKnife.bind(this);
        ctx = getApplicationContext();
        head.setTitle(getIntent().getStringExtra("title"));
        type = 3;
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        Request<String> request = NoHttpMan.creatRequest("/electricList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        NoHttpMan.add(request, "dataType", 3);
        // The first request always starts at page 0, matching page's initial value.
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, false, true);
    }

    @Override
    public void onSucceed(int what, String result) {
        // Parsed before the switch, so onLoadMoreRequested later reads hasMore from the newest
        // page.
        bujianMoniLiangInfo = JSON.parseObject(result, Zhihuiyongdiannfo3.class);
        switch (what) {
            case 0:
                initData();
                bujianmoniListAdapter = new ZhihuiyongdianListAdapter3Second(list);
                if (list == null || list.size() == 0) {
                    bujianmoniListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                bujianmoniListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                // Load-more is attached to this adapter and RecyclerView, so scrolling to the end
                // calls onLoadMoreRequested.
                bujianmoniListAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(bujianmoniListAdapter);
                bujianmoniListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        ZhihuiyongdianBean3 info = (ZhihuiyongdianBean3) adapter.getItem(position);
                        Intent i = new Intent(ctx, ZhihuiyongdianMoniliangDetailsActivty.class);
                        i.putExtra("info", info);
                        i.putExtra("code", info.getPrcode());
                        i.putExtra("analogNote", info.getAnalogType());
                        startActivity(i);
                    }
                });
                // Pull-to-refresh becomes active only after the first page has arrived.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 1:
                swipeLayout.setRefreshing(false);
                initData();
                bujianmoniListAdapter.setNewData(list);
                break;
            case 2:
                swipeLayout.setRefreshing(false);
                initData();
                // Because initData builds a new list, addData receives only the groups of the page
                // just loaded, and loadMoreComplete lets the adapter request another page.
                bujianmoniListAdapter.addData(list);
                bujianmoniListAdapter.loadMoreComplete();
                break;
        }
    }

    /**
     * Builds one ZhihuiyongdianBean2 row per analog group of each project entry, with one
     * ZhihuiyongdianBean3 child per device. It always starts from a new list, so addData receives
     * only the current page.
     */
    private void initData() {
        list = new ArrayList<>();
        if (bujianMoniLiangInfo.getDatas().getSbElectricList() != null && bujianMoniLiangInfo.getDatas().getSbElectricList().size() != 0) {
            for (int i = 0; i < bujianMoniLiangInfo.getDatas().getSbElectricList().size(); i++) {
                Zhihuiyongdiannfo3.DatasBean.SbElectricListBean sbElectricListBean = bujianMoniLiangInfo.getDatas().getSbElectricList().get(i);
                // code is overwritten by each entry and ends as the last entry's project code,
                // while each child row gets its own entry's proCode directly.
                code = sbElectricListBean.getProCode();
                for (int k = 0; k < sbElectricListBean.getOrderArrayList().size(); k++) {
                    Zhihuiyongdiannfo3.DatasBean.SbElectricListBean.OrderArrayListBean orderArrayList = sbElectricListBean.getOrderArrayList().get(k);
                    ZhihuiyongdianBean2 analogNote = new ZhihuiyongdianBean2(orderArrayList.getAnalogNote());
                    for (int j = 0; j < orderArrayList.getDsDeviceListTwo().size(); j++) {
                        // The last device of a group gets false and all earlier ones get true, for
                        // example true, true, false for three devices.
                        if (j == orderArrayList.getDsDeviceListTwo().size() - 1) {
                            analogNote.addSubItem(new ZhihuiyongdianBean3(orderArrayList.getDsDeviceListTwo().get(j).getSystemAddr(),
                                    orderArrayList.getDsDeviceListTwo().get(j).getDeviceCode(),
                                    orderArrayList.getDsDeviceListTwo().get(j).getArrName(),
                                    orderArrayList.getAnalogNote(),
                                    false, sbElectricListBean.getProCode()));
                        } else {
                            analogNote.addSubItem(new ZhihuiyongdianBean3(orderArrayList.getDsDeviceListTwo().get(j).getSystemAddr(),
                                    orderArrayList.getDsDeviceListTwo().get(j).getDeviceCode(),
                                    orderArrayList.getDsDeviceListTwo().get(j).getArrName(),
                                    orderArrayList.getAnalogNote(), true
                                    , sbElectricListBean.getProCode()));
                        }
                    }
                    // The group is added after all its children, and a group with no devices still
                    // appears as a header.
                    list.add(analogNote);
                }
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" in the last response ends loading without another request; any other
        // value fetches the next page.
        if (bujianMoniLiangInfo.getPage().getHasMore().equals("0")) {
            bujianmoniListAdapter.loadMoreEnd(false);
        } else {
            // page is incremented before the request, so the first load-more asks for page 1.
            page++;
            Request<String> request = NoHttpMan.creatRequest("/electricList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", C.projectId);
            NoHttpMan.add(request, "dataType", type);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            // what=2 makes onSucceed append the result instead of replacing the list.
            callSever.add(ctx, 2, request, this, false, true);
        }
    }


    @Override
    public void onRefresh() {
        // Resetting page means that a load-more after a refresh asks for page 1 again.
        page = 0;
        Request<String> request = NoHttpMan.creatRequest("/electricList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        NoHttpMan.add(request, "dataType", type);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        // what=1 makes onSucceed replace all rows with page 0.
        callSever.add(ctx, 1, request, this, false, true);
    }
}
