/*
 * Builds a tabbed screen of five report categories, titled 日报, 周报, 月报, 季报 and 年报, each backed by
 * its own list fragment. initData creates one Tab per category and one fragment per Tab. It passes
 * the Tab's type code to that fragment through its arguments. The pager adapter serves those
 * prebuilt fragments and titles by index. The tab strip is linked to the pager so that selecting
 * either one moves the other.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.tjfx.Bean.Tab;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyViewPager;

import java.util.ArrayList;
import java.util.List;

public class TongjiBaoBiaoActivity extends BaseActivity {
    /**
     * 日报 3
     * 周报 5
     * 月报 2
     * 季报 4
     * 年报 1
     */
    public static final String RIBAO="3";
    public static final  String ZHOUBAO="5";
    public static final  String YUEBAO="2";
    public static final String JIBAO="4";
    public static final  String NIANBAO="1";
    /**
     * Parallel to tabTitles: index i of both lists refers to the same category. The adapter relies
     * on the two lists having equal length.
     */
    List<Fragment> tabs=new ArrayList<Fragment>();
    TabLayout tabTitle;
    LazyViewPager contentPanle;
    TabViewPagerAdapter pageAdapter;
    List<Tab> tabTitles;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tongji_bao_biao);
        // Binding has to happen before initData, because initData calls methods on tabTitle and
        // contentPanle, which stay null until bound.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {

        tabTitles=new ArrayList<>();
        tabTitles.add(new Tab("日报",RIBAO));
        tabTitles.add(new Tab("周报",ZHOUBAO));
        tabTitles.add(new Tab("月报",YUEBAO));
        tabTitles.add(new Tab("季报",JIBAO));
        tabTitles.add(new Tab("年报",NIANBAO));
        for (Tab title:tabTitles) {
            tabTitle.addTab(tabTitle.newTab().setText(title.getTabNum()));
            Bundle arg=new Bundle();
            // The fragment reads this key in init and sends the value as dataType. For example,
            // the 月报 tab carries "2".
            arg.putString(C.MY_FORUM_TYPE,title.getType());
            TongjiBaoBiaoFragment sp=new TongjiBaoBiaoFragment();
            sp.setArguments(arg);
            tabs.add(sp);
        }
        pageAdapter = new TabViewPagerAdapter(getSupportFragmentManager());
        contentPanle.setAdapter(pageAdapter);
        // setupWithViewPager takes the tab labels from the adapter's getPageTitle, which returns
        // the same getTabNum text. It also keeps tab selection and the current page in step.
        tabTitle.setupWithViewPager(contentPanle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * getItem hands back the fragment already built in initData for that index instead of creating
     * a new one. The count and titles come from tabTitles.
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
            return tabs.get(position);
        }
    }
}
