/*
 * A GridView that measures itself tall enough to lay out all of its rows at once, rather than
 * being limited to the height the parent offers.
 */
package com.zl.yiaixiaofang.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class  AutoMeasureHeightGridView extends GridView {


    public AutoMeasureHeightGridView(Context context) {
        super(context);
    }

    public AutoMeasureHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoMeasureHeightGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 高度不设上限，让所有行都能完整显示
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's 30 size bits.
        // Passing it as AT_MOST lets the grid report its full content height, while the parent's
        // width spec is kept unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
