/*
 * Shows the pyrolysis-particle summary screen: status counts in five tiles above a paged,
 * pull-to-refresh list of projects, plus a right-hand drawer that leads to a search screen. Each
 * time the activity resumes, onRefresh requests the counts. Their reply, handled in onSucceed,
 * fills the tiles and then calls getHomeList, which requests page 1 and rebuilds the adapter.
 * Scrolling to the end calls onLoadMoreRequested, which appends further pages until the reported
 * page total is reached. Tile and row taps write C.projectId, C.proname and C.status before
 * starting the detail list screen.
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
import com.nanchen.compresshelper.StringUtil;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.PyrolysisParticleProcodesAdapter;
import com.zl.yiaixiaofang.gcgl.bean.PyrolysisParticle_Index_Num_Bean;
import com.zl.yiaixiaofang.gcgl.bean.PyrolysisParticle_ProcodeList_Bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.rightcehua.PyrolysisParticleRightSideslipLay;

/**
 * Acts as its own network listener, click listener, swipe-refresh listener and adapter load-more
 * listener, so every reply and gesture comes back through the methods below.
 */
public class PyrolysisParticleProjectListActivity extends BaseActivity implements HttpListener<String>, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.ll_offline)
    LinearLayout ll_offline;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;
    @BindView(R.id.ll_alarm)
    LinearLayout ll_alarm;
    @BindView(R.id.ll_fault)
    LinearLayout ll_fault;
    @BindView(R.id.nav_view)
    LinearLayout main;
    @BindView(R.id.offline_num)
    TextView offline_num;
    @BindView(R.id.normal_num)
    TextView normal_num;
    @BindView(R.id.total_num)
    TextView total_num;
    @BindView(R.id.alarm_num)
    TextView alarm_num;
    @BindView(R.id.fault_num)
    TextView fault_num;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Last counts reply, kept so its data can be read while the tiles are filled.
     */
    PyrolysisParticle_Index_Num_Bean num_bean;
    /**
     * Last list-page reply; onLoadMoreRequested reads its getTotalPages(), so a load-more can only
     * work after at least one page has been parsed.
     */
    PyrolysisParticle_ProcodeList_Bean sheinfo;
    String proname = "";
    /**
     * Taken from the launching intent; only the counts request sends it.
     */
    String proCode = "";
    PyrolysisParticleProcodesAdapter nadapter;
    /**
     * page is the number of the last page requested; getHomeList resets it to 1 and each
     * successful load-more check increments it.
     */
    int page = 1, pageSize = 10;
    private Context ctx;
    /**
     * Filter panel placed inside the drawer; its callbacks decide whether closing the drawer also
     * opens search.
     */
    private PyrolysisParticleRightSideslipLay menuHeaderView;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.draw_lay)
    DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_index5);
        ButterKnife.bind(this);
        ctx = this;
        // The title bar's right icon becomes a search icon, and onClick opens the drawer from it.
        iv_right.setImageResource(R.mipmap.ic_search);
        iv_right.setOnClickListener(this);

        // 初始化右侧拉菜单
        menuHeaderView = new PyrolysisParticleRightSideslipLay(ctx, getSupportFragmentManager());
        // The panel is added to the nav_view container, so it appears inside the END drawer that
        // openMenu and closeMenu toggle.
        main.addView(menuHeaderView);
        // 右侧拉菜单回调
        menuHeaderView.setCloseMenuCallBack(new PyrolysisParticleRightSideslipLay.CloseMenuCallBack() {

            // 重置
            @Override
            public void setResetCloseMean() {
                // Reset only closes the drawer and starts nothing.
                closeMenu();
            }

            // 完成
            @Override
            public void setupCloseMean() {
                // The drawer is closed first, so it is already shut when the user comes back from
                // the search screen.
                closeMenu();
                search();
            }
        });

        head.setTitle("热解粒子");
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        // Both extras are read once here; a missing extra leaves the field null, not the
        // empty-string default.
        proname = getIntent().getStringExtra("proname");
        proCode = getIntent().getStringExtra("proCode");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so returning from a detail screen re-fetches
        // the counts and, through them, page 1 of the list.
        onRefresh();
    }

    @Override
    public void onSucceed(int what, String response) {
        // The request tags chosen in onRefresh (0), onLoadMoreRequested (2) and getHomeList (3)
        // select the branch.
        switch (what) {
            case 0:
                swipeLayout.setRefreshing(false);
                num_bean = JSON.parseObject(response, PyrolysisParticle_Index_Num_Bean.class);
                offline_num.setText(num_bean.getData().getOffline());
                total_num.setText(num_bean.getData().getCount());
                normal_num.setText(num_bean.getData().getOnline());
                // An empty or missing alarm count is shown as "0" rather than left blank; the
                // fault count below is handled the same way.
                if (!StringUtil.isEmpty(num_bean.getData().getAlarm())) {
                    alarm_num.setText(num_bean.getData().getAlarm());
                } else {
                    alarm_num.setText("0");
                }
                if (!StringUtil.isEmpty(num_bean.getData().getFault())) {
                    fault_num.setText(num_bean.getData().getFault());
                } else {
                    fault_num.setText("0");
                }
                // Loading the list only after the counts arrive means one refresh always shows
                // counts that are no older than the list.
                getHomeList();
                break;
            case 2:
                sheinfo = JSON.parseObject(response, PyrolysisParticle_ProcodeList_Bean.class);
                swipeLayout.setRefreshing(false);
                // Rows are appended after the existing ones; this branch relies on nadapter having
                // been built by an earlier tag-3 reply.
                nadapter.addData(sheinfo.getData().getData());
                nadapter.loadMoreComplete();// 完成本次加载
                break;
            case 3:
                sheinfo = JSON.parseObject(response, PyrolysisParticle_ProcodeList_Bean.class);
                // A fresh adapter replaces the old one on every page-1 load, which drops any
                // appended pages and matches page being reset to 1.
                nadapter = new PyrolysisParticleProcodesAdapter(sheinfo.getData().getData());
                // With a null or empty first page, the shared empty layout is shown in the
                // RecyclerView's parent.
                if (sheinfo.getData().getData() == null || sheinfo.getData().getData().size() == 0) {
                    nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                }
                nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                // Binding load-more to the RecyclerView makes the adapter call onLoadMoreRequested
                // when the user scrolls to the last row.
                nadapter.setOnLoadMoreListener(this, recyclerviews);
                recyclerviews.setAdapter(nadapter);
                nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        PyrolysisParticle_ProcodeList_Bean.Data.DataValue dataBean = (PyrolysisParticle_ProcodeList_Bean.Data.DataValue) adapter.getItem(position);
                        Intent intent = new Intent(ctx, PyrolysisParticleListActivity.class);
                        // The tapped project's code and name are stored, and status is cleared so
                        // the next screen is not filtered by a previous tile tap.
                        C.projectId = dataBean.getProCode();
                        C.proname = dataBean.getProCodeName();
                        C.status = "";
                        startActivity(intent);
                    }
                });
                // The swipe listener is only attached once the first page has loaded.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ll_alarm, R.id.ll_fault, R.id.ll_normal, R.id.ll_offline, R.id.ll_total})
    public void onViewClicked(View view) {
        // Every tile opens the same list screen with an empty proCode extra and an empty
        // C.projectId, and only C.status differs: "3" alarm, "4" fault, "1" normal, "0" offline,
        // "" total.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_alarm:
                intent = new Intent(ctx, PyrolysisParticleListActivity.class);
                intent.putExtra("proCode", "");
                C.proname = "";
                C.projectId = "";
                C.status = "3";
                startActivity(intent);
                break;
            case R.id.ll_fault:
                intent = new Intent(ctx, PyrolysisParticleListActivity.class);
                intent.putExtra("proCode", "");
                C.proname = "";
                C.projectId = "";
                C.status = "4";
                startActivity(intent);
                break;
            case R.id.ll_normal:
                intent = new Intent(ctx, PyrolysisParticleListActivity.class);
                intent.putExtra("proCode", "");
                C.proname = "";
                C.status = "1";
                C.projectId = "";
                startActivity(intent);
                break;
            case R.id.ll_offline:
                intent = new Intent(ctx, PyrolysisParticleListActivity.class);
                intent.putExtra("proCode", "");
                C.proname = "";
                C.status = "0";
                C.projectId = "";
                startActivity(intent);
                break;
            case R.id.ll_total:
                intent = new Intent(ctx, PyrolysisParticleListActivity.class);
                intent.putExtra("proCode", "");
                C.proname = "";
                C.projectId = "";
                C.status = "";
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Counts request; it includes proCode, while the page requests in getHomeList and
        // onLoadMoreRequested do not.
        Request request = NoHttpMan.creatRequest("/getPyrolysisParticlesAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        callSever.add(ctx, 0, request, this, true, true);
    }

    @Override
    public void onLoadMoreRequested() {
        Log.d("pos", "====位置==" + sheinfo.getData().getTotalPages());
        Log.d("pos", "====位置==" + page);
        // With totalPages "3": page 1 passes, 3 > 1, so page 2 is requested; then 3 > 2 requests
        // page 3; then 3 > 3 fails and loading ends. A non-numeric total makes Integer.parseInt
        // throw NumberFormatException.
        if (Integer.parseInt(sheinfo.getData().getTotalPages()) > page) {
            // page is incremented before the request is sent, so it already holds the number of
            // the page being fetched.
            page++;
            Request request = NoHttpMan.creatRequest("/getPyrolysisParticlesProList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", pageSize);
            callSever.add(ctx, 2, request, this, true, true);
        } else {
            // Passing false tells the adapter to stop further load-more calls for this adapter
            // while still showing its end-of-list footer.
            nadapter.loadMoreEnd(false);
        }
    }

    // 打开右侧菜单
    public void openMenu() {
        drawer.openDrawer(Gravity.END);
    }

    // 关闭右侧菜单
    public void closeMenu() {
        drawer.closeDrawer(Gravity.END);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 打开右侧菜单
            case R.id.iv_right:
                openMenu();
                break;
        }
    }

    // 查询
    public void search() {
        Intent intent = new Intent(ctx, PyrolysisParticleSearchActivity.class);
        // Clears the project id before the search screen opens, so no project chosen earlier
        // carries over into it.
        C.projectId = "";
        startActivity(intent);
    }

    /**
     * 热解粒子获取项目列表
     */
    public void getHomeList() {
        // Restarts paging so the following load-more checks count from the first page.
        page = 1;
        Request request = NoHttpMan.creatRequest("/getPyrolysisParticlesProList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", pageSize);
        // Tag 3 routes the reply to the branch that rebuilds the adapter; unlike the other two
        // requests, the fourth argument here is false.
        callSever.add(ctx, 3, request, this, false, true);
    }
}
