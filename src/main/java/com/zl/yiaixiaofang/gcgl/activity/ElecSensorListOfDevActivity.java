/*
 * Lists the sensors or terminals under one device, as returned by /electricListNewTerminal for the
 * ProCode and devId extras. onCreate sends the first request as what 0. onSucceed case 0 builds
 * the adapter, an empty view and item-child clicks that open a status list, and only then turns on
 * pull-to-refresh. onRefresh sends the same request as what 1, which replaces the list, and case 2
 * appends items and ends a load-more.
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
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ElecSensorListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.ElecSensorListBean;
import com.zl.yiaixiaofang.gcgl.bean.Zhihuiyongdian2Bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class ElecSensorListOfDevActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener {


  /**
   * The application context, not the activity; it is used for preferences, requests and building
   * Intents.
   */
  private Context ctx;
  @BindView(R.id.head)
  BaseTitle head;
  /**
   * Holds the last parsed response and is overwritten on every success.
   */
  ElecSensorListBean elecSensorListBean;

  ElecSensorListAdapter elecSensorListAdapter;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.swipeLayout)
  SwipeRefreshLayout swipeLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_kongzhi_zhuangtai);
    ButterKnife.bind(this);
    ctx = getApplicationContext();
    head.setTitle(getIntent().getStringExtra("title"));
    recyclerview.setLayoutManager(new LinearLayoutManager(this));
    // These parameters must stay the same as those in onRefresh, because a refresh reloads the
    // same list.
    Request<String> request = NoHttpMan.creatRequest("/electricListNewTerminal");
    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
    NoHttpMan.add(request, "procode", getIntent().getStringExtra("ProCode"));
    NoHttpMan.add(request, "equipmentId", getIntent().getStringExtra("devId"));
    callSever.add(ctx, 0, request, this, false, true);
  }

  @Override
  public void onSucceed(int what, String result) {
    // The reply is parsed before the switch, so each case reads the same bean through
    // getData().getData().
    elecSensorListBean = JSON.parseObject(result, ElecSensorListBean.class);
    switch (what) {
      case 0:
        // The adapter is created even when the list is null or empty; the check after it only adds
        // the empty view.
        elecSensorListAdapter = new ElecSensorListAdapter(elecSensorListBean.getData().getData());
        if (elecSensorListBean.getData().getData() == null || elecSensorListBean.getData().getData().size() == 0) {
          // The empty view is attached using the RecyclerView's parent as its container.
          elecSensorListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
        }
        elecSensorListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recyclerview.setAdapter(elecSensorListAdapter);
        // This is a child-view click, so it fires only for child views the adapter registers. The
        // cast requires each list item to be a Zhihuiyongdian2Bean.
        elecSensorListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
          @Override
          public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Zhihuiyongdian2Bean bean = (Zhihuiyongdian2Bean) adapter.getItem(position);
            Intent intent = new Intent(ctx, ZhuihuiyongdianBujianzhuangtaiListActivty.class);
            // The next screen gets ProCode under the key "code" and a fixed type of 2.
            intent.putExtra("code", getIntent().getStringExtra("ProCode"));
            intent.putExtra("deviceCode", bean.getDeviceCode());
            intent.putExtra("systemAddr", bean.getSystemAddr());
            intent.putExtra("type", 2);
            startActivity(intent);
          }
        });
        // Refresh is enabled only after the first load succeeds, so onRefresh cannot run before
        // the adapter that cases 1 and 2 depend on exists.
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        break;
      case 1:
        // The refresh spinner is stopped first, and then the whole list is replaced.
        swipeLayout.setRefreshing(false);
        elecSensorListAdapter.setNewData(elecSensorListBean.getData().getData());
        break;
      case 2:
        swipeLayout.setRefreshing(false);
        // Appends the new page to the existing items, unlike case 1, which replaces them.
        elecSensorListAdapter.addData(elecSensorListBean.getData().getData());
        elecSensorListAdapter.loadMoreComplete();
        break;

    }

  }

  @Override
  public void onRefresh() {
    Request<String> request = NoHttpMan.creatRequest("/electricListNewTerminal");
    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
    NoHttpMan.add(request, "procode", getIntent().getStringExtra("ProCode"));
    NoHttpMan.add(request, "equipmentId", getIntent().getStringExtra("devId"));
    // what 1 sends the reply to case 1, so it replaces the data instead of building a new adapter.
    callSever.add(ctx, 1, request, this, false, true);

  }
}
