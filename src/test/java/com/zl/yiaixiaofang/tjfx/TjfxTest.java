package com.zl.yiaixiaofang.tjfx;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zl.yiaixiaofang.R;

import com.zl.yiaixiaofang.testing.AppTest;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the tjfx job tests share: guarded buttons and dialogs of a given class. */
abstract class TjfxTest extends AppTest {
    /** Taps a button whose listener ignores a second click within 800 ms of any other (OnClickListenerWrapper). */
    static void tapGuarded(Activity a, int id) throws InterruptedException {
        Thread.sleep(850);
        tap(a, id);
    }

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

    /** The last shown dialog of this class. */
    static <D extends Dialog> D dialog(Class<D> cls) {
        D found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (cls.isInstance(d)) found = cls.cast(d);
        assertNotNull(cls.getSimpleName(), found);
        return found;
    }
}
