/*
 * Water-system screen with three tabs: "报警数据", "泵状态" and "采集数据". Each tab is a ShuiXiTongFragment
 * built from the "proCode" extra, a type code and a label. The tab bar and the ViewPager follow
 * each other: selecting a tab moves the pager, and swiping to a page selects the matching tab.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.fragment.ShuiXiTongFragment;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.TabEntity;

import java.util.ArrayList;

public class ShuiXiTongListActivity extends BaseActivity {

    private Context ctx;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.tl_6)
    CommonTabLayout TabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    /**
     * The order of these titles must match the order in which the fragments are added, because a
     * tab index is used as a page index.
     */
    private String[] mTitles = {"报警数据","泵状态", "采集数据"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<ShuiXiTongFragment> mFragments = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huojinglist);
        ButterKnife.bind(this);
        ctx = this;

        head.setTitle("水系统");
        mTabEntities.add(new TabEntity(mTitles[0]));
        // The type codes follow the tab order "2", "3", "1", so the first tab sends "2".
        mFragments.add(ShuiXiTongFragment.newInstance(getIntent().getStringExtra("proCode"),"2","报警数据"));
        mTabEntities.add(new TabEntity(mTitles[1]));
        mFragments.add(ShuiXiTongFragment.newInstance(getIntent().getStringExtra("proCode"),"3","泵状态"));

        mTabEntities.add(new TabEntity(mTitles[2]));
        mFragments.add(ShuiXiTongFragment.newInstance(getIntent().getStringExtra("proCode"),"1","采集数据"));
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
        // With three pages and a limit of 3, no page is ever dropped as the user swipes.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                TabLayout.setCurrentTab(position);
            }
        });

    }

    /**
     * Serves the prebuilt fragments by position, with the count taken from mFragments.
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
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
