/*
 * Walks the traditional electricity device list, loaded from "gcgl/elec". A row tap opens the
 * device's sensors. A long press offers two popup actions: edit (name, address, relocate on a map)
 * and delete. Each step is checked through the request form the screen sends. The second test
 * shows that the stored position is left empty unless a relocation has happened.
 */
package com.zl.yiaixiaofang.gcgl;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.ElecDevListActivity;
import com.zl.yiaixiaofang.gcgl.activity.ElecDevUpdateActivity;
import com.zl.yiaixiaofang.gcgl.activity.ElecSensorListOfDevActivity;
import com.zl.yiaixiaofang.tjfx.activity.LocateMapTestActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Traditional electricity devices: list, edit (name, address, relocate), delete, the sensors of a device. */
public class ElecDevTest extends GcglTest {
    @Test
    public void listEditDeleteAndSensorsOfADevice() throws Exception {
        signedIn();
        data("gcgl/elec");
        // Empty project extras make the list ask for all projects: proCode "" and page "1".
        ElecDevListActivity devices = open(ElecDevListActivity.class, intent(ElecDevListActivity.class,
                "type", 0, "procode", "", "proCode", "", "proname", "", "title", "传统智慧用电"));
        Map<String, String> form = awaitCall("electricListNew").form;
        assertEquals("", form.get("proCode"));
        assertEquals("1", form.get("page"));
        RecyclerView rows = list(devices, R.id.recyclerviews);
        assertTrue(text(row(rows, 0)), text(row(rows, 0)).contains("1号电箱"));

        // The sensors screen is asked for the tapped row's equipmentId E1 and its project P1.
        tap(row(rows, 0));
        ElecSensorListOfDevActivity sensors = follow(ElecSensorListOfDevActivity.class);
        form = awaitCall("electricListNewTerminal").form;
        assertEquals("E1", form.get("equipmentId"));
        assertEquals("P1", form.get("procode"));
        assertTrue(text(sensors), text(sensors).contains("剩余电流") && text(sensors).contains("漏电：320"));

        // The first popup item opens the edit screen for the long-pressed row.
        row(rows, 0).performLongClick();
        popup(R.id.tv_1);
        ElecDevUpdateActivity edit = follow(ElecDevUpdateActivity.class);
        type(edit, R.id.tv_dev_name, "2号电箱");
        tap(edit, R.id.relocate);
        // Relocating first asks for confirmation, then starts the map picker for a result.
        tap(inDialog(R.id.dialog_sure));
        Intent map = started(LocateMapTestActivity.class);
        Intent picked = new Intent();
        picked.putExtra("lat", 31.5).putExtra("lng", 121.5);
        // Only lat and lng are read from the picker's result.
        shadowOf(edit).receiveResult(map, Activity.RESULT_OK, picked);
        assertEquals("成功获取到新的经纬度", toast());
        submit(edit);
        form = awaitCall("updateElcEquipment").form;
        assertEquals("E1", form.get("equipmentId"));
        assertEquals("2号电箱", form.get("devName"));
        // The address was not edited, so the row's own address is sent back unchanged.
        assertEquals("配电室", form.get("address"));
        assertEquals("31.5", form.get("lat"));
        assertTrue(edit.isFinishing());

        row(rows, 0).performLongClick();
        popup(R.id.tv_2);
        // Deleting needs a confirmation before the request is sent.
        confirm();
        form = awaitCall("delete_trans_equipment").form;
        assertEquals("E1", form.get("devId"));
        assertEquals("P1", form.get("procode"));
        assertEquals("删除设备成功", toast());
        // A successful delete reloads the list, so one more list request follows.
        awaitMore("electricListNew", 1);
    }

    @Test
    public void editWithoutRelocatingSendsNoNewPlace() throws Exception {
        signedIn();
        data("gcgl/elec");
        ElecDevListActivity devices = open(ElecDevListActivity.class, intent(ElecDevListActivity.class,
                "type", 0, "procode", "", "proCode", "", "proname", "", "title", "传统智慧用电"));
        awaitCall("electricListNew");
        row(list(devices, R.id.recyclerviews), 0).performLongClick();
        popup(R.id.tv_1);
        ElecDevUpdateActivity edit = follow(ElecDevUpdateActivity.class);
        type(edit, R.id.tv_address, "二楼配电室");
        submit(edit);
        Map<String, String> form = awaitCall("updateElcEquipment").form;
        assertEquals("二楼配电室", form.get("address"));
        // Without a relocation, lat and lng are sent as empty strings rather than the device's old
        // position.
        assertEquals("", form.get("lat"));
        assertEquals("", form.get("lng"));
    }
}
