package com.zl.yiaixiaofang.testing;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.grzx.PeizhiPwdActivity;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.CallSever1;
import com.zl.yiaixiaofang.nohttp.CallSeverAbnormal;
import com.zl.yiaixiaofang.nohttp.CallSeverForYS7;
import com.zl.yiaixiaofang.nohttp.CallSeverNew;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import standin.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the app runs under Robolectric against the backend stand-in (stubs/server),
 * answering from src/test/resources/&lt;folder&gt;/&lt;method&gt;.json. The app is pointed at the stand-in
 * through its own server settings screen, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendStandIn backend;

    @Before
    public void pointAppAtStandIn() throws Exception {
        // A fresh process for each test: the app and EventBus keep these singletons in statics.
        for (Class<?> c : new Class<?>[]{PrefUtility.class, SharedManager.class, CallSever.class, CallSever1.class,
                CallSeverAbnormal.class, CallSeverForYS7.class, CallSeverNew.class, EventBus.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())
                        && (f.getType() == c || f.getType() == SharedPreferences.class)) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        backend = BackendStandIn.get().use(null);
        PeizhiPwdActivity settings = Robolectric.buildActivity(PeizhiPwdActivity.class).setup().get();
        ((EditText) settings.findViewById(R.id.et_yuming)).setText("127.0.0.1");
        ((EditText) settings.findViewById(R.id.et_hao)).setText("9019");
        ((Spinner) settings.findViewById(R.id.spinner)).setSelection(1);
        idle();
        tap(settings, R.id.bt_confirm);
    }

    /**
     * Ends the requests this test started: a worker still running would post its reply onto the
     * next test's main looper, before that test's app exists.
     */
    @After
    public void endRequestsInFlight() throws Exception {
        Field workers = RequestQueue.class.getDeclaredField("workers");
        workers.setAccessible(true);
        for (Class<?> c : new Class<?>[]{CallSever.class, CallSever1.class, CallSeverAbnormal.class, CallSeverForYS7.class, CallSeverNew.class}) {
            Field instance = c.getDeclaredField("sCallSever"), queue = c.getDeclaredField("mRequestQueue");
            instance.setAccessible(true);
            queue.setAccessible(true);
            if (instance.get(null) == null) continue;
            RequestQueue q = (RequestQueue) queue.get(instance.get(null));
            q.stop();
            ((ExecutorService) workers.get(q)).awaitTermination(10, TimeUnit.SECONDS);
        }
    }

    /** Answers from src/test/resources/folder. */
    protected BackendStandIn data(String folder) {
        return backend.use(new File("src/test/resources/" + folder));
    }

    /** The state that a successful login leaves. */
    protected void signedIn() {
        SharedManager.putString(RuntimeEnvironment.getApplication(), "appKey", "test-app-key");
        SharedManager.putString(RuntimeEnvironment.getApplication(), "RoleId", "1");
        SharedManager.putString(RuntimeEnvironment.getApplication(), "ShowNextFlag", "1");
    }

    protected <A extends Activity> A open(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected <A extends Activity> A open(Class<A> cls) {
        return open(cls, intent(cls));
    }

    /** An intent for this screen with these extras: name, value (a String or an Integer), ... */
    protected static Intent intent(Class<?> cls, Object... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k < extras.length; k += 2) {
            if (extras[k + 1] instanceof Integer) i.putExtra((String) extras[k], (Integer) extras[k + 1]);
            else i.putExtra((String) extras[k], (String) extras[k + 1]);
        }
        return i;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps this view as a user can: it must be shown and have a size. */
    protected static void tap(View v) {
        idle();
        String name = (v.getId() >>> 24) == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : v.toString();
        assertTrue("not shown: " + name, v.isShown());
        assertTrue("no size: " + name, v.getWidth() > 0 && v.getHeight() > 0);
        v.performClick();
        idle();
    }

    protected static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps a button whose listener ignores a second click within 800 ms of any other (OnClickListenerWrapper). */
    protected static void tapGuarded(Activity a, int id) throws InterruptedException {
        Thread.sleep(850);
        tap(a, id);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The title bar's right icon or text, which the screens use for edit/submit. */
    protected static void submit(Activity a) {
        View v = a.findViewById(R.id.iv_right);
        tap(v.getVisibility() == View.VISIBLE ? v : a.findViewById(R.id.right_tv));
    }

    /** Runs the main looper until the condition holds (replies arrive on a worker thread), at most 10 s. */
    protected void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (Boolean.TRUE.equals(condition.call())) return;
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Waits until the app has sent this method and its reply has been handled. */
    protected BackendStandIn.Call awaitCall(final String method) throws Exception {
        await(() -> backend.last(method) != null);
        Thread.sleep(100);
        idle();
        Thread.sleep(50);
        idle();
        return backend.last(method);
    }

    /** How often the app has sent this method so far. */
    protected int count(String method) {
        int n = 0;
        for (BackendStandIn.Call c : backend.calls()) if (c.method.equals(method)) n++;
        return n;
    }

    /** Waits until the app sends this method once more than the given count, and returns what it sent. */
    protected BackendStandIn.Call awaitMore(String method, int before) throws Exception {
        await(() -> count(method) > before);
        return awaitCall(method);
    }

    /** Waits until the app sent this method with these field values (name, value, ...), and returns that request. */
    protected BackendStandIn.Call sent(final String method, final String... pairs) throws Exception {
        final BackendStandIn.Call[] c = new BackendStandIn.Call[1];
        await(() -> {
            for (BackendStandIn.Call call : backend.calls()) {
                boolean all = call.method.equals(method);
                for (int i = 0; all && i < pairs.length; i += 2) all = pairs[i + 1].equals(call.form.get(pairs[i]));
                if (all) c[0] = call;
            }
            return c[0] != null;
        });
        return c[0];
    }

    /** The oldest screen start that no test has taken yet, or null. */
    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the screen the app starts next, which must be of this class. */
    protected Intent started(Class<?> cls) throws Exception {
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Starts the screen the app started next, with the intent the app built. */
    protected <A extends Activity> A follow(Class<A> cls) throws Exception {
        return open(cls, started(cls));
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether this toast was shown (other screens still open may toast after it). */
    protected static boolean toasted(String text) {
        idle();
        return ShadowToast.showedToast(text);
    }

    /** The view with this id in the newest showing dialog that has one (waiting dialogs come and go on top). */
    protected static View inDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int k = shown.size() - 1; k >= 0; k--) {
            View v = shown.get(k).findViewById(id);
            if (v != null && shown.get(k).isShowing()) return v;
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** Presses the positive button of the last confirmation dialog shown (either AlertDialog). */
    protected static void confirm() {
        Dialog d = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof android.support.v7.app.AlertDialog || shown instanceof android.app.AlertDialog) d = shown;
        }
        assertNotNull("confirmation", d);
        tap(d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps this item of the last popup window (e.g. the long-press menu). */
    protected static void popup(int id) {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("popup", w);
        tap(w.getContentView().findViewById(id));
    }

    /** A small picture file, as the image picker returns it. */
    protected static ArrayList<String> photo() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getPath());
        return paths;
    }

    protected static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /** The row view at this adapter position, laid out on screen. */
    protected static View row(RecyclerView rv, int pos) {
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
    protected static View lastRow(RecyclerView rv) {
        return row(rv, rv.getAdapter().getItemCount() - 1);
    }

    /** Waits until a row (or view) under root shows this text, scrolling the lists to their ends, and taps it. */
    protected void tapText(View root, String text) throws Exception {
        final View[] v = new View[1];
        await(() -> {
            if ((v[0] = find(root, text)) == null) {
                scrollToEnd(root);
                v[0] = find(root, text);
            }
            return v[0] != null;
        });
        while (!v[0].hasOnClickListeners()) v[0] = (View) v[0].getParent();
        tap(v[0]);
    }

    protected static void scrollToEnd(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            ((RecyclerView) v).scrollToPosition(((RecyclerView) v).getAdapter().getItemCount() - 1);
            idle();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollToEnd(((ViewGroup) v).getChildAt(i));
        }
    }

    protected static View find(View v, String text) {
        return find(v, text, false);
    }

    /** The first visible text view under v that shows this text (or contains it). */
    protected static View find(View v, String text, boolean exact) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        String shown = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        if (shown != null && (exact ? shown.equals(text) : shown.contains(text))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text, exact);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** All visible text under this view, joined by '|'. */
    public static String text(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    public static String text(Activity a) {
        return text(a.getWindow().getDecorView());
    }
}
