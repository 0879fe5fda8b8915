/*
 * Inflates fragment_zhdt1 and binds its views in init; initAdapter only calls initData, whose body
 * is empty, so nothing beyond the layout is shown.
 */
package com.zl.yiaixiaofang.zhyw.fragment;

import android.content.Context;

import butterknife.ButterKnife;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseFragment;

public class ZhdtFragment1 extends BaseFragment {

    private Context ctx;

    @Override
    protected void init() {
        ctx = getActivity();
        ButterKnife.bind(this, bodyGroup);
        initAdapter();
    }

    private void initAdapter() {

        initData();

    }


    private void initData() {


    }

    @Override
    public int getBody() {
        return R.layout.fragment_zhdt1;
    }
}
