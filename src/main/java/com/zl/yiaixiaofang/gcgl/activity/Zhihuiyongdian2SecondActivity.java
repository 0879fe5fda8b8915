/*
 * Shows a list of electricity devices for the host and array picked on the previous screen.
 * onCreate posts a request to /electricListSecond with the project code, host number and array
 * name taken from the launching Intent. onSucceed parses each reply into bujianMoniLiangInfo, and
 * initData flattens its SbElectricList into list. Request code 0 builds a new adapter around that
 * list, while codes 1 and 2 push fresh results into the existing adapter. Tapping a child view of
 * a row opens the component-status list for that device. The pull-to-refresh listener is attached
 * only after the first result is shown.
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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ZhihuiyongdianListAdapter2Second;
import com.zl.yiaixiaofang.gcgl.bean.Zhihuiyongdian2Bean;
import com.zl.yiaixiaofang.gcgl.bean.Zhihuiyongdiannfo2SecondInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;

public class Zhihuiyongdian2SecondActivity extends  BaseActivity implements HttpListener<String>,SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private int page = 0;
    private Context ctx;
    /**
     * Last parsed server reply. Every onSucceed overwrites it, and initData reads it, so initData
     * always works from the newest response.
     */
    Zhihuiyongdiannfo2SecondInfo bujianMoniLiangInfo ;
    ZhihuiyongdianListAdapter2Second bujianmoniListAdapter;
    /**
     * Set to the ProCode extra by initData only when the reply has at least one entry; otherwise
     * it keeps its previous value.
     */
    private   String code="";
    /**
     * initData replaces this with a new ArrayList on each call, so a later result is handed to the
     * adapter through setNewData or addData.
     */
    private ArrayList<MultiItemEntity> list;
    private int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kongzhi_zhuangtai);
        ButterKnife.bind(this);
        ctx = getApplicationContext();
        // The screen title comes from the "title" extra of the launching Intent.
        head.setTitle(getIntent().getStringExtra("title"));
        type=2;
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Unlike the top-level list, this request sends dataType 2 and no page or pageSize fields.
        Request<String>   request = NoHttpMan.creatRequest("/electricListSecond");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("ProCode"));
        NoHttpMan.add(request, "HostNum", getIntent().getStringExtra("HostNum"));
        NoHttpMan.add(request, "ArrName", getIntent().getStringExtra("ArrName"));
        NoHttpMan.add(request, "dataType", 2);
        // Request code 0 marks the first load and is handled by case 0 in onSucceed; onRefresh
        // uses 1.
        callSever.add(ctx, 0, request, this, false, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        // The reply is parsed before the switch, so every case below reads the same fresh data
        // through initData.
        bujianMoniLiangInfo = JSON.parseObject(response, Zhihuiyongdiannfo2SecondInfo.class);
        switch (what) {
            case 0:
                initData();
                bujianmoniListAdapter = new ZhihuiyongdianListAdapter2Second(list);
                // With no rows, the empty_view layout is shown, inflated against the
                // RecyclerView's parent.
                if (list == null || list.size() == 0) {
                    ViewGroup parent = (ViewGroup) recyclerview.getParent();
                    bujianmoniListAdapter.setEmptyView(R.layout.empty_view, parent);
                }
                bujianmoniListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                recyclerview.setAdapter(bujianmoniListAdapter);
                // A tap on a row's child view opens the component-status list. It passes the
                // ProCode extra as "code", the tapped device's deviceCode and systemAddr, and type
                // 2.
                bujianmoniListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The cast holds because initData adds only Zhihuiyongdian2Bean items to
                        // list.
                        Zhihuiyongdian2Bean   mBean= (Zhihuiyongdian2Bean) adapter.getItem(position);
                        Intent intent = new Intent(ctx, ZhuihuiyongdianBujianzhuangtaiListActivty.class);
                        intent.putExtra("code", getIntent().getStringExtra("ProCode"));
                        intent.putExtra("deviceCode",mBean.getDeviceCode());
                        intent.putExtra("systemAddr",mBean.getSystemAddr());
                        intent.putExtra("type",2);
                        startActivity(intent);
                    }
                });
                // The refresh listener is registered here, after the adapter exists, so a refresh
                // result in case 1 always has an adapter to update.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

                break;
            case 1:
                // The spinner is stopped first, and the rows are then replaced wholesale with the
                // new first result.
                swipeLayout.setRefreshing(false);
                initData();
                bujianmoniListAdapter.setNewData(list);
                break;
            case 2:
                swipeLayout.setRefreshing(false);
                initData();
                // Case 2 appends the rows instead of replacing them and then tells the adapter
                // that the load-more step has finished.
                bujianmoniListAdapter.addData(list);
                bujianmoniListAdapter.loadMoreComplete();
                break;
        }
    }
    /**
     * Builds one Zhihuiyongdian2Bean per SbElectricList entry, in server order, holding system
     * address, device code and array name. For example, a reply with three entries gives three
     * rows, and a null or empty list leaves list empty.
     */
    private void initData() {
        list=new ArrayList<>();
        if ((bujianMoniLiangInfo.getDatas().getSbElectricList() != null && bujianMoniLiangInfo.getDatas().getSbElectricList().size() != 0)) {
           code=getIntent().getStringExtra("ProCode");
                for (int j = 0; j < bujianMoniLiangInfo.getDatas().getSbElectricList().size(); j++) {
                    Zhihuiyongdiannfo2SecondInfo.DatasBean.SbElectricListBean mewbean=bujianMoniLiangInfo.getDatas().getSbElectricList().get(j);
               Zhihuiyongdian2Bean    mBean=new Zhihuiyongdian2Bean(mewbean.getSystemAddr(),mewbean.getDeviceCode(), mewbean.getArrName());
                    list.add(mBean);
                }
            }
    }
    /**
     * Resends the same request as onCreate but with code 1, so case 1 replaces the shown rows.
     */
    @Override
    public void onRefresh() {
        page = 0;
        Request<String>   request = NoHttpMan.creatRequest("/electricListSecond");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("ProCode"));
        NoHttpMan.add(request, "HostNum", getIntent().getStringExtra("HostNum"));
        NoHttpMan.add(request, "ArrName", getIntent().getStringExtra("ArrName"));
        NoHttpMan.add(request, "dataType", 2);
        callSever.add(ctx, 1, request, this, false, true);
    }
}
