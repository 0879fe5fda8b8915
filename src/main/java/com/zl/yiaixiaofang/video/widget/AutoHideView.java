/*
 * Controls an overlay's visibility. show makes it visible and queues hideRunnable on the view for
 * 5000 ms. hide drops any queued run and sets GONE, whether it is called directly or by that
 * runnable.
 */
package com.zl.yiaixiaofang.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Overlay of player controls that hides itself 5 s after it is shown.
 */
public class AutoHideView extends FrameLayout {
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public AutoHideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        setVisibility(VISIBLE);
        // Cancelling first makes each show restart the full delay, so an earlier post cannot hide
        // the overlay too soon.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, 5000);
    }

    public void hide() {
        removeCallbacks(hideRunnable);
        setVisibility(GONE);
    }
}
