/*
 * Shows controller status as an expandable list grouped by project, with paging and
 * pull-to-refresh over /electricListOne. The first request (id 0) builds the adapter and registers
 * the load-more, refresh and row-click listeners. A refresh (id 1) resets to page 0 and replaces
 * the data, and a load-more (id 2) fetches the next page and appends it. Every response overwrites
 * kongZhiqizhuangtaiInfos, and initData turns that page into group rows with sub items. The
 * adapter must therefore exist from id 0 before any id 1 or id 2 response arrives.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ZhihuiyongdianAdapter;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianInfo1;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianListItemBean;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianTitleBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;

public class Zhihuiyongdianactivity extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
  @BindView(R.id.head)
  BaseTitle head;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.swipeLayout)
  SwipeRefreshLayout swipeLayout;
  private Context ctx;
  /**
   * Rebuilt on each response, so it holds only that page's groups.
   */
  private ArrayList<MultiItemEntity> list;

  ZhihuiyongdianInfo1 kongZhiqizhuangtaiInfos;
  ZhihuiyongdianAdapter kongZhiqizhuangtaiAdapter;

  /**
   * Zero-based page index: incremented before each load-more request and reset to 0 on refresh.
   */
  private int page = 0;
  /**
   * Set to 1 in onCreate and not reassigned in this class, so row clicks here open
   * Zhuihuiyongdian1deetailsActivty.
   */
  private int type;
  String titles = "";


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_kongzhi_zhuangtai);
    ButterKnife.bind(this);
    ctx = getApplicationContext();
    titles = getIntent().getStringExtra("title");
    head.setTitle(getIntent().getStringExtra("title"));

    type = 1;
    recyclerview.setLayoutManager(new LinearLayoutManager(this));
    Request request = NoHttpMan.creatRequest("/electricListOne");
    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
    NoHttpMan.add(request, "proCode", C.projectId);
    // Literal 1 matches the type set just above; later requests send the field.
    NoHttpMan.add(request, "dataType", Integer.valueOf(1));
    NoHttpMan.add(request, "page", Integer.valueOf(page));
    NoHttpMan.add(request, "pageSize", Integer.valueOf(10));
    callSever.add(ctx, 0, request, this, false, true);
  }


  @Override
  public void onSucceed(int what, String msg) {
    // Parsed before the switch; initData in each case reads this latest response.
    kongZhiqizhuangtaiInfos = JSON.parseObject(msg, ZhihuiyongdianInfo1.class);
    switch (what) {
      case 0:
        initData();
        kongZhiqizhuangtaiAdapter = new ZhihuiyongdianAdapter(list);
        // The empty view is attached only when the first page has no groups.
        if (list == null || list.size() == 0) {
          kongZhiqizhuangtaiAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
        }
        kongZhiqizhuangtaiAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        // Ties load-more to this RecyclerView; the adapter calls onLoadMoreRequested as the list
        // end is reached.
        kongZhiqizhuangtaiAdapter.setOnLoadMoreListener(this, recyclerview);
        recyclerview.setAdapter(kongZhiqizhuangtaiAdapter);
        kongZhiqizhuangtaiAdapter.setOnRowClickListener(new ZhihuiyongdianAdapter.OnRowClickListener() {
          @Override
          public void OnRowClick(String pos, String title, String type, String names) {
            if (Zhihuiyongdianactivity.this.type == 1) {
              Intent intent = new Intent(ctx, Zhuihuiyongdian1deetailsActivty.class);
              intent.putExtra("title", title);
              intent.putExtra("type", Zhihuiyongdianactivity.this.type);
              intent.putExtra("code", type);
              intent.putExtra("sysaddr", pos);
              startActivity(intent);
            } else {
              Intent intent = new Intent(ctx, ZhuihuiyongdianBujianzhuangtaiListActivty.class);
              intent.putExtra("title", title);
              intent.putExtra("type", Zhihuiyongdianactivity.this.type);
              intent.putExtra("code", type);
              intent.putExtra("systemAddr", pos);
              startActivity(intent);
            }
          }
        });
        // Registered only after the first load succeeds, so a refresh can start a request only
        // once the adapter exists.
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        break;
      case 1:
        // Stops the refresh spinner before rebuilding the rows.
        swipeLayout.setRefreshing(false);
        initData();
        // Replaces all rows with the groups from page 0.
        kongZhiqizhuangtaiAdapter.setNewData(list);
        break;
      case 2:
        swipeLayout.setRefreshing(false);
        initData();
        // Appends the new page's groups after the existing ones, then ends the loading state so
        // another load-more can fire.
        kongZhiqizhuangtaiAdapter.addData(list);
        kongZhiqizhuangtaiAdapter.loadMoreComplete();
        break;
    }
  }


  private void initData() {
    list = new ArrayList<>();
    // A null or empty project list returns with list empty rather than null, so the adapter calls
    // still receive a list.
    if (kongZhiqizhuangtaiInfos.getDatas().getSbElectricList() == null || kongZhiqizhuangtaiInfos.getDatas().getSbElectricList().size() == 0) {
      return;
    }
    for (ZhihuiyongdianInfo1.DatasBean.SbElectricListBean sbElectricListBean : kongZhiqizhuangtaiInfos.getDatas().getSbElectricList()) {
      ZhihuiyongdianTitleBean title = new ZhihuiyongdianTitleBean(sbElectricListBean.getProCodeName(), sbElectricListBean.getProCode());
      // Each controller of a project becomes a sub item built from its host number and name.
      for (ZhihuiyongdianInfo1.DatasBean.SbElectricListBean.OrderArrayListBean orderArrayListBean : sbElectricListBean.getOrderArrayList()) {
        title.addSubItem(new ZhihuiyongdianListItemBean(orderArrayListBean.getHostNum(), orderArrayListBean.getArrName()));
      }
      list.add(title);
    }
  }

  @Override
  public void onLoadMoreRequested() {
    // hasMore "0" means there are no further pages, and loadMoreEnd(false) shows the end state.
    // Any other value, e.g. "1", requests the next page with id 2.
    if (kongZhiqizhuangtaiInfos.getPage().getHasMore().equals("0")) {
      kongZhiqizhuangtaiAdapter.loadMoreEnd(false);
    } else {
      // Incremented before sending, e.g. from 0 to 1 for the second page.
      page++;
      Request request = NoHttpMan.creatRequest("/electricListOne");
      NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
      NoHttpMan.add(request, "proCode", C.projectId);
      NoHttpMan.add(request, "dataType", Integer.valueOf(type));
      NoHttpMan.add(request, "page", Integer.valueOf(page));
      NoHttpMan.add(request, "pageSize", Integer.valueOf(10));
      callSever.add(ctx, 2, request, this, false, true);
    }
  }

  @Override
  public void onRefresh() {
    // Resetting to 0 makes the next load-more ask for page 1.
    page = 0;
    Request request = NoHttpMan.creatRequest("/electricListOne");
    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
    NoHttpMan.add(request, "proCode", C.projectId);
    NoHttpMan.add(request, "dataType", Integer.valueOf(type));
    NoHttpMan.add(request, "page", Integer.valueOf(page));
    NoHttpMan.add(request, "pageSize", Integer.valueOf(10));
    callSever.add(ctx, 1, request, this, false, true);

  }
}
