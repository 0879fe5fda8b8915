/*
 * Lists patrol history for one device code, ten records per page, fetched by POST to the stored
 * server address plus "/nfcPatrolHistory". goTask sends a request tagged 0 (first load), 1 (load
 * more) or 2 (refresh), and that tag comes back to onSucceed. onSucceed parses the JSON and stamps
 * each record with the intent's code and detail bean. It then creates the adapter, appends to it,
 * or replaces its data, depending on the tag. The page field is shared state: load more increments
 * it and refresh resets it to 0 before sending. Tapping an item opens XunJianJiLuInfoActivity with
 * that record.
 */
package com.zl.yiaixiaofang.tjfx.activity;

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
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.tjfx.Bean.GetNfcDeviceB;
import com.zl.yiaixiaofang.tjfx.Bean.NfcPatrolHistoryB;
import com.zl.yiaixiaofang.tjfx.adapter.XunJianJiLuAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.LogUtils;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

public class XunJianJiLuListActivity extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
	@BindView(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;
	/**
	 * Zero-based page number sent as "page". The first load and every refresh use 0.
	 */
	private int page;
	private Context ctx;
	/**
	 * The most recently parsed response. onLoadMoreRequested reads its hasMore flag, so the flag
	 * always comes from the latest page fetched.
	 */
	private NfcPatrolHistoryB nfcPatrolHistoryB;
	private XunJianJiLuAdapter xunJianJiLuAdapter;
	private CallSever callSever;
	@BindView(R.id.main)
	LinearLayout main;
	@BindView(R.id.head)
	BaseTitle head;
	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;
	
	/**
	 * Set in the constructor, so page is already 0 and the request helper is ready before onCreate
	 * sends the first request.
	 */
	public XunJianJiLuListActivity() {
		page = 0;
		callSever = CallSever.getRequestInstance();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_head_refresh_recyclerview);
		
		ButterKnife.bind(this);
		main.setBackgroundColor(Color.parseColor("#f2f2f2"));
		ctx = this;
		head.setTitle("巡检记录");
		recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
		// The first load shows a dialog. The adapter does not exist until the response arrives.
		goTask(0, true);
	}
	
	@Override
	public void onSucceed(int i, String s) {
		// setName runs before the switch, so records in all three cases carry the code and detail
		// bean that the info screen reads.
		nfcPatrolHistoryB = JSON.parseObject(s, NfcPatrolHistoryB.class);
		setName();
		switch (i) {
			case 0://第一次
				// Built from the first page even when its list is empty. In that case an empty
				// view is attached to the recycler view's parent.
				xunJianJiLuAdapter = new XunJianJiLuAdapter(nfcPatrolHistoryB.getDatas().getIndexProcodes().getProjectList());
				if (nfcPatrolHistoryB.getDatas().getIndexProcodes().getProjectList() != null && nfcPatrolHistoryB.getDatas().getIndexProcodes().getProjectList().size() != 0) {
				} else {
					xunJianJiLuAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
				}
				// Load more is registered only here, so onLoadMoreRequested never runs before
				// nfcPatrolHistoryB has been set.
				xunJianJiLuAdapter.setOnLoadMoreListener(this, recyclerview);
				recyclerview.setAdapter(xunJianJiLuAdapter);
				xunJianJiLuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
						NfcPatrolHistoryB.DatasBean.IndexProcodesBean.ProjectListBean bean = (NfcPatrolHistoryB.DatasBean.IndexProcodesBean.ProjectListBean) adapter.getItem(position);
						Intent intent = new Intent(ctx, XunJianJiLuInfoActivity.class);
						//传递原始的bean到下一个Activity
						Bundle bundle = new Bundle();
						bundle.putSerializable("bean", bean);
						intent.putExtras(bundle);
						startActivity(intent);
					}
				});
				
				// Pull to refresh is enabled only after the first successful load.
				swipeLayout.setOnRefreshListener(this);
				// 设置进度条的颜色主题，最多能设置四种 加载颜色是循环播放的，只要没有完成刷新就会一直循环，
				// color1 > color2 > color3 > color4
				swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
				break;
			case 1://把数据加载到adapter
				// Appends the next page. loadMoreComplete lets the adapter trigger another
				// load-more request later.
				xunJianJiLuAdapter.addData(nfcPatrolHistoryB.getDatas().getIndexProcodes().getProjectList());
				xunJianJiLuAdapter.loadMoreComplete();
				break;
			case 2://刷新
				//停止刷新
				swipeLayout.setRefreshing(false);
				//数据加入adapter
				xunJianJiLuAdapter.setNewData(nfcPatrolHistoryB.getDatas().getIndexProcodes().getProjectList());
				break;
		}
	}
	
	private void setName() {
		// A null or empty list leaves nothing to stamp.
		if (nfcPatrolHistoryB.getDatas().getIndexProcodes().getProjectList() == null || nfcPatrolHistoryB.getDatas().getIndexProcodes().getProjectList().size() == 0) {
			return;
		}
		for (NfcPatrolHistoryB.DatasBean.IndexProcodesBean.ProjectListBean bean : nfcPatrolHistoryB.getDatas().getIndexProcodes().getProjectList()) {
			// Every record gets the same code and detail bean from this activity's intent, since
			// the request asks by that code.
			bean.setNfcCode(getIntent().getStringExtra("nfccode"));
			bean.setDetailBean((GetNfcDeviceB.DatasBean.GetNfcDeviceBean.DetailBean) getIntent().getSerializableExtra("bean"));
		}
	}
	

	
	@Override
	public void onLoadMoreRequested() {
		// A hasMore value of "0" means no further pages. loadMoreEnd stops further load-more
		// requests.
		if (nfcPatrolHistoryB.getDatas().getIndexProcodes().getPage().getHasMore().equals("0")) {
			//不加载更多
			xunJianJiLuAdapter.loadMoreEnd(false);
		} else {
			// page is incremented before the request. For example, after page 0 loads, the first
			// load more asks for page 1.
			page++;
			goTask(1, false);
		}
	}
	
	@Override
	public void onRefresh() {
		//初始页
		page = 0;
		// Refresh sends no dialog. The result replaces the adapter's data in case 2.
		goTask(2, false);
	}
	
	/**
	 * @param what      0第一次加载，1加载更多，2下拉刷新
	 * @param isshowdia //显示加载对话框
	 */
	private void goTask(int what, boolean isshowdia) {
		// Request fields: the "Ipdizhi" preference is the base URL, appKey comes from shared
		// storage, and proCode and nfccode come from the intent.
		Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/nfcPatrolHistory", RequestMethod.POST);
		request.add("appKey", SharedManager.getString(ctx, "appKey"));
		request.add("proCode", getIntent().getStringExtra("proCode"));// 项目编号
		request.add("nfccode", getIntent().getStringExtra("nfccode"));// 设备条码
		request.add("page", page);// 页码
		request.add("pageSize", 10);// 每页显示条数
		LogUtils.e("nfccode=" + getIntent().getStringExtra("nfccode"));
		LogUtils.e("page=" + page);
		LogUtils.e("pageSize=" + 10);
		// what is passed back to onSucceed as i. isshowdia is true only on the first load.
		callSever.add(ctx, what, request, this, isshowdia, true);
	}
}
