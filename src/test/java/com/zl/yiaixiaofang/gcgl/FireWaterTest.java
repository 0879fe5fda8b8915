/*
 * Drives the fire water screens through a signed-in user against a scripted backend, then checks
 * each request form the app sent, the toasts it showed and the intents it started. Tests follow
 * one flow: load fixtures, open a screen from an intent with extras, then tap, type and submit.
 * The backend records calls in order. So a test notes a call count before an action and waits for
 * calls beyond it, which proves a reload happened. Two flows inject a static GPS fix, and a
 * teardown clears it after every test.
 */
package com.zl.yiaixiaofang.gcgl;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.FireWaterIndexActivity;
import com.zl.yiaixiaofang.gcgl.activity.FireWaterRelayDevListActivity;
import com.zl.yiaixiaofang.gcgl.activity.FireWaterRelayDevUpdateActivity;
import com.zl.yiaixiaofang.gcgl.activity.FireWaterSecondRelayDevListActivity;
import com.zl.yiaixiaofang.gcgl.activity.FireWaterSensorDetailActivity;
import com.zl.yiaixiaofang.gcgl.activity.FireWaterSensorList1Activity;
import com.zl.yiaixiaofang.gcgl.activity.FireWaterSensorList2Activity;
import com.zl.yiaixiaofang.gcgl.activity.FireWaterSensorListActivity;
import com.zl.yiaixiaofang.gcgl.activity.FireWaterSensorUpdateActivity;
import com.zl.yiaixiaofang.gcgl.activity.FireWater_Add_EquActivity;
import com.zl.yiaixiaofang.gcgl.activity.FireWater_Add_Relay_DevActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Fire water: counts and projects, sensors by status, sensor detail, edit, delete; relays: list, sub-relays, edit, delete, add. */
public class FireWaterTest extends GcglTest {
    /**
     * LocationClient.setFix is static, so a fix set by one test would still apply in the next
     * unless it is cleared here.
     */
    @After
    public void noFix() {
        LocationClient.setFix(null);
    }

