/*
 * Shows wireless smoke-detector totals (normal, alarm, offline, all) and a paged project list;
 * each tile and each row opens NB11Activity with matching filters. Requests chain by id. The count
 * request (0), sent from onCreate or onRefresh, fills the totals and then calls getList. getList's
 * reply (3) builds a fresh adapter, and load-more replies (2) append pages while page is below
 * totalPages. A right-side drawer returns filter values through CloseMenuCallBack: setupCloseMean
 * opens NB11SearchActivity with them, and setupCloseMeans reloads from page 1.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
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
import com.zl.yiaixiaofang.gcgl.adapter.NBSmokeProcodesAdapter;
import com.zl.yiaixiaofang.gcgl.bean.NBFH_Index_Num_Bean;
import com.zl.yiaixiaofang.gcgl.bean.NBFireHydrant_ProcodeList_Bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.rightcehua.NBSmokeSearchRightSidesliplay;

public class NBSmokeIndexActivity extends BaseActivity implements HttpListener<String>, NBSmokeSearchRightSidesliplay.CloseMenuCallBack, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Counts from the last id-0 reply. It stays null until that reply arrives, which onViewClicked
     * checks.
     */
    NBFH_Index_Num_Bean num_bean;
    /**
     * The last list reply. onLoadMoreRequested reads its totalPages, so an id-3 reply has to set
     * it first.
     */
    NBFireHydrant_ProcodeList_Bean sheinfo;
    LinearLayout main;
    /**
     * 1-based page of the project list. onRefresh resets it to 1, and only onLoadMoreRequested
     * advances it.
     */
    int page = 1;
    int pageSize = 10;
    NBSmokeSearchRightSidesliplay nbSmokeSearchRightSidesliplay;
    DrawerLayout drawer;
    private Context ctx;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.normal_num)
    TextView normal_num;
    @BindView(R.id.alarm_num)
    TextView alarm_num;
    @BindView(R.id.offline_num)
    TextView offline_num;
    @BindView(R.id.total_num)
    TextView total_num;
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;
    @BindView(R.id.ll_alarm)
    LinearLayout ll_alarm;
    @BindView(R.id.ll_offline)
    LinearLayout ll_offline;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Filter values from the drawer, kept between calls and sent by search(). All start empty.
     */
    String _name = "", _address = "", _imei = "", _startTime = "", _endTime = "", _status_state = "", _signal_state = "", _voltage_state = "";
    NBSmokeProcodesAdapter nadapter;
    /**
     * Read from the launching intent. proCode is sent with count requests and to the search
     * screen; getList sends no project code.
     */
    String proname = "",proCode="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_index);
        ButterKnife.bind(this);
        ctx = this;
        ll_other.setVisibility(View.GONE);
        iv_right.setImageResource(R.mipmap.ic_search);
        iv_right.setOnClickListener(this);
        // The search panel is added into main and reports back through this activity, which is its
        // CloseMenuCallBack.
        nbSmokeSearchRightSidesliplay = new NBSmokeSearchRightSidesliplay(ctx, getSupportFragmentManager());
        main.addView(nbSmokeSearchRightSidesliplay);
        nbSmokeSearchRightSidesliplay.setCloseMenuCallBack(this);
        String name = getIntent().getStringExtra("tv_count");
        head.setTitle("无线烟感");
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        proname=getIntent().getStringExtra("proname");
        proCode=getIntent().getStringExtra("proCode");

        // callSever is inherited from BaseActivity. The reply reaches onSucceed with id 0, which
        // then loads the list.
        Request<String> request1 = NoHttpMan.creatRequest("/getHomeNBSmokeAlarmNum");
        NoHttpMan.add(request1, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request1, "proCode", proCode);
        callSever.add(ctx, 0, request1, this, true, true);
    }

    public void getList(){

        Request<String> request2 = NoHttpMan.creatRequest("/getHomeNBSmokeList");
        NoHttpMan.add(request2, "appKey", SharedManager.getString(ctx, "appKey"));
        // Sends the current page value. getList is reached from the id-0 reply, so both the first
        // load and a refresh fetch page 1.
        NoHttpMan.add(request2, "page", page);
        NoHttpMan.add(request2, "pageSize", pageSize);
        callSever.add(ctx, 3, request2, this, true, true);
    }

    /**
     * Does nothing until counts have loaded. Each tile opens NB11Activity with sensorStatus 1 for
     * normal, 2 for alarm, 3 for offline and 0 for all, plus an empty proCode and the current four
     * counts.
     */
    @OnClick({R.id.ll_normal, R.id.ll_alarm, R.id.ll_offline, R.id.ll_total})
    public void onViewClicked(View view) {
        if (num_bean == null) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_normal:
                intent = new Intent(ctx, NB11Activity.class);

                intent.putExtra("proCode", "");
                intent.putExtra("sensorStatus", "1");
                intent.putExtra("count", num_bean.getData().getCount());
                intent.putExtra("alarmNum", num_bean.getData().getAlarmNum());
                intent.putExtra("abnormalNum", num_bean.getData().getAbnormalNum());
                intent.putExtra("normalNum", num_bean.getData().getNormalNum());
                startActivity(intent);
                break;
            case R.id.ll_alarm:
                intent = new Intent(ctx, NB11Activity.class);

                intent.putExtra("proCode", "");
                intent.putExtra("sensorStatus", "2");
                intent.putExtra("count", num_bean.getData().getCount());
                intent.putExtra("alarmNum", num_bean.getData().getAlarmNum());
                intent.putExtra("abnormalNum", num_bean.getData().getAbnormalNum());
                intent.putExtra("normalNum", num_bean.getData().getNormalNum());
                startActivity(intent);
                break;
            case R.id.ll_offline:
                intent = new Intent(ctx, NB11Activity.class);

                intent.putExtra("proCode", "");
                intent.putExtra("sensorStatus", "3");
                intent.putExtra("count", num_bean.getData().getCount());
                intent.putExtra("alarmNum", num_bean.getData().getAlarmNum());
                intent.putExtra("abnormalNum", num_bean.getData().getAbnormalNum());
                intent.putExtra("normalNum", num_bean.getData().getNormalNum());
                startActivity(intent);
                break;
            case R.id.ll_total:
                intent = new Intent(ctx, NB11Activity.class);

                intent.putExtra("proCode", "");
                intent.putExtra("sensorStatus", "0");
                intent.putExtra("count", num_bean.getData().getCount());
                intent.putExtra("alarmNum", num_bean.getData().getAlarmNum());
                intent.putExtra("abnormalNum", num_bean.getData().getAbnormalNum());
                intent.putExtra("normalNum", num_bean.getData().getNormalNum());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onSucceed(int what, String json) {

        switch (what) {
            case 0:
                swipeLayout.setRefreshing(false);
                num_bean = JSON.parseObject(json, NBFH_Index_Num_Bean.class);
                // The offline figure is abnormalNum, the same value the offline tile (status 3)
                // passes on.
                offline_num.setText(num_bean.getData().getAbnormalNum());
                alarm_num.setText(num_bean.getData().getAlarmNum());
                total_num.setText(num_bean.getData().getCount());
                normal_num.setText(num_bean.getData().getNormalNum());
                // The list is requested only after the counts arrive.
                getList();
                break;
            case 3:
                sheinfo = JSON.parseObject(json, NBFireHydrant_ProcodeList_Bean.class);

                // Each id-3 reply builds a new adapter that replaces the old one, dropping any
                // appended pages. Null or empty data gets the empty_view layout.
                nadapter = new NBSmokeProcodesAdapter(sheinfo.getData().getData());
                if ( sheinfo.getData().getData()==null || sheinfo.getData().getData().size() == 0) {
                    nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                }
                nadapter.openLoadAnimation(com.chad.library.adapter.base.BaseQuickAdapter.SLIDEIN_BOTTOM);
                nadapter.setOnLoadMoreListener(this, recyclerviews);
                recyclerviews.setAdapter(nadapter);
                nadapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                        NBFireHydrant_ProcodeList_Bean.Data.DataValue bean = (NBFireHydrant_ProcodeList_Bean.Data.DataValue) adapter.getItem(position);
                        Intent intent = new Intent(ctx, NB11Activity.class);
                        intent.putExtra("proname",bean.getProCodeName());
                        intent.putExtra("proCode", bean.getProCode());
                        intent.putExtra("sensorStatus", "0");
                        intent.putExtra("count", bean.getDeviceCount());
                        intent.putExtra("normalNum", bean.getNormalNum());
                        intent.putExtra("alarmNum", bean.getAlarmNum());
                        intent.putExtra("abnormalNum", bean.getAbnormalNum());
                        startActivity(intent);
                    }
                });

                // The refresh listener is registered here, so pull-to-refresh responds only after
                // the first list reply.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 2:
                sheinfo = JSON.parseObject(json, NBFireHydrant_ProcodeList_Bean.class);

                swipeLayout.setRefreshing(false);

                // Appends the next page and re-arms loading for the page after it.
                nadapter.addData(sheinfo.getData().getData());
                nadapter.loadMoreComplete();
                break;
            default:
                break;
        }

    }

    @Override
    public void onRefresh() {
        page=1;
        Request<String> request2 = NoHttpMan.creatRequest("/getHomeNBSmokeAlarmNum");
        NoHttpMan.add(request2, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request2, "proCode", proCode);
        callSever.add(ctx, 0, request2, this, true, true);
    }

    @Override
    public void onLoadMoreRequested() {
        Log.d("pos", "====位置====" + sheinfo.getData().getTotalPages());
        Log.d("pos", "====位置====" + page);
        // totalPages arrives as a string, and a non-numeric value throws NumberFormatException.
        // Example: totalPages "3" with page 2 moves to page 3 and requests it as id 2; at page 3,
        // loadMoreEnd(false) stops further loading without hiding the end view.
        if (Integer.parseInt(sheinfo.getData().getTotalPages()) > page)
        {
            page++;
            Request<String> request = NoHttpMan.creatRequest("/getHomeNBSmokeList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", pageSize);
            callSever.add(ctx, 2, request, this, true, true);
        } else {
            nadapter.loadMoreEnd(false);
        }
    }

    public void openMenu() {
        // END is the right side in left-to-right layouts.
        drawer.openDrawer(Gravity.END);
    }

    public void closeMenu() {
        drawer.closeDrawer(Gravity.END);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                openMenu();
                break;
        }
    }

    /**
     * Passes the stored filters under the keys NB11SearchActivity receives: _name goes as proName,
     * _address as location, and status, rssi and voltage carry the three state filters.
     */
    public void search() {
        Intent intent = new Intent(ctx, NB11SearchActivity.class);
        intent.putExtra("proCode", proCode);
        intent.putExtra("proName", _name);
        intent.putExtra("location", _address);
        intent.putExtra("startTime", _startTime);
        intent.putExtra("endTime", _endTime);
        intent.putExtra("imei", _imei);
        intent.putExtra("status", _status_state);
        intent.putExtra("rssi", _signal_state);
        intent.putExtra("voltage", _voltage_state);
        startActivity(intent);
    }

    @Override
    public void setupCloseMean(String name, String address, String imei, String startTime, String endTime, String status, String signal, String voltage) {
        closeMenu();
        _name = name;
        _address = address;
        _imei = imei;
        _startTime = startTime;
        _endTime = endTime;
        _address = address;
        _status_state = status;
        _signal_state = signal;
        _voltage_state = voltage;

        search();
    }

    @Override
    public void setupCloseMeans(String name, String address, String imei, String startTime, String endTime, String status, String signal, String voltage) {
        closeMenu();
        _name = name;
        _address = address;
        _imei = imei;
        _startTime = startTime;
        _endTime = endTime;
        _address = address;
        _status_state = status;
        _signal_state = signal;
        _voltage_state = voltage;

        onRefresh();


    }

}
