/*
 * Shows a paged, grouped list of electricity hosts for the current project, C.projectId. Each page
 * is requested from /electricListOne with dataType 3 and pageSize 10, and onSucceed parses the
 * reply into bujianMoniLiangInfo. initData turns each project entry into a
 * ZhihuiyongdianTitleBean1 header whose sub-items are ZhihuiyongdianBean1 rows. Request code 0
 * builds the adapter, code 1 (pull-to-refresh) replaces its data, and code 2 (load more at the end
 * of the list) appends the next page. Tapping a row's child view opens
 * Zhihuiyongdian3SecondActivity for that host.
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

public class Zhihuiyongdian3NewActivity extends  BaseActivity implements HttpListener<String> ,BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Zero-based page index sent with every request. onLoadMoreRequested increments it before each
     * request and onRefresh sets it back to 0, so after two load-mores it is 2.
     */
    private int page = 0;
    private Context ctx;
    Zhihuiyongdiannfo3new bujianMoniLiangInfo ;
    ZhihuiyongdianListAdapter3 bujianmoniListAdapter;
    private   String code="";
    private ArrayList<MultiItemEntity> list;
    /**
     * Set to 3 in onCreate and sent as dataType by load-more and refresh, the same value as the
     * literal 3 in the first request.
     */
    private int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kongzhi_zhuangtai);
        ButterKnife.bind(this);
        ctx = getApplicationContext();
        head.setTitle(getIntent().getStringExtra("title"));
        type=3;
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        Request<String>   request = NoHttpMan.creatRequest("/electricListOne");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        NoHttpMan.add(request, "dataType", 3);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, false, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        // Parsed before the switch; onLoadMoreRequested later reads hasMore from this latest
        // reply.
        bujianMoniLiangInfo = JSON.parseObject(response, Zhihuiyongdiannfo3new.class);
        switch (what) {
            case 0:
                initData();
                bujianmoniListAdapter = new ZhihuiyongdianListAdapter3(list);
                // With no groups, the empty_view layout is shown, inflated against the
                // RecyclerView's parent.
                if (list == null || list.size() == 0) {

                    ViewGroup parent = (ViewGroup) recyclerview.getParent();
                    bujianmoniListAdapter.setEmptyView(R.layout.empty_view, parent);
                }
                bujianmoniListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                // Load-more is bound to this RecyclerView, so scrolling to the end calls
                // onLoadMoreRequested.
                bujianmoniListAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(bujianmoniListAdapter);
                bujianmoniListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The clicked item is read as a ZhihuiyongdianBean1, the sub-item type;
                        // its project code was copied from its parent header in initData.
                        ZhihuiyongdianBean1 entity= (ZhihuiyongdianBean1) adapter.getItem(position);
                        Intent   mintent=new Intent(ctx,Zhihuiyongdian3SecondActivity.class);
                        mintent.putExtra("HostNum",entity.getHostNum());
                        mintent.putExtra("ArrName",entity.getArrName());
                        mintent.putExtra("ProCode",entity.getProCode());
                        startActivity(mintent);
                    }
                });
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 1:
                // Refresh result: the spinner is stopped, then the adapter's data is replaced with
                // the new first page.
                swipeLayout.setRefreshing(false);
                initData();
                bujianmoniListAdapter.setNewData(list);
                break;
            case 2:
                swipeLayout.setRefreshing(false);
                initData();
                // Load-more result: the page is appended to the existing rows and the load-more
                // footer is released.
                bujianmoniListAdapter.addData(list);
                bujianmoniListAdapter.loadMoreComplete();
                break;
        }
    }
    /**
     * Builds one header per SbElectricList entry, in order, and nests one row per OrderArrayList
     * entry under it. For example, two projects with 3 and 1 hosts give two headers holding 3 and
     * 1 sub-items. code ends as the last project's code, and a null or empty outer list leaves
     * list empty.
     */
    private void initData() {
        list=new ArrayList<>();
        if ((bujianMoniLiangInfo.getDatas().getSbElectricList() != null && bujianMoniLiangInfo.getDatas().getSbElectricList().size() != 0)) {
            for (int i = 0; i < bujianMoniLiangInfo.getDatas().getSbElectricList().size() ; i++) {
                Zhihuiyongdiannfo3new.DatasBean.SbElectricListBean  bean=bujianMoniLiangInfo.getDatas().getSbElectricList().get(i);
                ZhihuiyongdianTitleBean1 bean1 = new ZhihuiyongdianTitleBean1(bean.getProCodeName(),bean.getProCode());
                code=bean.getProCode();
                for (int j = 0; j < bean.getOrderArrayList().size(); j++) {
                    Zhihuiyongdiannfo3new.DatasBean.SbElectricListBean.OrderArrayList mewbean=bean.getOrderArrayList().get(j);
                    // Each row also stores its parent's project code, so a tap can pass it on as
                    // ProCode.
                    bean1.addSubItem(new ZhihuiyongdianBean1(mewbean.getHostNum(),mewbean.getHostAddr(),mewbean.getArrName(),mewbean.getAriFlag(),bean.getProCode()));

                }
                list.add(bean1);
            }
        }
    }

    /**
     * A hasMore value of "0" in the last reply ends loading for good; any other value requests the
     * next page with code 2.
     */
    @Override
    public void onLoadMoreRequested() {
        if (bujianMoniLiangInfo.getPage().getHasMore().equals("0")) {
            bujianmoniListAdapter.loadMoreEnd(false);
        } else {
            // Incremented before the request is built, so the first load-more asks for page 1.
            page++;
            Request<String>   request = NoHttpMan.creatRequest("/electricListOne");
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
        // Empties the list field and redraws the adapter before the new first page arrives. page
        // goes back to 0 so the next load-more asks for page 1 again.
        list.clear();
        bujianmoniListAdapter.notifyDataSetChanged();
        page = 0;
        Request<String>   request = NoHttpMan.creatRequest("/electricListOne");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        NoHttpMan.add(request, "dataType", type);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        // Code 1 routes the reply to case 1, which replaces the adapter's data.
        callSever.add(ctx, 1, request, this, false, true);
    }

}