    @Test
    public void countsSensorsByStatusDetailEditAndDelete() throws Exception {
        signedIn();
        data("gcgl/water");
        // The empty proCode extra is sent unchanged as the count request's proCode, as the next
        // assertion checks.
        FireWaterIndexActivity index = open(FireWaterIndexActivity.class, intent(FireWaterIndexActivity.class,
                "proCode", "", "type", 8, "title", "消防水系统", "tv_count", "0"));
        assertEquals("", awaitCall("getHomeTransEquAlarmNum").form.get("proCode"));
        // The project list starts from page 1.
        assertEquals("1", awaitCall("getHomeTransEquList").form.get("page"));
        assertTrue(text(index), text(index).contains("示范大厦"));
        // alarm_num shows the alarm count from the count reply. The drawer tile later forwards
        // this same value as the "count" extra.
        assertEquals("2", ((android.widget.TextView) index.findViewById(R.id.alarm_num)).getText().toString());
        // A row's total tile and the drawer's alarm tile both open the same list screen. Only the
        // status extra differs: 0 here, 2 below.
        tap(row(list(index, R.id.recyclerviews), 0).findViewById(R.id.ll_total));
        assertEquals("0", started(FireWaterSensorList1Activity.class).getStringExtra("status"));
        // iv_right opens the drawer on the END edge, where ll_alarm sits.
        tap(index, R.id.iv_right);
        assertTrue(drawer(index).isDrawerOpen(Gravity.END));
        tap(index, R.id.ll_alarm);
        Intent i = started(FireWaterSensorList1Activity.class);
        assertEquals("2", i.getStringExtra("status"));
        assertEquals("2", i.getStringExtra("count"));
        // FireWaterSensorList1 embeds List2 through a LocalActivityManager (not startable here): start List2 as it does.
        FireWaterSensorList2Activity sensors = open(FireWaterSensorList2Activity.class, intent(FireWaterSensorList2Activity.class,
                "proCode", i.getStringExtra("proCode"), "devId", i.getStringExtra("devId"), "status", i.getStringExtra("status")));
        // List2 copies the status and proCode extras into its request. proCode is still empty
        // because the index was opened with an empty one.
        Map<String, String> form = awaitCall("getTransEquSensorList").form;
        assertEquals("2", form.get("status"));
        assertEquals("", form.get("proCode"));
        RecyclerView rows = list(sensors, R.id.recyclerviews);
        // The detail request takes proCode P1 from the tapped row, not the empty proCode of the
        // list, as the next asserts show.
        tap(row(rows, 0));
        FireWaterSensorDetailActivity detail = follow(FireWaterSensorDetailActivity.class);
        form = awaitCall("getTransEquSensorDetail").form;
        assertEquals("S1", form.get("sensorId"));
        assertEquals("P1", form.get("proCode"));
        String text = text(detail);
        assertTrue(text, text.contains("传感器名称：出水压力") && text.contains("0.3MPa") && text.contains("0.1~1.0") && text.contains("中继一"));

        // Submit on the detail opens a popup. tv_1 leads to the sensor edit, and tv_2 leads to the
        // relay edit in the next test.
        submit(detail);
        popup(R.id.tv_1);
        FireWaterSensorUpdateActivity edit = follow(FireWaterSensorUpdateActivity.class);
        type(edit, R.id.et_weiuzhi, "2号泵房");
        type(edit, R.id.tv_upperLimit, "1.2");
        // A GPS-type fix is injected before relocating, so 30.6 and 114.3 come back as the lat and
        // lng strings in the update form.
        BDLocation here = new BDLocation();
        here.setLatitude(30.6);
        here.setLongitude(114.3);
        here.setLocType(BDLocation.TypeGpsLocation);
        LocationClient.setFix(here);
        tap(edit, R.id.relocate);
        // Confirms the relocate dialog so the injected fix is taken before the form is submitted.
        tap(inDialog(R.id.dialog_sure));
        submit(edit);
        // devId R1 and communicationNum C1 were never typed, so they carry over from the detail
        // record. location and upperLimit carry the two typed edits.
        form = awaitCall("updateTransEquSensor").form;
        assertEquals("S1", form.get("sensorId"));
        assertEquals("R1", form.get("devId"));
        assertEquals("C1", form.get("communicationNum"));
        assertEquals("2号泵房", form.get("location"));
        assertEquals("1.2", form.get("upperLimit"));
        assertEquals("30.6", form.get("lat"));
        assertEquals("114.3", form.get("lng"));
        assertEquals("修改成功", toast());
        // After a successful update the edit screen finishes itself.
        assertTrue(edit.isFinishing());

        // Takes a snapshot of the list call count, so awaitMore can prove the delete is followed
        // by a fresh list request.
        int lists = count("getTransEquSensorList");
        // A long press asks whether to delete the row, and confirm() accepts.
        row(rows, 0).performLongClick();
        confirm();
        assertEquals("S1", awaitCall("deleteTransEquSensor").form.get("sensorId"));
        assertEquals("删除设备成功", toast());
        awaitMore("getTransEquSensorList", lists);

        // The list screen hosts its two pages as child screens (which can't start here): closing it must end them too.
        ActivityController<FireWaterSensorList1Activity> parent = Robolectric.buildActivity(FireWaterSensorList1Activity.class, i).setup();
        // Waits for the parent's startup count request before its manager is replaced.
        awaitCall("getNbWaterTransEquAlarmNum");
        boolean[] ended = new boolean[1];
        // Reflection swaps the private manager for a LocalActivityManager subclass. The subclass
        // records the finishing flag that dispatchDestroy receives and still delegates to super,
        // so the child screens are really destroyed.
        Field manager = FireWaterSensorList1Activity.class.getDeclaredField("manager");
        manager.setAccessible(true);
        manager.set(parent.get(), new LocalActivityManager(parent.get(), true) {
            @Override
            public void dispatchDestroy(boolean finishing) {
                ended[0] = finishing;
                super.dispatchDestroy(finishing);
            }
        });
        // finish() runs before destroy so the parent is finishing when its manager is told to
        // destroy. ended[0] then shows that flag reached the manager.
        parent.get().finish();
        parent.pause().stop().destroy();
        assertTrue(ended[0]);
    }

