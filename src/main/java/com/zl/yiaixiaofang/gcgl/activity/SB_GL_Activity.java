/*
 * Shows a list of associated devices in a RecyclerView through an SGSB_GL_Adapter. onCreate binds
 * the views, reads the unit name and code extras and calls getList, which parses a list result and
 * installs a freshly configured adapter. Three fields are shared by all the callbacks: sheinfo
 * (the last parsed result), nadapter and page. onSucceed either appends another page (what 2) or
 * rebuilds the adapter (what 3), and onLoadMoreRequested reads hasMore from sheinfo. Because both
 * dereference sheinfo and nadapter, getList must run before either of them.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.SGSB_GL_Adapter;
import com.zl.yiaixiaofang.gcgl.bean.NBFH_Index_Num_Bean;
import com.zl.yiaixiaofang.gcgl.bean.SGSB_List_Bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.rightcehua.NBSmokeSearchRightSidesliplay;

public class SB_GL_Activity extends BaseActivity implements HttpListener<String>,SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private Context ctx;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    NBFH_Index_Num_Bean num_bean;

    NBSmokeSearchRightSidesliplay nbSmokeSearchRightSidesliplay;

    String proname = "";//单位名称
    String proCode = "";//单位代码
    SGSB_GL_Adapter nadapter;
    /**
     * page starts at 1; onRefresh resets it to 0 and each load-more request that finds more data
     * increments it.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Holds the most recently parsed list result; it is overwritten by the what-2 response and
     * read by onLoadMoreRequested and by the what-3 branch.
     */
    SGSB_List_Bean sheinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sgsb_gl);
        ButterKnife.bind(this);
        ctx = this;
        iv_right.setImageResource(R.mipmap.ic_search);
        getIntent().getStringExtra("tv_count");
        head.setTitle("关联列表");
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        proname = getIntent().getStringExtra("proname");
        proCode = getIntent().getStringExtra("proCode");
        // Called last in onCreate, after the layout manager is set, so the adapter can be attached
        // to a ready RecyclerView.
        getList();

    }




    public void getList(){
        // Parses an inline JSON literal with one device entry and a page block whose hasMore is
        // "0", so the first load-more request ends the list.
        sheinfo = JSON.parseObject("{\"status\":\"100\",\"msgs\":\"请求成功\",\"datas\":{\"list\":[{\"devId\":\"131800027457\",\"imei\":\"865352032404559\"," +
                "\"devType\":\"电信H14N感烟探测器\",\"pProcode\":\"757\",\"proCodeName\":\"示例单位\",\"location\":\"一号机房\",\"thisAddTime\":\"2019-04-29 13:21:50\"," +
                "\"status\":\"已关联\"}],\"page\":{\"totalCount\":\"1\",\"hasMore\":\"0\"}}}",SGSB_List_Bean.class);
        nadapter = new SGSB_GL_Adapter(sheinfo.getDatas().getList());


        // A null or empty list attaches the empty_view layout, inflated against the RecyclerView's
        // parent, instead of showing blank rows.
        if (sheinfo.getDatas().getList() == null || sheinfo.getDatas().getList().size() == 0){
            nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
        }
        nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        // BaseQuickAdapter calls onLoadMoreRequested on this activity when the list is scrolled to
        // its end.
        nadapter.setOnLoadMoreListener(SB_GL_Activity.this, recyclerview);
        recyclerview.setAdapter(nadapter);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSucceed(int what, String response) {
        switch (what) {

            case 2:
                // A what-2 response replaces sheinfo, so the next hasMore check uses this page's
                // flag; loadMoreComplete then lets the adapter ask for more again.
                sheinfo = JSON.parseObject(response,SGSB_List_Bean.class);
                nadapter.addData(sheinfo.getDatas().getList());
                nadapter.loadMoreComplete();
                break;

            case 3:
                // Rebuilds from the sheinfo already held; the response text is not parsed in this
                // branch.
                nadapter = new SGSB_GL_Adapter(sheinfo.getDatas().getList());
                if (sheinfo.getDatas().getList() == null || sheinfo.getDatas().getList().size() == 0){
                    nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                nadapter.setOnLoadMoreListener(SB_GL_Activity.this, recyclerview);
                recyclerview.setAdapter(nadapter);
                break;

        }
    }


    @Override
    public void onRefresh() {
        page = 0;
    }

    @Override
    public void onLoadMoreRequested() {
        // hasMore "0" calls loadMoreEnd(false), which keeps the end-of-list footer visible. Any
        // other value only advances page. A null hasMore would throw here.
        if (sheinfo.getDatas().getPage().getHasMore().equals("0")) {
            nadapter.loadMoreEnd(false);
            return;
        } else {
            page++;
        }
    }


}
