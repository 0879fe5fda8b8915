/*
 * Shows a paged, status-filtered list of sensors for one project, with summary counts and a delete
 * on long press. onCreate reads the project code, an optional device id and a starting status from
 * the intent, then sends a counts request (code 4) and a first page request (code 0). Every later
 * list request is built by getRequest from the shared page, status, proCODE and devId fields, so
 * those fields must be set before it is called. onSucceed dispatches on the request code: 0
 * rebuilds the adapter, 1 replaces the data after a pull-to-refresh, 2 appends the next page, 3
 * handles a delete result and 4 fills the count labels. A successful delete posts a RECORD_nbf
 * event that this activity also subscribes to, which reloads page 1.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.FireWaterSensorListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.FireWaterSensorListBean;
import com.zl.yiaixiaofang.gcgl.bean.NBFH_Index_Num_Bean;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 消防水传感器列表
 */
public class FireWaterSensorListActivity extends BaseActivity implements IViewEventListener, HttpListener<String>
		, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

	/**
	 * These views are bound by ButterKnife.bind in onCreate; the four LinearLayouts are the status
	 * filter tabs handled by onViewClicked.
	 */
	@BindView(R.id.recyclerviews)
	RecyclerView recyclerviews;
	@BindView(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;
	@BindView(R.id.ll_alarm)
	LinearLayout ll_alarm;
	@BindView(R.id.ll_offline)
	LinearLayout ll_offline;
	@BindView(R.id.ll_normal)
	LinearLayout ll_normal;
	@BindView(R.id.ll_total)
	LinearLayout ll_total;
	@BindView(R.id.offline_num)
	TextView offline_num;
	@BindView(R.id.alarm_num)
	TextView alarm_num;
	@BindView(R.id.normal_num)
	TextView normal_num;
	@BindView(R.id.total_num)
	TextView total_num;

	/**
	 * Set to this in onCreate and passed to every request, dialog listener and toast.
	 */
	private Context ctx;
	Request<String> request;
	FireWaterSensorListAdapter nadapter;
	/**
	 * Last parsed list response from code 0, 1 or 2, whichever answered last; onLoadMoreRequested
	 * reads its total page count.
	 */
	FireWaterSensorListBean sheinfo;
	post_return_bean return_bean;
	NBFH_Index_Num_Bean num_bean;
	String proCODE = "";
	String devId = "";
	String proname = "";
	String count = "";
	int status = 0;//设备状态 1:正常 2: 告警 3: 离线 0: 全部

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fire_water_relay_dev_list);
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);
		ctx = this;
		recyclerviews.setLayoutManager(new LinearLayoutManager(this));

		proname = getIntent().getStringExtra("proname");
		proCODE = getIntent().getStringExtra("proCode");
		// A missing devId extra becomes an empty string, so the list request always carries the
		// parameter.
		if (getIntent().getStringExtra("devId") != null) {
			devId = getIntent().getStringExtra("devId");
		} else {
			devId = "";
		}
		// Defaults to 0 (all devices) when the caller passes no status.
		status = getIntent().getIntExtra("status", 0);//设备状态
		// Counts are requested only here, with code 4, so filtering, pulling and deleting do not
		// update the summary labels.
		Request<String> request3 = NoHttpMan.creatRequest("/getTransEquAlarmNum");
		NoHttpMan.add(request3, "appKey", SharedManager.getString(ctx, "appKey"));
		NoHttpMan.add(request3, "proCode", proCODE);
		callSever.add(ctx, 4, request3, this, true, true);
		request = getRequest();
		callSever.add(ctx, 0, request, this, true, true);
	}

	/**
	 * Current 1-based page number; reset to 1 before every fresh list load and incremented only in
	 * onLoadMoreRequested.
	 */
	private int page = 1;

	/**
	 * Reads page, status, proCODE and devId at build time with a fixed page size of 10, so callers
	 * change page or status before calling it.
	 */
	private Request<String> getRequest() {
		Request<String> request;
		request = NoHttpMan.creatRequest("/getTransEquSensorList");
		NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
		NoHttpMan.add(request, "proCode", proCODE);
		NoHttpMan.add(request, "devId", devId);
		NoHttpMan.add(request, "status", status);
		NoHttpMan.add(request, "page", page);
		NoHttpMan.add(request, "pageSize", 10);
		return request;
	}

	/**
	 * Required by IViewEventListener; does nothing here.
	 */
	@Override
	public void onUpdate(View view, int position) {

	}

	/**
	 * Each tab sets its status code and reloads page 1 with code 0, which builds a new adapter
	 * rather than replacing the data of the current one.
	 */
	@OnClick({R.id.ll_alarm, R.id.ll_offline, R.id.ll_normal, R.id.ll_total})
	public void onViewClicked(View view) {
		page = 1;
		switch (view.getId()) {
			case R.id.ll_alarm:
				status = 2;//告警
				request = getRequest();
				callSever.add(ctx, 0, request, this, true, true);
				break;
			case R.id.ll_offline:
				status = 3;//离线
				request = getRequest();
				callSever.add(ctx, 0, request, this, true, true);
				break;
			case R.id.ll_normal:
				status = 1;//正常
				request = getRequest();
				callSever.add(ctx, 0, request, this, true, true);
				break;
			case R.id.ll_total:
				status = 0;//全部
				request = getRequest();
				callSever.add(ctx, 0, request, this, true, true);
				break;
		}
	}

	/**
	 * Reloads page 1 under the current filter whenever an event with key RECORD_nbf arrives,
	 * including the one this activity posts after a successful delete.
	 */
	@Subscribe(threadMode = ThreadMode.MainThread)
	public void refrsesh(Event<String> event) {
		Log.d("posss", "=======nbnbnbnnnbnnbnnbn=====");
		if (event.key.equals("RECORD_nbf")) {
			page = 1;
			request = getRequest();
			callSever.add(ctx, 0, request, this, true, true);

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the subscriber registered in onCreate so the bus stops delivering events to
		// this destroyed activity.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onSucceed(int what, String response) {
		switch (what) {
			case 0:
				// Code 0 is the initial or filter load; a new adapter is created each time, with
				// an empty view when the page has no rows.
				sheinfo = JSON.parseObject(response, FireWaterSensorListBean.class);
				count = sheinfo.getData().getCount();
				try {
					nadapter = new FireWaterSensorListAdapter(sheinfo.getData().getData());
					if (sheinfo.getData().getData() == null || sheinfo.getData().getData().size() == 0) {
						nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
					}
					nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
					// Load-more is routed to onLoadMoreRequested, which compares page with the
					// total page count in sheinfo.
					nadapter.setOnLoadMoreListener(this, recyclerviews);
					recyclerviews.setAdapter(nadapter);
					nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
						@Override
						public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
							// A tap opens the detail screen with the item's project code, sensor
							// id and sensor type.
							FireWaterSensorListBean.Data.DataValue s_data =
									(FireWaterSensorListBean.Data.DataValue) adapter.getItem(position);
							Intent intent = new Intent(ctx, FireWaterSensorDetailActivity.class);
							intent.putExtra("proCode", s_data.getProCode());
							intent.putExtra("sensorId", s_data.getSensorId());
							intent.putExtra("sensorType", s_data.getSensorType());
							startActivity(intent);
						}
					});
					nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
						@Override
						public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
							AlertDialog.Builder builder = new AlertDialog.Builder(FireWaterSensorListActivity.this);
							// A long press asks for confirmation naming the sensor's location and
							// type; confirming sends a delete request with code 3.
							builder.setMessage("确定删除 " + nadapter.getItem(position).getLocation() + " " + nadapter.getItem(position).getSensorType() + " 设备?");
							builder.setTitle("提示");
							builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									Request<String> request;
									request = NoHttpMan.creatRequest("/deleteTransEquSensor");
									NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
									NoHttpMan.add(request, "sensorId", nadapter.getItem(position).getSensorId());
									callSever.add(ctx, 3, request, FireWaterSensorListActivity.this, true, true);
								}
							});
							builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {

								}
							});
							builder.setCancelable(true);
							AlertDialog dialog = builder.create();
							dialog.show();
							return true;
						}
					});
					// The refresh listener is attached only while handling a code-0 response, so
					// onRefresh cannot fire before the first list arrives.
					swipeLayout.setOnRefreshListener(this);
					swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
				} catch (Exception e) {

				}
				break;
			// Code 1 is a pull-to-refresh result; it stops the spinner and swaps the data into the
			// adapter built by code 0.
			case 1:
				sheinfo = JSON.parseObject(response, FireWaterSensorListBean.class);
				swipeLayout.setRefreshing(false);
				nadapter.setNewData(sheinfo.getData().getData());
				break;
			// Code 2 appends the next page and marks the load-more footer complete.
			case 2:
				sheinfo = JSON.parseObject(response, FireWaterSensorListBean.class);
				swipeLayout.setRefreshing(false);
				nadapter.addData(sheinfo.getData().getData());
				nadapter.loadMoreComplete();
				break;
			// An errno of "0" means the delete succeeded; in either case the list is refreshed
			// from page 1.
			case 3:
				return_bean = JSON.parseObject(response, post_return_bean.class);
				if (return_bean.getErrno().equals("0")) {
					EventBus.getDefault().post(new Event<String>("RECORD_nbf", "RECORD_nbf"));
					new ToastManager(ctx).show("删除设备成功");
				} else {
					new ToastManager(ctx).show("删除设备失败");
				}
				onRefresh();
				break;
			// Code 4 fills the four summary labels from the counts response.
			case 4:
				swipeLayout.setRefreshing(false);
				num_bean = JSON.parseObject(response, NBFH_Index_Num_Bean.class);

				offline_num.setText(num_bean.getData().getAbnormalNum());
				alarm_num.setText(num_bean.getData().getAlarmNum());
				total_num.setText(num_bean.getData().getCount());
				normal_num.setText(num_bean.getData().getNormalNum());

				break;
		}
	}

	@Override
	public void onRefresh() {//下拉刷新
		page = 1;
		request = getRequest();
		callSever.add(ctx, 1, request, this, false, true);
	}

	@Override
	public void onLoadMoreRequested() {//上拉加载
		// Stops once the page shown reaches the server's total: with totalPages "3", page 3 ends
		// load-more, while page 1 becomes 2 and is fetched with code 2.
		if (Integer.parseInt(sheinfo.getData().getTotalPages()) <= page) {
			nadapter.loadMoreEnd(false);
		} else {
			page++;
			request = getRequest();
			callSever.add(ctx, 2, request, this, false, true);
		}
	}


}
