/*
 * Runs a home screen with a five-column grid of system tiles showing alarm counts and, below it, a
 * paged project list that can be filtered from a right-side drawer. Every network call goes
 * through callSever with this fragment as the listener. onSucceed then acts on the request code: 0
 * builds or replaces the project list, 1 appends a further page, 2 rebuilds the grid, 3 updates
 * the tile counts and 4 replaces the list. The page index and the eight filter strings are shared
 * state read by both list requests, so a refresh resets page to 0 before reloading. Tile counts
 * show zero from a local placeholder until the server answers.
 */
package com.zl.yiaixiaofang.gcgl.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.MyReceiver;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.add.AddDevActivity;
import com.zl.yiaixiaofang.gcgl.activity.FireAlarmProCodeListActivity;
import com.zl.yiaixiaofang.gcgl.activity.FireWaterIndexActivity;
import com.zl.yiaixiaofang.gcgl.activity.GasExtIndexActivity;
import com.zl.yiaixiaofang.gcgl.activity.KeRanQitiActivty;
import com.zl.yiaixiaofang.gcgl.activity.NBFireHydrantIndexActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBSmokeIndexActivity;
import com.zl.yiaixiaofang.gcgl.activity.NfcProjectListActivity;
import com.zl.yiaixiaofang.gcgl.activity.ProjectInfoActivity;
import com.zl.yiaixiaofang.gcgl.activity.ShuiXiTongList11Activity;
import com.zl.yiaixiaofang.gcgl.activity.WebViewActivity;
import com.zl.yiaixiaofang.gcgl.activity.ZhihuiyongdianListActivity;
import com.zl.yiaixiaofang.gcgl.adapter.IndexProcodesAdapter;
import com.zl.yiaixiaofang.gcgl.adapter.TitleGridAdapter;
import com.zl.yiaixiaofang.gcgl.bean.HomeshuliangInfo;
import com.zl.yiaixiaofang.gcgl.bean.TitleGridBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.IndexProcodesB;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.NotificationUtils;
import com.zl.yiaixiaofang.utils.RecycleViewGridLineNoBottomfour;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.TipsDialog;
import com.zl.yiaixiaofang.utils.rightcehua.HomeRightSideslipLay;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for load-more, HTTP results, pull-to-refresh, the filter drawer's close
 * callback and the notification dialog buttons.
 */
