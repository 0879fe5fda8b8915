/*
 * Lists the current status rows of one device, ten per page, with pull-to-refresh, load-more on
 * scroll and a footer button that opens the history list with the same parameters. initView reads
 * the intent and asks for page 0; onSucceed dispatches on the what code: 0 builds the adapter and
 * listeners, 1 replaces the rows after a refresh and 2 appends a further page. Every reply
 * overwrites bujiandetailsInfo, so the hasMore check in onLoadMoreRequested reads the latest
 * reply, and the adapter and listeners exist only after the first reply.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.BujianListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.BujiandetailsIndo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class BujianzhuangtaiListActivty extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
  private Context ctx;

  @BindView(R.id.head)
  BaseTitle head;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.swipeLayout)
  SwipeRefreshLayout swipeLayout;


  /**
   * Number of the last page requested; raised before each load-more request and reset to 0 on
   * refresh.
   */
  private int page = 0;

  BujianListAdapter listAdapter;
  View view;
  Button btgHistory;

  BujiandetailsIndo bujiandetailsInfo;

  String sysAddr = "";
  /**
   * Sent as dataType in every request and passed on to the history screen; -1 when the intent
   * lacks it.
   */
  int types;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activyt_bujian_history_list);
    ButterKnife.bind(this);
    ctx = this;

    initView();

  }

  private String titles = "";
  private String proCode = "";
  private String deviceCode = "";

  private void initView() {
    head.setTitle(getIntent().getStringExtra("title"));
    titles = getIntent().getStringExtra("title");
    proCode = getIntent().getStringExtra("proCode");
    deviceCode = getIntent().getStringExtra("deviceCode");
    types = getIntent().getIntExtra("type", -1);
    Log.d("pos",
        "===========" + types);
    sysAddr = getIntent().getStringExtra("sysaddr");


    recyclerview.setLayoutManager(new LinearLayoutManager(this));
    Request request = NoHttpMan.creatRequest("/flamaableGasListDetail");
    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
    NoHttpMan.add(request, "proCode", proCode);
    NoHttpMan.add(request, "dataType", types);
    NoHttpMan.add(request, "deviceCode", deviceCode);
    NoHttpMan.add(request, "analogType", "");
    NoHttpMan.add(request, "systemAddr", sysAddr);
    NoHttpMan.add(request, "page", page);
    NoHttpMan.add(request, "pageSize", "10");
    // What code 0 marks the first load, which onSucceed answers by building the adapter.
    callSever.add(ctx, 0, request, this, true, true);


  }

  @Override
  public void onSucceed(int what, String result) {
    bujiandetailsInfo = JSON.parseObject(result, BujiandetailsIndo.class);
    if (what == 0) {
      // The adapter takes the reply's list as is, which may be null or empty; in that case the
      // empty view is shown in the recyclerview's parent.
      listAdapter = new BujianListAdapter(bujiandetailsInfo.getDatas().getSbFlamaableGasList());
      if (bujiandetailsInfo.getDatas().getSbFlamaableGasList() == null || bujiandetailsInfo.getDatas().getSbFlamaableGasList().size() == 0) {
        listAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
      }

      listAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
      // The footer is inflated against the parent without attaching it, so the adapter can add it;
      // its button opens the history list with the same title, type, project, device and address
      // extras.
      view = getLayoutInflater().inflate(R.layout.grzx_bottom,
          (ViewGroup) recyclerview.getParent(), false);
      listAdapter.addFooterView(view);
      btgHistory = view.findViewById(R.id.btg_history);
      btgHistory.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(ctx, KongzhiqiZhuangtaiHitoryListActivty.class);
          intent.putExtra("title", titles);
          intent.putExtra("type", types);
          intent.putExtra("proCode", proCode);
          intent.putExtra("deviceCode", deviceCode);
          intent.putExtra("sysaddr", sysAddr);
          startActivity(intent);
        }
      });
      // Load-more and refresh listeners are set only here, so neither sends a request before the
      // first reply has arrived.
      listAdapter.setOnLoadMoreListener(this, recyclerview);
      recyclerview.setAdapter(listAdapter);
      swipeLayout.setOnRefreshListener(this);
      swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
    } else if (what == 1) {
      // Refresh reply: stop the spinner and replace all rows with page 0.
      swipeLayout.setRefreshing(false);
      listAdapter.setNewData(bujiandetailsInfo.getDatas().getSbFlamaableGasList());
    } else if (what == 2) {
      // Load-more reply: append the page and tell the adapter loading is done so it can ask again.
      swipeLayout.setRefreshing(false);
      listAdapter.addData(bujiandetailsInfo.getDatas().getSbFlamaableGasList());
      listAdapter.loadMoreComplete();
    }
  }

  @Override
  public void onLoadMoreRequested() {
    // hasMore "0" on the latest reply ends load-more; otherwise page is raised first, so the
    // request carries the next number.
    if (bujiandetailsInfo.getPage().getHasMore().equals("0")) {
      listAdapter.loadMoreEnd(false);
    } else {
      page++;
      Request request = NoHttpMan.creatRequest("/flamaableGasListDetail");
      NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
      NoHttpMan.add(request, "proCode", proCode);
      NoHttpMan.add(request, "dataType", types);
      NoHttpMan.add(request, "deviceCode", deviceCode);
      NoHttpMan.add(request, "analogType", "");
      NoHttpMan.add(request, "systemAddr", sysAddr);
      NoHttpMan.add(request, "page", page);
      NoHttpMan.add(request, "pageSize", "10");
      callSever.add(ctx, 2, request, this, false, true);
    }
  }

  @Override
  public void onRefresh() {
    // Refresh starts again from page 0 under what code 1, so onSucceed replaces the rows instead
    // of appending.
    page = 0;
    Request request = NoHttpMan.creatRequest("/flamaableGasListDetail");
    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
    NoHttpMan.add(request, "proCode", proCode);
    NoHttpMan.add(request, "dataType", types);
    NoHttpMan.add(request, "deviceCode", deviceCode);
    NoHttpMan.add(request, "analogType", "");
    NoHttpMan.add(request, "systemAddr", sysAddr);
    NoHttpMan.add(request, "page", page);
    NoHttpMan.add(request, "pageSize", "10");
    callSever.add(ctx, 1, request, this, false, true);
  }
}
