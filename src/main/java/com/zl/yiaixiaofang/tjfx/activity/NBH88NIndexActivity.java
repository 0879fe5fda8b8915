/*
 * Shows device counts and a paged list of project rows, and each count tile or row opens
 * NBH88NListActivity. Loading runs through the what codes of onSucceed. onCreate and onRefresh
 * send the count request as 2, and its reply fills the five counters and calls getList, which
 * sends page 1 as 0 and builds a new adapter. Each load-more request goes as 1, and its reply is
 * appended to that adapter. The page field and sheinfo carry state between these steps, and the
 * right drawer's search panel reports back through the two CloseMenuCallBack methods.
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
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.NBH88N_ProcodeList_Bean;
import com.zl.yiaixiaofang.tjfx.Bean.NbH88N_Num_Bean;
import com.zl.yiaixiaofang.tjfx.adapter.NBH88NProcodesAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.rightcehua.NBGasSearchRightSidesliplay;

public class NBH88NIndexActivity extends BaseActivity implements HttpListener<String>, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, NBGasSearchRightSidesliplay.CloseMenuCallBack {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.ll_alarm)
    LinearLayout ll_alarm;
    @BindView(R.id.ll_offline)
    LinearLayout ll_offline;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    @BindView(R.id.nav_view)
    LinearLayout main;
    @BindView(R.id.other_num)
    TextView other_num;
    @BindView(R.id.normal_num)
    TextView normal_num;
    @BindView(R.id.alarm_num)
    TextView alarm_num;
    @BindView(R.id.offline_num)
    TextView offline_num;
    @BindView(R.id.total_num)
    TextView total_num;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private Context ctx;
    /**
     * Page number for the next list request; onRefresh sets it back to 1 and only
     * onLoadMoreRequested increases it, just before sending a what-1 request.
     */
    private int page = 1;
    NBH88NProcodesAdapter nadapter;
    /**
     * Latest parsed list reply, replaced by the first page and by every appended page;
     * onLoadMoreRequested reads its page and totalPages to decide whether to stop.
     */
    NBH88N_ProcodeList_Bean sheinfo;
    NbH88N_Num_Bean num_bean;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.draw_lay)
    DrawerLayout drawer;
    NBGasSearchRightSidesliplay nbGasSearchRightSidesliplay;
    /**
     * proname and proCode come from the launching intent; proCode goes with every count request
     * and is passed on to the search screen.
     */
    String proname="";
    String proCode = "";
    /**
     * Filter values last entered in the drawer panel, kept so search() can forward them.
     */
    String _name = "";
    String _imei = "";
    String _devId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_index);
        ButterKnife.bind(this);
        ctx = this;
        head.setTitle("H88N");
        iv_right.setImageResource(R.mipmap.ic_search);
        iv_right.setOnClickListener(this);
        // The search panel goes into the nav_view container inside the drawer and is told to call
        // back into this activity when it closes.
        nbGasSearchRightSidesliplay = new NBGasSearchRightSidesliplay(ctx, getSupportFragmentManager());
        main.addView(nbGasSearchRightSidesliplay);
        nbGasSearchRightSidesliplay.setCloseMenuCallBack(this);
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        proname = getIntent().getStringExtra("proname");
        proCode = getIntent().getStringExtra("proCode");
        // Counts are requested first; the list is requested only after the count reply arrives, in
        // onSucceed case 2.
        Request<String> request = NoHttpMan.creatRequest("/getNbGasH88NTransEquAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        callSever.add(ctx, 2, request, this, true, true);
    }

    /**
     * Sends the current page with 10 rows under what code 0, so the reply builds a new adapter
     * instead of appending.
     */
    public void getList() {
        Request<String> request = NoHttpMan.creatRequest("/getHomeNBGasH88NList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, true, true);
    }

    /**
     * Every tile opens the same list screen with an empty proCode and its own alarmStatus value;
     * the total tile sends "0".
     */
    @OnClick({R.id.ll_alarm, R.id.ll_offline, R.id.ll_total, R.id.ll_normal, R.id.ll_other})
    public void onViewClicked(View view) {
        Intent h;
        switch (view.getId()) {
            case R.id.ll_alarm:
                h = new Intent(ctx, NBH88NListActivity.class);
                h.putExtra("proCode", "");
                h.putExtra("alarmStatus", "2");
                startActivity(h);
                break;
            case R.id.ll_offline:
                h = new Intent(ctx, NBH88NListActivity.class);
                h.putExtra("proCode", "");
                h.putExtra("alarmStatus", "4");
                startActivity(h);
                break;
            case R.id.ll_normal:
                h = new Intent(ctx, NBH88NListActivity.class);
                h.putExtra("proCode", "");
                h.putExtra("alarmStatus", "1");
                startActivity(h);
                break;
            case R.id.ll_other:
                h = new Intent(ctx, NBH88NListActivity.class);
                h.putExtra("proCode", "");
                h.putExtra("alarmStatus", "3");
                startActivity(h);
                break;
            case R.id.ll_total:
                h = new Intent(ctx, NBH88NListActivity.class);
                h.putExtra("proCode", "");
                h.putExtra("alarmStatus", "0");
                startActivity(h);
                break;
        }
    }

    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 0:
                sheinfo = JSON.parseObject(response, NBH88N_ProcodeList_Bean.class);
                // A new adapter is made for every what-0 reply, so a refresh drops rows that
                // earlier load-more replies appended.
                nadapter = new NBH88NProcodesAdapter(sheinfo.getData().getData());
                try {
                    // With no rows, the empty layout is attached to the RecyclerView's parent
                    // view.
                    if (null == sheinfo.getData().getData() || sheinfo.getData().getData().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, ((ViewGroup) recyclerviews.getParent()));
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Load-more is wired only here, so onLoadMoreRequested cannot run before the
                    // first page has arrived and sheinfo is set.
                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent h;
                            // A row click opens the list screen for that row's project name and
                            // code, with alarmStatus "0".
                            NBH88N_ProcodeList_Bean.Data.DataValue info = nadapter.getItem(position);
                            h = new Intent(ctx,NBH88NListActivity.class);
                            h.putExtra("proname",info.getProCodeName());
                            h.putExtra("proCode",info.getProCode());
                            h.putExtra("alarmStatus","0");
                            startActivity(h);
                        }
                    });
                    // The refresh listener is attached only once the first list reply has been
                    // handled.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {
                }
                break;
            case 1:
                sheinfo = JSON.parseObject(response, NBH88N_ProcodeList_Bean.class);
                // Stops any refresh spinner, appends the new rows, then lets the adapter ask for
                // the next page again.
                swipeLayout.setRefreshing(false);
                nadapter.addData(sheinfo.getData().getData());
                nadapter.loadMoreComplete();
                break;
            case 2:
                // Count reply: ends the spinner, shows the five counts, then chains getList, so
                // every refresh fetches the list again.
                swipeLayout.setRefreshing(false);
                num_bean = JSON.parseObject(response, NbH88N_Num_Bean.class);
                normal_num.setText(num_bean.getData().getNormalNum());
                offline_num.setText(num_bean.getData().getOfflineNum());
                alarm_num.setText(num_bean.getData().getAlarmNum());
                other_num.setText(num_bean.getData().getOtherNum());
                total_num.setText(num_bean.getData().getCount());
                getList();
                break;

        }
    }

    @Override
    public void onRefresh() {
        // page is reset before the count request so that the getList chained from its reply asks
        // for page 1.
        page = 1;
        Request<String> request = NoHttpMan.creatRequest("/getNbGasH88NTransEquAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        callSever.add(ctx, 2, request, this, true, true);
    }
    /**
     * The search panel sits in the end-side drawer.
     */
    public void openMenu() {
        drawer.openDrawer(Gravity.END);
    }

    public void closeMenu() {
        drawer.closeDrawer(Gravity.END);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_right:
                openMenu();
                break;
        }
    }
    @Override
    public void onLoadMoreRequested() {
        // Stops when the last reply's page equals its totalPages. For example, a reply for page 2
        // of 3 lets the next call send page 3 as what 1, and once the reply for page 3 of 3
        // arrives, the following call ends loading.
        if (sheinfo.getData().getPage().equals(sheinfo.getData().getTotalPages())) {
            nadapter.loadMoreEnd(false);
        } else {
            page++;
            Request<String> request = NoHttpMan.creatRequest("/getHomeNBGasH88NList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 1, request, this, true, true);
        }
    }

    /**
     * Forwards the drawer's filters and proCode to the search screen; the name goes under the key
     * "proName".
     */
    public void search(){
        Intent h = new Intent(ctx, NBH88NSearchActivity.class);
        h.putExtra("proName", _name);
        h.putExtra("proCode", proCode);
        h.putExtra("imei", _imei);
        h.putExtra("devId",_devId);
        startActivity(h);
    }
    @Override
    public void setupCloseMean(String proname, String devId, String imei) {
        closeMenu();
        this._name = proname;
        this._devId = devId;
        this._imei = imei;
        search();
    }

    @Override
    public void setupCloseMeans(String proname, String devId, String imei) {
        closeMenu();
        this._name = proname;
        this._devId = devId;
        this._imei = imei;
        onRefresh();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
