/*
 * Page that only supplies the fragment_my_huojing layout; init is empty, so nothing is bound or
 * loaded. Being Laziable lets LazyFragmentPagerAdapter hold it.
 */
package com.zl.yiaixiaofang.mywork.fragment;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;

public class YiwanchengFragment extends BaseFragment implements LazyFragmentPagerAdapter.Laziable{

    public YiwanchengFragment() {
        // Required empty public constructor
    }
    @Override
    protected int getBody() {
        return R.layout.fragment_my_huojing;
    }

    @Override
    protected void init() {
    }
}
