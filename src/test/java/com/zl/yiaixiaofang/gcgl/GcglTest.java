package com.zl.yiaixiaofang.gcgl;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.testing.AppTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps the gcgl job tests share: intents with extras, taps, typing, list rows, dialogs, the next screen. */
abstract class GcglTest extends AppTest {
    static Intent intent(Class<?> cls, Object... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k < extras.length; k += 2) {
            if (extras[k + 1] instanceof Integer) i.putExtra((String) extras[k], (Integer) extras[k + 1]);
            else i.putExtra((String) extras[k], (String) extras[k + 1]);
        }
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

    /** The title bar's right icon or text, which the screens use for edit/submit. */
    static void submit(Activity a) {
        View v = a.findViewById(R.id.iv_right);
        tap(v.getVisibility() == View.VISIBLE ? v : a.findViewById(R.id.right_tv));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static RecyclerView list(Activity a, int id) {
        return (RecyclerView) a.findViewById(id);
    }

    /** The row view at this adapter position, laid out on screen. */
    static View row(RecyclerView rv, int pos) {
        idle();
        rv.scrollToPosition(pos);
        idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 4000);
            h = rv.findViewHolderForAdapterPosition(pos);
        }
        assertNotNull("row " + pos, h);
        return h.itemView;
    }

    /** Binds the list's last row (the load-more row), which asks for the next page. */
    static View lastRow(RecyclerView rv) {
        return row(rv, rv.getAdapter().getItemCount() - 1);
    }

    static View popupView() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("popup", w);
        return w.getContentView();
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("dialog", d);
        return d;
    }

    /** The view with this id in the newest dialog on screen that has one (waiting dialogs come and go on top). */
    static View inDialog(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int k = shown.size() - 1; k >= 0; k--) {
            View v = shown.get(k).findViewById(id);
            if (v != null) return v;
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** Presses the positive button of the alert on screen. */
    static void confirm() {
        Dialog d = dialog();
        if (d instanceof android.support.v7.app.AlertDialog) tap(((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
        else tap(((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps row pos of the list inside the dialog on screen (the pickers that load their choices). */
    void pick(String method, int pos) throws Exception {
        awaitCall(method);
        View r = row((RecyclerView) inDialog(R.id.recycle), pos);
        tap(r.findViewById(R.id.tv_titles) != null ? r.findViewById(R.id.tv_titles) : r);
    }

    int count(String method) {
        int n = 0;
        for (standin.BackendStandIn.Call c : backend.calls()) if (c.method.equals(method)) n++;
        return n;
    }

    /** Waits until the app sends this method once more than the given count, and returns what it sent. */
    standin.BackendStandIn.Call awaitMore(String method, int before) throws Exception {
        await(() -> count(method) > before);
        return awaitCall(method);
    }

    /** The screen the app started next, which must be of this class. */
    Intent started(Class<?> cls) throws Exception {
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Starts the screen the app started next, with the intent the app built. */
    <A extends Activity> A follow(Class<A> cls) throws Exception {
        return open(cls, started(cls));
    }
}
