/*
 * Shows three tabs, 控制室, 疏散通道 and 消防车道, each holding a video fragment built from a fixed in-code
 * list of XmlbBean entries. onCreate fills the lists in initData first, then creates one tab entry
 * and one fragment per title by index. The custom tab strip and the ViewPager each listen for the
 * other's selection, so both stay on the same position.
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
import com.zl.yiaixiaofang.gcgl.fragment.BaseVideoFragment;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.TabEntity;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity  extends BaseActivity {
    BaseTitle head;
    /**
     * A CommonTabLayout instance whose field name matches a class name. The calls on it are
     * instance calls.
     */
    CommonTabLayout TabLayout;
    ViewPager mViewPager;
    private List<XmlbBean> bs;
    private List<XmlbBean> bs1;
    private List<XmlbBean> bs2;
    private Context ctx;
    /**
     * The outer index matches mTitles. It holds the lists bs, bs1 and bs2, with 2, 4 and 24
     * entries.
     */
    private List<List<XmlbBean>> bss;
    /**
     * The loop in onCreate reads bss.get(i) for every title. bss must therefore hold at least as
     * many lists as there are titles.
     */
    private String[] mTitles = {"控制室", "疏散通道", "消防车道"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_huojinglist);
        // Binding must come before head, TabLayout and mViewPager are used below.
        ButterKnife.bind(this);
        ctx=this;
        // initData has to run before the loop, because the loop reads bss.
        initData();
        head.setTitle("视频");

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
            // Each fragment receives the list at the same index as its title.
            mFragments.add(BaseVideoFragment.newInstance(bss.get(i)));
        }

        TabLayout.setTabData(mTabEntities);
        TabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Picking a tab moves the pager to the same page.
                mViewPager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        initViewPager();
    }

    private void initViewPager() {
        // The adapter serves the fragments already built in mFragments, so the pager has exactly
        // as many pages as there are tabs.
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager updates the highlighted tab, completing the two-way sync with
                // onTabSelect.
                TabLayout.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initData() {
        bss=new ArrayList<>();
        bs = new ArrayList<>();
        bs.add(new XmlbBean("示例大厦",0));
        bs.add(new XmlbBean("示例大厦2",1));
        bs1 = new ArrayList<>();
        bs1.add(new XmlbBean("示例大厦",0));
        bs1.add(new XmlbBean("示例大厦2",1));
        bs1.add(new XmlbBean("示例大厦3",0));
        bs1.add(new XmlbBean("示例大厦4",1));
        bs2 = new ArrayList<>();
        bs2.add(new XmlbBean("示例大厦",0));
        bs2.add(new XmlbBean("示例大厦2",1));
        bs2.add(new XmlbBean("示例大厦3",0));
        bs2.add(new XmlbBean("示例大厦4",1));
        bs2.add(new XmlbBean("示例大厦5",0));
        bs2.add(new XmlbBean("示例大厦",0));
        bs2.add(new XmlbBean("示例大厦",0));
        bs2.add(new XmlbBean("示例大厦2",1));
        bs2.add(new XmlbBean("示例大厦3",0));
        bs2.add(new XmlbBean("示例大厦4",1));
        bs2.add(new XmlbBean("示例大厦5",0));
        bs2.add(new XmlbBean("示例大厦",0));
        bs2.add(new XmlbBean("示例大厦",0));
        bs2.add(new XmlbBean("示例大厦2",1));
        bs2.add(new XmlbBean("示例大厦3",0));
        bs2.add(new XmlbBean("示例大厦4",1));
        bs2.add(new XmlbBean("示例大厦5",0));
        bs2.add(new XmlbBean("示例大厦",0));
        bs2.add(new XmlbBean("示例大厦",0));
        bs2.add(new XmlbBean("示例大厦2",1));
        bs2.add(new XmlbBean("示例大厦3",0));
        bs2.add(new XmlbBean("示例大厦4",1));
        bs2.add(new XmlbBean("示例大厦5",0));
        bs2.add(new XmlbBean("示例大厦",0));
        // The order of these add calls sets which list goes to which title.
        bss.add(bs);
        bss.add(bs1);
        bss.add(bs2);
    }

    /**
     * Returns the prebuilt fragments from mFragments by position instead of creating new ones.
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
