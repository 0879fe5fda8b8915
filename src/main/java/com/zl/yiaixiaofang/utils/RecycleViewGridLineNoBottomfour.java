/*
 * Reserves a thin gap to the right of every cell and below every cell outside the last row, then
 * paints the drawable into those gaps. Both steps share one thickness and one last-row test, so
 * the space and the lines match.
 */
package com.zl.yiaixiaofang.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines drawn with the given drawable under and right of each cell, none under the last row.
 */
public class RecycleViewGridLineNoBottomfour extends RecyclerView.ItemDecoration {
    private Drawable divider;

    public RecycleViewGridLineNoBottomfour(Context context, int orientation, int drawableId) {
        divider = ContextCompat.getDrawable(context, drawableId);
    }

    private int size() {
        // The intrinsic height is clamped to 1..2 px, and a drawable that reports -1 for no
        // intrinsic size gets 1.
        return Math.max(1, Math.min(divider.getIntrinsicHeight(), 2));
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any layout other than a grid counts as a single column, which makes every item its own
        // row.
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    private boolean lastRow(RecyclerView parent, int position, int count) {
        int span = spanCount(parent);
        // Rows come from integer division. With 4 columns and 10 items, the last row is 9 / 4 = 2,
        // so positions 8 and 9 are in it and 7 is not.
        return position / span == (count - 1) / span;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, size(), lastRow(parent, position, state.getItemCount()) ? 0 : size());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            divider.setBounds(child.getRight(), child.getTop(), child.getRight() + size(), child.getBottom());
            divider.draw(c);
            if (!lastRow(parent, parent.getChildAdapterPosition(child), state.getItemCount())) {
                // The bottom line runs size() past the right edge to fill the corner where it
                // meets the vertical line.
                divider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + size(), child.getBottom() + size());
                divider.draw(c);
            }
        }
    }
}
