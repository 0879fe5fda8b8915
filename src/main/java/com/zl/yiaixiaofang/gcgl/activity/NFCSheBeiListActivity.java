/*
 * Shows the NFC devices of one project as a two-column paged list, with counts per status above it
 * and a right-side filter drawer. Loading runs as a chain through the single onSucceed callback,
 * keyed by request code. getList fetches the counts (0), and that success calls initView to fetch
 * page 0 (1), which builds the adapter and attaches the refresh, load-more, click and long-click
 * handlers. Pull-to-refresh (2) replaces the data, load-more (3) appends it, and a confirmed
 * delete (4) ends in a refresh. The fields page, status, proCode and getNfcListB are shared by
 * every request builder and handler, so together they hold the current query.
 */
package com.zl.yiaixiaofang.gcgl.activity;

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
import com.zl.yiaixiaofang.gcgl.adapter.GetNfcListAdapterV2;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.NFC_Index_Num_Bean;
import com.zl.yiaixiaofang.gcgl.bean.NfcAllListB;
import com.zl.yiaixiaofang.gcgl.bean.NfcBean;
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

public class NFCSheBeiListActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    BaseTitle head;
    ImageView emptyView;
    DrawerLayout drawer;
    LinearLayout navView;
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

    /**
     * Latest parsed list response from codes 1, 2 or 3; onLoadMoreRequested reads its hasMore
     * flag, so that flag belongs to the last page received, not the first.
     */
    private NfcBean getNfcListB;//列表
    NFC_Index_Num_Bean num_bean;
    private MyPagerAdapter mAdapter;
    private RightSideslipLay menuHeaderView;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private NfcAllListB nfcAllListB;
    private GetNfcListAdapterV2 getNfcListAdapter;

    private Context ctx = this;
    nbDelinfo itemInfo;
    /**
     * Sent as the status parameter of every list request: 0 total, 1 normal, 2 alarm, 3 fault, 4
     * offline, as set by the panels in onViewClicked(View); the intent can preset it, defaulting
     * to 0.
     */
    private int status = 0;
    private String proCode = "";
    /**
     * Zero-based page index; initView and onRefresh reset it to 0, and only onLoadMoreRequested
     * increments it, before building its request.
     */
    int page = 0;
    // Type filter this instance was opened with, kept so later pages use the same criteria.
    private String filterDeviceType = C.nfcDeviceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc_device_list);
        ButterKnife.bind(this);

        ctx = this;
        head.setTitle("设备列表");
        head.setRightTv("筛选");

        // proCode scopes every request here and is the only value passed on to the search screen.
        proCode = getIntent().getStringExtra("proCode");
        status = getIntent().getIntExtra("status", 0);

        // The drawer cannot be swiped open; it opens only through openMenu, which is called from
        // the title's right text.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        menuHeaderView = new RightSideslipLay(this, getSupportFragmentManager());
        navView.addView(menuHeaderView);
        // Both drawer buttons close the menu; only the confirm callback goes on to open the search
        // screen.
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
        // Starts the load chain: the list itself is requested only from the success branch for the
        // count response, not from here.
        getList();


    }

    /**
     * 搜索
     */
    public void search() {
        Intent intent = new Intent(ctx, NFCSearchActivity.class);
        intent.putExtra("proCode", proCode);
        startActivity(intent);
    }

    /**
     * Each panel sets the status filter and calls getList, so a tap refetches the counts and then
     * rebuilds the list from page 0 with a new adapter instead of filtering the loaded items.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_alarm:
                status = 2;
                getList();
                break;
            case R.id.ll_fault:
                status = 3;
                getList();
                break;
            case R.id.ll_normal:
                status = 1;
                getList();
                break;
            case R.id.ll_offline:
                status = 4;
                getList();
                break;
            case R.id.ll_total:
                status = 0;
                getList();
                break;
        }
    }

    /**
     * 获取列表
     */
    public void getList() {
        // Request code 0; onSucceed case 0 fills the counts and then calls initView.
        Request<String> request = NoHttpMan.creatRequest("/getNfcAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        callSever.add(ctx, 0, request, this, true, true);
    }

    /**
     * Clears every filter field in C before opening the drawer. The list requests here send the
     * type this screen was opened with, so they are not changed by it.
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

    /**
     * 关闭筛选
     */
    public void closeMenu() {
        drawer.closeDrawer(Gravity.END);
    }

    /**
     * 打开筛选
     */
    public void openMenu() {
        drawer.openDrawer(Gravity.END);
    }


    @Override
    public void onRefresh() {
        page = 0;
        Request<String> request = NoHttpMan.creatRequest("/queryNfc");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "pProcode", proCode);
        NoHttpMan.add(request, "typeNfc", filterDeviceType);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        NoHttpMan.add(request, "status", status);
        callSever.add(ctx, 2, request, this, false, true);

    }

    @Override
    public void onLoadMoreRequested() {
        if ("0".equals(getNfcListB.getDatas().getPage().getHasMore())) {
            getNfcListAdapter.loadMoreEnd(false);
        } else {
            page++;
            Request<String> request = NoHttpMan.creatRequest("/queryNfc");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "pProcode", proCode);
            NoHttpMan.add(request, "typeNfc", filterDeviceType);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            NoHttpMan.add(request, "status", status);
            callSever.add(ctx, 3, request, this, false, true);

        }

    }

    /**
     * Code 1 full load: resets page, sets a two-column grid and requests the first 10 items; its
     * success creates a fresh adapter.
     */
    private void initView() {
        System.out.println("444444444444");
        page = 0;
        recyclerview.setLayoutManager(new GridLayoutManager(ctx, 2));

        Request<String> request = NoHttpMan.creatRequest("/queryNfc");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "pProcode", proCode);
        NoHttpMan.add(request, "typeNfc", filterDeviceType);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        NoHttpMan.add(request, "status", status);
        callSever.add(ctx, 1, request, this, true, true);

    }

    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 0:
                num_bean = JSON.parseObject(response, NFC_Index_Num_Bean.class);
                // Counts map as: offline_num shows dueNum, fault_num neardueNum, alarm_num
                // abnormalNum, total_num count and normal_num normalNum.
                offline_num.setText(num_bean.getData().getDueNum());
                fault_num.setText(num_bean.getData().getNeardueNum());
                alarm_num.setText(num_bean.getData().getAbnormalNum());
                total_num.setText(num_bean.getData().getCount());
                normal_num.setText(num_bean.getData().getNormalNum());
                initView();
                break;
            case 1:
                // 获取查询后的列表

                getNfcListB = JSON.parseObject(response, NfcBean.class);
                getNfcListAdapter = new GetNfcListAdapterV2(getNfcListB.getDatas().getList());
                // The empty view is attached only when the first page is null or empty; the
                // adapter is built from that list either way.
                if (getNfcListB.getDatas().getList() == null || getNfcListB.getDatas().getList().size() == 0) {
                    getNfcListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                // Load-more is tied to this recyclerview, so onLoadMoreRequested is called when
                // the user reaches the end of the list.
                getNfcListAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(getNfcListAdapter);
                getNfcListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(ctx, ChaKanSheBeiActivity.class);
                        Bundle bundle = new Bundle();
                        // The item is looked up by position at click time, so it comes from the
                        // adapter's current data after refreshes and appends.
                        bundle.putString("nfccode", getNfcListAdapter.getItem(position).getNfcCode());
                        bundle.putString("", getNfcListAdapter.getItem(position).getNfcCode());

                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                getNfcListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                        builder.setMessage("确定删除 " + getNfcListAdapter.getItem(position).getDeviceName() + " " + getNfcListAdapter.getItem(position).getNfcCode() + " 设备?");
                        builder.setTitle("提示");

                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {


                                Request<String> request = NoHttpMan.creatRequest("/deleteNfcDevice");
                                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                                NoHttpMan.add(request, "proCode", proCode);
                                // position is captured at the long click, but the item's code is
                                // read only when confirm is pressed.
                                NoHttpMan.add(request, "nfcCode", getNfcListAdapter.getItem(position).getNfcCode());
                                callSever.add(ctx, 4, request, NFCSheBeiListActivity.this, true, true);
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.setCancelable(true);

                        builder.create().show();
                        return true;
                    }

                });
                // onRefresh can only be triggered by a pull after the first list has arrived, and
                // the listener is set again on each rebuild.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

                break;
            case 2:
                getNfcListB = JSON.parseObject(response, NfcBean.class);
                swipeLayout.setRefreshing(false);
                // setNewData swaps in page 0 as the whole list.
                getNfcListAdapter.setNewData(getNfcListB.getDatas().getList());
                break;
            case 3:
                getNfcListB = JSON.parseObject(response, NfcBean.class);
                swipeLayout.setRefreshing(false);
                // loadMoreComplete lets the adapter ask for the next page again on the following
                // scroll to the end.
                getNfcListAdapter.addData(getNfcListB.getDatas().getList());
                getNfcListAdapter.loadMoreComplete();
                break;
            case 4:// 删除后更新
                itemInfo = JSON.parseObject(response, nbDelinfo.class);
                // Only status "100" counts as success and posts the "RECORD_nbf" event to other
                // subscribers; in both cases onRefresh then reloads page 0 so the list matches the
                // server.
                if (itemInfo.getStatus().equals("100")) {
                    EventBus.getDefault().post(new Event<>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");

                } else {
                    new ToastManager(ctx).show("删除设备失败");

                }
                onRefresh();
                break;
        }
    }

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
}