public class GcglFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, HttpListener<String>,
        SwipeRefreshLayout.OnRefreshListener, HomeRightSideslipLay.CloseMenuCallBack, TipsDialog.OnCenterItemClickListener {
    RecyclerView mRecyclerView;
    RecyclerView mRecyclerView2;
    SwipeRefreshLayout swipeLayout;
    DrawerLayout drawer;
    LinearLayout main;
    ImageView add;
    private TextView tv_shaixuan;
    private TextView tv_add_project;
    private View tempProjectList;
    private IndexProcodesAdapter indexProcodesAdapter;
    private TitleGridAdapter titleAdapter;
    /**
     * Zero-based index of the last project page requested; onLoadMoreRequested increments it and
     * onRefresh resets it to 0.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Holds the most recently parsed project page, so its hasMore flag decides whether another
     * page is requested.
     */
    private IndexProcodesB projectbean;
    /**
     * Alarm counts used to build the grid tiles, first from the local placeholder and later from a
     * code 2 result.
     */
    private HomeshuliangInfo indexAlarmNumsB;
    private Context ctx;
    private boolean isfirst = true;
    HomeRightSideslipLay homeRightSideslipLay;
    /**
     * Filter values from the drawer; each defaults to an empty string and is sent unchanged with
     * every project list request.
     */
    String neirong = "";
    String xiaqu = "";
    String xiaofangdui = "";
    String zerenren = "";
    String wenbaogongsi = "";
    String defen = "";
    String state = "";
    String yuefen = "";

    private MyReceiver myReceiver;
    TipsDialog notificationTipsDialog;//通知权限的提示框
    private String ss = "";

    @Override
    protected void init() {
        ctx = getActivity();
        // Fills the view fields through the generated binding; every later step in init reads
        // them, so this must run first.
        ButterKnife.bind(this, bodyGroup);
        notificationTipsDialog = new TipsDialog(ctx, R.layout.dialog_check_notification, new int[]{R.id.dialog_cancel, R.id.dialog_sure});
        notificationTipsDialog.setOnCenterItemClickListener(this);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转添加设备的页面
                Intent intent = new Intent(ctx, AddDevActivity.class);
                intent.putExtra("procode", "");
                startActivity(intent);
            }
        });
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Locking the end drawer closed blocks the edge swipe, so the filter panel opens only
        // through openMenu from the filter button.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END);
        // Five columns lay the ten tiles out as two rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(ctx, 5));
        homeRightSideslipLay = new HomeRightSideslipLay(getActivity(), getFragmentManager());
        // The filter panel goes inside the drawer container, and its close callback arrives in
        // setupCloseMean or setupCloseMeans.
        main.addView(homeRightSideslipLay);
        homeRightSideslipLay.setCloseMenuCallBack(this);
        // initNum must come before initTitleGrid, which reads indexAlarmNumsB to build the tiles;
        // refreshTitle and initProjectList then request the real counts and the first page.
        initNum();
        initTitleGrid();
        refreshTitle();
        initProjectList();

        myReceiver = new MyReceiver();
        //开启通知
        getNotification();
    }

    public void getNotification() {
        // Shows the dialog only when notifications are off; its buttons are handled in
        // OnCenterItemClick.
        if (NotificationUtils.isNotificationEnabled(ctx)) {
            Log.d("cccc", "===============yes");
        } else {
            Log.d("cccc", "===============no");
            notificationTipsDialog.show();
        }

    }


    //通知权限提示框的按钮监听
    @Override
    public void OnCenterItemClick(TipsDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel://取消
                notificationTipsDialog.dismiss();
                break;
            case R.id.dialog_sure://去通知设置
                // Opens the notification settings without dismissing the dialog.
                NotificationUtils.toNotificationSetting(ctx);
                break;
        }
    }


    /**
     * Builds a placeholder with every alarm count set to "0" from a local JSON string, so
     * getTitleList has a complete object to read before the server answers.
     */
    private void initNum() {
        String str = "{\"status\" : \"100\",\"msgs\":\"请求成功\",\"datas\":{\"indexAlarmNums\":{\"AlarmListNums\":" +
                "{\"fireSysNum\":\"0\",\"iWaterAlarmCounts\":\"0\",\"electricalFireNum\":\"0\",\"flammableGasNum\":\"0\"," +
                "\"fireProofDoor\":\"0\",\"gasFire\":\"0\"," +
                "\"firePower\":\"0\"" + "," +
                "\"emergencyEvacuation\":\"0\",\"elecAlarmNum\":\"0\",\"outDoorFireHydrant\":\"0\"" +
                "}}}}";
        indexAlarmNumsB = JSON.parseObject(str, HomeshuliangInfo.class);
    }

    /**
     * Requests the counts under code 2, whose result rebuilds the grid through initTitleGrid;
     * unlike refreshTitle it checks only for a null key.
     */
    private void initNet() {
        String appKey = SharedManager.getString(ctx, "appKey");
        if (appKey != null) {
            Request request = NoHttpMan.creatRequest("/indexAlarmNewPage");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", "");
            callSever.add(ctx, 2, request, this, true, true);
        }
    }

    /**
     * Runs on each code 0 result. The first call creates the adapter from the fetched page; later
     * calls keep the same adapter and swap in the new data. The adapter is attached to the list
     * only once.
     */
    private void initAdapter() {
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(ctx));
        View view = getActivity().getLayoutInflater().inflate(R.layout.xmlb_title, (ViewGroup) mRecyclerView2.getParent(), false);
        if (indexProcodesAdapter == null) {
            indexProcodesAdapter = new IndexProcodesAdapter(projectbean.getDatas().getIndexProcodes().getProjectList());
        } else {
            indexProcodesAdapter.setTempList(indexProcodesAdapter.getData());
            indexProcodesAdapter.getData().clear();
            indexProcodesAdapter.setNewData(projectbean.getDatas().getIndexProcodes().getProjectList());
            Log.i(ImageLoader.TAG, "initAdapter: " + indexProcodesAdapter.getData().size());
        }
        indexProcodesAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        if (mRecyclerView2.getAdapter() == null) {
            mRecyclerView2.setAdapter(indexProcodesAdapter);
        }
        // Both listeners are set again on every call, replacing the earlier ones.
        indexProcodesAdapter.setOnLoadMoreListener(this, mRecyclerView2);
        indexProcodesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) //项目列表的点击
            {
                IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean listBean = (IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean)
                        adapter.getItem(position);
                Intent intent = new Intent(ctx, ProjectInfoActivity.class);
                intent.putExtra("title", listBean.getProjectName());
                // Writes the project name to C.proname as well as to the intent before opening the
                // project details.
                C.proname = listBean.getProjectName();
                intent.putExtra("procode", listBean.getProCode());
                startActivity(intent);
            }
        });
    }

    private void initTitleGrid() {
        titleAdapter = new TitleGridAdapter(getTitleList(indexAlarmNumsB));
        mRecyclerView.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) //功能网格的点击
            {
                TitleGridBean bean = (TitleGridBean) adapter.getItem(position);
                // The last tile has a null class, so tapping it does nothing.
                if (bean.getaClass() != null) {
                    Intent intent = new Intent(ctx, bean.getaClass());
                    intent.putExtra("proCode", "");
                    // Clears C.projectId and C.proname and sends an empty proCode, whereas project
                    // item clicks set the name.
                    C.projectId = "";
                    C.proname = "";
                    intent.putExtra("type", bean.getType());
                    intent.putExtra("title", bean.getTitle());
                    intent.putExtra("tv_count", bean.getTv_count());
                    startActivity(intent);
                }
            }
        });
        mRecyclerView.addItemDecoration(new RecycleViewGridLineNoBottomfour(ctx, 0, R.mipmap.fengexian));
        // The footer row holding the filter and add-project buttons is added to the tile adapter,
        // so it sits beneath the grid.
        View view = getActivity().getLayoutInflater().inflate(R.layout.xmlb_title, (ViewGroup) mRecyclerView.getParent(), false);
        titleAdapter.addFooterView(view);
        tv_shaixuan = view.findViewById(R.id.tv_shaixuan);
        tv_add_project = view.findViewById(R.id.tv_add_project);

        tv_shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMenu();
            }
        });
        tv_add_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addProject();
            }
        });

    }

    /**
     * Fetches the page given by page with all current filters under code 0, so onSucceed replaces
     * the list rather than appending to it.
     */
    public void initProjectList() {
        Request request = NoHttpMan.creatRequest("/indexProcodes");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", pageSize);
        NoHttpMan.add(request, "proCodeName", neirong);
        NoHttpMan.add(request, "subOrdinate", xiaqu);
        NoHttpMan.add(request, "fireBrigadeName", xiaofangdui);
        NoHttpMan.add(request, "personName", zerenren);
        NoHttpMan.add(request, "companyName", wenbaogongsi);
        NoHttpMan.add(request, "proCodeScore", defen);
        NoHttpMan.add(request, "completeStatus", state);
        NoHttpMan.add(request, "month", yuefen);
        callSever.add(ctx, 0, request, this, true, true);
    }

    public void openMenu() {
        drawer.openDrawer(GravityCompat.END);
    }

    public void addProject() {
        Intent intent = new Intent(ctx, WebViewActivity.class);
        // Passes the stored appKey to the web page as a query parameter; the logged URL leaves it
        // out.
        intent.putExtra("url", "http://www.fire-portal.example/CommonModule/Project/AddProject.html?appKey=" + SharedManager.getString(ctx, "appKey"));
        Log.d(ImageLoader.TAG, "addProject: " + "http://www.fire-portal.example/CommonModule/Project/AddProject.html");
        startActivity(intent);
    }

    @Override
    public void toResume() {
        super.toResume();
        String appKey = SharedManager.getString(ctx, "appKey");
        if (appKey != null) {
            myReceiver.setOnReceivedMessageListener(new MyReceiver.MessageListener() {
                @Override
                public void OnReceived() {
                    refreshTitle();
                }
            });
        }
    }

    private void refreshTitle() {
        String appKey = SharedManager.getString(ctx, "appKey");
        // Skips the request when the key is null or empty; a code 3 result only replaces the tile
        // data and stops the refresh spinner.
        if (appKey != null && !appKey.equals("")) {
            Request request = NoHttpMan.creatRequest("/indexAlarmNewPage");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", "");
            callSever.add(ctx, 3, request, this, false, true);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Reads hasMore from the last page received, which each code 1 result overwrites. Example:
        // page 0 arrives with hasMore "1", so the first scroll to the end asks for page 1; if that
        // reply says "0", the next scroll ends loading.
        if (projectbean.getDatas().getIndexProcodes().getPage().getHasMore().equals("0")) {
            // Passing false keeps the load-more end view shown rather than hiding it.
            indexProcodesAdapter.loadMoreEnd(false);
        } else {
            page++;
            Request request = NoHttpMan.creatRequest("/indexProcodes");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", pageSize);
            NoHttpMan.add(request, "proCodeName", neirong);
            NoHttpMan.add(request, "subOrdinate", xiaqu);
            NoHttpMan.add(request, "fireBrigadeName", xiaofangdui);
            NoHttpMan.add(request, "personName", zerenren);
            NoHttpMan.add(request, "companyName", wenbaogongsi);
            NoHttpMan.add(request, "proCodeScore", defen);
            NoHttpMan.add(request, "completeStatus", state);
            NoHttpMan.add(request, "month", yuefen);
            // Code 1 makes onSucceed append this page and mark load-more complete.
            callSever.add(ctx, 1, request, this, true, true);
            Log.d("pos", "====================2=====");
        }
    }

    @Override
    public void onSucceed(int what, String result) {

        switch (what) {
            case 0:
                // Replaces the list through initAdapter, which reuses the existing adapter if
                // there is one.
                projectbean = JSON.parseObject(result, IndexProcodesB.class);
                initAdapter();
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 1:
                // Overwrites projectbean with the new page so the next hasMore check uses it.
                projectbean = JSON.parseObject(result, IndexProcodesB.class);
                indexProcodesAdapter.addData(projectbean.getDatas().getIndexProcodes().getProjectList());
                indexProcodesAdapter.loadMoreComplete();
                break;
            case 2:
                // Rebuilds the whole grid from the server counts.
                indexAlarmNumsB = JSON.parseObject(result, HomeshuliangInfo.class);
                initTitleGrid();
                break;
            case 3:
                // Builds a fresh tile list from the parsed counts and stops the spinner.
                titleAdapter.setNewData(getTitleList(JSON.parseObject(result, HomeshuliangInfo.class)));
                swipeLayout.setRefreshing(false);
                break;
            case 4:
                projectbean = JSON.parseObject(result, IndexProcodesB.class);
                indexProcodesAdapter.setNewData(projectbean.getDatas().getIndexProcodes().getProjectList());
                swipeLayout.setRefreshing(false);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Restarts at page 0 so the reloaded list begins from the first page.
        page = 0;
        String appKey = SharedManager.getString(ctx, "appKey");
        if (appKey != null && !appKey.equals("")) {
            Request request = NoHttpMan.creatRequest("/indexAlarmNewPage");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", "");
            callSever.add(ctx, 3, request, this, false, true);
        }
        initProjectList();
        // Turns the spinner off at once; the code 3 result turns it off again when it arrives.
        swipeLayout.setRefreshing(false);
    }

    /**
     * Returns ten tiles in display order, most with a title, icon, count, target activity, type
     * and title extra. Counts come from AlarmListNums fields, except the flammable-gas and last
     * tiles, which show a fixed "0". The argument's datas, indexAlarmNums and alarmListNums must
     * all be present.
     */
    private List<TitleGridBean> getTitleList(HomeshuliangInfo homeshuliangInfo) {
        List<TitleGridBean> titleBeans = new ArrayList<>();
        titleBeans.add(new TitleGridBean("火灾报警",
                R.mipmap.ic_huozai_baojing1, homeshuliangInfo.getDatas().getIndexAlarmNums().getAlarmListNums().getFireSysNum(), FireAlarmProCodeListActivity.class, 1, "火灾报警"));
        titleBeans.add(new TitleGridBean("消防水系统",
                R.mipmap.ic_fire_water1, homeshuliangInfo.getDatas().getIndexAlarmNums().getAlarmListNums().getEmergencyEvacuation(),
                FireWaterIndexActivity.class, 8, "消防水系统"));
        titleBeans.add(new TitleGridBean("智慧用电",
                R.mipmap.ic_dianqi_huozai1, homeshuliangInfo.getDatas().getIndexAlarmNums().getAlarmListNums().getElecAlarmNum(),
                ZhihuiyongdianListActivity.class, 3, "智慧用电"));
        titleBeans.add(new TitleGridBean("无线烟感",
                R.mipmap.ic_yangan2, homeshuliangInfo.getDatas().getIndexAlarmNums().getAlarmListNums().getFirePower(),
                NBSmokeIndexActivity.class, 7, "无线烟感"));
        titleBeans.add(new TitleGridBean("气体灭火",
                R.mipmap.ic_qiti_mieqi1, homeshuliangInfo.getDatas().getIndexAlarmNums().getAlarmListNums().getGasFire(),
                GasExtIndexActivity.class, 6, "气体灭火"));
        titleBeans.add(new TitleGridBean("消防设施",
                R.mipmap.ic_xiaofang_sheshi,
                homeshuliangInfo.getDatas().getIndexAlarmNums().getAlarmListNums().getIWaterAlarmCounts(),
                ShuiXiTongList11Activity.class, 2, "消防设施"));
        titleBeans.add(new TitleGridBean("室外消火栓",
                R.mipmap.ic_shiwai_xiaohuosuan1,
                homeshuliangInfo.getDatas().getIndexAlarmNums().getAlarmListNums().getOutDoorFireHydrant(),
                NBFireHydrantIndexActivity.class, 9, "室外消火栓"));
        titleBeans.add(new TitleGridBean("可燃气体",
                R.mipmap.ic_keran_qiti1, "0", KeRanQitiActivty.class, 4, "可燃气体"));

        titleBeans.add(new TitleGridBean("NFC",
                R.mipmap.nfc, homeshuliangInfo.getDatas().getIndexAlarmNums().getAlarmListNums().getFireProofDoor(),
                NfcProjectListActivity.class, 9, "NFC"));
        // Built with the shorter constructor and a null class.
        titleBeans.add(new TitleGridBean("其他",
                R.mipmap.ic_qita_unable1, "0", null));
        return titleBeans;
    }

    public void closeMenu() {
        drawer.closeDrawer(GravityCompat.END);
    }

    @Override
    public void setupCloseMean(String neirong, String xiaqu, String xiaofangdui, String zerenren, String wenbaogongsi, String defen, String state, String yuefen) {
        // Stores the drawer's filters, then reloads the counts and the list with them from page 0.
        closeMenu();
        this.neirong = neirong;
        this.xiaqu = xiaqu;
        this.xiaofangdui = xiaofangdui;
        this.zerenren = zerenren;
        this.wenbaogongsi = wenbaogongsi;
        this.defen = defen;
        this.state = state;
        this.yuefen = yuefen;
        onRefresh();
    }

    @Override
    public void setupCloseMeans(String neirong, String xiaqu, String xiaofangdui, String zerenren, String wenbaogongsi, String defen, String state, String yuefen) {
        // Stores the filters without reloading; they take effect with the next refresh or
        // load-more request.
        closeMenu();
        this.neirong = neirong;
        this.xiaqu = xiaqu;
        this.xiaofangdui = xiaofangdui;
        this.zerenren = zerenren;
        this.wenbaogongsi = wenbaogongsi;
        this.defen = defen;
        this.state = state;
        this.yuefen = yuefen;
    }

    @Override
    public int getBody() {
        return R.layout.activity_gcgl;
    }
}
