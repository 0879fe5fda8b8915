/*
 * Shows a device's history curves as four swipeable tabs. onCreate binds the views, then initcs
 * reads procode and id from the launching intent. For each Tab it adds a strip entry and builds a
 * NbLishiQunxianFragment whose arguments carry the tab's type code and both ids. The fragments go
 * to a lazy pager adapter that is linked to the TabLayout. tabTitles and tabs are filled in the
 * same loop, so index i in each refers to the same page.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.Bean.Tab;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyViewPager;

import java.util.ArrayList;
import java.util.List;

public class NbLishiquxianActivity extends BaseActivity {

    private String procode = "";
    private String id = "";
    BaseTitle head;
    TabLayout tabTitle;
    LazyViewPager contentPanle;
    List<Fragment> tabs = new ArrayList<>();
    TabViewPagerAdapter pageAdapter;
    List<Tab> tabTitles;

    /**
     * Type codes sent to each fragment under "my_forum_type". Their values run 1 to 4 in the same
     * order the tabs are added.
     */
    public static final String wendu = "1";
    public static final String yanwunongdu = "2";
    public static final String dianya = "3";
    public static final String xinhaoyali = "4";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nb_lishiquxian);
        // Binding has to finish before initcs, because initcs uses tabTitle and contentPanle.
        ButterKnife.bind(this);
        initcs();
    }

    private void initcs() {
        // Both extras are null if the caller omitted them, and that null is forwarded into every
        // fragment's bundle.
        procode = getIntent().getStringExtra("procode");
        id = getIntent().getStringExtra("id");
        tabTitles = new ArrayList<>();
        tabTitles.add(new Tab("温度", wendu));
        tabTitles.add(new Tab("烟雾浓度", yanwunongdu));
        tabTitles.add(new Tab("电压", dianya));
        tabTitles.add(new Tab("信号压力", xinhaoyali));
        for (Tab title : tabTitles) {
            tabTitle.addTab(tabTitle.newTab().setText(title.getTabNum()));
            Bundle bundle = new Bundle();
            bundle.putString("my_forum_type", title.getType()); // 传个类型参数过去
            bundle.putString("procode", procode);
            // The id travels under the key "ids", not "id".
            bundle.putString("ids", id);
            NbLishiQunxianFragment nbLishiQunxianFragment = new NbLishiQunxianFragment();
            nbLishiQunxianFragment.setArguments(bundle);
            tabs.add(nbLishiQunxianFragment);
        }
        pageAdapter = new TabViewPagerAdapter(getSupportFragmentManager());
        contentPanle.setAdapter(pageAdapter);
        // Linking after setAdapter makes the strip show the adapter's page titles, which are the
        // same getTabNum values added above.
        tabTitle.setupWithViewPager(contentPanle);
    }

    /**
     * Serves the prebuilt fragments by position. Its count and titles come from tabTitles.
     */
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
            // Returns the same instance that initcs created, not a new one, so each page's
            // arguments stay fixed.
            return tabs.get(position);
        }
    }

}