    @Test
    public void relaysListSubRelaysEditDeleteAndAdd() throws Exception {
        signedIn();
        data("gcgl/water");
        // C.projectId is a static, so it is set to match the project in the intent extras.
        C.projectId = "P1";
        // Both "procode" and "proCode" are passed because they are distinct extra keys.
        FireWaterRelayDevListActivity relays = open(FireWaterRelayDevListActivity.class, intent(FireWaterRelayDevListActivity.class,
                "procode", "P1", "proCode", "P1", "title", "传统设备", "type", 2, "proname", "示范大厦"));
        Map<String, String> form = awaitCall("getTransEquList").form;
        assertEquals("P1", form.get("proCode"));
        // The top-level relay list sends an empty devId. The sub-relay list sends the tapped
        // relay's id, R1.
        assertEquals("", form.get("devId"));
        tap(row(list(relays, R.id.recyclerviews), 0));
        FireWaterSecondRelayDevListActivity sub = follow(FireWaterSecondRelayDevListActivity.class);
        // awaitMore(..., 1) skips the first list request and returns the second one, sent by the
        // sub-relay screen.
        assertEquals("R1", awaitMore("getTransEquList", 1).form.get("devId"));
        RecyclerView subRows = list(sub, R.id.recyclerviews);
        assertTrue(text(row(subRows, 0)), text(row(subRows, 0)).contains("B1-1"));
        tap(row(subRows, 0));
        // Tapping a sub-relay opens the sensor list for that relay, R2.
        assertEquals("R2", started(FireWaterSensorListActivity.class).getStringExtra("devId"));
        int lists = count("getTransEquList");
        row(subRows, 0).performLongClick();
        confirm();
        assertEquals("R2", awaitCall("deleteTransEquipment").form.get("devId"));
        assertEquals("删除设备成功", toast());
        // The delete sets off several list reloads. The test waits until at least three more have
        // been sent than before the delete.
        await(() -> count("getTransEquList") >= lists + 3);

        // The detail screen is opened directly from extras, not reached through a list row.
        FireWaterSensorDetailActivity detail = open(FireWaterSensorDetailActivity.class, intent(FireWaterSensorDetailActivity.class,
                "proCode", "P1", "sensorId", "S1", "sensorType", "压力"));
        awaitCall("getTransEquSensorDetail");
        submit(detail);
        popup(R.id.tv_2);
        FireWaterRelayDevUpdateActivity relayEdit = follow(FireWaterRelayDevUpdateActivity.class);
        type(relayEdit, R.id.et_beizhu, "中继甲");
        int before = count("getTransEquList");
        submit(relayEdit);
        form = awaitCall("updateTransEquipment").form;
        assertEquals("R1", form.get("devId"));
        assertEquals("中继甲", form.get("deviceName"));
        // deviceType, hostNum and lat are not typed, so they come from the relay record. lat is
        // empty because no fix has been injected yet in this test.
        assertEquals("6801", form.get("deviceType"));
        assertEquals("H1", form.get("hostNum"));
        assertEquals("", form.get("lat"));
        assertEquals("修改中继设备成功", toast());
        // The relay list reloads after the relay update.
        awaitMore("getTransEquList", before);

        submit(detail);
        popup(R.id.tv_1);
        FireWaterSensorUpdateActivity edit = follow(FireWaterSensorUpdateActivity.class);
        before = count("getTransEquList");
        tap(edit, R.id.tv_relay_dev);
        // Tapping the relay field loads the relays of the sensor's communication number, C1, to
        // choose from.
        assertEquals("C1", awaitMore("getTransEquList", before).form.get("communicationNum"));
        // new_dev in that dialog opens the add-relay screen. The fix is set before the screen is
        // followed, so its location is ready.
        tap(inDialog(R.id.new_dev));
        BDLocation here = new BDLocation();
        here.setLatitude(30.6);
        here.setLongitude(114.3);
        here.setLocType(BDLocation.TypeGpsLocation);
        LocationClient.setFix(here);
        FireWater_Add_Relay_DevActivity add = follow(FireWater_Add_Relay_DevActivity.class);
        tap(add, R.id.tv_relay_dev);
        // Picks the first entry of the type dictionary. That entry becomes deviceType 6801 in the
        // add form.
        pick("getTransEquDict", 0);
        type(add, R.id.tv_address, "6");
        before = count("getTransEquList");
        submit(add);
        form = awaitCall("addTransEquipment").form;
        assertEquals("P1", form.get("proCode"));
        assertEquals("6801", form.get("deviceType"));
        assertEquals("6", form.get("address"));
        // communicationNum C1 is carried over from the sensor being edited, not typed.
        assertEquals("C1", form.get("communicationNum"));
        assertEquals("30.6", form.get("lat"));
        assertEquals("添加中继设备成功", toast());
        awaitMore("getTransEquList", before);
    }

