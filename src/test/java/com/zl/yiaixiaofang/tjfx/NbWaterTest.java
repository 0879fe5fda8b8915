/*
 * Drives the 3028WN water screens against the scripted backend. The list screen fetches alarm
 * counts and then pages. Tapping a row opens the detail, and a long press offers edit or delete;
 * the search screen lists matches that open the same detail. Each test signs in and sets its
 * replies before it opens a screen, then checks the form each request carried and what the screen
 * shows. Later steps reuse the activities and the RecyclerView opened earlier, so the steps in a
 * test must run in their written order.
 */
package com.zl.yiaixiaofang.tjfx;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.LocateOnMapActivity;
import com.zl.yiaixiaofang.tjfx.activity.FireWater3028wnDetailActivity;
import com.zl.yiaixiaofang.tjfx.activity.FireWater3028wnListActivity;
import com.zl.yiaixiaofang.tjfx.activity.FireWater3028wnList2Activity;
import com.zl.yiaixiaofang.tjfx.activity.FireWater3028wnUpdateActivity;
import com.zl.yiaixiaofang.tjfx.activity.FireWater8028wnSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** NB water 3028WN counts, list, search, detail, edit and delete. */
public class NbWaterTest extends TjfxTest {
    @Test
    public void countsListDetailEditDelete() throws Exception {
        signedIn();
        data("tjfx/water");
        // Both procode spellings are passed empty, and the count request is expected to forward
        // that empty proCode unchanged.
        FireWater3028wnListActivity list = open(FireWater3028wnListActivity.class, intent(FireWater3028wnListActivity.class,
                "type", "5", "procode", "", "proCode", "", "proname", "", "title", "NB水系统"));
        assertEquals("", awaitCall("getNbWaterTransEquAlarmNum").form.get("proCode"));
        // The page request comes after the count request; waiting for it makes sure the rows are
        // bound before the screen text is read.
        awaitCall("get_3028WN_by_page");
        String text = text(list);
        // The title, the 7 from the loaded data and the first row's id must all be on screen; the
        // whole text doubles as the failure message.
        assertTrue(text, text.contains("NB水系统") && text.contains("7") && text.contains("设备ID: W3028A"));
        tap(list, R.id.ll_alarm);
        // Tapping the alarm count reloads the list with status 2, so the wait is for a page
        // request beyond the first one.
        assertEquals("2", awaitMore("get_3028WN_by_page", 1).form.get("status"));

        RecyclerView rows = list(list, R.id.recyclerviews);
        tap(row(rows, 0));
        // started() hands back the intent the row fired, and open() launches it so the detail
        // screen sends its own requests.
        FireWater3028wnDetailActivity detail = open(FireWater3028wnDetailActivity.class, started(FireWater3028wnDetailActivity.class));
        // The detail asks for the device by the tapped row's devId and project code.
        Map<String, String> form = awaitCall("get_3028WN").form;
        assertEquals("W3028A", form.get("devId"));
        assertEquals("P1", form.get("proCode"));
        text = text(detail);
        assertTrue(text, text.contains("示范大厦") && text.contains("上限：1.2") && text.contains("压力(MPa)"));
        tap(detail, R.id.tv_to_map);
        // The map link carries the device's latitude as a string extra.
        assertEquals("31.2", started(LocateOnMapActivity.class).getStringExtra("lat"));

        // A long press on the same row opens a popup; its first item leads to editing.
        longPress(row(rows, 0));
        popup(R.id.tv_1);
        FireWater3028wnUpdateActivity edit = open(FireWater3028wnUpdateActivity.class, started(FireWater3028wnUpdateActivity.class));
        // The edit screen loads the device again, so this waits past the one get_3028WN call the
        // detail already made.
        awaitMore("get_3028WN", 1);
        type(edit, R.id.tv_weizhi, "二号泵房");
        type(edit, R.id.tv_up, "1.5");
        tap(edit, R.id.right_tv);
        // Only location and upper limit were typed; lat and lng still go out as empty strings, and
        // the screen finishes once the save is sent.
        form = awaitCall("update_3028WN").form;
        assertEquals("W3028A", form.get("devId"));
        assertEquals("P1", form.get("proCode"));
        assertEquals("二号泵房", form.get("location"));
        assertEquals("1.5", form.get("dataValueUplimit"));
        assertEquals("", form.get("lat"));
        assertEquals("", form.get("lng"));
        assertTrue(edit.isFinishing());

        // Taking the page count first lets awaitMore wait for the reload that the delete triggers,
        // not a page loaded earlier.
        int lists = count("get_3028WN_by_page");
        longPress(row(rows, 0));
        popup(R.id.tv_2);
        // The second popup item asks for confirmation, and the delete request is sent only after
        // confirm().
        confirm();
        assertEquals("W3028A", awaitCall("delete_3028WN").form.get("devId"));
        assertEquals("删除设备成功", toast());
        awaitMore("get_3028WN_by_page", lists);

        lists = count("get_3028WN_by_page");
        // A reply with null data makes the second list screen show its load-failure toast.
        backend.reply("get_3028WN_by_page", "{\"errno\":\"0\",\"data\":null}");
        // This list screen takes only proCode and title, not the type and procode extras of the
        // first list.
        open(FireWater3028wnList2Activity.class, intent(FireWater3028wnList2Activity.class, "proCode", "P1", "title", "NB水系统"));
        awaitMore("get_3028WN_by_page", lists);
        assertEquals("加载设备列表失败", toast());
    }

