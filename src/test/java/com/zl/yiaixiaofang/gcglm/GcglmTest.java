package com.zl.yiaixiaofang.gcglm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zl.yiaixiaofang.testing.AppTest;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the gcgl M–Z job tests: data of this part, list rows, started screens. */
public abstract class GcglmTest extends AppTest {
    protected void use(String job) {
        signedIn();
        data("gcglm/" + job);
    }

    /** The view of row i of this list, laid out. */
    protected static View row(Activity a, int listId, int i) {
        RecyclerView rv = (RecyclerView) a.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The visible text of this screen, after a layout pass (lists lay out their rows only then). */
    protected static String shown(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return text(a);
    }

    /** Whether this toast was shown (other screens still open may toast after it). */
    protected static boolean toasted(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return org.robolectric.shadows.ShadowToast.showedToast(text);
    }

    /** Taps the positive button of the last dialog shown. */
    protected static void confirm() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d instanceof android.support.v7.app.AlertDialog) ((android.support.v7.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        else ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Opens the screen the app started last, with the intent it used. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A follow(Class<A> expected) {
        Intent i = nextStarted();
        org.junit.Assert.assertNotNull("no screen started", i);
        org.junit.Assert.assertEquals(expected.getName(), i.getComponent().getClassName());
        return open(expected, i);
    }

    protected static Intent intent(Class<?> cls, String... kv) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k < kv.length; k += 2) i.putExtra(kv[k], kv[k + 1]);
        return i;
    }
}
