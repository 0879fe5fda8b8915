/*
 * Exercises the NB gas H68N and H88N screens against the tjfx/gas data set. The path runs from the
 * index pages through alarm lists, drawer search, detail, edit, delete and alarm history. Edits
 * and deletes start with a long press on a list row; its popup offers tv_1 to edit and tv_2 to
 * delete. The edit screens load the device again, so tests wait for the second load request. noFix
 * clears the static location fix after each test.
 */
package com.zl.yiaixiaofang.tjfx;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.github.mikephil.charting.charts.LineChart;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.activity.NBGasAlarmHistoryActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBGasDetailActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBGasHisDataActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBGasIndexActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBGasListActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBGasSearchActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBGasUpdateActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBH88NDetailActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBH88NIndexActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBH88NListActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBH88NSearchActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBH88NUpdateActivity;

import org.junit.After;
import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** NB gas H68N and H88N, from KeRanQitiActivty's tiles through counts, lists, search, detail, edit, delete, history. */
public class NbGasTest extends TjfxTest {
    /**
     * Key and value pairs, in order, for the intents that open both index screens: type 4, empty
     * project codes and name, and title H68N.
     */
    static final Object[] FROM_KERANQITI = {"type", "4", "procode", "", "proCode", "", "proname", "", "title", "H68N"};

    @After
    public void noFix() {
        LocationClient.setFix(null);
    }

    @Test
    public void h68nCountsSearchListDetailEditDelete() throws Exception {
        signedIn();
        data("tjfx/gas");
        NBGasIndexActivity index = open(NBGasIndexActivity.class, intent(NBGasIndexActivity.class, FROM_KERANQITI));
        // The index sends two requests on opening, an alarm count and the project list, and then
        // shows the count 9 and the project name.
        awaitCall("getNbGasTransEquAlarmNum");
        awaitCall("getHomeNBGasList");
        String text = text(index);
        assertTrue(text, text.contains("9") && text.contains("示范大厦"));

        openDrawer(index);
        type(index, R.id.et_imei, "8682");
        // The drawer's search button opens NBGasSearchActivity, which queries by the IMEI typed,
        // 8682.
        tapGuarded(index, R.id.fram_ok_but);
        NBGasSearchActivity search = open(NBGasSearchActivity.class, started(NBGasSearchActivity.class));
        assertEquals("8682", awaitCall("query_NB_Gas").form.get("imei"));
        assertTrue(text(search), text(search).contains("G68B"));

        tap(index, R.id.ll_alarm);
        Intent i = started(NBGasListActivity.class);
        NBGasListActivity list = open(NBGasListActivity.class, i);
        // The alarm tile opens the list filtered to alarmStatus 2.
        assertEquals("2", awaitCall("get_H68N_by_page").form.get("alarmStatus"));
        tap(row(list(list, R.id.recyclerviews), 0));
        NBGasDetailActivity detail = open(NBGasDetailActivity.class, started(NBGasDetailActivity.class));
        assertEquals("G68A", awaitCall("get_H68N").form.get("devId"));
        text = text(detail);
        assertTrue(text, text.contains("报警") && text.contains("厨房") && text.contains("H68N电信版"));

        longPress(row(list(list, R.id.recyclerviews), 0));
        popup(R.id.tv_1);
        NBGasUpdateActivity edit = open(NBGasUpdateActivity.class, started(NBGasUpdateActivity.class));
        // The detail screen already sent one get_H68N, so the edit screen's own load is the
        // second.
        awaitMore("get_H68N", 1);
        type(edit, R.id.tv_weizhi, "后厨");
        tap(edit, R.id.right_tv);
        Map<String, String> form = awaitCall("update_H68N").form;
        assertEquals("G68A", form.get("devId"));
        assertEquals("P1", form.get("proCode"));
        assertEquals("后厨", form.get("location"));
        // No location was fixed while editing, so lat is sent empty.
        assertEquals("", form.get("lat"));
        assertTrue(edit.isFinishing());

        // Counted before the delete so the list reload that follows it must be a new request.
        int lists = count("get_H68N_by_page");
        longPress(row(list(list, R.id.recyclerviews), 0));
        popup(R.id.tv_2);
        confirm();
        form = awaitCall("delete_H68N_lxc").form;
        // The delete identifies the device by IMEI 8681, the first row's device, not by its id.
        assertEquals("8681", form.get("imei"));
        assertEquals("删除设备成功", toast());
        awaitMore("get_H68N_by_page", lists);
    }

