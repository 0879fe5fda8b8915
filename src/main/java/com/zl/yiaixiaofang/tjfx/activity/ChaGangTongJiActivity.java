/*
 * Shows a tabbed statistics screen with five tabs, one per period type. Each tab is backed by its
 * own ChaGangTongJiFragment, whose arguments carry the matching type code under C.CHAGANGTONGJI.
 * Tapping the title bar's right text opens a project-picking dialog. When a "ChaGangTongJiInfo"
 * event arrives over EventBus, the activity puts the chosen project name in the title bar and
 * closes the dialog, while the fragments, which subscribe to the same event, reload their lists. A
 * "CE" event only closes the dialog.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.GetPronamesB;
import com.zl.yiaixiaofang.tjfx.Bean.Tab;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.ChaGangTongjiDialogBlack;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyViewPager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * YEAR = "1";   //（年）
 * YUE = "2";   //（月）
 * RI = "3";   //（日）
 * JI = "4";   //（季）
 * ZHOU = "5";   //（周）
 */
public class ChaGangTongJiActivity extends BaseActivity {
    /**
     * Kept as strings because they travel through a Bundle string argument into each fragment's
     * dataType request field.
     */
    public static final String YEAR = "1";
    public static final String YUE = "2";
    public static final String RI = "3";
    public static final String JI = "4";
    public static final String ZHOU = "5";
    /**
     * tabTitles and tabs are filled in the same loop, so index i of one always matches index i of
     * the other, which the adapter's getPageTitle and getItem rely on.
     */
    List<Tab> tabTitles;
    TabViewPagerAdapter pageAdapter;
    List<Fragment> tabs = new ArrayList<Fragment>();
    /**
     * Replaced by a new instance on every click of the right text, so the event handlers dismiss
     * whichever dialog was created last.
     */
    ChaGangTongjiDialogBlack chaGangTongjiDialogBlack;
    /**
     * These three fields are set by ChaGangTongJiActivity_ViewBinding when ButterKnife.bind runs,
     * and they are null before that.
     */
    TabLayout tabTitle;
    LazyViewPager contentPanle;
    BaseTitle head;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tongji_bao_biao);
        // Must run before initData, which uses head, tabTitle and contentPanle.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy. Both handlers below call dismiss on
        // chaGangTongjiDialogBlack, which is only assigned in onViewClicked.
        EventBus.getDefault().register(this);
        initData();


    }


    private void initData() {
        head.setTitle("查岗统计");
        head.setRightTv("选择项目");
        tabTitles = new ArrayList<>();
        // Tabs appear as year, quarter, month, week, day, not in code order; for example, the 季
        // tab gets JI, so its fragment sends dataType "4".
        tabTitles.add(new Tab("年", YEAR));
        tabTitles.add(new Tab("季", JI));
        tabTitles.add(new Tab("月", YUE));
        tabTitles.add(new Tab("周", ZHOU));
        tabTitles.add(new Tab("日", RI));
        for (Tab i : tabTitles) {
            tabTitle.addTab(tabTitle.newTab().setText(i.getTabNum()));
            Bundle bundle = new Bundle();
            bundle.putString(C.CHAGANGTONGJI, i.getType());
            ChaGangTongJiFragment chaGangTongJiFragment = new ChaGangTongJiFragment();
            chaGangTongJiFragment.setArguments(bundle);
            tabs.add(chaGangTongJiFragment);
        }
        // Created after the loop, so getCount sees all five entries.
        pageAdapter = new TabViewPagerAdapter(getSupportFragmentManager());
        contentPanle.setAdapter(pageAdapter);
        // setupWithViewPager rebuilds the tab strip from the adapter's getPageTitle, which returns
        // the same getTabNum text added above.
        tabTitle.setupWithViewPager(contentPanle);


    }

    // 此方法会在主线程中执行，接收广播消息
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onCancelComplaint(Event<GetPronamesB.DatasBean.ProcodesBean.ProjectListBean> event) {
        // Generic types are erased, so EventBus delivers every Event to both handlers here; the
        // key check keeps this one to project selections.
        if (event.key.equals("ChaGangTongJiInfo")) {
            Log.d("pos", "==================" + event.value.getProCodeName());


            // Replaces the "选择项目" prompt with the selected project's name.
            head.setRightTv(event.value.getProCodeName());
          chaGangTongjiDialogBlack.dismiss();

        }
    }

    // 此方法会在主线程中执行，接收广播消息
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh(Event<String> event) {
        if (event.key.equals("CE")) {

            chaGangTongjiDialogBlack.dismiss();
        }
    }

    /**
     * Called by the click listener that ChaGangTongJiActivity_ViewBinding puts on right_tv.
     */
    public void onViewClicked() {
        chaGangTongjiDialogBlack = new ChaGangTongjiDialogBlack(ChaGangTongJiActivity.this, R.style.MyDialogForBlack);
        chaGangTongjiDialogBlack.show();
    }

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
            return tabTitles.get(position).getTabNum();
        }

        @Override
        protected Fragment getItem(ViewGroup container, int position) {
            // Returns the fragment built in initData rather than a new one, so each position keeps
            // one instance with its type argument.
            return tabs.get(position);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
