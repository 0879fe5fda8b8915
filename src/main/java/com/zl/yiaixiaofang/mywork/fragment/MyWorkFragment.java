/*
 * Top-level screen with two pages in a ViewPager linked to an XTabLayout: a JinxingZhongFrgment
 * given tag "0" and a YiwanchengFrgment given tag "1". init binds the views, builds the two titles
 * and matching fragments, and passes both lists to ViewPagerAdapter under the child fragment
 * manager. getBody names the layout in which the bound views are looked up.
 */
package com.zl.yiaixiaofang.mywork.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.mywork.adapter.ViewPagerAdapter;
import com.zl.yiaixiaofang.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的工作
 */
public class MyWorkFragment extends BaseFragment {

    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private List<String> titles;
    Unbinder unbinder;
    Unbinder unbinder1;
    private List<Fragment> fragments;
    ViewPagerAdapter adapter;
    private Context ctx;

    @Override
    protected void init() {
        // Set to the hosting activity each time init runs.
        ctx = getActivity();
        // Runs before the lists are built because viewPager and tabLayout are used just below.
        ButterKnife.bind(this, bodyGroup);

        titles = new ArrayList<>();
        titles.add(" 进行中  ");
        titles.add(" 已完成  ");
        fragments = new ArrayList<>();
        // JinxingZhongFrgment passes this "0" on to every one of its own pages.
        fragments.add(new JinxingZhongFrgment("0"));
        fragments.add(new YiwanchengFrgment("1"));
        // Titles and fragments share positions, so index 0 is the first title with the first page.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getBody() {
        return R.layout.fragment_my_work;
    }
}
