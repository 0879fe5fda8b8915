package com.zl.yiaixiaofang.addwork;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.add.AddDevActivity;
import com.zl.yiaixiaofang.testing.AppTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps the add and my-work job tests share: the hub's grids and choosers, dialogs, forms. */
abstract class AddWorkTest extends AppTest {
    static final String OK = "{\"status\":\"100\",\"msgs\":\"ok\"}";

    @Before
    public void aFix() {
        BDLocation fix = new BDLocation();
        fix.setLatitude(30.5);
        fix.setLongitude(114.25);
        fix.setLocType(BDLocation.TypeGpsLocation);
        LocationClient.setFix(fix);
        signedIn();
    }

    @After
    public void noFix() {
        LocationClient.setFix(null);
    }

    /** The add hub as ProjectInfoActivity opens it: C.proname set, the project in "procode". */
    AddDevActivity hub(String procode, String proname) {
        C.proname = proname;
        return open(AddDevActivity.class, intent(AddDevActivity.class, "procode", procode));
    }

    /** Shows the hub's page i and returns its fragment. */
    static Fragment page(Activity hub, int i) {
        ViewPager pager = hub.findViewById(R.id.viewpager);
        pager.setCurrentItem(i);
        idle();
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    /** The grid's tile with this name, scrolled into view; null if the grid has none. */
    static View shown(Fragment f, String name) {
        android.support.v7.widget.RecyclerView grid = f.getView().findViewById(R.id.recyclerview);
        View v = find(grid, name, true);
        for (int p = 0; v == null && p < grid.getAdapter().getItemCount(); p += 3) {
            grid.scrollToPosition(p);
            idle();
            v = find(grid, name, true);
        }
        return v;
    }

    /** Taps the grid tile with this name. */
    static void tile(Fragment f, String name) {
        View v = shown(f, name);
        assertNotNull(name + " not shown", v);
        while (v.getId() != R.id.main) v = (View) v.getParent();
        tap(v);
    }

    /** In the chooser that the tile opened: manual entry of these values (id, then IMEI/second field). */
    static void manual(String... values) {
        View root = inDialog(R.id.ll_manual).getRootView();
        tap(root.findViewById(R.id.ll_manual));
        ((EditText) root.findViewById(R.id.et_bianhao)).setText(values[0]);
        if (values.length > 1) {
            EditText second = root.findViewById(root.findViewById(R.id.et_imei) != null ? R.id.et_imei : R.id.et_id);
            second.setText(values[1]);
        }
        tap(root.findViewById(R.id.tv_sure));
    }

    /** In the chooser that the tile opened: scan, and the scanner's result comes back as Android delivers it. */
    void scan(Activity hub, int resultType, String result) throws Exception {
        tap(inDialog(R.id.ll_scan));
        shadowOf(hub).receiveResult(started(com.uuzuche.lib_zxing.activity.CaptureActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("result_type", resultType).putExtra("result_string", result));
        idle();
    }

    /** Waits until a showing dialog lists a row with this text and taps it. */
    void pick(final String text) throws Exception {
        final View[] row = new View[1];
        await(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && (row[0] = find(shown.get(i).getWindow().getDecorView(), text)) != null) return true;
            }
            return false;
        });
        tap(row[0]);
    }

    /** Saves the form, checks the request it sent and that it reported back and closed. */
    java.util.Map<String, String> saved(Activity form, String method, String reply, String toast) throws Exception {
        backend.reply(method, reply);
        submit(form);
        java.util.Map<String, String> sent = awaitCall(method).form;
        await(form::isFinishing);
        assertEquals(toast, toast());
        return sent;
    }
}
