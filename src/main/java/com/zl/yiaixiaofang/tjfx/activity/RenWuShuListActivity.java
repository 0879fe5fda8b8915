/*
 * Shows a two-tab screen of project lists, one tab for items in progress and one for finished
 * items, each backed by its own fragment. onCreate builds fixed sample data first, then creates
 * one tab entry and one fragment per title, pairing title i with bean group i. The tab bar and the
 * ViewPager are kept in step both ways: selecting a tab moves the pager, and swiping the pager
 * selects the tab.
 */
package com.zl.yiaixiaofang.tjfx.activity;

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
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.XmlbBean;
import com.zl.yiaixiaofang.gcgl.fragment.BaseRecyclerViewImageFragment;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.TabEntity;

import java.util.ArrayList;
import java.util.List;

public class RenWuShuListActivity extends BaseActivity {
    /**
     * Read right after ButterKnife.bind in onCreate, so both views must be set by that call before
     * use.
     */
    CommonTabLayout TabLayout;
    ViewPager mViewPager;

    /**
     * Tab titles; their count drives the loop in onCreate, so it must not exceed the number of
     * groups built in initData, which is two.
     */
    private String[] mTitles = {"进行中", "已完成"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private List<XmlbBean> inProgressBeans;
    private List<XmlbBean> finishedBeans;
    private List<List<XmlbBean>> beanGroups;
    private Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renwushulist);
        ButterKnife.bind(this);
        ctx = this;
        initData();
        // initData must run before this loop, since beanGroups.get(i) reads the groups it builds;
        // with two titles and two groups, i takes the values 0 and 1.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
            mFragments.add(BaseRecyclerViewImageFragment.newInstance(beanGroups.get(i)));
        }
        TabLayout.setTabData(mTabEntities);
        // Padding of 180 pixels on the left and right narrows the area the two tabs share.
        TabLayout.setPadding(180, 0, 180, 0);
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
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the user swipes between pages.
                TabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves the prebuilt fragments by position; getCount is two, one per title.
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

    /**
     * Fills beanGroups with the in-progress list of seven fixed entries at index 0 and the
     * finished list of nine fixed entries at index 1, matching the order of mTitles.
     */
    private void initData() {
        beanGroups = new ArrayList<>();
        inProgressBeans = new ArrayList<>();
        inProgressBeans.add(new XmlbBean("安徽国际金融中心", 0));
        inProgressBeans.add(new XmlbBean("安徽国际金融中心2", 1));
        inProgressBeans.add(new XmlbBean("安徽国际金融中心2", 1));
        inProgressBeans.add(new XmlbBean("安徽国际金融中心2", 1));
        inProgressBeans.add(new XmlbBean("安徽国际金融中心2", 1));
        inProgressBeans.add(new XmlbBean("安徽国际金融中心2", 1));
        inProgressBeans.add(new XmlbBean("安徽国际金融中心2", 1));
        finishedBeans = new ArrayList<>();
        finishedBeans.add(new XmlbBean("安徽国际金融中心", 0));
        finishedBeans.add(new XmlbBean("安徽国际金融中心", 0));
        finishedBeans.add(new XmlbBean("安徽国际金融中心", 0));
        finishedBeans.add(new XmlbBean("安徽国际金融中心", 0));
        finishedBeans.add(new XmlbBean("安徽国际金融中心", 0));
        finishedBeans.add(new XmlbBean("安徽国际金融中心", 0));
        finishedBeans.add(new XmlbBean("安徽国际金融中心2", 1));
        finishedBeans.add(new XmlbBean("安徽国际金融中心3", 0));
        finishedBeans.add(new XmlbBean("安徽国际金融中心4", 1));
        beanGroups.add(inProgressBeans);
        beanGroups.add(finishedBeans);
    }

}
