/*
 * Moves itself with layout() while the finger drags, clamped inside its parent, and reports a tap
 * on release only when no drag began. Fields keep the ACTION_DOWN state for the MOVE and UP events
 * that follow.
 */
package com.zl.yiaixiaofang.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Floating image button that can be dragged within its parent; a touch that does not move more
 * than 10 px counts as a tap and goes to the listener.
 */
public class Tuozhaui extends ImageView {
    private float downX;
    private float downY;
    private boolean isDrag;
    private onDragViewClickListener listener;

    public interface onDragViewClickListener {
        void onDragViewClick();
    }

    public Tuozhaui(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDragViewClickListener(onDragViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reset for each gesture, so a drag from an earlier touch does not block this tap.
                isDrag = false;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // downX stays fixed because the view moves by dx on each step, which brings the
                // finger back to the same offset within it.
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // Once dragging has begun, any movement keeps it going, even below the 10 px
                // threshold.
                if (isDrag || Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                    isDrag = true;
                    int parentW = ((android.view.View) getParent()).getWidth();
                    int parentH = ((android.view.View) getParent()).getHeight();
                    // For example, with a parent 1080 wide, a view 120 wide and getLeft() + dx =
                    // 1000, this gives min(1000, 960) = 960.
                    int left = Math.max(0, Math.min((int) (getLeft() + dx), parentW - getWidth()));
                    int top = Math.max(0, Math.min((int) (getTop() + dy), parentH - getHeight()));
                    layout(left, top, left + getWidth(), top + getHeight());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isDrag && listener != null) {
                    listener.onDragViewClick();
                }
                break;
        }
        // Returning true for every action keeps the gesture's MOVE and UP events coming to this
        // view.
        return true;
    }
}
