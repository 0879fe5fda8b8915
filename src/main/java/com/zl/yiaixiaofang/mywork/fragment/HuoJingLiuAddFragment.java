/*
 * A fragment that shows the fragment_next layout and does no setup in init.
 */
package com.zl.yiaixiaofang.mywork.fragment;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseFragment;

public class HuoJingLiuAddFragment extends BaseFragment {

    @Override
    protected int getBody() {
        return R.layout.fragment_next;
    }

    @Override
    protected void init() {
    }
}
