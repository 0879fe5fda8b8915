/*
 * Supplies pages to a ViewPager through the support FragmentPagerAdapter, which asks getCount for
 * the page total and getItem for each page's fragment.
 */
package com.zl.yiaixiaofang.mywork.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class PurchaseFragmentPagerAdapter extends FragmentPagerAdapter {

    public PurchaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

}
