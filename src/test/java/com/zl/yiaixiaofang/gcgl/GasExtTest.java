/*
 * Covers the gas extinguishing screens with a scripted backend. It starts from the index counts
 * and a status-filtered sensor list, follows a sensor into its detail, edit and history chart,
 * then manages groups, their pots and each pot's sensors. A groups() helper signs in, loads
 * fixtures and opens the group list that two tests start from. String builders supply replies that
 * force paging, so the last test can check that lists page on, restart at page 1 when the screen
 * comes back, and that tiles do nothing until the counts have loaded.
 */
package com.zl.yiaixiaofang.gcgl;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.GasExtGroupAddActivity;
import com.zl.yiaixiaofang.gcgl.activity.GasExtGroupUpadateActivity;
import com.zl.yiaixiaofang.gcgl.activity.GasExtIndexActivity;
import com.zl.yiaixiaofang.gcgl.activity.GasExtPotAddActivity;
import com.zl.yiaixiaofang.gcgl.activity.GasExtPotListActivity;
import com.zl.yiaixiaofang.gcgl.activity.GasExtPotUpdateActivity;
import com.zl.yiaixiaofang.gcgl.activity.GasExtSensorAddActivity;
import com.zl.yiaixiaofang.gcgl.activity.GasExtSensorDetailActivity;
import com.zl.yiaixiaofang.gcgl.activity.GasExtSensorHisDataActivity;
import com.zl.yiaixiaofang.gcgl.activity.GasExtSensorUpdateActivity;
import com.zl.yiaixiaofang.gcgl.activity.GasExt_SensorListByProcodeActivity;
import com.zl.yiaixiaofang.gcgl.activity.GasExtinguishingDetailActivity;
import com.zl.yiaixiaofang.gcgl.activity.GasExtinguishingListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Gas extinguishing: counts, sensors by status, sensor detail, edit and history chart; groups, pots and sensors. */
public class GasExtTest extends GcglTest {
    /**
     * An epoch-millisecond time passed to onDateSet in place of using a picker. The group add
     * checks that installTime is formatted from it.
     */
    static final long MAY_1 = 1714528800000L;

    @Test
    public void countsSensorsByStatusDetailEditAndHistory() throws Exception {
        signedIn();
        data("gcgl/gasext");
        // The tv_count extra "2" is shown in the abnormal-list title checked below.
        GasExtIndexActivity index = open(GasExtIndexActivity.class, intent(GasExtIndexActivity.class,
                "proCode", "", "type", 6, "title", "气体灭火", "tv_count", "2"));
        awaitCall("getSensorStatusNum");
        // The project list request asks for sensorStatus 0, page 1.
        Map<String, String> form = awaitCall("getSensorStatusByProject_GasExt").form;
        assertEquals("0", form.get("sensorStatus"));
        assertEquals("1", form.get("page"));
        String text = text(index);
        assertTrue(text, text.contains("异常列表(2)") && text.contains("示范大厦"));
        // A row's status tile opens the sensor list with sensorStatus 0. The index's alarm tile
        // opens it with status 2.
        tap(row(list(index, R.id.recyclerviews), 0).findViewById(R.id.ll_sensor_status));
        assertEquals("0", started(GasExt_SensorListByProcodeActivity.class).getStringExtra("sensorStatus"));
        tap(index, R.id.ll_alarm);
        GasExt_SensorListByProcodeActivity sensors = follow(GasExt_SensorListByProcodeActivity.class);
        assertEquals("2", awaitCall("getSensorList").form.get("sensorStatus"));
        assertTrue(text(sensors), text(sensors).contains("报警列表") && text(sensors).contains("压力|") && text(sensors).contains("4.2"));
        tap(sensors, R.id.ll_normal);
        // The normal tab re-requests the list with sensorStatus 1.
        assertEquals("1", awaitMore("getSensorList", 1).form.get("sensorStatus"));
        tap(row(list(sensors, R.id.recyclerviews), 0));
        GasExtSensorDetailActivity detail = follow(GasExtSensorDetailActivity.class);
        assertEquals("GS1", awaitCall("query_Gas_Ext_sensor_Detail").form.get("sensorId"));
        text = text(detail);
        assertTrue(text, text.contains("主机号:H1,地址号:3,端口号:1") && text.contains("4.2MPa") && text.contains("在线"));

        // Tapping the type field opens the history chart, which has one point for each of the two
        // fixture records.
        tap(detail, R.id.type);
        GasExtSensorHisDataActivity history = follow(GasExtSensorHisDataActivity.class);
        form = awaitCall("getGasExtSensorHisDataList").form;
        assertEquals("GS1", form.get("sensorId"));
        assertEquals("P1", form.get("proCode"));
        assertEquals(2, ((LineChart) history.findViewById(R.id.chart)).getData().getDataSetByIndex(0).getEntryCount());

        // Here submit on the detail opens the edit screen directly, with no popup.
        submit(detail);
        GasExtSensorUpdateActivity edit = follow(GasExtSensorUpdateActivity.class);
        type(edit, R.id.et_port, "2");
        submit(edit);
        form = awaitCall("editGasExtSensor").form;
        assertEquals("GS1", form.get("sensorId"));
        // Only the port was typed. hostNum and address come from the sensor record.
        assertEquals("H1", form.get("hostNum"));
        assertEquals("3", form.get("address"));
        assertEquals("2", form.get("port"));
        assertEquals("GS2修改成功", toast());
        assertTrue(edit.isFinishing());
    }