    @Test
    public void h88nListDetailHistoryChartEditDeleteSearch() throws Exception {
        signedIn();
        data("tjfx/gas");
        NBH88NIndexActivity index = open(NBH88NIndexActivity.class, intent(NBH88NIndexActivity.class, FROM_KERANQITI));
        awaitCall("getHomeNBGasH88NList");
        assertTrue(text(index), text(index).contains("6"));
        tap(index, R.id.ll_alarm);
        open(NBH88NListActivity.class, started(NBH88NListActivity.class));
        assertEquals("2", awaitCall("get_H88N_by_page").form.get("alarmStatus"));
        // The index's first project row starts a list for proCode P1.
        tap(row(list(index, R.id.recyclerviews), 0));
        Intent i = started(NBH88NListActivity.class);
        assertEquals("P1", i.getStringExtra("proCode"));
        int pages = count("get_H88N_by_page");
        NBH88NListActivity list = open(NBH88NListActivity.class, i);
        sent("get_H88N_by_page", "proCode", "P1");
        // pages was read before the list opened; passing pages + 1 waits past the request sent
        // checked, so a further get_H88N_by_page must also arrive before the offline count is
        // read.
        awaitMore("get_H88N_by_page", pages + 1);
        assertEquals("1", ((TextView) list.findViewById(R.id.offline_num)).getText().toString());

        tap(row(list(list, R.id.recyclerviews), 0));
        NBH88NDetailActivity detail = open(NBH88NDetailActivity.class, started(NBH88NDetailActivity.class));
        assertEquals("G88A", awaitCall("get_H88N").form.get("devId"));
        assertTrue(text(detail), text(detail).contains("报警") && text(detail).contains("锅炉房"));
        tap(detail, R.id.right_tv);
        NBGasAlarmHistoryActivity history = open(NBGasAlarmHistoryActivity.class, started(NBGasAlarmHistoryActivity.class));
        // The H88N detail's history uses the get_H68N_history_by_page request with the same devId,
        // G88A.
        assertEquals("G88A", awaitCall("get_H68N_history_by_page").form.get("devId"));
        assertTrue(text(history), text(history).contains("05-01 10:00"));
        tap(history, R.id.right_tv);
        Activity chart = open(NBGasHisDataActivity.class, started(NBGasHisDataActivity.class));
        LineChart c = chart.findViewById(R.id.chart);
        // The chart fills asynchronously, so the test polls until it holds one data set; that
        // set's first point has y 15.
        await(() -> c.getData().getDataSetCount() == 1);
        assertEquals(15f, c.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);

        longPress(row(list(list, R.id.recyclerviews), 0));
        popup(R.id.tv_1);
        NBH88NUpdateActivity edit = open(NBH88NUpdateActivity.class, started(NBH88NUpdateActivity.class));
        // As for H68N, the detail screen sent the first get_H88N, so this waits for the edit
        // screen's second.
        awaitMore("get_H88N", 1);
        type(edit, R.id.tv_weizhi, "新锅炉房");
        BDLocation here = new BDLocation();
        here.setLatitude(31.25);
        here.setLongitude(121.45);
        here.setLocType(BDLocation.TypeGpsLocation);
        // Set just before relocate so the relocation reads this fix; confirming its dialog hides
        // lv_bt and the update sends latitude 31.25.
        LocationClient.setFix(here);
        tap(edit, R.id.relocate);
        tap(inDialog(R.id.dialog_sure));
        assertEquals(View.GONE, edit.findViewById(R.id.lv_bt).getVisibility());
        tap(edit, R.id.right_tv);
        Map<String, String> form = awaitCall("update_H88N").form;
        assertEquals("G88A", form.get("devId"));
        assertEquals("新锅炉房", form.get("location"));
        assertEquals("31.25", form.get("lat"));

        longPress(row(list(list, R.id.recyclerviews), 0));
        popup(R.id.tv_2);
        confirm();
        form = awaitCall("delete_H88N").form;
        assertEquals("8881", form.get("imei"));
        // Unlike H68N, the H88N delete also carries the project code.
        assertEquals("P1", form.get("proCode"));

        openDrawer(index);
        type(index, R.id.et_id, "G88B");
        // Searching by device id G88B opens NBH88NSearchActivity, whose first row starts the
        // detail screen for G88B.
        tapGuarded(index, R.id.fram_ok_but);
        NBH88NSearchActivity search = open(NBH88NSearchActivity.class, started(NBH88NSearchActivity.class));
        assertEquals("G88B", awaitCall("query_NB_H88N").form.get("devId"));
        tap(row(list(search, R.id.recyclerviews), 0));
        assertEquals("G88B", started(NBH88NDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void detailButtonsDoNothingWhenTheDetailFailedToLoad() throws Exception {
        signedIn();
        NBGasDetailActivity h68n = open(NBGasDetailActivity.class, intent(NBGasDetailActivity.class, "id", "G68A", "pProcode", "P1"));
        awaitCall("get_H68N");
        tap(h68n, R.id.tv_to_map);
        NBH88NDetailActivity h88n = open(NBH88NDetailActivity.class, intent(NBH88NDetailActivity.class, "id", "G88A", "pProcode", "P1"));
        awaitCall("get_H88N");
        tap(h88n, R.id.tv_to_person);
        assertNull(nextStarted());
    }

    @Test
    public void editsSendTheRemarkTyped() throws Exception {
        signedIn();
        data("tjfx/gas");
        NBGasUpdateActivity h68n = open(NBGasUpdateActivity.class, intent(NBGasUpdateActivity.class, "id", "G68A", "proCode", "P1"));
        awaitCall("get_H68N");
        type(h68n, R.id.tv_beizhu, "灶台旁");
        tap(h68n, R.id.right_tv);
        assertEquals("灶台旁", awaitCall("update_H68N").form.get("remark"));
        NBH88NUpdateActivity h88n = open(NBH88NUpdateActivity.class, intent(NBH88NUpdateActivity.class, "id", "G88A", "proCode", "P1"));
        awaitCall("get_H88N");
        type(h88n, R.id.tv_beizhu, "锅炉旁");
        tap(h88n, R.id.right_tv);
        assertEquals("锅炉旁", awaitCall("update_H88N").form.get("remark"));
    }
}
