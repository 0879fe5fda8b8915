/*
 * Shows a paged, grouped list of status entries for the current project. onCreate asks
 * /flamaableGasList for page 0, and each reply arrives in onSucceed, where the request code picks
 * the branch: 0 builds the adapter and listeners, 1 replaces the rows after a pull-to-refresh, and
 * 2 appends a further page. initData turns the parsed reply into headers with child rows.
 * kongZhiqizhuangtaiInfos holds the latest reply, which onLoadMoreRequested reads to decide
 * whether another page exists. The page field is the shared cursor: refresh resets it to 0 and
 * load-more increments it.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.KongZhiqizhuangtaiAdapter;
import com.zl.yiaixiaofang.gcgl.bean.KongZhiqizhuangtaiInfo;
import com.zl.yiaixiaofang.gcgl.bean.KongzhiqiListItemBean;
import com.zl.yiaixiaofang.gcgl.bean.KongzhiqizhuangtaiTitleBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;

public class Kongzhiqizhuangtaiactivity extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * head, recyclerview and swipeLayout stay unset until ButterKnife.bind in onCreate fills them
     * through Kongzhiqizhuangtaiactivity_ViewBinding.
     */
    BaseTitle head;
    RecyclerView recyclerview;
    /**
     * Overwritten by every successful reply, whatever its request code.
     */
    KongZhiqizhuangtaiInfo kongZhiqizhuangtaiInfos;
    KongZhiqizhuangtaiAdapter kongZhiqizhuangtaiAdapter;
    private Context ctx;
    /**
     * Zero-based page index sent with each request; each page asks for 10 entries.
     */
    private int page = 0;
    /**
     * Taken from the "type" extra, or -1 when it is absent; it is sent as dataType and decides
     * which screen a row click opens.
     */
    private int type;
    SwipeRefreshLayout swipeLayout;
    String titles = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kongzhi_zhuangtai);
        // Must follow setContentView, because the binding looks the views up in the window
        // content.
        ButterKnife.bind(this);
        ctx = getApplicationContext();
        titles = getIntent().getStringExtra("title");
        head.setTitle(getIntent().getStringExtra("title"));
        type = getIntent().getIntExtra("type", -1);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // The first load uses request code 0, which onSucceed treats as the first fill of the
        // list.
        Request<String> creatRequest = NoHttpMan.creatRequest("/flamaableGasList");
        NoHttpMan.add(creatRequest, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(creatRequest, "proCode", C.projectId);
        NoHttpMan.add(creatRequest, "dataType", type);
        NoHttpMan.add(creatRequest, "page", page);
        NoHttpMan.add(creatRequest, "pageSize", 10);

        callSever.add(ctx, 0, creatRequest, this, false, true);

    }

    /**
     * initData rebuilds this list from scratch each time, so it holds only the rows of the latest
     * reply, not everything on screen.
     */
    private ArrayList<MultiItemEntity> list;

    @Override
    public void onSucceed(int what, String response) {
        // Parsed before the switch so that initData and a later onLoadMoreRequested both see this
        // reply.
        kongZhiqizhuangtaiInfos = JSON.parseObject(response, KongZhiqizhuangtaiInfo.class);
        switch (what) {
            case 0:


                initData();
                // The adapter is created only here. The refresh and load-more branches below reuse
                // it, so they depend on this branch having run first.
                kongZhiqizhuangtaiAdapter = new KongZhiqizhuangtaiAdapter(list);
                if (list == null || list.size() == 0) {

                    // An empty first page shows the empty layout inside the RecyclerView's parent.
                    kongZhiqizhuangtaiAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                kongZhiqizhuangtaiAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                // Registering with the RecyclerView makes the adapter call onLoadMoreRequested
                // when the list is scrolled to its end.
                kongZhiqizhuangtaiAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(kongZhiqizhuangtaiAdapter);

//                事件监听
                kongZhiqizhuangtaiAdapter.setOnRowClickListener(new KongZhiqizhuangtaiAdapter.OnRowClickListener() {
                    @Override
                    public void OnRowClick(String addr, String title, String proCode, String deviceCode) {

                        // Type 1 opens the details screen directly and passes an empty device
                        // code. Any other type opens the component list with the row's device
                        // code.
                        if (type == 1) {
                            Intent intent = new Intent(ctx, KongzhiqiZhuangtaiDetailsActivty.class);
                            intent.putExtra("title", title);
                            intent.putExtra("type", type);
                            intent.putExtra("proCode", proCode);
                            intent.putExtra("sysaddr", addr);
                            intent.putExtra("deviceCode", "");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, BujianzhuangtaiListActivty.class);
                            intent.putExtra("title", title);
                            intent.putExtra("type", type);
                            intent.putExtra("proCode", proCode);
                            intent.putExtra("sysaddr", addr);
                            intent.putExtra("deviceCode", deviceCode);
                            startActivity(intent);
                        }

                    }


                });

                // Pull-to-refresh is wired only once the first page has arrived, so a refresh
                // cannot start before the adapter exists.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));


                break;

            case 1:

                initData();
                swipeLayout.setRefreshing(false);
                // setNewData replaces all rows with the fresh page 0 and drops any pages appended
                // earlier.
                kongZhiqizhuangtaiAdapter.setNewData(list);


                break;

            case 2:

                initData();
                swipeLayout.setRefreshing(false);
                // addData appends this page after the rows already shown, and loadMoreComplete
                // lets the adapter ask for the next page again.
                kongZhiqizhuangtaiAdapter.addData(list);

                kongZhiqizhuangtaiAdapter.loadMoreComplete();


                break;
        }

    }

    /**
     * Builds one header per project in the reply, each holding one child row per order entry with
     * its address, name and device code. For example, two projects with 3 and 1 orders give two
     * headers holding 3 and 1 children. A null or empty project list leaves list empty.
     */
    private void initData() {


        list = new ArrayList<>();

        if (kongZhiqizhuangtaiInfos.getDatas().getSbFlamaableGasList() != null&&kongZhiqizhuangtaiInfos.getDatas().getSbFlamaableGasList().size() !=0) {

            for (KongZhiqizhuangtaiInfo.DatasBean.SbFlamaableGasListBean item : kongZhiqizhuangtaiInfos.getDatas().getSbFlamaableGasList()) {
                KongzhiqizhuangtaiTitleBean titleBean = new KongzhiqizhuangtaiTitleBean(item.getProCodeName(), item.getProCode());
                for (KongZhiqizhuangtaiInfo.DatasBean.SbFlamaableGasListBean.OrderArrayListBean subItem : item.getOrderArrayList()) {
                    titleBean.addSubItem(new KongzhiqiListItemBean(subItem.getSystemAddr(), subItem.getArrName(), subItem.getDeviceCode()));
                }
                list.add(titleBean);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {

        // hasMore comes from the most recent reply, and "0" ends loading through
        // loadMoreEnd(false) instead of sending another request.
        if (kongZhiqizhuangtaiInfos.getPage().getHasMore().equals("0")) {

            kongZhiqizhuangtaiAdapter.loadMoreEnd(false);
        } else {

            // The page is advanced before the request is built. For example, after page 0 with
            // hasMore not "0", page 1 is requested under code 2.
            page++;
            Request<String> creatRequest = NoHttpMan.creatRequest("/flamaableGasList");

            NoHttpMan.add(creatRequest, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(creatRequest, "proCode", C.projectId);
            NoHttpMan.add(creatRequest, "dataType", type);
            NoHttpMan.add(creatRequest, "page", page);
            NoHttpMan.add(creatRequest, "pageSize", 10);
            callSever.add(ctx, 2, creatRequest, this, false, true);

        }


    }

    @Override
    public void onRefresh() {
        // Resetting to 0 restarts paging, so the next load-more asks for page 1.
        page = 0;

        Request<String> creatRequest = NoHttpMan.creatRequest("/flamaableGasList");

        NoHttpMan.add(creatRequest, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(creatRequest, "proCode", C.projectId);
        NoHttpMan.add(creatRequest, "dataType", type);
        NoHttpMan.add(creatRequest, "page", page);
        NoHttpMan.add(creatRequest, "pageSize", 10);
        callSever.add(ctx, 1, creatRequest, this, false, true);

    }
}
