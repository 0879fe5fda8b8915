/*
 * Shows the NB gas dashboard: four device-status counts at the top, a paged list of project
 * entries below, and a right-side drawer for search filters. On create it requests the counts with
 * request code 2. A successful count response fills the four TextViews and then requests list page
 * 1 with code 0, which builds a new adapter. Reaching the end of the list requests further pages
 * with code 1, appended to the same adapter while page is below totalPages. Pull-to-refresh resets
 * page to 1 and reruns the count-then-list chain.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.adapter.NBGasProcodesAdapter;
import com.zl.yiaixiaofang.gcgl.bean.NBFireHydrant_ProcodeList_Bean;
import com.zl.yiaixiaofang.gcgl.bean.NbGas_Index_Num_Bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.rightcehua.NBGasSearchRightSidesliplay;

/**
 * @Description Nb可燃气体
 */
public class NBGasIndexActivity extends BaseActivity implements HttpListener<String>, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, NBGasSearchRightSidesliplay.CloseMenuCallBack {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.ll_total)
    LinearLayout ll_count;
    @BindView(R.id.ll_offline)
    LinearLayout ll_offline;
    @BindView(R.id.ll_alarm)
    LinearLayout ll_alarm;
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;

    @BindView(R.id.nav_view)
    LinearLayout main;
    @BindView(R.id.offline_num)
    TextView offline_num;
    @BindView(R.id.normal_num)
    TextView normal_num;
    @BindView(R.id.alarm_num)
    TextView alarm_num;
    @BindView(R.id.total_num)
    TextView total_num;

    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.draw_lay)
    DrawerLayout drawer;

    private Context ctx;
    NBGasProcodesAdapter nadapter;
    NbGas_Index_Num_Bean num_bean;
    NBFireHydrant_ProcodeList_Bean sheinfo;
    NBGasSearchRightSidesliplay nbGasSearchRightSidesliplay;
    /**
     * 1-based number of the last list page requested; onRefresh sets it back to 1 and
     * onLoadMoreRequested raises it before asking for the next page.
     */
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nb_gas);
        ButterKnife.bind(this);

        ctx = this;
        iv_right.setOnClickListener(this);
        // The side panel is built in code and added to the nav_view container; the callback routes
        // its close events to setupCloseMean and setupCloseMeans.
        nbGasSearchRightSidesliplay = new NBGasSearchRightSidesliplay(ctx, getSupportFragmentManager());
        main.addView(nbGasSearchRightSidesliplay);
        nbGasSearchRightSidesliplay.setCloseMenuCallBack(this);
        head.setTitle("H68N");
        proname = getIntent().getStringExtra("proname");
        // Kept in a field because onRefresh and search() send it again later.
        proCode = getIntent().getStringExtra("proCode");
        recyclerviews.setLayoutManager(new LinearLayoutManager(this));
        // The list is not requested here; it is loaded only after this count request succeeds, in
        // onSucceed case 2.
        Request<String> request = NoHttpMan.creatRequest("/getNbGasTransEquAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        callSever.add(ctx, 2, request, this, true, true);

    }

    /**
     * Requests page `page` with 10 items under code 0, so onSucceed builds a new adapter instead
     * of appending.
     */
    public void getList() {
        Request<String> request = NoHttpMan.creatRequest("/getHomeNBGasList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, true, true);
    }

    @OnClick({R.id.ll_total, R.id.ll_offline, R.id.ll_alarm, R.id.ll_normal})
    public void onViewClicked(View view) {
        // Every tile opens NBGasListActivity with an empty proCode and its own alarmStatus: total
        // "0", normal "1", alarm "2", offline "3".
        switch (view.getId()) {
            case R.id.ll_total:
                Intent in = new Intent(ctx, NBGasListActivity.class);
                in.putExtra("proCode", "");
                in.putExtra("alarmStatus", "0");
                startActivity(in);
                break;
            case R.id.ll_offline:
                Intent in1 = new Intent(ctx, NBGasListActivity.class);
                in1.putExtra("proCode", "");
                in1.putExtra("alarmStatus", "3");
                startActivity(in1);
                break;
            case R.id.ll_alarm:
                Intent in2 = new Intent(ctx, NBGasListActivity.class);
                in2.putExtra("proCode", "");
                in2.putExtra("alarmStatus", "2");
                startActivity(in2);
                break;
            case R.id.ll_normal:
                Intent in3 = new Intent(ctx, NBGasListActivity.class);
                in3.putExtra("proCode", "");
                in3.putExtra("alarmStatus", "1");
                startActivity(in3);
                break;
        }
    }

    @Override
    public void onSucceed(int what, String response) {
        // The request code says which call answered: 0 is a first list page, 1 is a later page, 2
        // is the status counts.
        switch (what) {
            case 0:
                sheinfo = JSON.parseObject(response, NBFireHydrant_ProcodeList_Bean.class);
                // A new adapter is made on every code-0 response, so a refresh drops any pages
                // appended before it.
                nadapter = new NBGasProcodesAdapter(sheinfo.getData().getData());
                try {
                    //设置emptyView
                    if (sheinfo.getData().getData() == null || sheinfo.getData().getData().size() == 0) {
                        // The empty layout is placed in the RecyclerView's parent and shows only
                        // when the first page has no items.
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());

                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);//打开加载动画
                    // Binding load-more to recyclerviews makes scrolling to the list end call
                    // onLoadMoreRequested.
                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The clicked entry passes its project name and code on, with
                            // alarmStatus "0", the same value the total tile uses.
                            NBFireHydrant_ProcodeList_Bean.Data.DataValue item = nadapter.getItem(position);
                            Intent in = new Intent(ctx, NBGasListActivity.class);
                            in.putExtra("proname", item.getProCodeName());
                            in.putExtra("proCode", item.getProCode());
                            in.putExtra("alarmStatus", "0");
                            startActivity(in);
                        }
                    });
                    // The refresh listener is set only here, so pull-to-refresh works only after
                    // the first list page has arrived.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {
                }
                break;
            case 1:
                sheinfo = JSON.parseObject(response, NBFireHydrant_ProcodeList_Bean.class);
                swipeLayout.setRefreshing(false);
                // Needs the adapter from case 0. loadMoreComplete re-arms the adapter so it can
                // ask for the next page.
                nadapter.addData(sheinfo.getData().getData());
                nadapter.loadMoreComplete();
                break;
            case 2:
                // Stops the pull-to-refresh spinner once fresh counts arrive.
                swipeLayout.setRefreshing(false);
                num_bean = JSON.parseObject(response, NbGas_Index_Num_Bean.class);
                offline_num.setText(num_bean.getData().getOfflineNum());
                alarm_num.setText(num_bean.getData().getAlarmNum());
                total_num.setText(num_bean.getData().getCount());
                normal_num.setText(num_bean.getData().getNormalNum());
                // Chains the list request after the counts, using the current page: 1 on first
                // load and after onRefresh.
                getList();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Reset before the count request so that the getList call chained from case 2 fetches page
        // 1 again.
        page = 1;
        Request<String> request = NoHttpMan.creatRequest("/getNbGasTransEquAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        callSever.add(ctx, 2, request, this, true, true);
    }

    /**
     * Called when iv_right is tapped.
     */
    public void openMenu() {
        drawer.openDrawer(Gravity.END); //右边菜单，start表示左边菜单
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

    @Override
    public void onLoadMoreRequested() {
        // totalPages arrives as a string. For example, with totalPages "3": page 1 requests page
        // 2, page 2 requests page 3, and at page 3 loadMoreEnd tells the adapter that no pages
        // remain.
        if ((Integer.parseInt(sheinfo.getData().getTotalPages())) > page) {
            page++;
            Request<String> request = NoHttpMan.creatRequest("/getHomeNBGasList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 1, request, this, true, true);
        } else
            nadapter.loadMoreEnd(false);
    }

    /**
     * proCode comes from the launching intent; the three underscore fields hold the drawer's last
     * selection.
     */
    String proname = "";
    String proCode = "";
    String _name = "";
    private String _imei = "";
    private String _devId = "";

    @Override
    public void setupCloseMean(String name, String devId, String imei) {
        closeMenu();
        _name = name;
        _imei = imei;
        _devId = devId;
        search();
    }

    @Override
    public void setupCloseMeans(String name, String devId, String imei) {
        closeMenu();
        _name = name;
        _imei = imei;
        _devId = devId;
        onRefresh();
    }


    /**
     * Sends proCode and the drawer selection; the name goes under the key "proName".
     */
    public void search() {

        Intent intent = new Intent(ctx, NBGasSearchActivity.class);
        intent.putExtra("proCode", proCode);
        intent.putExtra("proName", _name);
        intent.putExtra("imei", _imei);
        intent.putExtra("devId", _devId);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
