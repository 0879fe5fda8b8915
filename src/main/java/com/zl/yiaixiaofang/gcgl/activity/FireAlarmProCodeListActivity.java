/*
 * Shows alarm statistics: a five-cell row of alarm-type counts for the current project, with a
 * list of per-project alarm counts below it. Every request goes through callSever, and every reply
 * comes back to onSucceed, which branches on the what code. Code 3 fills the count row, 0 builds
 * the project list, and 1 replaces the list after a pull-to-refresh. onResume repeats the what-0
 * request, so the list is rebuilt each time the screen comes back to the foreground. Tapping a
 * count cell opens FireAlarmByTypeActivity for that alarm type, and tapping a project row opens
 * HuoJingListActivity with that project's counts.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.FireAlarmOfProCodeAdapter;
import com.zl.yiaixiaofang.gcgl.adapter.TitleGridAdapter;
import com.zl.yiaixiaofang.gcgl.bean.FireAlarmProCodeListInfos;
import com.zl.yiaixiaofang.gcgl.bean.TitleGridBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.IndexAlarmNumsB;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own HTTP listener and refresh listener, so request replies and pull-down gestures
 * both arrive as callbacks on this activity.
 */
public class FireAlarmProCodeListActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.recyclerviewtab)
    RecyclerView mRecyclerViewtab;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Created anew on each what-0 reply; the refresh and load-more branches reuse it, so they
     * depend on that reply having arrived first.
     */
    FireAlarmOfProCodeAdapter nadapter;
    private Context ctx;
    /**
     * Holds the most recently parsed project-list reply and is overwritten by every list branch.
     */
    FireAlarmProCodeListInfos sheinfo;
    private String tv_count;
    private TitleGridAdapter titleAdapter;
    private int page = 0;
    /**
     * The five counts start as "0" and are replaced by the what-3 reply before the title cells are
     * built from them.
     */
    private String fireCount = "0";
    private String comFaultCount = "0";
    private String faultCount = "0";
    private String shieldCount = "0";
    private String cotionFeedbackCount = "0";
    /**
     * Alarm-system type from the launching intent, -1 when the extra is absent, sent as
     * indexSysType in the count request.
     */
    private int type ;
    private IndexAlarmNumsB indexAlarmNumsB;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_alarm_pro_code_list);
        ButterKnife.bind(this);
        ctx = this;
        // The caller's count is shown in the title, e.g. an extra of "12" gives 报警统计(12); a
        // missing extra is concatenated as null.
        tv_count = getIntent().getStringExtra("tv_count");
        head.setTitle("报警统计(" + tv_count + ")");
        // A one-column grid lays the rows out like a vertical list.
        recyclerviews.setLayoutManager(new GridLayoutManager(ctx, 1));
        type = getIntent().getIntExtra("type", -1);
        // getInfu must run after type is read, because it sends that value.
        getInfu();


        // The project list is requested with indexSysType fixed at 1 and an empty proCode,
        // whatever the type extra holds; its reply comes back as what 0.
        Request req1 = NoHttpMan.creatRequest("/indexAlarmNumsNewProject");
        NoHttpMan.add(req1, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(req1, "indexSysType" , 1);
        NoHttpMan.add(req1, "proCode", "");
        callSever.add(ctx, 0, req1, this, true, true);

    }


    /**
     * Requests the per-type alarm counts for the project in C.projectId; the reply arrives as what
     * 3 and fills the title row.
     */
    private void getInfu() {
        Request req1 = NoHttpMan.creatRequest("/indexAlarmNumsNew");
        NoHttpMan.add(req1, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(req1, "indexSysType", type);
        NoHttpMan.add(req1, "proCode", C.projectId);
        callSever.add(ctx, 3, req1, this, true, true);
    }

    /**
     * 构建各报警类型的标题格子列表
     */

    private List<TitleGridBean> getTitleList(String fireNum, String comFaultNum, String faultNum, String shieldNum, String cotionFeedbackNum) {
        // Each cell carries a type code that is passed on when it is tapped, and display order
        // differs from code order: the second cell (通讯故障) sends 3 and the third (故障) sends 2.
        List<TitleGridBean> mDrawBeanList = new ArrayList<>();

        mDrawBeanList.add(new TitleGridBean("火警", R.mipmap.huojing_logo, fireNum, FireAlarmByTypeActivity.class, 1, "火警"));
        mDrawBeanList.add(new TitleGridBean("通讯故障", R.mipmap.tongxunguzhang_logo, comFaultNum, FireAlarmByTypeActivity.class, 3, "通讯故障"));
        mDrawBeanList.add(new TitleGridBean("故障", R.mipmap.guzhang_logo, faultNum, FireAlarmByTypeActivity.class, 2, "故障"));
        mDrawBeanList.add(new TitleGridBean("屏蔽", R.mipmap.pingbi_logo, shieldNum, FireAlarmByTypeActivity.class, 4, "屏蔽"));
        mDrawBeanList.add(new TitleGridBean("动作反馈", R.mipmap.dongzuofanjkui_logo, cotionFeedbackNum, FireAlarmByTypeActivity.class, 5, "动作反馈"));
        return mDrawBeanList;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSucceed(int what, String result) {
        // Branches on the what code given when each request was queued.
        switch (what) {
            case 0:
                sheinfo = JSON.parseObject(result, FireAlarmProCodeListInfos.class);
                nadapter = new FireAlarmOfProCodeAdapter(sheinfo.getData());
                // A null or empty data list shows the empty_view layout in the list's parent
                // instead of rows.
                if (sheinfo.getData() == null || sheinfo.getData().size() == 0) {
                    nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                }
                nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                recyclerviews.setAdapter(nadapter);
                nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped project's code and its five counts go to HuoJingListActivity
                        // as extras.
                        FireAlarmProCodeListInfos.Data txinfo = (FireAlarmProCodeListInfos.Data) adapter.getItem(position);
                        Intent in = new Intent(ctx, HuoJingListActivity.class);
                        in.putExtra("proCode", txinfo.getProjectCode());
                        in.putExtra("fireCount",txinfo.getFireCount());
                        in.putExtra("comFaultCount",txinfo.getComFaultCount());
                        in.putExtra("faultCount",txinfo.getFaultCount());
                        in.putExtra("shieldCount",txinfo.getShieldCount());
                        in.putExtra("cotionFeedbackCount",txinfo.getCotionFeedbackCount());
                        startActivity(in);
                    }
                });

                // Pull-to-refresh is wired up only after a list reply has built nadapter, so
                // onRefresh's what-1 reply always finds an adapter to update.
                swipeLayout.setOnRefreshListener(FireAlarmProCodeListActivity.this);

                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;

            case 1:
                sheinfo = JSON.parseObject(result, FireAlarmProCodeListInfos.class);
                // Stops the spinner, then setNewData replaces the adapter's rows instead of
                // appending to them.
                swipeLayout.setRefreshing(false);
                nadapter.setNewData(sheinfo.getData());

                break;
            case 2:
                sheinfo = JSON.parseObject(result, FireAlarmProCodeListInfos.class);
                swipeLayout.setRefreshing(false);
                nadapter.addData(sheinfo.getData());
                nadapter.loadMoreComplete();

                break;
            case 3:
                indexAlarmNumsB = JSON.parseObject(result, IndexAlarmNumsB.class);
                // All five counts are read through the same nested path, so any level missing from
                // the reply throws a NullPointerException here.
                fireCount = indexAlarmNumsB.getDatas().getIndexAlarmNums().getAlarmListNums().getFireCount();
                comFaultCount = indexAlarmNumsB.getDatas().getIndexAlarmNums().getAlarmListNums().getComFaultCount();
                faultCount = indexAlarmNumsB.getDatas().getIndexAlarmNums().getAlarmListNums().getFaultCount();
                shieldCount = indexAlarmNumsB.getDatas().getIndexAlarmNums().getAlarmListNums().getShieldCount();
                cotionFeedbackCount = indexAlarmNumsB.getDatas().getIndexAlarmNums().getAlarmListNums().getCotionFeedbackCount();
                titleAdapter = new TitleGridAdapter(getTitleList(fireCount, comFaultCount, faultCount, shieldCount, cotionFeedbackCount));
                mRecyclerViewtab.setAdapter(titleAdapter);
                // Five columns hold the five cells, so the whole row fits on one line.
                mRecyclerViewtab.setLayoutManager(new GridLayoutManager(ctx, 5));
                titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        TitleGridBean beans = (TitleGridBean) adapter.getItem(position);

                        // A cell with no target class is ignored on tap.
                        if (beans.getaClass() != null) {
                            Intent intent = new Intent(ctx, beans.getaClass());
                            intent.putExtra("proCode", C.projectId);
                            // C.proname is cleared before the by-type screen opens, and proCode
                            // comes from C.projectId, not from a selected project row.
                            C.proname = "";
                            intent.putExtra("type", beans.getType());
                            Log.d("pos","======test====="+beans.getType());
                            intent.putExtra("title", beans.getTitle());
                            intent.putExtra("tv_count", beans.getTv_count());
                            startActivity(intent);
                        }
                    }
                });


                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
                // Repeats the project-list request from onCreate, so on first launch two what-0
                // replies arrive and the adapter is built twice; each later resume rebuilds it
                // again.
                Request req1 = NoHttpMan.creatRequest("/indexAlarmNumsNewProject");
        NoHttpMan.add(req1, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(req1, "indexSysType" , 1);
        NoHttpMan.add(req1, "proCode", "");
        callSever.add(ctx, 0, req1, this, true, true);
    }

    @Override
    public void onRefresh() {
        page = 0;
        Request req1 = NoHttpMan.creatRequest("/indexAlarmNumsNewProject");
        NoHttpMan.add(req1, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(req1, "indexSysType" , 1);
        NoHttpMan.add(req1, "proCode", "");
        // Same request as the initial load but tagged what 1, so its reply updates the existing
        // adapter instead of creating a new one.
        callSever.add(ctx, 1, req1, this, false, true);
    }
}
