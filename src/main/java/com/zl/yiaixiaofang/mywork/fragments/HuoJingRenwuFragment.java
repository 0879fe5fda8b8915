/*
 * Page that only supplies the fragment_my_huojing layout; init is empty, so a RECORD_TYPE argument
 * set on it is not read here.
 */
package com.zl.yiaixiaofang.mywork.fragments;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;

public class HuoJingRenwuFragment extends BaseFragment implements LazyFragmentPagerAdapter.Laziable {

    @Override
    protected int getBody() {
        return R.layout.fragment_my_huojing;
    }

    @Override
    protected void init() {
    }
}
