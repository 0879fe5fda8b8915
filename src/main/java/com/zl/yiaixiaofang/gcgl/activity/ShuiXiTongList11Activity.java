/*
 * Lists the devices of project C.projectId, filtered by the "type" extra, loaded from
 * "/tranDevListNew" with a page size of 888. Request code 0 is the first load and builds the
 * adapter and the click, refresh and load-more listeners. Code 1 is a pull-to-refresh that
 * replaces the rows, and code 2 is a load-more that appends them. Every reply is first parsed into
 * tranDevListB, and the paging checks read that shared field. Tapping a row opens either the
 * pump-room screen or ShuiXiTongInfoActivity, passing the row's id and status.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.TranDevListAdapter;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.TranDevListB;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class ShuiXiTongList11Activity extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private Context ctx;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Starts at 0. Each load-more adds one, and a refresh sets it back to 0.
     */
    private int page = 0;
    /**
     * tranDevListB always holds the most recently parsed reply of any request code.
     */
    private TranDevListB tranDevListB,tranDevListAdd;
    private TranDevListAdapter tranDevListAdapter;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private int dataType;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * title is passed as the "title" extra to the detail screens and is not changed in this class.
     */
    private String title=" ", proCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huojinglist11);
        ButterKnife.bind(this);
        ctx = this;
        String count=getIntent().getStringExtra("tv_count");
        // With a "tv_count" extra, the count is shown in brackets; for example "水系统" and "5" give
        // "水系统(5)".
        if (count==null){
            head.setTitle(getIntent().getStringExtra("title"));
        }else {
            head.setTitle(getIntent().getStringExtra("title")+"("+count+")");

        }

        // If the "type" extra is missing, -1 is sent as dataType.
        dataType = getIntent().getIntExtra("type",-1);
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        Request request = NoHttpMan.creatRequest("/tranDevListNew");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        NoHttpMan.add(request, "dataType", dataType);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 888);
        callSever.add(ctx, 0, request, this, true, true);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onSucceed(int what, String response) {
        // Parsing before the switch keeps tranDevListB current, so onLoadMoreRequested checks
        // hasMore on the latest page and not on the first one.
        tranDevListB = JSON.parseObject(response, TranDevListB.class);
        switch (what) {
            case 0:
                tranDevListB = JSON.parseObject(response, TranDevListB.class);
                // The adapter exists only after a code 0 reply, and the code 1 and code 2 cases
                // and onRefresh all use it.
                tranDevListAdapter = new TranDevListAdapter(tranDevListB.getDatas().getTranDevList().getTranDevList());
                // The empty_view layout is attached when the list is null or has no entries.
                if (tranDevListB.getDatas().getTranDevList().getTranDevList() == null || tranDevListB.getDatas().getTranDevList().getTranDevList().size() == 0) {
                    tranDevListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                tranDevListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                tranDevListAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(tranDevListAdapter);


                tranDevListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The cast holds because the adapter was built from this bean type.
                        TranDevListB.DatasBean.TranDevListBeanX.TranDevListBean tranDevListBean=(TranDevListB.DatasBean.TranDevListBeanX.TranDevListBean)adapter.getItem(position);
                        Intent intent;
                        // A pumpType of exactly "1" opens the pump-room screen, and every other
                        // value opens the water-system detail. getPumpType must be non-null for
                        // this check.
                        if (tranDevListBean.getPumpType().equals("1")){//类型 1泵房数据
                                 intent=new Intent(ShuiXiTongList11Activity.this.ctx,BengFangShuJuInfoActivity.class);


                        }else {
                                 intent=new Intent(ShuiXiTongList11Activity.this.ctx,ShuiXiTongInfoActivity.class);

                        }
                        intent.putExtra("id",tranDevListBean.getID());
                        intent.putExtra("title",title);
                        intent.putExtra("status",tranDevListBean.getStatus());
                        startActivity(intent);
                    }
                });
                // Pull-to-refresh is wired only here, after the first load has built the adapter
                // that onRefresh uses.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;

            case 1:
                swipeLayout.setRefreshing(false);

                // The rows are replaced with the page-0 list from the code 1 reply.
                tranDevListAdapter.setNewData(tranDevListB.getDatas().getTranDevList().getTranDevList());
                break;
            case 2:
                // Whatever is thrown while appending, loadMoreComplete still runs, so the
                // adapter's load-more state is reset.
                try {
                    swipeLayout.setRefreshing(false);
                    tranDevListAdapter.addData(tranDevListB.getDatas().getTranDevList().getTranDevList());
                    tranDevListAdapter.loadMoreComplete();
                } catch (Exception e) {
                    tranDevListAdapter.loadMoreComplete();
                }

                break;

        }

    }

    @Override
    public void onLoadMoreRequested() {

        // A hasMore of "0" ends paging. Otherwise the page advances, for example from 0 to 1, and
        // that page is requested with code 2.
        if (tranDevListB.getDatas().getTranDevList().getPage().getHasMore().equals("0")) {
            tranDevListAdapter.loadMoreEnd(false);
        } else {
            page++;
            Request request = NoHttpMan.creatRequest("/tranDevListNew");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", C.projectId);
            NoHttpMan.add(request, "dataType", dataType);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 888);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }

    @Override
    public void onRefresh() {

        // The list from the last parsed reply is emptied and redrawn, and then page 0 is fetched
        // again with code 1.
        if (tranDevListB.getDatas().getTranDevList().getTranDevList() != null) {
            tranDevListB.getDatas().getTranDevList().getTranDevList().clear();
            tranDevListAdapter.notifyDataSetChanged();
        }
        page = 0;
        Request request = NoHttpMan.creatRequest("/tranDevListNew");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        NoHttpMan.add(request, "dataType", dataType);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 888);
        callSever.add(ctx, 1, request, this, false, true);
    }
}
