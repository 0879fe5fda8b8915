/*
 * Shows the analog-value devices under one second-level address as a grouped list. onCreate sends
 * an /electricListSecond request built from the ProCode, HostNum and ArrName extras and tags it
 * what=0. onSucceed parses every response into bujianMoniLiangInfo, and initData turns that into
 * group and device rows. The what tag then decides whether the adapter is created (0), replaced
 * (1) or appended to (2). Pull-to-refresh resends the same request as what=1, and tapping a device
 * row opens ZhihuiyongdianMoniliangDetailsActivty for that device.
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
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ZhihuiyongdianListAdapter3Second;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianBean2;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianBean3;
import com.zl.yiaixiaofang.gcgl.bean.Zhihuiyongdiannfo3SecondInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;

/**
 * 二级地址模拟量
 */
public class Zhihuiyongdian3SecondActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener {
    /**
     * These three views are filled by Zhihuiyongdian3SecondActivity_ViewBinding during
     * ButterKnife.bind, so they stay null until onCreate has bound them.
     */
    BaseTitle head;
    RecyclerView recyclerview;
    SwipeRefreshLayout swipeLayout;
    private int type;
    ZhihuiyongdianListAdapter3Second bujianmoniListAdapter;
    /**
     * Holds only the most recent parsed response; initData reads it, so it must be assigned before
     * initData runs.
     */
    Zhihuiyongdiannfo3SecondInfo bujianMoniLiangInfo;
    private Context ctx;
    private int page = 0;
    /**
     * Replaced by a fresh list on each initData call, so it only ever holds the rows of the latest
     * response.
     */
    private ArrayList<MultiItemEntity> list;
    /**
     * Project code stamped onto every device row; it is copied from the ProCode extra only when
     * the response has at least one entry.
     */
    private String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kongzhi_zhuangtai);
        // Binding has to happen before head, recyclerview or swipeLayout are touched below.
        ButterKnife.bind(this);
        // The application context is used both for the requests and for the detail Intent started
        // from the click listener.
        ctx = getApplicationContext();
        head.setTitle(getIntent().getStringExtra("title"));
        type = 3;
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The same request is built again in onRefresh; a parameter added here must also be added
        // there, or a refresh returns different data.
        Request<String> request = NoHttpMan.creatRequest("/electricListSecond");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("ProCode"));
        NoHttpMan.add(request, "HostNum", getIntent().getStringExtra("HostNum"));
        NoHttpMan.add(request, "ArrName", getIntent().getStringExtra("ArrName"));
        NoHttpMan.add(request, "dataType", 3);
        // what=0 marks the first load, which is the only case in onSucceed that creates the
        // adapter.
        callSever.add(ctx, 0, request, this, false, true);
    }

    @Override
    public void onSucceed(int what, String result) {
        // Parsing comes before the switch, so initData in every case works on this response rather
        // than an older one.
        bujianMoniLiangInfo = JSON.parseObject(result, Zhihuiyongdiannfo3SecondInfo.class);
        switch (what) {
            case 0:
                initData();
                bujianmoniListAdapter = new ZhihuiyongdianListAdapter3Second(list);
                // With no groups, the empty layout is attached to the RecyclerView's parent
                // instead of an empty list being shown.
                if (list == null || list.size() == 0) {
                    bujianmoniListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                bujianmoniListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                recyclerview.setAdapter(bujianmoniListAdapter);
                bujianmoniListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The cast assumes the clicked position holds a device row
                        // (ZhihuiyongdianBean3) and not a group header.
                        ZhihuiyongdianBean3 info = (ZhihuiyongdianBean3) adapter.getItem(position);
                        Intent i = new Intent(ctx, ZhihuiyongdianMoniliangDetailsActivty.class);
                        i.putExtra("info", info);
                        i.putExtra("code", info.getPrcode());
                        i.putExtra("analogNote", info.getAnalogType());
                        startActivity(i);
                    }
                });
                // The refresh listener is registered only after the first successful load, so
                // pulling down earlier starts no request.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 1:
                // The spinner is stopped first, and setNewData then discards every existing row in
                // favour of the rebuilt list.
                swipeLayout.setRefreshing(false);
                initData();
                bujianmoniListAdapter.setNewData(list);
                break;
            case 2:
                swipeLayout.setRefreshing(false);
                initData();
                bujianmoniListAdapter.addData(list);
                bujianmoniListAdapter.loadMoreComplete();
                break;
        }
    }

    /**
     * Builds one ZhihuiyongdianBean2 header per SbElectricList entry, using that entry's analog
     * note. Each entry in DsDeviceListTwo becomes a ZhihuiyongdianBean3 child. If the entry list
     * is null or empty, the list stays empty and code keeps its old value.
     */
    private void initData() {
        list = new ArrayList<>();
        if (bujianMoniLiangInfo.getDatas().getSbElectricList() != null && bujianMoniLiangInfo.getDatas().getSbElectricList().size() != 0) {
            // Every row of this screen belongs to the one project passed in by the caller, so code
            // comes from the intent rather than from the response.
            code = getIntent().getStringExtra("ProCode");
            for (int i = 0; i < bujianMoniLiangInfo.getDatas().getSbElectricList().size(); i++) {
                Zhihuiyongdiannfo3SecondInfo.DatasBean.SbElectricListBean listBean = bujianMoniLiangInfo.getDatas().getSbElectricList().get(i);
                ZhihuiyongdianBean2 type = new ZhihuiyongdianBean2(listBean.getAnalogNote());
                for (int j = 0; j < listBean.getDsDeviceListTwo().size(); j++) {
                    // Only the last device in a group gets false; for three devices the flags come
                    // out true, true, false.
                    if (j == listBean.getDsDeviceListTwo().size() - 1) {
                        type.addSubItem(new ZhihuiyongdianBean3(listBean.getDsDeviceListTwo().get(j).getSystemAddr(),
                                listBean.getDsDeviceListTwo().get(j).getDeviceCode(),
                                listBean.getDsDeviceListTwo().get(j).getArrName(),
                                listBean.getAnalogNote(),
                                false, code));
                    } else {
                        type.addSubItem(new ZhihuiyongdianBean3(listBean.getDsDeviceListTwo().get(j).getSystemAddr(),
                                listBean.getDsDeviceListTwo().get(j).getDeviceCode(),
                                listBean.getDsDeviceListTwo().get(j).getArrName(),
                                listBean.getAnalogNote(), true
                                , code));
                    }
                }
                // A header is added even when its device list is empty, in which case the group
                // has no children.
                list.add(type);
            }
        }
    }


    @Override
    public void onRefresh() {
        page = 0;
        Request<String> request = NoHttpMan.creatRequest("/electricListSecond");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("ProCode"));
        NoHttpMan.add(request, "HostNum", getIntent().getStringExtra("HostNum"));
        NoHttpMan.add(request, "ArrName", getIntent().getStringExtra("ArrName"));
        NoHttpMan.add(request, "dataType", 3);
        callSever.add(ctx, 1, request, this, false, true);
    }
}
