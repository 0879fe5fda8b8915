/*
 * Follows fire alarms, using data from "gcgl/fire", through five screens. The per-project count
 * screen opens by-type and by-state lists, and a list row opens the alarm detail. Handling,
 * reached from the detail, needs a photo. It sends the chosen state with the workflow alias and
 * then reloads the list from its first page. The project's current-alarm list leads to the same
 * by-type list. Screens pass projects and types through intent extras and through the static
 * C.projectId.
 */
package com.zl.yiaixiaofang.gcgl;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.Dangqianbaojing11Activty;
import com.zl.yiaixiaofang.gcgl.activity.FireAlarmByTypeActivity;
import com.zl.yiaixiaofang.gcgl.activity.FireAlarmProCodeListActivity;
import com.zl.yiaixiaofang.gcgl.activity.GuZhangInfoActivity;
import com.zl.yiaixiaofang.gcgl.activity.HuoJingDetailsActivity;
import com.zl.yiaixiaofang.gcgl.activity.HuoJingListActivity;
import com.zl.yiaixiaofang.gcgl.activity.HuoZaiBaoJingActivity;
import com.zl.yiaixiaofang.gcgl.activity.VideoMonitorListActivity;
import com.zl.yiaixiaofang.utils.SharedManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fire alarms: counts per project, lists by type and state, the detail, handling, the project's current alarms. */
public class FireAlarmTest extends GcglTest {
    @Test
    public void countsListsByTypeAndStateAndTheDetail() throws Exception {
        signedIn();
        data("gcgl/fire");
        // An empty projectId with an empty proCode means counts over all projects.
        C.projectId = "";
        FireAlarmProCodeListActivity counts = open(FireAlarmProCodeListActivity.class, intent(FireAlarmProCodeListActivity.class,
                "proCode", "", "type", 1, "title", "火灾报警", "tv_count", "3"));
        Map<String, String> form = awaitCall("indexAlarmNumsNew").form;
        // The int extra type 1 is sent as indexSysType "1".
        assertEquals("1", form.get("indexSysType"));
        assertEquals("", form.get("proCode"));
        awaitCall("indexAlarmNumsNewProject");
        RecyclerView tiles = list(counts, R.id.recyclerviewtab);
        // The first tile reads count 2 with its label.
        assertEquals("2|火警|", text(row(tiles, 0)));
        assertTrue(text(counts), text(counts).contains("报警统计(3)") && text(counts).contains("示范大厦"));

        tap(row(tiles, 0));
        FireAlarmByTypeActivity byType = follow(FireAlarmByTypeActivity.class);
        // The type tile asks for alarmType "1" and handleType "3". Its first page is "0", unlike
        // the electricity list, which starts at "1".
        form = awaitCall("alarmListNew").form;
        assertEquals("1", form.get("alarmType"));
        assertEquals("3", form.get("handleType"));
        assertEquals("0", form.get("page"));
        assertTrue(text(byType), text(byType).contains("火警(2)") && text(byType).contains("烟感报警"));
        tap(row(list(byType, R.id.recyclerview), 0));
        GuZhangInfoActivity detail = follow(GuZhangInfoActivity.class);
        form = awaitCall("fireDetail").form;
        assertEquals("F1", form.get("fireId"));
        String text = text(detail);
        assertTrue(text, text.contains("火警详情") && text.contains("设备位置:  3F") && text.contains("设备类型:  感烟探测器")
                && text.contains("13800000000") && text.contains("已派人核查"));

        // A project row opens the by-state list for that project, still with handleType "3".
        tap(row(list(counts, R.id.recyclerviews), 0));
        HuoJingListActivity byState = follow(HuoJingListActivity.class);
        form = awaitMore("alarmListNew", 1).form;
        assertEquals("P1", form.get("proCode"));
        assertEquals("3", form.get("handleType"));
        tap(byState, R.id.tv_trueFire);
        // The true-fire tab switches handleType to "1".
        assertEquals("1", awaitMore("alarmListNew", 2).form.get("handleType"));
        // The third type tab asks for alarmType "2", resets handleType to "3" and hides the state
        // selector.
        tap(row(list(byState, R.id.recyclerviewtab), 2));
        form = awaitMore("alarmListNew", 3).form;
        assertEquals("2", form.get("alarmType"));
        assertEquals("3", form.get("handleType"));
        assertEquals(View.GONE, byState.findViewById(R.id.handleType).getVisibility());
        tap(row(list(byState, R.id.recyclerview), 0));
        Intent i = started(GuZhangInfoActivity.class);
        // The row passes the list's current alarm type as an int, along with the project.
        assertEquals(2, i.getIntExtra("type", 0));
        assertEquals("P1", i.getStringExtra("procode"));
    }

