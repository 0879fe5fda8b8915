/*
 * Shows a paged, pull-to-refresh list of detail rows for one type, fetched from /getDetailFromType
 * using the launching intent's "name", "procode" and "hostId" extras. Each request carries a what
 * code that onSucceed switches on: 0 for the first load in onCreate, 1 for a refresh and 2 for the
 * next page. The adapter and the refresh and load-more listeners are created only when the what-0
 * response arrives, so refresh and load more cannot start before the adapter exists. Tapping a
 * child view of a row opens SheShiTongJiActivity for that row.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.GetDetailFromTypeAdapter;
import com.zl.yiaixiaofang.gcgl.bean.GetDetailFromTypeB;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.TransforOrderTypeListB;
import com.zl.yiaixiaofang.tjfx.Bean.TransforOrderTypeListItemBean;
import com.zl.yiaixiaofang.tjfx.activity.SheShiTongJiActivity;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class DianYaActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Type name from the "name" extra. It is the screen title, the transforType request parameter
     * and the title passed to the next screen.
     */
    private String tname;

    private Context ctx = this;
    /**
     * Zero-based page index sent with each request. onCreate and onRefresh send 0 and each load
     * more sends one higher, so the third page requested is page 2.
     */
    private int page = 0;
    private GetDetailFromTypeAdapter getDetailFromTypeAdapter;
    /**
     * Holds the most recently parsed response, whatever its what code. onLoadMoreRequested reads
     * its hasMore flag to decide whether another page exists.
     */
    private GetDetailFromTypeB getDetailFromTypeB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_refresh_recyclerview);
        ButterKnife.bind(this);
        tname = getIntent().getStringExtra("name");
        head.setTitle(tname);
        Request request = NoHttpMan.creatRequest("/getDetailFromType");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("procode"));
        NoHttpMan.add(request, "transforType", tname);
        NoHttpMan.add(request, "hostId", getIntent().getStringExtra("hostId"));
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        // What code 0 routes the response to the setup branch of onSucceed.
        callSever.add(ctx, 0, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        // Parsed before the switch, so every branch and the later hasMore check see the latest
        // response, including one from a refresh.
        getDetailFromTypeB = JSON.parseObject(response, GetDetailFromTypeB.class);
        switch (what) {
            case 0:
                recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
                // The rows are the list nested at datas.typeList.typeList of the response.
                getDetailFromTypeAdapter = new GetDetailFromTypeAdapter(getDetailFromTypeB.getDatas().getTypeList().getTypeList());
                recyclerview.setAdapter(getDetailFromTypeAdapter);

                //上拉加载
                getDetailFromTypeAdapter.setOnLoadMoreListener(this, recyclerview);
                //自定义下拉刷新的圆形颜色
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

                getDetailFromTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Repackages the tapped row into the address bean the statistics screen
                        // expects: address, macNum and portNum are copied as they are,
                        // localPosition goes into position, and proCode comes from the "procode"
                        // extra.
                        TransforOrderTypeListB.DatasBean.TransforAllListBeanX.TransforAllListBean.PortAddressListBean portAddressListBean = new TransforOrderTypeListB.DatasBean.TransforAllListBeanX.TransforAllListBean.PortAddressListBean();
                        portAddressListBean.setAddress(getDetailFromTypeAdapter.getItem(position).getAddress());
                        portAddressListBean.setMacNum(getDetailFromTypeAdapter.getItem(position).getMacNum());
                        portAddressListBean.setPortNum(getDetailFromTypeAdapter.getItem(position).getPortNum());
                        portAddressListBean.setPosition(getDetailFromTypeAdapter.getItem(position).getLocalPosition());
                        //需要传procode
                        portAddressListBean.setProCode(getIntent().getStringExtra("procode"));

                        // Pairs the address bean with the hostId extra; the pair travels as a
                        // Serializable in the bundle below.
                        TransforOrderTypeListItemBean bean = new TransforOrderTypeListItemBean(portAddressListBean, getIntent().getStringExtra("hostId"));

                        Intent intent = new Intent(ctx, SheShiTongJiActivity.class);
                        Bundle bundle = new Bundle();
                        // The outgoing key is "proCode", although this screen read it under
                        // "procode".
                        bundle.putString("proCode", getIntent().getStringExtra("procode"));
                        bundle.putSerializable("bean", bean);
                        bundle.putString("title", tname);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });

                break;
            case 1:
                // Stops the spinner started by the pull gesture, and setNewData replaces all rows
                // with page 0.
                swipeLayout.setRefreshing(false);
                getDetailFromTypeAdapter.setNewData(getDetailFromTypeB.getDatas().getTypeList().getTypeList());
                break;
            case 2:
                swipeLayout.setRefreshing(false);
                // Appends the new page to the existing rows. loadMoreComplete then lets the
                // adapter request another page when the end is reached again.
                getDetailFromTypeAdapter.addData(getDetailFromTypeB.getDatas().getTypeList().getTypeList());
                getDetailFromTypeAdapter.loadMoreComplete();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resets to the first page, so the next load more asks for page 1.
        page = 0;
        Request request = NoHttpMan.creatRequest("/getDetailFromType");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("procode"));
        NoHttpMan.add(request, "transforType", tname);
        NoHttpMan.add(request, "hostId", getIntent().getStringExtra("hostId"));
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 1, request, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // hasMore is compared as a string, and "0" means the latest response was the last page;
        // loadMoreEnd(false) then stops further requests. For example, if page 2 arrived with
        // hasMore "0", scrolling to the bottom sends nothing.
        if (getDetailFromTypeB.getPage().getHasMore().equals("0")) {
            getDetailFromTypeAdapter.loadMoreEnd(false);
        } else {
            // The counter is raised before the request is built, and what code 2 makes onSucceed
            // append the result.
            page = page + 1;
            Request request = NoHttpMan.creatRequest("/getDetailFromType");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("procode"));
            NoHttpMan.add(request, "transforType", tname);
            NoHttpMan.add(request, "hostId", getIntent().getStringExtra("hostId"));
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }
}