    @Test
    public void aStatusTileOpensTheSensorListAlsoWhenTheCountsFailed() throws Exception {
        signedIn();
        data("gcgl/water");
        // A reply with errno "1" makes the count request fail, and its errmsg is shown as a toast.
        backend.reply("getHomeTransEquAlarmNum", "{\"errno\":\"1\",\"errmsg\":\"统计失败\"}");
        FireWaterIndexActivity index = open(FireWaterIndexActivity.class, intent(FireWaterIndexActivity.class,
                "proCode", "", "title", "消防水系统"));
        awaitCall("getHomeTransEquAlarmNum");
        assertEquals("统计失败", toast());
        // The alarm tile still opens the list after the failure, but with no "count" extra,
        // because no counts arrived.
        tap(index, R.id.ll_alarm);
        Intent i = started(FireWaterSensorList1Activity.class);
        assertEquals("2", i.getStringExtra("status"));
        assertNull(i.getStringExtra("count"));
    }

    @Test
    public void aStatusTabOrADeleteAfterMorePagesLoadsTheFirstPageAgain() throws Exception {
        signedIn();
        data("gcgl/water");
        // totalPages 2 makes reaching the last row request a second page.
        backend.reply("getTransEquSensorList", "{\"errno\":\"0\",\"data\":{\"count\":\"11\",\"page\":\"1\",\"totalPages\":\"2\",\"data\":"
                + "[{\"proCode\":\"P1\",\"sensorId\":\"S1\",\"sensorType\":\"压力\",\"location\":\"1号泵房\",\"status\":\"报警\"}]}}");
        FireWaterSensorListActivity sensors = open(FireWaterSensorListActivity.class, intent(FireWaterSensorListActivity.class,
                "proCode", "P1", "devId", "R2"));
        awaitCall("getTransEquSensorList");
        RecyclerView rows = list(sensors, R.id.recyclerviews);
        // lastRow brings the end of the list into view, which loads the next page.
        lastRow(rows);
        awaitMore("getTransEquSensorList", 1);
        assertEquals("2", sensorList(1).get("page"));
        int lists = count("getTransEquSensorList");
        // Switching to the alarm tab sends status 2 and resets paging to page 1.
        tap(sensors, R.id.ll_alarm);
        awaitMore("getTransEquSensorList", lists);
        Map<String, String> form = sensorList(lists);
        assertEquals("2", form.get("status"));
        assertEquals("1", form.get("page"));

        lastRow(rows);
        // Pages on to page 2 again, so the delete below happens while the list is past its first
        // page.
        await(() -> "2".equals(backend.last("getTransEquSensorList").form.get("page")));
        lists = count("getTransEquSensorList");
        row(rows, 0).performLongClick();
        confirm();
        awaitCall("deleteTransEquSensor");
        // Waits for two list requests after the delete. Both must ask for page 1, so the delete
        // restarts paging rather than reloading page 2.
        awaitMore("getTransEquSensorList", lists + 1);
        assertEquals("1", sensorList(lists).get("page"));
        assertEquals("1", sensorList(lists + 1).get("page"));
    }

    @Test
    public void addSensorSendsNothingUntilThePortIsFilled() throws Exception {
        signedIn();
        // No fixtures are loaded here; only the add request is checked.
        FireWater_Add_EquActivity add = open(FireWater_Add_EquActivity.class, intent(FireWater_Add_EquActivity.class,
                "procode", "P1", "proname", "示范大厦"));
        // With the port empty, submit only shows a toast. The count check at the end proves this
        // first submit sent nothing.
        submit(add);
        assertEquals("请填写完整", toast());
        type(add, R.id.tv_port, "2");
        submit(add);
        assertEquals("2", awaitCall("addTransEquSensor").form.get("port"));
        assertEquals(1, count("addTransEquSensor"));
    }

    /** The form of the k-th (from 0) sensor list request the app sent. */
    private Map<String, String> sensorList(int k) {
        // Filters the recorded calls to sensor list requests in the order they were sent and skips
        // k of them. Optional.get throws if fewer than k+1 were sent.
        return backend.calls().stream().filter(c -> c.method.equals("getTransEquSensorList")).skip(k).findFirst().get().form;
    }
}
