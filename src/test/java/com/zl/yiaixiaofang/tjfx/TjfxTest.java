package com.zl.yiaixiaofang.tjfx;

import android.app.Activity;
import android.app.Dialog;

import com.zl.yiaixiaofang.testing.AppTest;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;

/** Steps the tjfx job tests share: guarded buttons and dialogs of a given class. */
abstract class TjfxTest extends AppTest {
    /** Taps a button whose listener ignores a second click within 800 ms of any other (OnClickListenerWrapper). */
    static void tapGuarded(Activity a, int id) throws InterruptedException {
        Thread.sleep(850);
        tap(a, id);
    }

    /** The last shown dialog of this class. */
    static <D extends Dialog> D dialog(Class<D> cls) {
        D found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (cls.isInstance(d)) found = cls.cast(d);
        assertNotNull(cls.getSimpleName(), found);
        return found;
    }
}
