/*
 * Top-level page with two tabs built from a fixed list of Tab entries. Each tab is shown by a
 * JinxingzhongFragment that receives the entry's type, "1" or "2", as its RECORD_TYPE argument.
 * init binds the views and fills tabTitles, then adds a tab and a page for each entry. Finally it
 * connects the LazyViewPager, its adapter and the TabLayout. The inner adapter hands out the
 * prebuilt pages by index and reads count and titles from tabTitles, so both lists share order and
 * length.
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

public class MyWorkFragments extends BaseFragment {


    @BindView(R.id.tab_title)
    TabLayout tabTitle;
    @BindView(R.id.content_panlea)
    LazyViewPager contentPanlea;
    Unbinder unbinder;
    List<Tab> tabTitles;
    List<Fragment> tabs = new ArrayList<>();
    private Context ctx;
    TabViewPagerAdapter pageAdapter;

    @Override
    protected void init() {
        ctx = getActivity();
        // Kept so onDestroyView can release the bindings made here.
        unbinder = ButterKnife.bind(this, bodyGroup);

        // Filled before the loop and the adapter, both of which read it.
        tabTitles = new ArrayList<Tab>();
        tabTitles.add(new Tab("进行中", "1"));
        tabTitles.add(new Tab("已完成", "2"));

        for (Tab tab : tabTitles) {

            tabTitle.addTab(tabTitle.newTab().setText(tab.getTabNum()));
            Bundle data = new Bundle();
            // The page receives its entry's type as an argument, so the first page gets "1" and
            // the second "2".
            data.putString("RECORD_TYPE", tab.getType());
            JinxingzhongFragment jinxingzhongFragment = new JinxingzhongFragment();
            jinxingzhongFragment.setArguments(data);
            tabs.add(jinxingzhongFragment);
        }
        contentPanlea.setOffscreenPageLimit(2);
        // getChildFragmentManager puts the pages under a child manager of this fragment, as in
        // MyWorkFragment.
        pageAdapter = new TabViewPagerAdapter(getChildFragmentManager());
        contentPanlea.setAdapter(pageAdapter);
        // Linking rebuilds the tabs from the adapter's page titles, which give the same getTabNum
        // text as the loop.
        tabTitle.setupWithViewPager(contentPanlea);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; unbinding the same binding twice would throw.
        unbinder.unbind();
    }

    @Override
    public int getBody() {
        return R.layout.fragment_my_works;
    }

    /**
     * Serves pages from tabs by position; getCount reads tabTitles, so with two entries positions
     * 0 and 1 return the two pages built in init.
     */
    class TabViewPagerAdapter extends LazyFragmentPagerAdapter {
        public TabViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        protected Fragment getItem(ViewGroup pageAdapter, int pagerIndex) {
            // Returns the same stored fragment each time a position is requested.
            return tabs.get(pagerIndex);

        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Label for position 0 is the first entry's getTabNum, matching the tab added in init.
            return tabTitles.get(position).getTabNum();
        }
    }

}
