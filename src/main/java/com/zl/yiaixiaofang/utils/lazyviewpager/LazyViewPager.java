/*
 * Adds nothing to ViewPager except the constructor that layout inflation calls, so it can be
 * declared in XML layouts.
 */
package com.zl.yiaixiaofang.utils.lazyviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager that hosts a LazyFragmentPagerAdapter.
 */
public class LazyViewPager extends ViewPager {

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