    private GasExtinguishingListActivity groups() throws Exception {
        signedIn();
        data("gcgl/gasext");
        C.projectId = "P1";
        GasExtinguishingListActivity groups = open(GasExtinguishingListActivity.class, intent(GasExtinguishingListActivity.class,
                "procode", "P1", "proCode", "P1", "title", "设备列表", "type", 1, "proname", "示范大厦"));
        // Every test that starts here first waits for the project's group list request.
        assertEquals("P1", awaitCall("query_GasExt_Group_list").form.get("proCode"));
        return groups;
    }

    @Test
    public void groupsListAddByIdOrScanEditAndDelete() throws Exception {
        GasExtinguishingListActivity groups = groups();
        RecyclerView rows = list(groups, R.id.recyclerviews);
        assertTrue(text(row(rows, 0)), text(row(rows, 0)).contains("B1气瓶间"));
        // Submit opens a popup. tv_2 asks for a number and an id by hand, and the typed id G2
        // becomes the new groupId.
        submit(groups);
        popup(R.id.tv_2);
        ((android.widget.EditText) inDialog(R.id.et_bianhao)).setText("1");
        ((android.widget.EditText) inDialog(R.id.et_imei)).setText("G2");
        tap(inDialog(R.id.tv_sure));
        GasExtGroupAddActivity add = follow(GasExtGroupAddActivity.class);
        tap(add, R.id.tv_procodetype);
        // Picks the first group type, which is sent as groupTypeId 2.
        pick("GasExt_Dict", 0);
        // Calls the date callback directly with no picker view.
        add.onDateSet(null, MAY_1);
        type(add, R.id.et_weiuzhi, "B2气瓶间");
        submit(add);
        Map<String, String> form = awaitCall("addGasExtGroup").form;
        assertEquals("G2", form.get("groupId"));
        assertEquals("P1", form.get("proCode"));
        assertEquals("2", form.get("groupTypeId"));
        assertEquals("B2气瓶间", form.get("installAddress"));
        assertTrue(form.get("installTime").startsWith("2024-05-01"));
        assertEquals("G2添加成功", toast());

        submit(groups);
        popup(R.id.tv_1);
        Intent scan = started(CaptureActivity.class);
        // tv_1 starts the scanner. The fed-back result carries a URL, and its id query value G3 is
        // passed on as the shebeiid extra.
        shadowOf(groups).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", "http://x/?id=G3"));
        assertEquals("G3", started(GasExtGroupAddActivity.class).getStringExtra("shebeiid"));

        tap(row(rows, 0));
        GasExtPotListActivity pots = follow(GasExtPotListActivity.class);
        assertEquals("G1", awaitCall("query_Gas_Ext_Group_Detail").form.get("groupId"));
        assertTrue(text(pots), text(pots).contains("90Kg") && text(pots).contains("东侧"));
        tap(pots, R.id.update);
        GasExtGroupUpadateActivity edit = follow(GasExtGroupUpadateActivity.class);
        type(edit, R.id.et_beizhu, "西侧");
        submit(edit);
        form = awaitCall("editGasExtGroup").form;
        assertEquals("G1", form.get("groupId"));
        assertEquals("2", form.get("groupTypeId"));
        assertEquals("西侧", form.get("note"));
        // installTime and productionTime were not typed, so they come from the group record.
        // productionTime is empty there.
        assertEquals("2023-06-01", form.get("installTime"));
        assertEquals("", form.get("productionTime"));
        assertEquals("G2修改成功", toast());

        // Takes a snapshot of the list call count so the reload after the delete can be awaited.
        int lists = count("query_GasExt_Group_list");
        row(rows, 0).performLongClick();
        confirm();
        assertEquals("G1", awaitCall("deleteGasExtGroup").form.get("groupId"));
        assertEquals("删除设备成功", toast());
        awaitMore("query_GasExt_Group_list", lists);
    }