    @Test
    public void searchListsTheMatchesAndOpensTheirDetail() throws Exception {
        signedIn();
        data("tjfx/water");
        FireWater8028wnSearchActivity search = open(FireWater8028wnSearchActivity.class, intent(FireWater8028wnSearchActivity.class,
                "proCode", "P1", "imei", "8602", "proname", "", "devId", ""));
        // The search screen queries as soon as it opens, using the imei and project passed in.
        Map<String, String> form = awaitCall("query_NB_Water").form;
        assertEquals("8602", form.get("imei"));
        assertEquals("P1", form.get("proCode"));
        tap(row(list(search, R.id.recyclerviews), 0));
        Intent i = started(FireWater3028wnDetailActivity.class);
        // A row passes its devId as id and the project as pProcode, the same extras the third test
        // uses to open the detail directly.
        assertEquals("W3028B", i.getStringExtra("id"));
        assertEquals("P1", i.getStringExtra("pProcode"));

        // A null datas field takes the search screen down its failure path, which ends in a toast.
        backend.reply("query_NB_Water", "{\"errno\":\"0\",\"datas\":null}");
        open(FireWater8028wnSearchActivity.class, intent(FireWater8028wnSearchActivity.class, "proCode", "P1", "imei", "8602"));
        awaitMore("query_NB_Water", 1);
        assertEquals("加载设备列表失败", toast());
    }

    @Test
    public void detailWarnsOnceAndARefreshClearsTheAlarmColour() throws Exception {
        signedIn();
        data("tjfx/water");
        // One detail reply with the temperature left as %s, so the same device can be served first
        // at 61 and later at 25.
        String reply = "{\"errno\":\"0\",\"data\":{\"devId\":\"W3028A\",\"proCode\":\"P1\",\"dataType\":\"1\",\"dataValue\":\"0.35\","
                + "\"hostStatus\":\"0\",\"rssi\":\"20\",\"status\":\"0\",\"temperature\":\"%s\",\"voltage\":\"3.3\"}}";
        backend.reply("get_3028WN", String.format(reply, "61"));
        FireWater3028wnDetailActivity detail = open(FireWater3028wnDetailActivity.class, intent(FireWater3028wnDetailActivity.class,
                "id", "W3028A", "pProcode", "P1", "proCodeName", "示范大厦"));
        TextView temp = detail.findViewById(R.id.tv_env_temp);
        // The temperature appears with a ℃ suffix once the reply has been bound.
        await(() -> "61℃".equals(temp.getText().toString()));
        assertEquals("该设备所在环境温度过高，请注意", toast());
        // Exactly one toast: the high-temperature warning is shown once for this load.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(Color.RED, temp.getCurrentTextColor());

        backend.reply("get_3028WN", String.format(reply, "25"));
        // A pull refresh reloads the detail at 25. The colour must return to black, and the toast
        // count stays at 1, so no second warning appears.
        pull((SwipeRefreshLayout) detail.findViewById(R.id.swipeLayout));
        await(() -> "25℃".equals(temp.getText().toString()));
        assertEquals(Color.BLACK, temp.getCurrentTextColor());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aRefreshedListRowLosesTheAlarmColoursOfItsLastReading() throws Exception {
        signedIn();
        data("tjfx/water");
        // One-row page reply with dataType, temperature and voltage left as placeholders, so the
        // same row can be served with two readings.
        String page = "{\"errno\":\"0\",\"data\":{\"page\":\"1\",\"totalPages\":\"1\",\"data\":[{\"devId\":\"W3028A\",\"proCode\":\"P1\","
                + "\"dataType\":\"%s\",\"rssi\":\"20\",\"status\":\"正常\",\"temperature\":\"%s\",\"voltage\":\"%s\"}]}}";
        backend.reply("get_3028WN_by_page", String.format(page, "1", "61", "2.5"));
        FireWater3028wnListActivity list = open(FireWater3028wnListActivity.class, intent(FireWater3028wnListActivity.class,
                "type", "5", "procode", "", "proCode", "P1", "proname", "", "title", "NB水系统"));
        RecyclerView rows = list(list, R.id.recyclerviews);
        await(() -> find(rows, "设备ID: W3028A") != null);
        // With dataType 1, temperature 61 and voltage 2.5, the temperature uses the text_red
        // colour and the voltage uses Color.RED.
        assertEquals(list.getResources().getColor(R.color.text_red), ((TextView) row(rows, 0).findViewById(R.id.wendu)).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) row(rows, 0).findViewById(R.id.tv_dianyashu_1)).getCurrentTextColor());

        // Second reading: dataType 3, no temperature, voltage 80. The rebound row must drop the
        // colours from its previous bind.
        backend.reply("get_3028WN_by_page", String.format(page, "3", "", "80"));
        pull((SwipeRefreshLayout) list.findViewById(R.id.swipeLayout));
        // The 80 shows as 80.00%, which marks the row as rebound with the new reading.
        await(() -> find(rows, "80.00%") != null);
        TextView temp = row(rows, 0).findViewById(R.id.wendu);
        // An empty temperature shows the no-data text in black.
        assertEquals("无数据", temp.getText().toString());
        assertEquals(Color.BLACK, temp.getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) row(rows, 0).findViewById(R.id.tv_dianyashu_1)).getCurrentTextColor());
    }
}
