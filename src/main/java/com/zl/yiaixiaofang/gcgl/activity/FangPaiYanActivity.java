/*
 * Builds a three-tab screen for one project, with each tab backed by a FangPaiYanFragment page in
 * a ViewPager. onCreate reads the project code and title from the intent and makes one
 * BaseTypeControl per tab from the stored appKey. It then creates fragment i from entry i. The tab
 * strip and the pager follow each other through two listeners: selecting a tab moves the pager,
 * and swiping the pager moves the tab highlight. All fragments are created up front and kept in
 * mFragments, which the adapter serves by position.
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
import com.zl.yiaixiaofang.gcgl.fragment.FangPaiYanFragment;
import com.zl.yiaixiaofang.request.bean.BaseTypeControl;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.TabEntity;

import java.util.ArrayList;
import java.util.List;

public class FangPaiYanActivity extends BaseActivity {
    private String procode;
    private Context ctx;
    BaseTitle head;
    /**
     * Its length drives the tab loop below, so it must not exceed the size of baseTypeControlList.
     */
    private String[] mTitles = {"启动", "待机", "故障"};
    CommonTabLayout TabLayout;
    ViewPager mViewPager;
    private List<BaseTypeControl> baseTypeControlList;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String title = "";

    private ArrayList<BaseFragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huojinglist);
        ButterKnife.bind(this);
        ctx = this;

        baseTypeControlList = new ArrayList<>();
        procode = getIntent().getStringExtra("procode");
        title = getIntent().getStringExtra("title");
        // Only the fourth argument differs between entries. Their order matters because entry i
        // becomes the data of tab i.
        baseTypeControlList.add(new BaseTypeControl(SharedManager.getString(ctx, "appKey"), procode, title, "反馈"));
        baseTypeControlList.add(new BaseTypeControl(SharedManager.getString(ctx, "appKey"), procode, title, "屏蔽"));
        baseTypeControlList.add(new BaseTypeControl(SharedManager.getString(ctx, "appKey"), procode, title, "故障"));


        head.setTitle(title);


        // Tab entities and fragments are added in the same order, so tab position i and pager
        // position i refer to the same fragment.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));

            mFragments.add(FangPaiYanFragment.newInstance(baseTypeControlList.get(i)));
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
        // With three fragments, a limit of 3 keeps every page alive once it has been loaded.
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
