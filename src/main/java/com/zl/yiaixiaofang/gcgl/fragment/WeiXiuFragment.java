/*
 * Hosts a two-tab pager, "进行中" and "已完成", plus an add button that opens WriteWeiXiuInfoActivity.
 * init binds the views, hides the title bar, builds sample project groups in initData, then adds
 * one tab entry and one child fragment per tab in the same order. Tab bar and ViewPager are linked
 * both ways: choosing a tab moves the pager, and swiping the pager moves the selected tab.
 * mTabEntities and mFragments are indexed together, so position i in either refers to the same
 * page.
 */
package com.zl.yiaixiaofang.gcgl.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.WriteWeiXiuInfoActivity;
import com.zl.yiaixiaofang.gcgl.bean.XmlbBean;
import com.zl.yiaixiaofang.request.bean.BaseAlarm;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.TabEntity;

import java.util.ArrayList;
import java.util.List;

public class WeiXiuFragment extends BaseFragment implements View.OnClickListener {
    private Context ctx;
    /**
     * Filled by initData with groupOne at index 0 and groupTwo at index 1.
     */
    private List<List<XmlbBean>> groupList = null;
    private List<XmlbBean> groupOne, groupTwo;
    @BindView(R.id.tl_6)
    CommonTabLayout TabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.addnew)
    ImageView addnew;
    /**
     * Index 0 labels the first tab and index 1 the second, matching the order of mFragments.
     */
    private String[] mTitles = {"进行中", "已完成"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();

    @Override
    protected void init() {
        ButterKnife.bind(this, bodyGroup);
        head.setVisibility(View.GONE);
        // Must run before groupList.get(1) below, which would otherwise hit a null list.
        initData();
        // Set before the appKey reads below, which need a Context.
        ctx = getActivity();
        addnew.setOnClickListener(this);
        mTabEntities.add(new TabEntity(mTitles[0]));
        List<BaseAlarm> baseAlarms = new ArrayList<>();
        baseAlarms.add(new BaseAlarm(SharedManager.getString(ctx, ("appKey")), "", 1, "1"));
        baseAlarms.add(new BaseAlarm(SharedManager.getString(ctx, ("appKey")), "", 1, "2"));
        baseAlarms.add(new BaseAlarm(SharedManager.getString(ctx, ("appKey")), "", 1, "3"));
        // The first tab is a BaseRecyclerViewFragment built from the first BaseAlarm, whose last
        // argument is "1".
        mFragments.add(BaseRecyclerViewFragment.newInstance(baseAlarms.get(0)));
        mTabEntities.add(new TabEntity(mTitles[1]));
        // The second tab is given groupTwo, the eight-item sample list.
        mFragments.add(BaseRecyclerViewImageFragment.newInstance(groupList.get(1)));

        TabLayout.setTabData(mTabEntities);
        // View.setPadding takes pixels, so the 180 left and right insets narrow the tabs by a
        // fixed pixel amount whatever the screen density.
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

    private void initData() {
        groupList = new ArrayList<>();
        groupOne = new ArrayList<>();
        groupOne.add(new XmlbBean("安徽国际金融中心", 0));
        groupOne.add(new XmlbBean("安徽国际金融中心2", 1));
        groupOne.add(new XmlbBean("安徽国际金融中心2", 1));
        groupOne.add(new XmlbBean("安徽国际金融中心2", 1));
        groupOne.add(new XmlbBean("安徽国际金融中心2", 1));
        groupOne.add(new XmlbBean("安徽国际金融中心2", 1));

        groupTwo = new ArrayList<>();
        groupTwo.add(new XmlbBean("安徽国际金融中心", 0));
        groupTwo.add(new XmlbBean("安徽国际金融中心2", 1));
        groupTwo.add(new XmlbBean("安徽国际金融中心3", 0));
        groupTwo.add(new XmlbBean("安徽国际金融中心4", 1));
        groupTwo.add(new XmlbBean("安徽国际金融中心4", 1));
        groupTwo.add(new XmlbBean("安徽国际金融中心4", 1));
        groupTwo.add(new XmlbBean("安徽国际金融中心4", 1));
        groupTwo.add(new XmlbBean("安徽国际金融中心4", 1));
        groupList.add(groupOne);
        groupList.add(groupTwo);
    }

    private void initViewPager() {
        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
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

    @Override
    public void onClick(View view) {
        // Only the add button starts the activity; any other view passed in is ignored.
        if (view.equals(addnew)) {
            Intent intent = new Intent(ctx, WriteWeiXiuInfoActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Serves the fragments built in init; the page count is the size of mFragments, two here.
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

    @Override
    public int getBody() {
        return R.layout.activity_renwushulist;
    }
}