    @Test
    public void handlingAFireSendsStateAliasAndPhotos() throws Exception {
        signedIn();
        data("gcgl/fire");
        C.projectId = "P1";
        FireAlarmByTypeActivity byType = open(FireAlarmByTypeActivity.class, intent(FireAlarmByTypeActivity.class,
                "proCode", "P1", "type", 1, "title", "火警", "tv_count", "2"));
        awaitCall("alarmListNew");
        tap(row(list(byType, R.id.recyclerview), 0));
        GuZhangInfoActivity detail = follow(GuZhangInfoActivity.class);
        awaitCall("fireDetail");
        tap(detail, R.id.tv_video);
        // The video button passes the detail's project on as proCode.
        assertEquals("P1", started(VideoMonitorListActivity.class).getStringExtra("proCode"));
        submit(detail);
        // After confirming, handling starts with type "1" (a string) and the alarm's fireId.
        tap(inDialog(R.id.dialog_sure));
        Intent i = started(HuoJingDetailsActivity.class);
        assertEquals("1", i.getStringExtra("type"));
        assertEquals("F1", i.getStringExtra("fireId"));
        // Granting storage and camera lets the photo tile start the picker instead of asking for
        // permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SharedManager.putString(RuntimeEnvironment.getApplication(), "ShowNextFlag", "0");
        HuoJingDetailsActivity handle = open(HuoJingDetailsActivity.class, i);
        assertEquals("F1", awaitCall("getMyWorkflowAlis").form.get("indexID"));
        assertTrue(text(handle).contains("一号烟感"));
        // The workflow alias for F1 is shown, and the true-alarm state is selected from the start.
        assertTrue(handle.findViewById(R.id.tv_zhennshi).isSelected());

        tap(handle, R.id.tv_next);
        // Without a photo, next only toasts.
        assertEquals("请上传图片", toast());
        // The first grid cell is the add tile, which starts the multi-image picker.
        tap(row(list(handle, R.id.recyclerview), 0).findViewById(R.id.iv));
        Intent pick = started(MultiImageSelectorActivity.class);
        shadowOf(handle).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, photo()));
        // Choosing the false-alarm state sends handleType "2".
        tap(handle, R.id.tv_wubao);
        tap(handle, R.id.tv_next);
        Map<String, String> form = awaitCall("dealFireDetail").form;
        assertEquals("F1", form.get("fireId"));
        assertEquals("P1", form.get("proCode"));
        assertEquals("2", form.get("handleType"));
        assertEquals("一号烟感", form.get("wfNameSpecific"));
        assertFalse(form.get("wfImg").isEmpty());
        assertEquals("处理成功", toast());
        assertTrue(handle.isFinishing());
        // A successful submit closes both the handling screen and the detail, and the list reloads
        // once.
        assertTrue(detail.isFinishing());
        awaitMore("alarmListNew", 1);
    }

    @Test
    public void afterHandlingAnAlarmOfALaterPageTheListStartsAgainFromTheFirstPage() throws Exception {
        signedIn();
        data("gcgl/fire");
        C.projectId = "P1";
        StringBuilder alarms = new StringBuilder();
        // Ten alarms, F1 to F10, each entry after the first preceded by a comma, with hasMore "1"
        // so that a second page is requested.
        for (int k = 1; k <= 10; k++) {
            alarms.append(k > 1 ? "," : "").append("{\"ID\":\"F").append(k).append("\",\"projectName\":\"示范大厦\",\"alarmContent\":\"烟感报警")
                    .append(k).append("\",\"time\":\"2024-05-01 10:00:00\"}");
        }
        String firstPage = "{\"status\":\"100\",\"datas\":{\"alarm\":{\"page\":{\"hasMore\":\"1\"},\"alarmList\":[" + alarms + "]}}}";
        backend.reply("alarmListNew", firstPage);
        FireAlarmByTypeActivity byType = open(FireAlarmByTypeActivity.class, intent(FireAlarmByTypeActivity.class,
                "proCode", "P1", "type", 1, "title", "火警", "tv_count", "11"));
        awaitCall("alarmListNew");
        // Scripted before scrolling, so the page-1 request returns F11 alone with hasMore "0".
        backend.reply("alarmListNew", "{\"status\":\"100\",\"datas\":{\"alarm\":{\"page\":{\"hasMore\":\"0\"},\"alarmList\":["
                + "{\"ID\":\"F11\",\"projectName\":\"示范大厦\",\"alarmContent\":\"烟感报警11\",\"time\":\"2024-05-01 10:00:00\"}]}}}");
        RecyclerView rows = list(byType, R.id.recyclerview);
        lastRow(rows);
        // Reaching the last row asks for page "1".
        assertEquals("1", awaitMore("alarmListNew", 1).form.get("page"));
        // Row 10 is F11, the eleventh row, which came from the second page.
        tap(row(rows, 10));
        GuZhangInfoActivity detail = follow(GuZhangInfoActivity.class);
        awaitCall("fireDetail");
        submit(detail);
        tap(inDialog(R.id.dialog_sure));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SharedManager.putString(RuntimeEnvironment.getApplication(), "ShowNextFlag", "0");
        HuoJingDetailsActivity handle = open(HuoJingDetailsActivity.class, started(HuoJingDetailsActivity.class));
        awaitCall("getMyWorkflowAlis");
        tap(row(list(handle, R.id.recyclerview), 0).findViewById(R.id.iv));
        shadowOf(handle).receiveResult(started(MultiImageSelectorActivity.class), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, photo()));
        // Scripting the first page again gives the reload after handling its ten rows back.
        backend.reply("alarmListNew", firstPage);
        tap(handle, R.id.tv_next);
        awaitCall("dealFireDetail");
        // After handling, the reload starts again from page "0", and the first page's rows are
        // shown.
        assertEquals("0", awaitMore("alarmListNew", 2).form.get("page"));
        assertTrue(text(byType), text(byType).contains("烟感报警1|"));
    }

    @Test
    public void projectCurrentAlarmsLeadToTheFireAlarmsByType() throws Exception {
        signedIn();
        data("gcgl/fire");
        C.projectId = "P1";
        Dangqianbaojing11Activty current = open(Dangqianbaojing11Activty.class, intent(Dangqianbaojing11Activty.class,
                "procode", "P1", "proCode", "P1", "title", "当前报警", "proname", "示范大厦"));
        assertEquals("P1", awaitCall("indexAlarmNewPage").form.get("proCode"));
        assertTrue(text(current), text(current).contains("示范大厦"));
        // The first current-alarm row opens the fire-alarm screen as type 1 for the same project.
        tap(row(list(current, R.id.recyclerview), 0));
        Intent i = started(HuoZaiBaoJingActivity.class);
        assertEquals("P1", i.getStringExtra("procode"));
        assertEquals(1, i.getIntExtra("type", 0));
        HuoZaiBaoJingActivity fire = open(HuoZaiBaoJingActivity.class, i);
        // That screen asks for counts with indexSysType "1" and the project.
        Map<String, String> form = awaitCall("indexAlarmNumsNew").form;
        assertEquals("1", form.get("indexSysType"));
        assertEquals("P1", form.get("proCode"));
        RecyclerView tiles = list(fire, R.id.mRecyclerView);
        assertEquals("4|故障|", text(row(tiles, 2)));
        // The third tile, the faults with count 4, opens the by-type list as type 2.
        tap(row(tiles, 2));
        i = started(FireAlarmByTypeActivity.class);
        assertEquals(2, i.getIntExtra("type", 0));
        assertEquals("P1", i.getStringExtra("proCode"));
        // The fifth row starts no screen.
        tap(row(list(current, R.id.recyclerview), 4));
        assertNull(nextStarted());
    }
}
