/*
 * Shows a paged list from the electricListDetail endpoint, with dataType fixed at 2 and filtered
 * by the device code, project code and system address passed in the intent. initView sends page 0
 * as request 0, and onSucceed builds the adapter, footer button and refresh listener on that first
 * reply. Pull-to-refresh resets page to 0 and replaces the rows (request 1); load-more advances
 * page and appends rows (request 2). Both share the page counter and the last parsed reply, whose
 * hasMore flag decides whether another page is fetched.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ZhihuiBujianListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Zhuihuiyongdiandetails2;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

/**
 * The activity is its own HTTP, load-more and refresh listener, so every request these callbacks
 * send ends in onSucceed.
 */
public class ZhuihuiyongdianBujianzhuangtaiListActivty extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    BaseTitle head;
    RecyclerView recyclerview;
    private Context ctx;
    ZhihuiBujianListAdapter listAdapter;
    /**
     * Zero-based index of the last page requested; refresh resets it and load-more increments it
     * before sending.
     */
    private int page = 0;
    SwipeRefreshLayout swipeLayout;
    String sysAddr = "";
    int types;
    View view;
    Button btgHistory;
    private String titles = "";
    private String code = "";
    private String deviceCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activyt_zhihui_history_list);
        ButterKnife.bind(this);
        ctx = this;
        initView();

    }

    private void initView() {
        head.setTitle(getIntent().getStringExtra("title"));
        titles = getIntent().getStringExtra("title");
        deviceCode=getIntent().getStringExtra("deviceCode");
        types = getIntent().getIntExtra("type", -1);
        code = getIntent().getStringExtra("code");
        Log.d("pos", "========55555555===" + code);
        // The extra is read under the key systemAddr, but the history screen opened from the
        // footer receives it under sysaddr.
        sysAddr = getIntent().getStringExtra("systemAddr");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        Request<String> request = NoHttpMan.creatRequest("/electricListDetail");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", code);
        // dataType is always 2 here whatever the type extra holds; that extra is only forwarded to
        // the history screen.
        NoHttpMan.add(request, "dataType", 2);
        NoHttpMan.add(request, "deviceCode", deviceCode);
        NoHttpMan.add(request, "analogType", "");
        NoHttpMan.add(request, "systemAddr", sysAddr);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", "10");
        // Id 0 routes the reply to the first-load case in onSucceed.
        callSever.add(ctx, 0, request, this, true, true);
    }

    /**
     * Holds the latest reply of any kind; onLoadMoreRequested reads its hasMore flag, so after a
     * refresh the flag reflects page 0.
     */
    Zhuihuiyongdiandetails2 bujiandetailsInfo;

    @Override
    public void onSucceed(int what, String response) {
        bujiandetailsInfo = JSON.parseObject(response, Zhuihuiyongdiandetails2.class);

        switch (what) {
            case 0:
                // The adapter is created only on the first load; refresh and load-more reuse it,
                // so they rely on this case having run.
                listAdapter = new ZhihuiBujianListAdapter(bujiandetailsInfo.getDatas().getSbElectricListDetail());

                // A null or empty list shows empty_view inside the RecyclerView's parent, and the
                // adapter is still attached with its footer.
                if (bujiandetailsInfo.getDatas().getSbElectricListDetail() == null || bujiandetailsInfo.getDatas().getSbElectricListDetail().size() == 0) {
                    //没有数据
                    listAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                listAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                // Inflated against the list's parent to get layout params but not attached to it;
                // the adapter adds it as a footer after the last row.
                view = getLayoutInflater().inflate(
                        R.layout.grzx_bottom,
                        (ViewGroup) recyclerview.getParent(), false);
                listAdapter.addFooterView(view);
                btgHistory = view.findViewById(R.id.btg_history);
                // Opens the history list, passing the title, type, project code and system address
                // under the keys title, type, procode and sysaddr.
                btgHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ctx, ZhihuiyongdianKongzhiqiZhuangtaiHitoryListActivty.class);
                        intent.putExtra("title", titles);
                        intent.putExtra("type", types);
                        intent.putExtra("procode", code);
                        intent.putExtra("sysaddr", sysAddr);
                        startActivity(intent);
                    }
                });
                // Registers this activity so that scrolling to the end of the RecyclerView calls
                // onLoadMoreRequested.
                listAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(listAdapter);
                // The refresh listener is attached only here, so a swipe before the first reply
                // arrives calls no onRefresh.
                swipeLayout.setOnRefreshListener(this);
                // 改变加载显示颜色
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

                break;
            case 1:
                // Refresh reply: the spinner stops and page 0 replaces every row.
                swipeLayout.setRefreshing(false);
                listAdapter.setNewData(bujiandetailsInfo.getDatas().getSbElectricListDetail());
                break;
            case 2:
                // Load-more reply: the new page is appended and the load-more footer goes back to
                // idle.
                swipeLayout.setRefreshing(false);
                listAdapter.addData(bujiandetailsInfo.getDatas().getSbElectricListDetail());
                listAdapter.loadMoreComplete();
                break;


        }
    }

    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" ends paging, and loadMoreEnd(false) keeps the end-of-list view visible
        // rather than hiding it. Any other value fetches the next page.
        if (bujiandetailsInfo.getPage().getHasMore().equals("0")) {
            listAdapter.loadMoreEnd(false);
        } else {
            // Example: after the first load page is 0, so the first scroll to the end asks for
            // page 1 and the next one for page 2.
            page = page + 1;
            Request<String> request;
            request = NoHttpMan.creatRequest("/electricListDetail");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", code);
            NoHttpMan.add(request, "dataType", 2);
            NoHttpMan.add(request, "deviceCode", deviceCode);
            NoHttpMan.add(request, "analogType", "");
            NoHttpMan.add(request, "systemAddr", sysAddr);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", "10");
            // Id 2 routes the reply to the append case in onSucceed.
            callSever.add(ctx, 2, request, this, false, true);
        }
    }

    @Override
    public void onRefresh() {
        // Because page restarts at 0, the first load-more after a refresh asks for page 1 again
        // instead of continuing from the old count.
        page = 0;
        Request<String> request;
        request = NoHttpMan.creatRequest("/electricListDetail");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", code);
        NoHttpMan.add(request, "dataType", 2);
        NoHttpMan.add(request, "deviceCode", deviceCode);
        NoHttpMan.add(request, "analogType", "");
        NoHttpMan.add(request, "systemAddr", sysAddr);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", "10");
        // Id 1 routes the reply to the replace case in onSucceed.
        callSever.add(ctx, 1, request, this, false, true);
    }


}
