package com.zl.yiaixiaofang.gcgl;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.testing.AppTest;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Steps the gcgl job tests share: the pickers and the side drawers. */
abstract class GcglTest extends AppTest {
    /** Lets the side drawer that the app opened slide in (it moves frame by frame), and returns it. */
    static DrawerLayout drawer(Activity a) {
        DrawerLayout d = a.findViewById(R.id.draw_lay);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        d.computeScroll();
        idle();
        return d;
    }

    /** Taps row pos of the list inside the dialog on screen (the pickers that load their choices). */
    void pick(String method, int pos) throws Exception {
        awaitCall(method);
        View r = row((RecyclerView) inDialog(R.id.recycle), pos);
        tap(r.findViewById(R.id.tv_titles) != null ? r.findViewById(R.id.tv_titles) : r);
    }
}
