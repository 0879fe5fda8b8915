/*
 * Shows one project's abnormal gas extinguisher groups as a paged list with pull-to-refresh and
 * load-more. onResume always requests page 1 and builds a new adapter when that reply comes back;
 * a pull resets to page 1 and replaces the rows; reaching the list's end requests the next page
 * and appends it. All three requests hit the same endpoint with the same parameters except page,
 * and onSucceed tells the replies apart by the what code each was sent with. Tapping a row opens
 * GasExtPotListActivity with that group's details.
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
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.GasExtGroupAdapter;
import com.zl.yiaixiaofang.gcgl.bean.GasExtGroupListInfos;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class GasExtGroup11Activity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    BaseTitle head;
    RecyclerView recyclerviews;
    SwipeRefreshLayout swipeLayout;
    ImageView iv_right;

    /**
     * Pages start at 1 and hold 10 rows each. onRefresh and onResume set this back to 1 before
     * sending.
     */
    private int page = 1;
    String devId = "";
    String proname = "";
    String proCode = "";

    /**
     * The activity itself, kept for requests, SharedManager reads, the layout manager and
     * item-click intents.
     */
    private Context ctx;
    GasExtGroupAdapter nadapter;
    /**
     * Holds the most recently parsed reply; onLoadMoreRequested reads its hasMore flag, so that
     * flag always reflects whichever page arrived last.
     */
    GasExtGroupListInfos sheinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_ext_group11);
        ButterKnife.bind(this);
        ctx = this;
        // The count is only shown in the title, wrapped in parentheses; it plays no part in the
        // requests.
        String tv_count = getIntent().getStringExtra("tv_count");
        head.setTitle("异常柜组列表(" + tv_count + ")");
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));

        proname = getIntent().getStringExtra("proname");
        // proCode filters every request; it is read here, and onResume, which sends the first
        // request, always runs after onCreate.
        proCode = getIntent().getStringExtra("proCode");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSucceed(int what, String response) {
        // what is 0 for the onResume load, 1 for a pull-to-refresh and 2 for a load-more page.
        switch (what) {
            case 0:
                //成功
                sheinfo = JSON.parseObject(response, GasExtGroupListInfos.class);
                // A new adapter is built on every case-0 reply, which comes from each onResume, so
                // returning to the screen always starts from page 1.
                nadapter = new GasExtGroupAdapter(sheinfo.getData().getAbnormalList());
                // A null or empty list puts the empty layout into the RecyclerView's parent.
                if (sheinfo.getData().getAbnormalList() == null || sheinfo.getData().getAbnormalList().size() == 0) {
                    nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                }
                nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                nadapter.setOnLoadMoreListener(this, recyclerviews);
                recyclerviews.setAdapter(nadapter);
                nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The rows from getAbnormalList are read back as ListBean, and their
                        // fields go to the detail screen along with erroList set to "1".
                        final GasExtGroupListInfos.DatasBean.ListBean user = (GasExtGroupListInfos.DatasBean.ListBean) adapter.getItem(position);
                        Intent intent2 = new Intent(ctx, GasExtPotListActivity.class);
                        intent2.putExtra("groupId", user.getGroupId());
                        intent2.putExtra("proCode", user.getProCode());
                        intent2.putExtra("extTotal", user.getExtTotal());
                        intent2.putExtra("proCodeName", user.getProCodeName());
                        intent2.putExtra("groupType", user.getGroupType());
                        intent2.putExtra("installAddress", user.getInstallAddress());
                        intent2.putExtra("installTime", user.getInstallTime());
                        intent2.putExtra("note", user.getNote());
                        intent2.putExtra("erroList", "1");
                        startActivity(intent2);
                    }
                });
                // The refresh listener is wired only after the first reply, so a pull cannot run
                // case 1 before nadapter exists.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 1:
                //成功
                sheinfo = JSON.parseObject(response, GasExtGroupListInfos.class);
                swipeLayout.setRefreshing(false);
                // setNewData replaces all rows with page 1.
                nadapter.setNewData(sheinfo.getData().getAbnormalList());
                break;
            case 2:
                //成功
                sheinfo = JSON.parseObject(response, GasExtGroupListInfos.class);
                swipeLayout.setRefreshing(false);
                // addData appends the new page; loadMoreComplete lets the adapter fire
                // onLoadMoreRequested again at the next end of list.
                nadapter.addData(sheinfo.getData().getAbnormalList());
                nadapter.loadMoreComplete();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        // Sends what 0, so onSucceed builds a fresh adapter; the request asks for 10 rows, sends
        // blank group type, address and sort fields, and passes true for both of callSever's
        // flags.
        Request<String> request = NoHttpMan.creatRequest("/query_GasExt_Group_list");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "groupTypeId", "");
        NoHttpMan.add(request, "installAddress", "");
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        NoHttpMan.add(request, "sortName", "");
        NoHttpMan.add(request, "sortOrder", "");
        callSever.add(ctx, 0, request, this, true, true);
    }

    @Override
    public void onRefresh() {
        page = 1;
        Request<String> request = NoHttpMan.creatRequest("/query_GasExt_Group_list");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "groupTypeId", "");
        NoHttpMan.add(request, "installAddress", "");
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        NoHttpMan.add(request, "sortName", "");
        NoHttpMan.add(request, "sortOrder", "");
        // Same parameters as onResume but with what 1, so onSucceed refreshes the existing adapter
        // instead of replacing it; the third argument is false here.
        callSever.add(ctx, 1, request, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" in the last reply means no further pages; loadMoreEnd(false) keeps the
        // end-of-list footer visible and stops further load-more calls.
        if (sheinfo.getData().getPage().getHasMore().equals("0")) {
            nadapter.loadMoreEnd(false);
        } else {
            // page moves on before the request goes out, e.g. after page 1 it becomes 2 and asks
            // for rows 11 to 20.
            page++;
            Request<String> request = NoHttpMan.creatRequest("/query_GasExt_Group_list");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", proCode);
            NoHttpMan.add(request, "groupTypeId", "");
            NoHttpMan.add(request, "installAddress", "");
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            NoHttpMan.add(request, "sortName", "");
            NoHttpMan.add(request, "sortOrder", "");
            callSever.add(ctx, 2, request, this, false, true);
        }
    }
}
