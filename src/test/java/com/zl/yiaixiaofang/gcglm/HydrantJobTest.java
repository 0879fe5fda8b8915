/*
 * Exercises the outdoor NB hydrant screens on the gcglm/hydrant data set and canned replies. The
 * first test goes from the project counts through the device list, detail, history chart and edit;
 * it then opens add and search directly and ends with a delete from the list. The second checks
 * paging of both lists and that a delete reloads the device list from page 0. The third checks
 * what the edit screen sends as position with and without a location fix. The device list is
 * created and held unstarted until both opening requests are seen, for the reason given in the
 * first test.
 */
package com.zl.yiaixiaofang.gcglm;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.github.mikephil.charting.components.YAxis;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.NBFireHydrant11Activity;
import com.zl.yiaixiaofang.gcgl.activity.NBFireHydrant11DetailActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBFireHydrantAddActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBFireHydrantIndexActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBFireHydrantLishiQuxianActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBFireHydrantSearchActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBFireHydrantUpdataActivity;

import standin.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Outdoor NB hydrants: counts, list, detail, history, edit, add, search and delete. */
public class HydrantJobTest extends GcglmTest {
    @After
    public void noFix() {
        // Clears the location fix that tests below set, so the next test starts without one.
        LocationClient.setFix(null);
    }

