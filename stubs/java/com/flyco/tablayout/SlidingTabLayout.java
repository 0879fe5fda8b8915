// Stand-in for FlycoTabLayout (com.flyco.tablayout): tabs titled from a ViewPager's adapter that
// follow its page and turn it when tapped.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A null ViewPager or adapter fails here with a NullPointerException, while the library's
 * setViewPager throws IllegalStateException.
 */
public class SlidingTabLayout extends TabStrip {

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        spaceEqual = tabSpaceEqual;
    }

    public void setViewPager(final ViewPager vp) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < vp.getAdapter().getCount(); i++) titles.add(String.valueOf(vp.getAdapter().getPageTitle(i)));
        setTitles(titles);
        setCurrentTab(vp.getCurrentItem());
        setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }
        });
    }
}
