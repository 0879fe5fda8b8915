/*
 * Keeps a RelativeLayout square by measuring its children with a height equal to its measured
 * width.
 */
package com.zl.yiaixiaofang.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring with size 0 as the default takes the parent's offered width. For example,
        // AT_MOST 300 or EXACTLY 300 both give 300.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),getDefaultSize(
                0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();

        // 高度取与宽度相同的值，使布局保持正方形
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        // The width spec is passed twice. An EXACTLY 300 width therefore lays the children out at
        // exactly 300 by 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
