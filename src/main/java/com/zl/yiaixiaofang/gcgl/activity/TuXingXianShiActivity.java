/*
 * Shows a paged, grouped list of nodes for the project code passed in the "procode" extra. Every
 * network reply comes back through onSucceed with a what code: 0 for the first page from initView,
 * 1 for pull-to-refresh from onRefresh, and 2 for the next page from onLoadMoreRequested. Each
 * reply is parsed into tuXingXianShiInfo, and initData rebuilds lists from it. The what code then
 * decides whether to create the adapter, replace its data or append to it. The refresh and
 * load-more listeners are registered only when the what 0 reply is handled, so the adapter always
 * exists before cases 1 and 2 run.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.TuXingXianshiListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.TuXingXianshiInfo;
import com.zl.yiaixiaofang.gcgl.bean.TuxingTuxiangTypeListTitleBean;
import com.zl.yiaixiaofang.gcgl.bean.TuxingtuxiangListItemBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;

/**
 * 图形显示列表
 */
public class TuXingXianShiActivity extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Application context, used for the stored appKey and for queuing requests.
     */
    private Context ctx;
    TuXingXianshiListAdapter tuXingxianshiAdapter;
    /**
     * The most recently parsed reply; onLoadMoreRequested reads its hasMore flag, so that flag
     * always describes the last page fetched.
     */
    TuXingXianshiInfo tuXingXianshiInfo;
    /**
     * Zero-based page index sent with each request; onRefresh resets it to 0 and each load-more
     * raises it first, so after two load-mores the request carries page 2.
     */
    private int page = 0;
    /**
     * Rebuilt from scratch by initData on every reply, holding one title entry per group with that
     * group's nodes as sub-items.
     */
    private ArrayList<MultiItemEntity> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuxing_xianshi);
        ButterKnife.bind(this);
        ctx = getApplicationContext();
        initView();
    }

    /**
     * Sends the first page request with pageSize 10 under what code 0, which makes onSucceed build
     * the adapter.
     */
    private void initView() {

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        Request<String> mRequest = NoHttpMan.creatRequest("/imgShowList");
        NoHttpMan.add(mRequest, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(mRequest, "proCode", (getIntent().getStringExtra("procode")));
        NoHttpMan.add(mRequest, "page", page);
        NoHttpMan.add(mRequest, "pageSize", 10);
        callSever.add(ctx, 0, mRequest, this, false, true);
    }

    @Override
    public void onSucceed(int what, String result) {
        // Parsed before the switch so that initData and every branch see the reply that just
        // arrived.
        tuXingXianshiInfo = JSON.parseObject(result, TuXingXianshiInfo.class);
        switch (what) {
            case 0:
                initData();
                // The adapter is created only for the first reply; the empty view is attached only
                // when that first page has no groups.
                tuXingxianshiAdapter = new TuXingXianshiListAdapter(lists);
                if (lists == null || lists.size() == 0) {
                    tuXingxianshiAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                tuXingxianshiAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                // Load-more and refresh listeners are attached here, so neither can fire before
                // the first page has been shown.
                tuXingxianshiAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(tuXingxianshiAdapter);
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 1:
                initData();
                // Refresh reply: stop the spinner and replace all rows with page 0.
                swipeLayout.setRefreshing(false);
                tuXingxianshiAdapter.setNewData(lists);
                break;
            case 2:
                initData();
                swipeLayout.setRefreshing(false);
                // Load-more reply: append the new groups after the existing ones, then end the
                // footer's loading state.
                tuXingxianshiAdapter.addData(lists);
                tuXingxianshiAdapter.loadMoreComplete();
                break;
        }
    }

    /**
     * Converts the reply into adapter rows: each group becomes a title carrying its node name, and
     * each of its nodes becomes a child item that also carries that name. For example, groups with
     * 3 and 2 nodes give lists of size 2, with 3 and 2 sub-items. A null or empty group list
     * leaves lists empty.
     */
    private void initData() {
        lists = new ArrayList<>();
        if (tuXingXianshiInfo.getDatas().getImgShowList() != null && tuXingXianshiInfo.getDatas().getImgShowList().size() != 0) {
            for (TuXingXianshiInfo.DatasBean.ImgShowListBean imgShowListBean : tuXingXianshiInfo.getDatas().getImgShowList()) {
                TuxingTuxiangTypeListTitleBean tuxingTuxiangDetailslistBean = new TuxingTuxiangTypeListTitleBean(imgShowListBean.getNodeName());
                String nodeName = imgShowListBean.getNodeName();
                for (TuXingXianshiInfo.DatasBean.ImgShowListBean.NodeListBean nodeList : imgShowListBean.getNodeList()) {
                    tuxingTuxiangDetailslistBean.addSubItem(new TuxingtuxiangListItemBean(nodeList, nodeName));
                }
                lists.add(tuxingTuxiangDetailslistBean);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // A hasMore value of "0" stops paging; passing false keeps the end-of-list footer visible.
        if (tuXingXianshiInfo.getPage().getHasMore().equals("0")) {
            tuXingxianshiAdapter.loadMoreEnd(false);
        } else {
            // Raised before the request so that it asks for the page after the last one loaded;
            // what code 2 makes the reply append.
            page++;
            Request<String> mRequest = NoHttpMan.creatRequest("/imgShowList");
            NoHttpMan.add(mRequest, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(mRequest, "proCode", (getIntent().getStringExtra("procode")));
            NoHttpMan.add(mRequest, "page", page);
            NoHttpMan.add(mRequest, "pageSize", 10);
            callSever.add(ctx, 2, mRequest, this, false, true);
        }
    }

    @Override
    public void onRefresh() {
        // Restarts at the first page; what code 1 makes the reply replace the current rows.
        page = 0;
        Request<String> mRequest = NoHttpMan.creatRequest("/imgShowList");
        NoHttpMan.add(mRequest, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(mRequest, "proCode", (getIntent().getStringExtra("procode")));
        NoHttpMan.add(mRequest, "page", page);
        NoHttpMan.add(mRequest, "pageSize", 10);
        callSever.add(ctx, 1, mRequest, this, false, true);
    }
}
