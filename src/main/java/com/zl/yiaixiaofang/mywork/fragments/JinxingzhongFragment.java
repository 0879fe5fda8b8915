/*
 * Tabbed page that, for each Tab in tabTitles, adds a TabLayout tab and creates a
 * HuoJingRenwuFragment carrying that tab's type as its RECORD_TYPE argument. The inner
 * TabViewPagerAdapter serves those pages to the LazyViewPager by index, taking count and titles
 * from tabTitles. tabs and tabTitles must therefore keep the same length and order. The Unbinder
 * kept from init is released in onDestroyView.
 */
package com.zl.yiaixiaofang.mywork.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.Bean.Tab;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的工作——进行中
 */
public class JinxingzhongFragment extends BaseFragment implements LazyFragmentPagerAdapter.Laziable {

    @BindView(R.id.tab_title)
    TabLayout tabTitle;
    @BindView(R.id.content_panlea)
    LazyViewPager contentPanlea;
    /**
     * Supplies tab labels, page count and each page's RECORD_TYPE; it must be filled before init,
     * whose loop reads it directly.
     */
    List<Tab> tabTitles;
    /**
     * Pages in tabTitles order; the adapter returns them by position.
     */
    List<Fragment> tabs = new ArrayList<>();
    private Context ctx;
    private List<String> titles;
    Unbinder unbinder;
    TabViewPagerAdapter pageAdapter;

    public JinxingzhongFragment() {
        // Required empty public constructor
    }


    @Override
    protected int getBody() {
        return R.layout.fragment_my_jinxingzhong;
    }

    @Override
    protected void init() {
        ctx = getActivity();
        // The returned Unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, bodyGroup);

        titles = new ArrayList<>();
        titles.add(" 火警  ");
        titles.add(" 任务书  ");
        titles.add(" 维修  ");
        for (Tab tab : tabTitles) {

            tabTitle.addTab(tabTitle.newTab().setText(tab.getTabNum()));
            Bundle data = new Bundle();
            // Fragment arguments are kept across fragment recreation, so the page can still read
            // its type afterwards.
            data.putString("RECORD_TYPE", tab.getType());
            HuoJingRenwuFragment huoJingRenwuFragment = new HuoJingRenwuFragment();
            huoJingRenwuFragment.setArguments(data);
            tabs.add(huoJingRenwuFragment);
        }
        contentPanlea.setOffscreenPageLimit(2);
        pageAdapter = new TabViewPagerAdapter(getChildFragmentManager());
        contentPanlea.setAdapter(pageAdapter);
        // Linking makes the TabLayout rebuild its tabs from the adapter's getPageTitle, which uses
        // the same getTabNum text as the loop.
        tabTitle.setupWithViewPager(contentPanlea);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the base teardown; a second unbind on the same binding
        // would throw.
        unbinder.unbind();
    }

    /**
     * Serves the prebuilt pages by position; getCount and getPageTitle read tabTitles, so tabs
     * must be at least as long.
     */
    class TabViewPagerAdapter extends LazyFragmentPagerAdapter {

        public TabViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        protected Fragment getItem(ViewGroup pageAdapter, int pagerIndex) {
            // Returns the existing instance instead of creating one, so each position always maps
            // to the same fragment object.
            return tabs.get(pagerIndex);

        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position).getTabNum();
        }
    }
}
