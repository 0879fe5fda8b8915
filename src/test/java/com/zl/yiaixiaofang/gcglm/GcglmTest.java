package com.zl.yiaixiaofang.gcglm;

import android.app.Activity;
import android.view.View;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.testing.AppTest;

/** Helpers shared by the gcgl M–Z job tests: data of this part, list rows, screen text, private fields. */
public abstract class GcglmTest extends AppTest {
    protected void use(String job) {
        signedIn();
        data("gcglm/" + job);
    }

    /** The view of row i of this list, laid out. */
    protected static View row(Activity a, int listId, int i) {
        return row(list(a, listId), i);
    }

    /** The visible text of this screen, after a layout pass (lists lay out their rows only then). */
    protected static String shown(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
        idle();
        return text(a);
    }

    /** Runs the screen's animations (e.g. a drawer sliding open) as the phone's frames would: the clock advances and the window draws. */
    protected static void frames(Activity a) {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(720, 1280, android.graphics.Bitmap.Config.ARGB_8888);
        for (int k = 0; k < 40; k++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            a.getWindow().getDecorView().draw(new android.graphics.Canvas(b));
        }
    }

    /** The title's 添加, then the chooser's type-in: fills the number and IMEI and confirms (the add screen opens next). */
    protected static void addByHand(Activity a, String imei) {
        tap(a, R.id.right_tv);
        popup(R.id.tv_2);
        ((android.widget.TextView) inDialog(R.id.et_bianhao)).setText("1");
        ((android.widget.TextView) inDialog(R.id.et_imei)).setText(imei);
        tap(inDialog(R.id.tv_sure));
    }

    /** A first page of ten rows from this row template (%d is the row number), so the list fills the screen. */
    static String tenRows(String row) {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= 10; i++) sb.append(i > 1 ? "," : "").append(String.format(row, i));
        return sb.toString();
    }

    static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
