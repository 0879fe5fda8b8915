// Stand-in for FlycoTabLayout (com.flyco.tablayout): the row of tabs shared by the three layouts.
// A tap on another tab selects it and calls onTabSelect; a tap on the current one calls onTabReselect.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

/**
 * Tab colours, text size and indicator are fixed here, while the library's tab layouts read them
 * from XML attributes such as tl_textSelectColor.
 */
abstract class TabStrip extends LinearLayout {

    static final int SELECTED_COLOR = 0xFF1E88E5, NORMAL_COLOR = 0xFF666666;

    private final Paint indicator = new Paint();
    private OnTabSelectListener listener;
    private int current;
    boolean spaceEqual = true;

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicator.setColor(SELECTED_COLOR);
    }

    void setTitles(List<String> titles) {
        removeAllViews();
        int pad = dp(10);
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index == current) {
                        if (listener != null) listener.onTabReselect(index);
                    } else {
                        setCurrentTab(index);
                        if (listener != null) listener.onTabSelect(index);
                    }
                }
            });
            addView(tab, spaceEqual ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        if (current >= titles.size()) current = 0;
        updateTabs();
    }

    /**
     * This only moves the selection and redraws; the library's SlidingTabLayout.setCurrentTab also
     * turns its ViewPager, and this one does not.
     */
    public void setCurrentTab(int currentTab) {
        current = currentTab;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == current ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setTypeface(null, i == current ? Typeface.BOLD : Typeface.NORMAL);
            styleTab(tab, i, i == current);
        }
        invalidate();
    }

    /** Extra look of one tab (icons, segment colours). */
    void styleTab(TextView tab, int index, boolean selected) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(current);
        if (tab != null) canvas.drawRect(tab.getLeft(), getHeight() - dp(2), tab.getRight(), getHeight(), indicator);
    }

    int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