    @Test
    public void countsListDetailEditAddSearchDelete() throws Exception {
        use("hydrant");
        NBFireHydrantIndexActivity index = open(NBFireHydrantIndexActivity.class);
        awaitCall("getHomeNBOutHydrantList");
        assertTrue(shown(index).contains("River Park"));
        // Adding by hand from the counts screen passes the typed IMEI to the add screen as
        // shebeiid.
        addByHand(index, "862000000000009");
        assertEquals("862000000000009", started(NBFireHydrantAddActivity.class).getStringExtra("shebeiid"));

        tap(row(index, R.id.recyclerviews, 0).findViewById(R.id.ll_total));
        // The list asks for its counts and its first page at once; the counts reply makes it ask for the page
        // again, and every list reply replaces the bean that load-more reads. Here the replies land before its first
        // frame, so that the order in which the two first replies arrive (a race of the app) does not decide the run.
        Intent started = nextStarted();
        assertEquals(NBFireHydrant11Activity.class.getName(), started.getComponent().getClassName());
        // Only create runs here; start and resume come after both opening requests are counted.
        ActivityController<NBFireHydrant11Activity> opening = Robolectric.buildActivity(NBFireHydrant11Activity.class, started).create();
        await(() -> backend.calls().stream().filter(c -> c.method.equals("query_NB_Out_Hydrant_V2")).count() == 2);
        // The device list is asked for the tapped project, P002.
        assertEquals("P002", awaitCall("query_NB_Out_Hydrant_V2").form.get("pProcode"));
        NBFireHydrant11Activity list = opening.start().postCreate(null).resume().visible().get();
        assertTrue(shown(list).contains("North gate"));
        // The device list offers the same add-by-hand path and passes its own IMEI on.
        addByHand(list, "862000000000008");
        assertEquals("862000000000008", started(NBFireHydrantAddActivity.class).getStringExtra("shebeiid"));

        tap(row(list, R.id.recyclerviews, 0));
        NBFireHydrant11DetailActivity detail = follow(NBFireHydrant11DetailActivity.class);
        // Row 0 of the device list is H200, and the detail request asks for it.
        assertEquals("H200", awaitCall("query_NB_Out_Hydrant_Details_V2").form.get("devId"));
        assertTrue(shown(detail).contains("350KPa"));
        // Set before the history opens: two points, one of them at -15, below zero.
        backend.reply("query_NB_OutHydrantHisDatas", "{\"status\":\"100\",\"datas\":{\"list\":[{\"yValue\":\"-15\",\"thisAddTime\":\"2024-02-03 09:00\"},"
                + "{\"yValue\":\"3\",\"thisAddTime\":\"2024-02-03 10:00\"}],\"page\":{\"hasMore\":\"0\"}}}");
        tap(detail.findViewById(R.id.tv_quanxina));
        NBFireHydrantLishiQuxianActivity chart = follow(NBFireHydrantLishiQuxianActivity.class);
        assertEquals("H200", awaitCall("query_NB_OutHydrantHisDatas").form.get("devId"));
        assertTrue(((YAxis) field(chart, "leftAxis")).getAxisMinimum() <= -15); // a frosty reading stays in view

        tap(detail.findViewById(R.id.iv_right));
        NBFireHydrantUpdataActivity edit = follow(NBFireHydrantUpdataActivity.class);
        awaitCall("query_NB_Out_Hydrant_Details_V2");
        tap(edit.findViewById(R.id.right_tv));
        // Saving unchanged sends the loaded location back.
        assertEquals("North gate", awaitCall("update_NB_Out_Hydrant_Device").form.get("location"));
        assertEquals("", backend.last("update_NB_Out_Hydrant_Device").form.get("lat")); // not relocated: the stored position stays
        assertTrue(toasted("修改设备成功"));
        // Saving the edit also closes the detail screen behind it.
        assertTrue(detail.isFinishing());

        // A GPS fix at 30.6, 114.3 for the add screen; its request must carry lat 30.6.
        BDLocation here = new BDLocation();
        here.setLatitude(30.6);
        here.setLongitude(114.3);
        here.setLocType(BDLocation.TypeGpsLocation);
        LocationClient.setFix(here);
        NBFireHydrantAddActivity add = open(NBFireHydrantAddActivity.class,
                intent(NBFireHydrantAddActivity.class, "shebeiid", "H201", "procode", "P002", "proname", "River Park"));
        ((TextView) add.findViewById(R.id.installTime)).setText("2024-03-01 10:00");
        ((TextView) add.findViewById(R.id.et_weiuzhi)).setText("South gate");
        // The fields are filled by hand and saved for device H201 under P002.
        tap(add.findViewById(R.id.right_tv));
        assertEquals("H201", awaitCall("add_NB_Out_Hydrant_Device").form.get("devId"));
        assertEquals("30.6", backend.last("add_NB_Out_Hydrant_Device").form.get("lat"));
        assertTrue(toasted("添加设备成功"));

        NBFireHydrantSearchActivity search = open(NBFireHydrantSearchActivity.class,
                intent(NBFireHydrantSearchActivity.class, "proCode", "P002", "imei", "862", "devId", "", "proName", ""));
        // Search sends the IMEI fragment 862 and shows the matching North gate device.
        assertEquals("862", awaitCall("query_NB_OutHydrant").form.get("imei"));
        assertTrue(shown(search).contains("North gate"));

        // A long press on the list row, then the confirmation, deletes device H200.
        row(list, R.id.recyclerviews, 0).performLongClick();
        confirm();
        assertEquals("H200", awaitCall("delete_NB_OutHydrant").form.get("devId"));
        assertTrue(toasted("删除设备成功"));
    }

