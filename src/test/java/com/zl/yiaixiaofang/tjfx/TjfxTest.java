package com.zl.yiaixiaofang.tjfx;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.zl.yiaixiaofang.testing.AppTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps the tjfx job tests share: intents with extras, taps, typing, list rows, the next screen. */
abstract class TjfxTest extends AppTest {
    static Intent intent(Class<?> cls, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return i;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View v) {
        v.performClick();
        idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The row view at this adapter position, laid out on screen. */
    static View row(RecyclerView rv, int pos) {
        idle();
        rv.scrollToPosition(pos);
        idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 1600);
            h = rv.findViewHolderForAdapterPosition(pos);
        }
        assertNotNull("row " + pos, h);
        return h.itemView;
    }

    /** Taps this item of the last popup window (e.g. the long-press menu). */
    static void popup(int id) {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("popup", w);
        tap(w.getContentView().findViewById(id));
    }

    /** Presses the positive button of the last confirmation dialog shown (either AlertDialog). */
    static void confirm() {
        Dialog d = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof android.support.v7.app.AlertDialog || shown instanceof android.app.AlertDialog) d = shown;
        }
        assertNotNull("confirmation", d);
        tap(d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
    }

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

    static RecyclerView list(Activity a, int id) {
        return (RecyclerView) a.findViewById(id);
    }

    /** How often the app has sent this method so far. */
    int count(String method) {
        int n = 0;
        for (standin.BackendStandIn.Call c : backend.calls()) if (c.method.equals(method)) n++;
        return n;
    }

    /** Whether the app has sent this method with this field value. */
    boolean sentWith(String method, String field, String value) {
        for (standin.BackendStandIn.Call c : backend.calls()) if (c.method.equals(method) && value.equals(c.form.get(field))) return true;
        return false;
    }

    /** Waits until the app sends this method once more than the given count, and returns what it sent. */
    standin.BackendStandIn.Call awaitMore(String method, int before) throws Exception {
        await(() -> count(method) > before);
        return awaitCall(method);
    }

    /** Whether this text was shown in a toast. */
    static boolean toasted(String text) {
        return org.robolectric.shadows.ShadowToast.showedToast(text);
    }

    /** The screen the app started next, which must be of this class. */
    Intent started(Class<?> cls) throws Exception {
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return next[0];
    }
}
