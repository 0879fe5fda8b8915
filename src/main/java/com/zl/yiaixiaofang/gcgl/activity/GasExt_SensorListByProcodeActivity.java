/*
 * Lists the gas-extinguishing sensors of one project, filtered by a status code, with
 * pull-to-refresh and paged loading. onCreate reads the project and status from the launching
 * Intent, shows the three counts, and then getInfu fetches page 1 of /getSensorList. Each reply
 * comes back through onSucceed, and its request code decides what happens: 0 builds a fresh
 * adapter, 1 appends a page and 2 replaces the list. The page counter and the last parsed reply,
 * sheinfo, are shared by onLoadMoreRequested, onRefresh and the status buttons; the buttons reset
 * the page to 1 and fetch again.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.GasExtSensorByProcodeAdapter;
import com.zl.yiaixiaofang.gcgl.bean.GasExt_SensorList_Bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class
GasExt_SensorListByProcodeActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.ll_alarm)
    LinearLayout ll_alarm;
    @BindView(R.id.ll_abnormal)
    LinearLayout ll_abnormal;
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    /**
     * Project name from the Intent, passed on to the sensor detail screen as proCodeName.
     */
    String proname = "";

    String proCode = "";
    /**
     * Status filter sent with every request; getInfu titles "0" as all sensors, "1" normal, "2"
     * alarm and "3" abnormal. The status buttons overwrite it.
     */
    String sensorStatus = "";
    String abnormalNum = "";
    String alarmNum = "";
    String normalNum = "";
    private Context ctx;
    /**
     * Last parsed reply of any request code; onLoadMoreRequested reads the total count from it.
     */
    GasExt_SensorList_Bean sheinfo;
    GasExtSensorByProcodeAdapter nadapter;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Rows per page, sent with each request and multiplied by page to decide whether more rows
     * remain.
     */
    int pageSize = 10;
    /**
     * Last page requested. A refresh or a status click resets it to 1, and each load-more request
     * raises it by one.
     */
    int page = 1;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.abnormal_num)
    TextView abnormal_num;
    @BindView(R.id.alarm_num)
    TextView alarm_num;
    @BindView(R.id.normal_num)
    TextView normal_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_ext_index);
        ButterKnife.bind(this);
        ctx = this;



        switch (sensorStatus) {
            case "0":
               head.setTitle("传感器列表");
                break;
            case "3":
                head.setTitle("异常列表");
                break;
            case "1":
                head.setTitle("正常列表");
                break;
            case "2":
               head.setTitle("报警列表");
                break;
        }
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        // The sensorStatus extra must be present, because getInfu switches on it and a switch on a
        // null String throws NullPointerException.
        proname = getIntent().getStringExtra("proname");
        proCode = getIntent().getStringExtra("proCode");
        sensorStatus = getIntent().getStringExtra("sensorStatus");
        abnormalNum = getIntent().getStringExtra("abnormalNum");
        alarmNum = getIntent().getStringExtra("alarmNum");
        normalNum = getIntent().getStringExtra("normalNum");

        abnormal_num.setText(abnormalNum);
        alarm_num.setText(alarmNum);
        normal_num.setText(normalNum);
        // Uses request code 0, so the reply builds a new adapter in onSucceed.
        getInfu();
    }


    /**
     * Sets the title for the current status and leaves it unchanged for any other code, then
     * requests with code 0. The page sent is the literal 1, so callers reset page to match it.
     */
    public void getInfu() {

        switch (sensorStatus) {
            case "0":
                head.setTitle("传感器列表");
                break;
            case "3":
                head.setTitle("异常列表");
                break;
            case "1":
                head.setTitle("正常列表");
                break;
            case "2":
                head.setTitle("报警列表");
                break;
        }

        Request request = NoHttpMan.creatRequest("/getSensorList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "sensorStatus", sensorStatus);
        NoHttpMan.add(request, "page", 1);
        NoHttpMan.add(request, "pageSize", pageSize);
        callSever.add(ctx, 0, request, this, true, true);
    }

    /**
     * Each status button resets paging and reloads through getInfu. That path replaces the adapter
     * rather than its data, so the click and load-more listeners are attached again to the new
     * adapter.
     */
    @OnClick({R.id.ll_normal, R.id.ll_alarm, R.id.ll_abnormal})
    public void onViewClicked(View view) {
        page = 1;
        switch (view.getId()) {
            case R.id.ll_normal:
                sensorStatus = "1";
                getInfu();
                break;
            case R.id.ll_alarm:
                sensorStatus = "2";
                getInfu();
                break;
            case R.id.ll_abnormal:
                sensorStatus = "3";
                getInfu();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 0:
                // Code 0 creates a new adapter over the returned list, both on the first load and
                // after each status switch.
                sheinfo = JSON.parseObject(response, GasExt_SensorList_Bean.class);
                nadapter = new GasExtSensorByProcodeAdapter(sheinfo.getData().getData());
                // A null or empty list shows the shared empty layout in the RecyclerView's parent
                // instead of rows.
                if (sheinfo.getData().getData() == null || sheinfo.getData().getData().size() == 0) {
                    nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                }
                nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opens the sensor detail with empty group and pot ids, since this list is
                        // by project. When this screen's own Intent has the erroList extra, "1" is
                        // passed on under that name.
                        GasExt_SensorList_Bean.Data.DataValue item = (GasExt_SensorList_Bean.Data.DataValue) adapter.getItem(position);
                        Intent intent = new Intent(ctx, GasExtSensorDetailActivity.class);
                        intent.putExtra("sensorId", item.getSensorId());
                        intent.putExtra("groupId", "");
                        intent.putExtra("potDevId", "");
                        intent.putExtra("proCodeName", proname);
                        intent.putExtra("sensorType", item.getSensorType());
                        if(getIntent().getStringExtra("erroList")!=null){
                            intent.putExtra("erroList", "1");
                        }
                        startActivity(intent);
                    }
                });
                nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);


                // The load-more and refresh listeners are attached only here, so neither works
                // until the first reply has arrived.
                nadapter.setOnLoadMoreListener(this, recyclerviews);
                recyclerviews.setAdapter(nadapter);
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 1:
                // Code 1 is a further page: its rows are appended, and loadMoreComplete lets the
                // adapter ask for the next page.
                swipeLayout.setRefreshing(false);
                sheinfo = JSON.parseObject(response, GasExt_SensorList_Bean.class);
                nadapter.addData(sheinfo.getData().getData());
                nadapter.loadMoreComplete();
                break;
            case 2:
                // Code 2 is the pull-to-refresh result, and it replaces the shown rows with page
                // 1.
                swipeLayout.setRefreshing(false);
                sheinfo = JSON.parseObject(response, GasExt_SensorList_Bean.class);
                nadapter.setNewData(sheinfo.getData().getData());
                break;

        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        Request request = NoHttpMan.creatRequest("/getSensorList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "sensorStatus", sensorStatus);
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "page", 1);
        NoHttpMan.add(request, "pageSize", pageSize);
        callSever.add(ctx, 2, request, this, true, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // The count field is a String and must parse as an int. With count 25 and pageSize 10: at
        // page 1, 25 > 10, so page 2 is fetched; at page 2, 25 > 20, so page 3 is fetched; at page
        // 3, 25 <= 30, so loading ends and no further request is sent.
        if (Integer.parseInt(sheinfo.getData().getCount()) <= this.pageSize * this.page) {
            nadapter.loadMoreEnd(false);
        } else {
            // Raised before the request is built, so the page sent is the next one.
            this.page++;
            Request request = NoHttpMan.creatRequest("/getSensorList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "sensorStatus", sensorStatus);
            NoHttpMan.add(request, "proCode", proCode);
            NoHttpMan.add(request, "page", this.page);
            NoHttpMan.add(request, "pageSize", this.pageSize);
            callSever.add(ctx, 1, request, this, true, true);
        }
    }
}
