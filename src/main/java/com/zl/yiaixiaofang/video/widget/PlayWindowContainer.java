/*
 * Turns touches on the video frame into callbacks; onTouchEvent passes every event to both a
 * ScaleGestureDetector and a GestureDetector. Taps go to the click listener or the digital
 * listener. Pinches multiply the shared scale field, and at 1x or more they also report the
 * visible window, which is derived from that factor and the pinch focus. Setting a scale listener
 * resets scale, so each listener starts from the full picture.
 */
package com.zl.yiaixiaofang.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.hikvision.open.hikvideoplayer.CustomRect;

/**
 * Frame around the video picture. A single tap goes to the click listener, a double tap (while
 * digital zoom may be opened) to the digital listener, and while a scale listener is set a pinch
 * reports the zoom factor and the shown part of the picture.
 */
public class PlayWindowContainer extends FrameLayout {

    public interface OnClickListener {
        void onClick();
    }

    public interface OnDigitalClickListener {
        void onDigitalClick();
    }

    public interface OnDigitalScaleChangeListener {
        void onDigitalScaleChange(float scale);

        void onDigitalRectChange(CustomRect srcRect, CustomRect totalRect);
    }

    private OnClickListener clickListener;
    private OnDigitalClickListener digitalListener;
    private OnDigitalScaleChangeListener scaleListener;
    private boolean allowOpenDigitalZoom;
    /**
     * Holds the product of all pinch factors since the last setOnScaleChangeListener call. It is
     * not clamped, so pinching in can take it below 1.
     */
    private float scale = 1f;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public PlayWindowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (clickListener != null) clickListener.onClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (allowOpenDigitalZoom && digitalListener != null) digitalListener.onDigitalClick();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (scaleListener == null) return false;
                // Factors compound: a pinch of 1.5 followed by one of 2 leaves scale at 3.
                scale *= detector.getScaleFactor();
                scaleListener.onDigitalScaleChange(scale);
                if (scale >= 1 && scaleListener != null) {
                    // The window shrinks with zoom, is centred on the focus and is then clamped
                    // inside the view. For example, a 1000x600 view at scale 2 with focus (900,
                    // 100) gives w 500 and h 300, left min(650, 500)=500 and top max(0, -50)=0.
                    float w = getWidth() / scale, h = getHeight() / scale;
                    float left = Math.max(0, Math.min(detector.getFocusX() - w / 2, getWidth() - w));
                    float top = Math.max(0, Math.min(detector.getFocusY() - h / 2, getHeight() - h));
                    // The first rectangle is always the full view and the second is the visible
                    // part, both in view pixels. Below 1x only the factor is reported.
                    scaleListener.onDigitalRectChange(new CustomRect(0, 0, getWidth(), getHeight()),
                            new CustomRect(left, top, left + w, top + h));
                }
                return true;
            }
        });
    }

    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnDigitalListener(OnDigitalClickListener listener) {
        this.digitalListener = listener;
    }

    /**
     * Null ends the pinch zoom; a new listener starts again at 1x.
     */
    public void setOnScaleChangeListener(OnDigitalScaleChangeListener listener) {
        this.scaleListener = listener;
        scale = 1f;
    }

    public void setAllowOpenDigitalZoom(boolean allow) {
        this.allowOpenDigitalZoom = allow;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims the whole gesture, so the later moves and the second tap still
        // reach both detectors.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
