/*
 * Feeds a ViewPager from a fixed list of prebuilt views. A view is added to the container when the
 * pager asks for its page and removed when the page is dropped.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pager over ready-made views (the decor views of embedded activities), one title per page.
 */
public class MyPagerAdapter2 extends PagerAdapter {
    /**
     * Held by reference, not copied; titles is read by the same position, so it needs at least as
     * many entries as views or getPageTitle throws.
     */
    private ArrayList<View> views;
    private ArrayList<String> titles;

    public MyPagerAdapter2(ArrayList<View> views, ArrayList<String> titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view itself is returned as the page key, which lets isViewFromObject compare by
        // identity; the view must not already have a parent, or addView throws.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
