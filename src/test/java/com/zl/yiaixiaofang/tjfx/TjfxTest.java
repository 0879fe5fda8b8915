package com.zl.yiaixiaofang.tjfx;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;

import com.zl.yiaixiaofang.R;

import com.zl.yiaixiaofang.testing.AppTest;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the tjfx job tests share: the search drawer, long presses, pulling to refresh and dialogs of a given class. */
abstract class TjfxTest extends AppTest {
    /** Opens the search drawer with the title bar's search icon, and lets it slide in (the slide moves on drawn frames). */
    static void openDrawer(Activity a) {
        tap(a, R.id.iv_right);
        View root = a.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(new Canvas(frame));
        }
        idle();
    }

    /** Long-presses this view as a user can: it must be shown and have a size (the lists' edit/delete menu). */
    static void longPress(View v) {
        idle();
        assertTrue("not shown", v.isShown());
        assertTrue("no size", v.getWidth() > 0 && v.getHeight() > 0);
        v.performLongClick();
        idle();
    }

    /**
     * Pulls this page down as a user does, far enough to refresh. The spinner's animation starts the refresh when it ends,
     * and it runs on drawn frames only, so the frames are drawn here with the window's drawing time moving on.
     */
    static void pull(SwipeRefreshLayout s) throws Exception {
        idle();
        ShadowView.setUseRealViewAnimations(true);
        try {
            long t = SystemClock.uptimeMillis();
            float x = s.getWidth() / 2f;
            s.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
            for (int y = 60; y <= 1200; y += 60) s.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
            s.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1200, 0));
            View root = s.getRootView();
            Field info = View.class.getDeclaredField("mAttachInfo");
            info.setAccessible(true);
            Field time = info.getType().getDeclaredField("mDrawingTime");
            time.setAccessible(true);
            Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                time.setLong(info.get(root), SystemClock.uptimeMillis());
                root.draw(new Canvas(frame));
            }
        } finally {
            ShadowView.setUseRealViewAnimations(false);
        }
        idle();
    }

    /** The last shown dialog of this class. */
    static <D extends Dialog> D dialog(Class<D> cls) {
        D found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (cls.isInstance(d)) found = cls.cast(d);
        assertNotNull(cls.getSimpleName(), found);
        return found;
    }
}
