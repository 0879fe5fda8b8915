/*
 * Shows NFC device status counts for one project and a paged list of NFC projects, and opens
 * detail, status and search screens from them. Every server reply comes back through onSucceed,
 * which branches on the request code: 0 fills the count labels and then calls getList, 3 builds a
 * new adapter from the first page, and 2 appends a later page. Pull-to-refresh reissues request 0,
 * so the same chain reloads the counts and page 1. The shared fields page and sheinfo let
 * onLoadMoreRequested decide whether another page exists. A right-hand drawer holding a
 * RightSideslipLay opens from the search icon.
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
import com.zl.yiaixiaofang.gcgl.adapter.NFCProcodesAdapter;
import com.zl.yiaixiaofang.gcgl.bean.NFC_Index_Num_Bean;
import com.zl.yiaixiaofang.gcgl.bean.NFC_ProcodeList_Bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.rightcehua.RightSideslipLay;

/**
 * Request codes used with callSever are 0 for the counts, 3 for the first list page and 2 for each
 * later page; onSucceed relies on these exact values.
 */
public class NfcProjectListActivity extends BaseActivity implements HttpListener<String>, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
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
    @BindView(R.id.nav_view)
    LinearLayout main;
    @BindView(R.id.offline_num)
    TextView offline_num;
    @BindView(R.id.normal_num)
    TextView normal_num;
    @BindView(R.id.alarm_num)
    TextView alarm_num;
    @BindView(R.id.fault_num)
    TextView fault_num;
    @BindView(R.id.total_num)
    TextView total_num;

    /**
     * Filled from the launching intent in onCreate; getStringExtra yields null when the extra is
     * absent.
     */
    String proname="";
    String proCode="";
    /**
     * Last page requested: getList resets it to 1 and onLoadMoreRequested raises it by one before
     * each further request.
     */
    int page=1;
    int pageSize=10;

    NFC_Index_Num_Bean num_bean;
    /**
     * Latest list reply, first or appended page; onLoadMoreRequested reads totalPages from it.
     */
    NFC_ProcodeList_Bean sheinfo;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    NFCProcodesAdapter nadapter;

    @BindView(R.id.iv_right)
    ImageView iv_right;
    /**
     * 右划菜单view界面
     * 抽屉效果
     */
    private RightSideslipLay menuHeaderView;
    @BindView(R.id.draw_lay)
    DrawerLayout drawer;
    private Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_index4);
        ButterKnife.bind(this);
        ctx=this;
        iv_right.setImageResource(R.mipmap.ic_search);
        iv_right.setOnClickListener(this);
        // The right drawer is locked closed so an edge swipe cannot open it; openMenu from the
        // search icon is the way in.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        menuHeaderView = new RightSideslipLay(this,getSupportFragmentManager());
        main.addView(menuHeaderView);
        // Both menu actions close the drawer; the confirm action then opens the search screen.
        menuHeaderView.setCloseMenuCallBack(new RightSideslipLay.CloseMenuCallBack() {
            @Override
            public void setResetCloseMean() {
                closeMenu();
            }

            @Override
            public void setupCloseMean() {
                closeMenu();
                search();
            }
        });
        head.setTitle("NFC项目列表");
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        proname=getIntent().getStringExtra("proname");
        proCode=getIntent().getStringExtra("proCode");
        // Only the counts are requested here; the list follows from the what 0 branch of
        // onSucceed, so the list loads after the counts have arrived.
        Request<String> request = NoHttpMan.creatRequest("/getNfcAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(request,"proCode",proCode);
        callSever.add(ctx, 0, request,this, true, true);
    }

    /**
     * 跳转到搜索界面
     */
    public void search() {
        Intent intent = new Intent(ctx, NFCSearchActivity.class);
        // The search screen gets the same proCode that this activity received.
        intent.putExtra("proCode",proCode);
        startActivity(intent);
    }

    /**
     * Starts the list over at page 1 and requests it with code 3, whose handler replaces the
     * adapter rather than appending to it.
     */
    public void getList() {
        // the list is rebuilt from the first page
        page=1;
        Request<String> request = NoHttpMan.creatRequest("/getNfcDevList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", pageSize);
        callSever.add(ctx, 3, request,this, true, true);
    }



    /**
     * Each tile opens the device list with an empty proCode and a fixed status: ll_total 0,
     * ll_normal 1, ll_alarm 2, ll_fault 3, ll_offline 4.
     */
    @OnClick({R.id.ll_alarm, R.id.ll_fault, R.id.ll_offline, R.id.ll_total, R.id.ll_normal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_alarm:
                Intent intent = new Intent(ctx, NFCSheBeiListActivity.class);
                intent.putExtra("proCode","");
                intent.putExtra("status",2);
                startActivity(intent);
                break;
            case R.id.ll_fault:
                Intent intent1 = new Intent(ctx, NFCSheBeiListActivity.class);
                intent1.putExtra("proCode","");
                intent1.putExtra("status",3);
                startActivity(intent1);
                break;
            case R.id.ll_offline:
                Intent intent2 = new Intent(ctx, NFCSheBeiListActivity.class);
                intent2.putExtra("proCode","");
                intent2.putExtra("status",4);
                startActivity(intent2);
                break;
            case R.id.ll_total:
                Intent intent23 = new Intent(ctx, NFCSheBeiListActivity.class);
                intent23.putExtra("proCode","");
                intent23.putExtra("status",0);
                startActivity(intent23);
                break;
            case R.id.ll_normal:
                Intent intent4 = new Intent(ctx, NFCSheBeiListActivity.class);
                intent4.putExtra("proCode","");
                intent4.putExtra("status",1);
                startActivity(intent4);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 下拉直接刷新列表
     */
    @Override
    public void onRefresh() {
        Request<String> request = NoHttpMan.creatRequest("/getNfcAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(request,"proCode",proCode);
        callSever.add(ctx, 0, request,this, true, true);
    }

    @Override
    public void onSucceed(int what, String result) {
        switch (what) {
            case 0:
                // Stops the pull-to-refresh spinner that onRefresh started.
                swipeLayout.setRefreshing(false);
                num_bean = JSON.parseObject(result, NFC_Index_Num_Bean.class);
                offline_num.setText(num_bean.getData().getDueNum());
                fault_num.setText(num_bean.getData().getNeardueNum());
                alarm_num.setText(num_bean.getData().getAbnormalNum());
                total_num.setText(num_bean.getData().getCount());
                normal_num.setText(num_bean.getData().getNormalNum());
                // Chaining here keeps the list request behind the counts on every load and
                // refresh.
                getList();
                break;
            case 3:
                sheinfo=JSON.parseObject(result,NFC_ProcodeList_Bean.class);
                // A new adapter replaces any earlier one, which resets the list and its load-more
                // state.
                nadapter=new NFCProcodesAdapter(sheinfo.getData().getData());
                //空数据时，显示空View
                if (sheinfo.getData().getData()==null || sheinfo.getData().getData().size()==0){
                    nadapter.setEmptyView(R.layout.empty_view,(ViewGroup) recyclerviews.getParent());
                }
                nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                /**
                 * 上拉加载
                 */
                nadapter.setOnLoadMoreListener(this,recyclerviews);
                recyclerviews.setAdapter(nadapter);
                nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The clicked row opens its project detail with that row's name and code
                        // and status "0".
                        NFC_ProcodeList_Bean.Data.DataValue itemInfo = (NFC_ProcodeList_Bean.Data.DataValue) adapter.getItem(position);
                        Intent intent = new Intent(ctx, ProjectInfoTJNFCItemActivity.class);
                        intent.putExtra("proname",itemInfo.getProCodeName());
                        intent.putExtra("proCode",itemInfo.getProCode());
                        intent.putExtra("status","0");
                        startActivity(intent);
                    }
                });
                // The refresh listener is set only after the first page arrives, so
                // pull-to-refresh is not available before then.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47,223,189));
                break;
            case 2:
                // A later page: its rows are appended to the current adapter and sheinfo now holds
                // this page's reply.
                sheinfo=JSON.parseObject(result,NFC_ProcodeList_Bean.class);
                swipeLayout.setRefreshing(false);
                nadapter.addData(sheinfo.getData().getData());
                // Ends the load-more state so the adapter can request the next page.
                nadapter.loadMoreComplete();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        Log.d("pos", "===="+"位置=="+sheinfo.getData().getTotalPages());
        Log.d("pos", "===="+"位置=="+page);
        // totalPages comes as a string and is parsed here. With totalPages "3" and page 1, page 2
        // is requested; once page is 3 the else branch ends loading.
        if (Integer.parseInt(sheinfo.getData().getTotalPages())>page){
            page=page+1;
            Request<String> request = NoHttpMan.creatRequest("/getNfcDevList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx,"appKey"));
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", pageSize);
            callSever.add(ctx, 2, request,this, true, true);
        }else{
            // Passing false keeps the end-of-list footer visible instead of hiding it.
            nadapter.loadMoreEnd(false);
        }
    }
    /**
     * 关闭菜单
     */
    public void closeMenu(){
        drawer.closeDrawer(Gravity.END);
    }
    /**
     * 打开菜单
     */
    public void openMenu(){
        drawer.openDrawer(Gravity.END);
    }
    @Override
    public void onClick(View v) {
        // Only iv_right is given this activity as its click listener, in onCreate.
        if (v.getId() == R.id.iv_right) {
            openMenu();
        }
    }

}