    @Test
    public void theProjectListPagesOnAndTheDeviceListReloadsFromItsFirstPage() throws Exception {
        use("hydrant");
        // totalPages 2 on page 1 means a scroll must ask for page 2.
        backend.reply("getHomeNBOutHydrantList", "{\"errno\":\"0\",\"data\":{\"totalPages\":\"2\",\"page\":\"1\",\"data\":[{\"proCode\":\"P002\",\"proCodeName\":\"River Park\"}]}}");
        NBFireHydrantIndexActivity index = open(NBFireHydrantIndexActivity.class);
        awaitCall("getHomeNBOutHydrantList");
        RecyclerView projects = list(index, R.id.recyclerviews);
        lastRow(projects);
        assertEquals("2", awaitMore("getHomeNBOutHydrantList", 1).form.get("page"));

        String page = "{\"status\":\"100\",\"datas\":{\"list\":[{\"devId\":\"H200\",\"pProcode\":\"P002\",\"proCodeName\":\"River Park\",\"status\":\"报警\",\"location\":\"North gate\"}],\"page\":{\"hasMore\":\"%s\"}}}";
        // hasMore 1 for both opening requests, so the list allows a load-more.
        backend.reply("query_NB_Out_Hydrant_V2", String.format(page, "1"));
        ActivityController<NBFireHydrant11Activity> opening = Robolectric.buildActivity(NBFireHydrant11Activity.class,
                intent(NBFireHydrant11Activity.class, "proCode", "", "status", 0)).create();
        await(() -> count("query_NB_Out_Hydrant_V2") == 2);
        awaitCall("query_NB_Out_Hydrant_V2");
        NBFireHydrant11Activity devices = opening.start().postCreate(null).resume().visible().get();
        // Switched after opening so that the load-more reply ends the list.
        backend.reply("query_NB_Out_Hydrant_V2", String.format(page, "0"));
        RecyclerView rows = list(devices, R.id.recyclerviews);
        lastRow(rows);
        // The count must pass 2, the two opening calls; the load-more then asks for page 1.
        assertEquals("1", awaitMore("query_NB_Out_Hydrant_V2", 2).form.get("page"));
        int before = count("query_NB_Out_Hydrant_V2");
        // Deleting the first row starts the reload checked below.
        row(rows, 0).performLongClick();
        confirm();
        awaitCall("delete_NB_OutHydrant");
        // A delete triggers two more list requests.
        await(() -> count("query_NB_Out_Hydrant_V2") == before + 2);
        List<BackendStandIn.Call> calls = backend.calls();
        // Checks every list request from the delete call onward.
        for (BackendStandIn.Call c : calls.subList(calls.indexOf(backend.last("delete_NB_OutHydrant")), calls.size())) {
            if (c.method.equals("query_NB_Out_Hydrant_V2")) assertEquals("0", c.form.get("page")); // both reloads
        }
    }

    @Test
    public void relocatingSendsTheFixAndNotZerosBeforeIt() throws Exception {
        use("hydrant");
        Intent editing = intent(NBFireHydrantUpdataActivity.class, "pProcode", "P002", "id", "H200", "proCodeName", "River Park");
        NBFireHydrantUpdataActivity edit = open(NBFireHydrantUpdataActivity.class, editing);
        awaitCall("query_NB_Out_Hydrant_Details_V2");
        // Relocate and its confirm dialog run before saving, while no fix is set.
        tap(edit, R.id.relocate);
        tap(inDialog(R.id.dialog_sure));
        tap(edit, R.id.right_tv);
        assertEquals("", awaitCall("update_NB_Out_Hydrant_Device").form.get("lat")); // no fix yet: the stored position stays
        assertEquals("", backend.last("update_NB_Out_Hydrant_Device").form.get("lng"));

        // A fix at 31.25, 121.45, set before the screen is opened again.
        BDLocation here = new BDLocation();
        here.setLatitude(31.25);
        here.setLongitude(121.45);
        LocationClient.setFix(here);
        edit = open(NBFireHydrantUpdataActivity.class, editing);
        // The second open waits past the first details call instead of picking it up again.
        awaitMore("query_NB_Out_Hydrant_Details_V2", 1);
        tap(edit, R.id.relocate);
        tap(inDialog(R.id.dialog_sure));
        tap(edit, R.id.right_tv);
        // With a fix the request carries its coordinates, 31.25 and 121.45, instead of the empty
        // values sent without one.
        assertEquals("31.25", awaitMore("update_NB_Out_Hydrant_Device", 1).form.get("lat"));
        assertEquals("121.45", backend.last("update_NB_Out_Hydrant_Device").form.get("lng"));
    }
}
