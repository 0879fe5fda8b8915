/*
 * Measures its full content height so it can sit inside a scrolling parent without its own
 * scrolling.
 */
package com.zl.yiaixiaofang.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * ScrollView中可以使用该控件的子控件实现高度自适应，简单实现RecyclerView高度的自适应
 */
public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The size is shifted right by 2 because MeasureSpec keeps the mode in the top two bits.
        // AT_MOST lets the list take as much height as its content needs.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
