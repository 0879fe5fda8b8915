package com.zl.yiaixiaofang.tjfx.fragment;

import android.support.v4.app.Fragment;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.mywork.adapter.ViewPagerAdapter;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.ControlScrollViewPager;
import com.zl.yiaixiaofang.zhyw.fragment.ZhdtFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计分析: the "统计" device grid (ZhdtFragment) and the "分析" statistics tiles (TjfxFragment),
 * as two tabs over one pager.
 */
public class TongjifenxirkFragment extends BaseFragment {

    XTabLayout tabLayout;
    ControlScrollViewPager viewPager;

    @Override
    protected int getBody() {
        return R.layout.fragment_tongjifenxirk;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this, bodyGroup);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ZhdtFragment());
        fragments.add(new TjfxFragment());
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.tongji));
        titles.add(getString(R.string.fenxi));
        // The child manager keeps the pages owned by this tab rather than by MainActivity.
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);
    }
}
