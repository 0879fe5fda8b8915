/*
 * Adds bottom space of the given height under every row except the last, then paints a filled
 * rectangle into that space across the list's width inside its padding.
 */
package com.zl.yiaixiaofang.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider line of the given thickness (px) and colour between the rows of a vertical list, with
 * none under the last row. orientation 0 is vertical.
 */
public class RecycleViewLinearLineNoBottom extends RecyclerView.ItemDecoration {
    private int height;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewLinearLineNoBottom(Context context, int orientation, int height, int color) {
        this.height = height;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get height px below them and position 4 gets none.
        outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? height : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // This is the same test the offsets use, so no rectangle is drawn where no space was
            // reserved.
            if (parent.getChildAdapterPosition(child) >= state.getItemCount() - 1) continue;
            int top = child.getBottom();
            // Drawing happens in onDraw, beneath the children, so the line shows only in the gap.
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
        }
    }
}
