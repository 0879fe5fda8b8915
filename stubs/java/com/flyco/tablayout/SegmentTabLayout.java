// Stand-in for FlycoTabLayout (com.flyco.tablayout): segmented tabs from plain titles.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Arrays;

/**
 * An empty title array gives no tabs here, while the library throws IllegalStateException.
 */
public class SegmentTabLayout extends TabStrip {

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles) {
        setTitles(Arrays.asList(titles));
    }

    @Override
    void styleTab(TextView tab, int index, boolean selected) {
        tab.setBackgroundColor(selected ? SELECTED_COLOR : 0xFFFFFFFF);
        tab.setTextColor(selected ? 0xFFFFFFFF : SELECTED_COLOR);
    }
}
