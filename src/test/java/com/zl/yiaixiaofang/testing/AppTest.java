package com.zl.yiaixiaofang.testing;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.Callable;

import standin.BackendStandIn;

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
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.bt_confirm).performClick();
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
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Runs the main looper until the condition holds (replies arrive on a worker thread), at most 10 s. */
    protected void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) return;
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Waits until the app has sent this method and its reply has been handled. */
    protected BackendStandIn.Call awaitCall(final String method) throws Exception {
        await(() -> backend.last(method) != null);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        return backend.last(method);
    }

    /** The activity that the app started last, or null. */
    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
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
