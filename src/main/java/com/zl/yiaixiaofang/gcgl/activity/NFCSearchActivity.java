/*
 * Shows a paged, two-column grid of NFC devices for one project, filtered by the static criteria
 * in C, and lets the user open or delete a device. onCreate reads proCode, wires the right-side
 * filter drawer and calls initView, which sends the first /getNfcList request. Every server reply
 * arrives in onSucceed, where the request code picks the branch: 1 builds the adapter, 2 replaces
 * its data after pull-to-refresh, 3 appends the next page, 4 reports a delete and reloads, and 0
 * fills the count labels. The page field is shared by initView, onRefresh and onLoadMoreRequested,
 * and getNfcListB holds the latest parsed page; applying new filters starts a fresh instance
 * rather than reloading this one.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.GetNfcListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.GetNfcListB;
import com.zl.yiaixiaofang.gcgl.bean.NFC_Index_Num_Bean;
import com.zl.yiaixiaofang.gcgl.bean.NfcAllListB;
import com.zl.yiaixiaofang.gcgl.bean.nbDelinfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.activity.ChaKanSheBeiActivity;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;
import com.zl.yiaixiaofang.utils.rightcehua.RightSideslipLay;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class NFCSearchActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    BaseTitle head;
    ImageView emptyView;
    DrawerLayout drawer;
    LinearLayout navView;
    LinearLayout ll_count;
    LinearLayout ll_alarm;
    LinearLayout ll_offline;
    LinearLayout ll_total;
    LinearLayout ll_normal;
    LinearLayout ll_fault;
    TextView offline_num;
    TextView normal_num;
    TextView alarm_num;
    TextView total_num;
    TextView fault_num;
    RecyclerView recyclerview;
    SwipeRefreshLayout swipeLayout;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    NFC_Index_Num_Bean num_bean;
    private Context ctx = this;
    private NfcAllListB nfcAllListB;
    private RightSideslipLay menuHeaderView;
    private String status = "";
    private String proCode = "";
    private MyPagerAdapter mAdapter;
    /**
     * Zero-based page index sent with every /getNfcList request; initView and onRefresh reset it
     * to 0 and each load-more raises it by one, so after two load-mores the request carries page 2
     * with pageSize 10.
     */
    int page = 0;
    private GetNfcListAdapter getNfcListAdapter;
    /**
     * Most recent parsed list reply; onLoadMoreRequested reads its hasMore flag, so that flag
     * describes the last page received, not the first.
     */
    private GetNfcListB getNfcListB;
    nbDelinfo itemInfo;
    // Filters this instance was opened with, kept so later pages use the same criteria.
    private String filterProName = C.proname;
    /**
     * Like the field above, each of these is read from C when the instance is constructed, before
     * onCreate, so a later reset of C by onViewClicked or by another instance's onDestroy leaves
     * them unchanged.
     */
    private String filterDeviceType = C.nfcDeviceType;
    private String filterAddrs = C.addrs;
    private String filterNums = C.nums;
    private String filterAnzhuang2 = C.anzhuang2;
    private String filterAnzhuang1 = C.anzhuang1;
    private String filterDaoqi1 = C.daoqi1;
    private String filterDaoqi2 = C.daoqi2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc_device_list);
        ButterKnife.bind(this);
        ctx = this;
        head.setTitle("搜索设备列表");
        head.setRightTv("筛选");

        // The count bar is hidden here; its labels are only filled if a /getNfcAlarmNum reply
        // (code 0) arrives.
        ll_count.setVisibility(View.GONE);
        proCode = getIntent().getStringExtra("proCode");
        Log.d("proCode", proCode);
        status = getIntent().getStringExtra("status");

        // Locked closed so the right drawer cannot be swiped open; it opens only through openMenu,
        // which the filter button reaches via onViewClicked.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        menuHeaderView = new RightSideslipLay(this, getSupportFragmentManager());
        navView.addView(menuHeaderView);
        // Reset only closes the drawer; confirm closes it and calls search, which opens a new
        // instance whose filter fields are copied from C at construction.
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
        initView();
    }

    /**
     * Only proCode is passed on; the filter criteria reach the new instance through the static
     * fields in C, which its field initializers read. This instance is not finished.
     */
    public void search() {
        Intent intent = new Intent(ctx, NFCSearchActivity.class);
        intent.putExtra("proCode", proCode);
        startActivity(intent);
    }

    /**
     * Requests the per-status device counts with request code 0; onSucceed fills the count labels
     * from the reply and then reloads the list through initView.
     */
    public void getList() {
        Request<String> request = NoHttpMan.creatRequest("/getNfcAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        callSever.add(ctx, 0, request, this, true, true);
    }


    /**
     * Bound to the title's right text by the view binding; it clears every filter value in C
     * before opening the drawer, so the drawer starts from empty criteria while this instance
     * keeps its own copies.
     */
    public void onViewClicked() {
        C.addrs = "";
        C.nums = "";
        C.states = "";
        C.daoqi2 = "";
        C.daoqi1 = "";
        C.anzhuang2 = "";
        C.anzhuang1 = "";
        C.nfcDeviceType = "";
        C.proname = "";
        openMenu();
    }

    @SuppressLint("WrongConstant")
    public void closeMenu() {
        drawer.closeDrawer(Gravity.END);
    }

    @SuppressLint("WrongConstant")
    public void openMenu() {
        drawer.openDrawer(Gravity.END);
    }


    /**
     * Titles come from nfcAllListB, so getPageTitle needs that field set and its list at least as
     * long as mFragments.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return nfcAllListB.getDatas().getNfcAllList().getNfcAllList().get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Shows the empty image when the count in num_bean is null, so num_bean must already have been
     * filled by a code 0 reply.
     */
    private void inittab() {

        if (num_bean.getData().getCount() == null) {
            emptyView.setVisibility(View.VISIBLE);
            System.out.println("111111");
        } else {
            System.out.println("222222");
        }
    }

    /**
     * Pull-to-refresh reloads page 0 with request code 2, which replaces the adapter's data
     * instead of rebuilding it, so getNfcListAdapter must already exist from the code 1 reply.
     */
    @Override
    public void onRefresh() {
        page = 0;
        Request<String> request = NoHttpMan.creatRequest("/getNfcList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCodeName", filterProName);
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "typeNfc", filterDeviceType);
        // status is always sent empty, unlike the other criteria, which come from the filter
        // copies.
        NoHttpMan.add(request, "status", "");
        NoHttpMan.add(request, "position", filterAddrs);
        NoHttpMan.add(request, "number", filterNums);
        NoHttpMan.add(request, "installTimeEnd", filterAnzhuang2);
        NoHttpMan.add(request, "installTimeStart", filterAnzhuang1);
        NoHttpMan.add(request, "dueTimeStart", filterDaoqi1);
        NoHttpMan.add(request, "dueTimeEnd", filterDaoqi2);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 2, request, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" ends paging, and passing false to loadMoreEnd keeps the end footer
        // shown instead of removing it; any other value, including null, requests the next page.
        if ("0".equals(getNfcListB.getPage().getHasMore())) {
            getNfcListAdapter.loadMoreEnd(false);
        } else {
            // page is advanced before the reply arrives; the code 3 branch appends the result.
            page = page + 1;
            Request<String> request = NoHttpMan.creatRequest("/getNfcList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCodeName", filterProName);
            NoHttpMan.add(request, "proCode", proCode);
            NoHttpMan.add(request, "typeNfc", filterDeviceType);
            NoHttpMan.add(request, "status", "");
            NoHttpMan.add(request, "position", filterAddrs);
            NoHttpMan.add(request, "number", filterNums);
            NoHttpMan.add(request, "installTimeEnd", filterAnzhuang2);
            NoHttpMan.add(request, "installTimeStart", filterAnzhuang1);
            NoHttpMan.add(request, "dueTimeStart", filterDaoqi1);
            NoHttpMan.add(request, "dueTimeEnd", filterDaoqi2);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 3, request, this, false, true);
        }
    }

    private void initView() {
        page = 0;
        recyclerview.setLayoutManager(new GridLayoutManager(ctx, 2));

        Request<String> request = NoHttpMan.creatRequest("/getNfcList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCodeName", filterProName);
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "typeNfc", filterDeviceType);
        NoHttpMan.add(request, "status", "");
        NoHttpMan.add(request, "position", filterAddrs);
        NoHttpMan.add(request, "number", filterNums);
        NoHttpMan.add(request, "installTimeEnd", filterAnzhuang2);
        NoHttpMan.add(request, "installTimeStart", filterAnzhuang1);
        NoHttpMan.add(request, "dueTimeStart", filterDaoqi1);
        NoHttpMan.add(request, "dueTimeEnd", filterDaoqi2);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        // Code 1 makes onSucceed build the adapter and all its listeners when the reply comes
        // back.
        callSever.add(ctx, 1, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 0:
                num_bean = JSON.parseObject(response, NFC_Index_Num_Bean.class);
                offline_num.setText(num_bean.getData().getDueNum());
                fault_num.setText(num_bean.getData().getNeardueNum());
                alarm_num.setText(num_bean.getData().getAbnormalNum());
                total_num.setText(num_bean.getData().getCount());
                normal_num.setText(num_bean.getData().getNormalNum());
                initView();
                break;
            case 1:
                getNfcListB = JSON.parseObject(response, GetNfcListB.class);

                // A new adapter is created on each code 1 reply, replacing any previous one
                // together with its listeners.
                getNfcListAdapter = new GetNfcListAdapter(getNfcListB.getDatas().getNfcList().getNfcList());
                // The empty view is attached to the RecyclerView's parent when the first page is
                // null or has no items.
                if (getNfcListB.getDatas().getNfcList().getNfcList() == null || getNfcListB.getDatas().getNfcList().getNfcList().size() == 0) {
                    getNfcListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                // Load-more is enabled only here, so onLoadMoreRequested cannot fire before
                // getNfcListB has been set.
                getNfcListAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(getNfcListAdapter);

                getNfcListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(ctx, ChaKanSheBeiActivity.class);
                        Bundle b = new Bundle();
                        // The item is looked up by position on the adapter, which after appends
                        // holds every loaded page.
                        b.putString("nfccode", getNfcListAdapter.getItem(position).getNfcCode());
                        intent.putExtras(b);
                        startActivity(intent);
                    }
                });//设置长按
                getNfcListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                        builder.setMessage("确定删除 " + getNfcListAdapter.getItem(position).getDeviceName() + " " + getNfcListAdapter.getItem(position).getNfcCode() + " 设备?");
                        builder.setTitle("提示");
                        builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {

                                Request<String> request = NoHttpMan.creatRequest("/deleteNfcDevice");
                                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                                // Uses the item's own proCode rather than this screen's, and the
                                // reply returns with code 4.
                                NoHttpMan.add(request, "proCode", getNfcListAdapter.getItem(position).getProCode());
                                NoHttpMan.add(request, "nfcCode", getNfcListAdapter.getItem(position).getNfcCode());
                                callSever.add(ctx, 4, request, NFCSearchActivity.this, true, true);
                            }
                        });
                        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });//点击对话框以外的区域是否让对话框消失
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        return true;
                    }
                });

                // The refresh listener is registered only after the first page loads, so a pull
                // before then calls nothing here.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));


                break;
            case 2:
                getNfcListB = JSON.parseObject(response, GetNfcListB.class);
                // Stops the spinner started by the pull gesture.
                swipeLayout.setRefreshing(false);
                getNfcListAdapter.setNewData(getNfcListB.getDatas().getNfcList().getNfcList());
                break;
            case 3:
                getNfcListB = JSON.parseObject(response, GetNfcListB.class);
                swipeLayout.setRefreshing(false);
                // Appends rather than replaces, then loadMoreComplete lets the adapter ask for the
                // following page.
                getNfcListAdapter.addData(getNfcListB.getDatas().getNfcList().getNfcList());
                getNfcListAdapter.loadMoreComplete();
                break;
            case 4:
                itemInfo = JSON.parseObject(response, nbDelinfo.class);
                // Status "100" counts as success; only then is a RECORD_nbf event posted on the
                // default EventBus for other subscribers.
                if (itemInfo.getStatus().equals("100")) {
                    EventBus.getDefault().post(new Event("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    new ToastManager(ctx).show("删除设备失败");
                }
                // The list reloads from page 0 whether or not the delete succeeded.
                onRefresh();
        }


    }

    /**
     * Clears the shared filter values so an instance created afterwards starts unfiltered; this
     * instance's own copies were taken at construction and are unaffected.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        C.addrs = "";
        C.nums = "";
        C.states = "";
        C.daoqi2 = "";
        C.daoqi1 = "";
        C.anzhuang2 = "";
        C.anzhuang1 = "";
        C.nfcDeviceType = "";
        C.proname = "";
    }
}
