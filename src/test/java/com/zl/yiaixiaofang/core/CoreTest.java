package com.zl.yiaixiaofang.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zl.yiaixiaofang.testing.AppTest;
import com.zl.yiaixiaofang.utils.SharedManager;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Small steps the core job tests share: typing into a field, tapping a view, reading the session. */
abstract class CoreTest extends AppTest {
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String stored(String key) {
        return SharedManager.getString(RuntimeEnvironment.getApplication(), key);
    }

    static void store(String key, String value) {
        SharedManager.putString(RuntimeEnvironment.getApplication(), key, value);
    }

    /** Taps the list row (or the view) that shows this text, scrolling the lists to their ends if need be. */
    static void tapText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            scrollToEnd(root);
            v = find(root, text);
        }
        assertNotNull(text + " not shown", v);
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        if (!(v.getParent() instanceof RecyclerView)) v = find(root, text);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void scrollToEnd(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            ((RecyclerView) v).scrollToPosition(((RecyclerView) v).getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollToEnd(((ViewGroup) v).getChildAt(i));
        }
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Waits for the next started activity and checks that it is this class. */
    Intent started(Class<?> cls) throws Exception {
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return next[0];
    }
}
