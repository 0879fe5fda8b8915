/*
 * Shows a device list for one project as tabs, one per name returned by the /nfcAllList request.
 * It also has a right-side filter drawer and a dialog opened from the title's right text. onCreate
 * binds views, registers with EventBus, locks the drawer closed and adds a RightSideslipLay whose
 * callbacks close it. initData then sends the request with the stored appKey and the intent's
 * proCode. onSucceed parses the reply and either shows the empty image or builds one
 * NFcListFragment1 per name and attaches the pager. EventBus events dismiss the dialog, and
 * onDestroy unregisters.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.NfcAllListB;
import com.zl.yiaixiaofang.gcgl.fragment.NFcListFragment1;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.ChoiceChaGangItemInfo;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.ChaGangTongjiDialogBlack;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyViewPager;
import com.zl.yiaixiaofang.utils.rightcehua.RightSideslipLay;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class NfCShebeiList11Activity extends BaseActivity implements HttpListener<String> {


    TabLayout tabTitle;
    LazyViewPager contentPanle;
    BaseTitle head;
    List<Fragment> tabs = new ArrayList<>();
    TabViewPagerAdapter pageAdapter;
    List<String> tabTitles;
    /**
     * Used as the context for reading appKey and for sending the request.
     */
    private Context ctx = this;
    private NfcAllListB nfcAllListB;
    public static final String YEAR = "1"; // 年
    public static final String YUE = "2"; // 月
    public static final String RI = "3"; // 日
    public static final String JI = "4"; // 季度
    public static final String ZHOU = "5"; // 周
    ImageView emptyview;
    ChaGangTongjiDialogBlack chaGangTongjiDialogBlack;
    private RightSideslipLay menuHeaderView;
    LinearLayout navView;
    DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miehuoqi1);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Locking the right drawer closed stops it from being swiped open. closeMenu closes it at
        // the END edge.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        menuHeaderView = new RightSideslipLay(
                this, getSupportFragmentManager());
        navView.addView(menuHeaderView);
        // Both the reset and the confirm callbacks of the side menu just close the drawer.
        menuHeaderView.setCloseMenuCallBack(new
                RightSideslipLay.CloseMenuCallBack() {
                    @Override
                    public void setResetCloseMean() {
                        closeMenu();
                    }

                    @Override
                    public void setupCloseMean() {
                        closeMenu();
                    }
                });

        initData();
    }

    public void closeMenu() {
        drawer.closeDrawer(GravityCompat.END);
    }

    private void initData() {
        ctx = this;
        head.setTitle("设备列表");
        head.setRightTv("筛选");
        tabTitles = new ArrayList<>();

        // The request's path, appKey and proCode are added before callSever queues it under
        // what=0. The reply comes back to this activity through onSucceed.
        Request request = NoHttpMan.creatRequest("/nfcAllList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        callSever.add(ctx, 0, request, this, true, true);
    }

    /**
     * Only events keyed "ChaGangTongJiInfo" are handled. The chosen project name replaces the "筛选"
     * label. Expects chaGangTongjiDialogBlack to have been created by onViewClicked.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onCancelComplaint(Event<ChoiceChaGangItemInfo.DatasBean.ProjectListBean> event) {
        if (event.key.equals("ChaGangTongJiInfo")) {
            Log.d("pos", "==================" + event.value.getProCodeName());
            head.setRightTv(event.value.getProCodeName());
            chaGangTongjiDialogBlack.dismiss();
        }
    }

    /**
     * Only events keyed "CE" are acted on, and they just dismiss the dialog. Like
     * onCancelComplaint, this needs onViewClicked to have created the dialog first.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh(Event<String> event) {
        if (event.key.equals("CE")) {
            chaGangTongjiDialogBlack.dismiss();
        }
    }

    /**
     * Called by the binding when right_tv is tapped. Each tap creates a new dialog and overwrites
     * the field, so the event handlers dismiss the most recent one.
     */
    public void onViewClicked() {
        chaGangTongjiDialogBlack = new ChaGangTongjiDialogBlack(NfCShebeiList11Activity.this, R.style.MyDialogForBlack);
        chaGangTongjiDialogBlack.show();
    }

    @Override
    public void onSucceed(int what, String result) {
        nfcAllListB = JSON.parseObject(result, NfcAllListB.class);
        // A null name list shows the empty image and returns before any tab, fragment or adapter
        // exists. An empty list that is not null hides the image and gives a pager with zero
        // pages.
        if (nfcAllListB.getDatas().getNfcAllList().getNfcAllList() == null) {
            emptyview.setVisibility(View.VISIBLE);
            return;
        } else {
            emptyview.setVisibility(View.GONE);
        }
        // Replacing tabTitles with the server list makes the adapter's count and titles match the
        // tabs added below.
        tabTitles = nfcAllListB.getDatas().getNfcAllList().getNfcAllList();
        for (String title : tabTitles) {
            tabTitle.addTab(tabTitle.newTab().setText(title));
            Bundle bundle = new Bundle();
            // Every fragment gets the same proCode argument. The tab's name is not put in the
            // bundle.
            bundle.putString(C.CHAGANGTONGJI, getIntent().getStringExtra("proCode"));
            NFcListFragment1 nfcListFragment = new NFcListFragment1();
            nfcListFragment.setArguments(bundle); //数据传递
            tabs.add(nfcListFragment);
        }
        pageAdapter = new TabViewPagerAdapter(getSupportFragmentManager());
        contentPanle.setAdapter(pageAdapter);
        tabTitle.setupWithViewPager(contentPanle);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so no more events reach this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Serves the fragments built in onSucceed, in the order of the names in tabTitles.
     */
    class TabViewPagerAdapter extends LazyFragmentPagerAdapter {

        public TabViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Override
        protected Fragment getItem(ViewGroup container, int position) {
            return tabs.get(position);
        }
    }
}