    @Test
    public void potsAndSensorsListAddEditDeleteAndDetail() throws Exception {
        tap(row(list(groups(), R.id.recyclerviews), 0));
        GasExtPotListActivity pots = follow(GasExtPotListActivity.class);
        awaitCall("query_Gas_Ext_Group_Detail");
        tap(pots, R.id.add);
        popup(R.id.tv_2);
        ((android.widget.EditText) inDialog(R.id.et_bianhao)).setText("1");
        ((android.widget.EditText) inDialog(R.id.et_imei)).setText("GP2");
        tap(inDialog(R.id.tv_sure));
        GasExtPotAddActivity potAdd = follow(GasExtPotAddActivity.class);
        // Sets the pot's date without a picker, the same way as for the group.
        potAdd.onDateSet(null, MAY_1);
        type(potAdd, R.id.et_czzl, "40");
        submit(potAdd);
        Map<String, String> form = awaitCall("addGasExtGroupPot").form;
        assertEquals("GP2", form.get("potDevId"));
        assertEquals("G1", form.get("groupId"));
        assertEquals("40", form.get("initWeight"));
        assertEquals("GP2添加成功", toast());

        RecyclerView potRows = list(pots, R.id.recyclerviews);
        row(potRows, 0).performLongClick();
        confirm();
        assertEquals("GP1", awaitCall("deleteGasExtGroupPot").form.get("potDevId"));
        tap(row(potRows, 0));
        GasExtinguishingDetailActivity pot = follow(GasExtinguishingDetailActivity.class);
        form = awaitCall("query_Gas_Ext_Pot_Detail").form;
        assertEquals("GP1", form.get("potDevId"));
        assertEquals("P1", form.get("proCode"));
        assertTrue(text(pot), text(pot).contains("40kg") && text(pot).contains("4.2MPa") && text(pot).contains("示范大厦"));
        tap(pot, R.id.update);
        GasExtPotUpdateActivity potEdit = follow(GasExtPotUpdateActivity.class);
        type(potEdit, R.id.et_czzl, "45");
        submit(potEdit);
        form = awaitCall("editGasExtGroupPot").form;
        assertEquals("GP1", form.get("potDevId"));
        assertEquals("G1", form.get("groupId"));
        assertEquals("45", form.get("initWeight"));
        // The weight limits are not typed. They carry over from the pot record.
        assertEquals("50", form.get("weightUpperLimit"));
        assertEquals("30", form.get("weightLowerLimit"));

        // add on the pot detail opens the sensor add screen for that pot, GP1.
        tap(pot, R.id.add);
        GasExtSensorAddActivity sensorAdd = follow(GasExtSensorAddActivity.class);
        tap(sensorAdd, R.id.tv_procodetype);
        pick("GasExt_Dict", 0);
        tap(sensorAdd, R.id.tv_hostNum);
        pick("getHostMessList", 0);
        // An address that is not a plain number is refused with a toast and no request. Changing
        // it to "3" then lets the add go through.
        type(sensorAdd, R.id.et_address, "3号");
        type(sensorAdd, R.id.et_port, "1");
        submit(sensorAdd);
        assertEquals("请填写完整", toast());
        assertEquals(0, count("addGasExtSensor"));
        type(sensorAdd, R.id.et_address, "3");
        submit(sensorAdd);
        form = awaitCall("addGasExtSensor").form;
        assertEquals("GP1", form.get("potDevId"));
        assertEquals("2", form.get("sensorTypeId"));
        assertEquals("H1", form.get("hostNum"));
        assertEquals("3", form.get("address"));
        assertEquals("GS2添加成功", toast());

        RecyclerView sensorRows = list(pot, R.id.recyclerviews);
        tap(row(sensorRows, 0));
        // A sensor row passes its own id along with the pot and group ids of the screen it sits
        // on.
        Intent i = started(GasExtSensorDetailActivity.class);
        assertEquals("GS1", i.getStringExtra("sensorId"));
        assertEquals("GP1", i.getStringExtra("potDevId"));
        assertEquals("G1", i.getStringExtra("groupId"));
        row(sensorRows, 0).performLongClick();
        confirm();
        assertEquals("GS1", awaitCall("deleteGasExtSensor").form.get("sensorId"));
        assertEquals("删除设备成功", toast());
    }

