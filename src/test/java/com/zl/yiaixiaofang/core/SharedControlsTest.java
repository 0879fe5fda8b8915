/*
 * Exercises two shared controls inside a bare host activity, with no screen around them. For the
 * title bar, taps are sent as real touch events through the view tree, so hit-testing decides
 * whether the right text or the right icon receives each one. For the photo grid, each tap reports
 * the number of free slots, and adding or deleting a photo changes that count and the grid's
 * encoded image string.
 */
package com.zl.yiaixiaofang.core;

import android.app.Activity;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.AddImageRecycleView;
import com.zl.yiaixiaofang.ui.BaseTitle;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** Controls that many screens share: the title bar's right text beside its icon, and the photo grid. */
public class SharedControlsTest extends CoreTest {
    /**
     * A plain Activity is enough to attach each control to a window, so that layout and touch
     * dispatch work.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void titleRightTextAndTheIconTakenOverByTheScreenEachGetTheirTap() {
        // Both the right text and the right icon are set, so that both views exist side by side.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.title_right, "添加")
                .addAttribute(R.attr.title_right_icon, "@mipmap/ic_search").build();
        BaseTitle title = new BaseTitle(host, attrs);
        host.setContentView(title, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        List<String> got = new ArrayList<>();
        title.setEventListener((v, value) -> got.add("add"));
        View icon = title.findViewById(R.id.iv_right);
        // Replacing the icon's own click listener leaves the text's event listener as the only
        // handler for the text.
        icon.setOnClickListener(v -> got.add("search")); // as the device lists do with their search drawer
        // Pressing through the title rather than calling performClick proves that each view's
        // bounds actually receive its touch.
        press(title, title.findViewById(R.id.right_tv));
        press(title, icon);
        assertEquals(Arrays.asList("add", "search"), got);
    }

    @Test
    public void photoGridOffersItsFreeSlotsAndDeletesAPhoto() throws Exception {
        AddImageRecycleView grid = new AddImageRecycleView(host, null);
        host.setContentView(grid);
        int[] free = new int[1];
        grid.setImageListener((v, n) -> free[0] = n);
        // The empty grid's first cell is the add tile, which offers 6 free slots.
        tap(row(grid, 0).findViewById(R.id.iv));
        assertEquals(6, free[0]);

        grid.setImageData(photo().get(0)); // the picker's result
        assertNotEquals("", grid.getbase());
        // After one photo the add tile moves to index 1 and offers 5, one fewer than before.
        tap(row(grid, 1).findViewById(R.id.iv));
        assertEquals(5, free[0]);
        // Deleting the only photo empties the encoded image string again.
        tap(row(grid, 0).findViewById(R.id.del));
        assertEquals("", grid.getbase());
    }

    /** A finger down and up on the centre of v, dispatched from root as the window does. */
    private static void press(View root, View v) {
        // Idling first lets layout run, so that positions and sizes are non-zero.
        idle();
        int[] r = new int[2], p = new int[2];
        root.getLocationInWindow(r);
        v.getLocationInWindow(p);
        // Coordinates are relative to root. For example, with root at (0,50) and a 40x20 view at
        // (100,60), the press lands at x=120, y=20, the view's centre.
        float x = p[0] - r[0] + v.getWidth() / 2f, y = p[1] - r[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point 50 ms apart read as a click, well short of a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
