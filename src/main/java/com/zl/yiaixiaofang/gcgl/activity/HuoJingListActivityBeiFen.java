/*
 * Shows fire alarms for one project as three swipeable tabs, each a BaseRecyclerViewFragment built
 * from its own BaseAlarm query. onCreate pairs titles with queries by index and builds the
 * fragments up front. A listener on each side keeps the tab bar and the ViewPager in step: tab
 * taps move the pager and swipes move the tab bar.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.fragment.BaseRecyclerViewFragment;
import com.zl.yiaixiaofang.request.bean.BaseAlarm;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.TabEntity;

import java.util.ArrayList;
import java.util.List;

public class HuoJingListActivityBeiFen extends BaseActivity {
    BaseTitle head;
    CommonTabLayout TabLayout;
    ViewPager mViewPager;
    private Context ctx;
    /**
     * Index i pairs with alarmList index i, so the handling codes "3", "2", "1" follow this tab
     * order.
     */
    private String[] mTitles = {"未处理", "误报", "真实火警"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private List<BaseAlarm> alarmList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huojinglist);
        ButterKnife.bind(this);
        ctx = this;

        alarmList = new ArrayList<>();
        // Each query uses alarm type 1 with the stored appKey and the Intent's proCode; only the
        // last argument differs. The loop below reads alarmList by mTitles index, so both must
        // keep the same length.
        alarmList.add(new BaseAlarm(SharedManager.getString(ctx, "appKey"), getIntent().getStringExtra("proCode"), 1, "3"));
        alarmList.add(new BaseAlarm(SharedManager.getString(ctx, "appKey"), getIntent().getStringExtra("proCode"), 1, "2"));
        alarmList.add(new BaseAlarm(SharedManager.getString(ctx, "appKey"), getIntent().getStringExtra("proCode"), 1, "1"));

        head.setTitle("火警");
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
            mFragments.add(BaseRecyclerViewFragment.newInstance(alarmList.get(i)));
        }
        TabLayout.setTabData(mTabEntities);
        TabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        initViewPager();
    }

    private void initViewPager() {
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs does not
        // recreate their lists.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                TabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Serves the prebuilt fragments from mFragments; FragmentPagerAdapter calls getItem only when
     * the FragmentManager has no fragment for that position yet.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }


}