    /**
     * One project row with count "11", used as the reply to every project list request, so the
     * index asks for a page 2.
     */
    static final String PROJECTS = "{\"errno\":\"0\",\"data\":{\"count\":\"11\",\"data\":[{\"proCode\":\"P1\",\"proCodeName\":\"示范大厦\"}]}}";

    /** A page of the pot list: these pots, and whether more pages follow. */
    static String pots(String hasMore, int from, int to) {
        // Builds pots GP<from> to GP<to> inclusive, with a comma before every entry but the first.
        // For example, pots("1", 1, 10) gives ten pots, GP1 to GP10, with hasMore "1".
        StringBuilder list = new StringBuilder();
        for (int k = from; k <= to; k++) {
            list.append(k > from ? "," : "").append("{\"potDevId\":\"GP").append(k).append("\",\"sensorStatus\":\"正常\",\"hostStatus\":\"在线\"}");
        }
        return "{\"status\":\"100\",\"data\":{\"page\":{\"hasMore\":\"" + hasMore + "\"},\"groupDetail\":{\"groupId\":\"G1\"},\"list\":[" + list + "]}}";
    }

    @Test
    public void tilesWaitForTheCountsAndListsPageOnAndKeepTheirFirstRows() throws Exception {
        signedIn();
        data("gcgl/gasext");
        // A failed count reply means the tiles have no counts yet. Tapping one must start nothing,
        // so nextStarted() returns null.
        backend.reply("getSensorStatusNum", "{\"errno\":\"1\",\"errmsg\":\"服务器忙\"}");
        GasExtIndexActivity index = open(GasExtIndexActivity.class, intent(GasExtIndexActivity.class, "proCode", "", "tv_count", "2"));
        awaitCall("getSensorStatusNum");
        tap(index, R.id.ll_alarm);
        assertNull(nextStarted());

        data("gcgl/gasext").reply("getSensorStatusByProject_GasExt", PROJECTS);
        index = open(GasExtIndexActivity.class, intent(GasExtIndexActivity.class, "proCode", "", "tv_count", "2"));
        awaitCall("getSensorStatusByProject_GasExt");
        RecyclerView rows = list(index, R.id.recyclerviews);
        lastRow(rows);
        assertEquals("2", awaitMore("getSensorStatusByProject_GasExt", 1).form.get("page"));
        // After page 2 the adapter holds three items, and the last one shows the end-of-data text.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("没有更多数据了|", text(lastRow(rows)));

        // The first page holds ten pots with hasMore "1", so reaching the end asks for page 2.
        backend.reply("query_Gas_Ext_Group_Detail", pots("1", 1, 10));
        ActivityController<GasExtPotListActivity> opened = Robolectric.buildActivity(GasExtPotListActivity.class,
                intent(GasExtPotListActivity.class, "groupId", "G1", "proCode", "P1")).setup();
        assertEquals("1", awaitCall("query_Gas_Ext_Group_Detail").form.get("page"));
        // Page 2 holds GP11 with hasMore "0". It is appended after the ten, so it lands at row 10.
        backend.reply("query_Gas_Ext_Group_Detail", pots("0", 11, 11));
        RecyclerView pots = list(opened.get(), R.id.recyclerviews);
        lastRow(pots);
        assertEquals("2", awaitMore("query_Gas_Ext_Group_Detail", 1).form.get("page"));
        assertTrue(text(row(pots, 10)), text(row(pots, 10)).contains("GP11"));
        tap(row(pots, 10));
        // A pot row passes its potDevId under the "id" extra.
        assertEquals("GP11", started(GasExtinguishingDetailActivity.class).getStringExtra("id"));
        backend.reply("query_Gas_Ext_Group_Detail", pots("1", 1, 10));
        // Coming back to the screen reloads page 1 with a third request. Row 0 shows GP1 again, so
        // the list is replaced rather than appended; the "|" keeps GP10 and GP11 from matching.
        opened.pause().stop().restart().start().resume();
        assertEquals("1", awaitMore("query_Gas_Ext_Group_Detail", 2).form.get("page"));
        pots = list(opened.get(), R.id.recyclerviews);
        assertTrue(text(row(pots, 0)), text(row(pots, 0)).contains("GP1|"));
    }
}
