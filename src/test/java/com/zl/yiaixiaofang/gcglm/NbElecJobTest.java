/*
 * Robolectric tests drive the NB smart-electricity screens against the "nbelec" canned backend.
 * They open activities, tap rows, buttons and dialog controls, then check the form fields of the
 * calls the screens send, what they display and the toasts they raise. One test walks a full
 * session: projects, devices, sensors, history, delegation, edit, add, search and delete. The
 * others cover a failed relocation fix, backward paging on the history chart, and a paged device
 * list reloading from its first page after an add. The static location fix is shared by all tests,
 * so it is reset after each one.
 */
package com.zl.yiaixiaofang.gcglm;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.github.mikephil.charting.charts.LineChart;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricityAddActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricityListActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricityProjectListActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricitySearchListActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricitySensorHisDataActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricitySensorListActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricityUpdateActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** NB smart electricity: projects, devices, channels with the workflow, history, edit, add, search, delete. */
public class NbElecJobTest extends GcglmTest {
    /**
     * Runs after every test because the fix installed through LocationClient.setFix is static and
     * would otherwise carry into the next test.
     */
    @After
    public void noFix() {
        LocationClient.setFix(null);
    }

    @Test
    public void projectsDevicesChannelsWorkflowEditAddDelete() throws Exception {
        // Each step uses the screen the previous step opened, so the order matters: the first
        // project row is P004, and its first device is E400 with IMEI 864000000000004.
        use("nbelec");
        NBElectricityProjectListActivity projects = open(NBElectricityProjectListActivity.class, intent(NBElectricityProjectListActivity.class, "title", "NB智慧用电"));
        awaitCall("getNbElcProList");
        assertTrue(shown(projects).contains("Elm Court"));
        tap(row(projects, R.id.recyclerviews, 0));
        NBElectricityListActivity list = follow(NBElectricityListActivity.class);
        assertEquals("P004", awaitCall("queryNbElcEqu").form.get("proCode"));
        assertTrue(shown(list).contains("Boiler room"));

        tap(row(list, R.id.recyclerviews, 0));
        NBElectricitySensorListActivity sensors = follow(NBElectricitySensorListActivity.class);
        assertEquals("864000000000004", awaitCall("queryNbElcEquTerminal").form.get("imei"));
        // The shown text is passed as the assertion message, so a failure prints what the sensor
        // screen actually displayed.
        assertTrue(shown(sensors), shown(sensors).contains("Cable 1"));
        tap(row(sensors, R.id.recyclerviews, 0));
        follow(NBElectricitySensorHisDataActivity.class);
        assertEquals("1", awaitCall("queryNbElcEquSensorHisData").form.get("channelNum"));

        // The delegate button first loads the project's users, then shows them in a dialog. The
        // await must finish before the dialog is read.
        tap(sensors.findViewById(R.id.tv_wt_deal));
        awaitCall("getUserListByPro");
        Dialog users = ShadowDialog.getLatestDialog();
        ((RecyclerView) users.findViewById(R.id.recycle)).measure(0, 0);
        ((RecyclerView) users.findViewById(R.id.recycle)).layout(0, 0, 1000, 1000);
        // The measure and layout calls above give the dialog's list a size. Without them
        // findViewHolderForAdapterPosition(0) can return null and this tap would throw.
        tap(((RecyclerView) users.findViewById(R.id.recycle)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_titles));
        tap(inDialog(R.id.dialog_sure));
        // Picking the first user and confirming must send that user, U9, as the delegate target.
        assertEquals("U9", awaitCall("updateWorkFlow").form.get("toUserId"));
        assertTrue(toasted("委派成功"));

        // Long-pressing the first device row raises a popup menu. The test reads that menu from
        // the activity's private menuPopWindow field, because it is not reachable through the view
        // tree.
        row(list, R.id.recyclerviews, 0).performLongClick();
        PopupWindow menu = (PopupWindow) field(list, "menuPopWindow");
        tap(menu.getContentView().findViewById(R.id.tv_1));
        NBElectricityUpdateActivity edit = follow(NBElectricityUpdateActivity.class);
        assertEquals("E400", awaitCall("queryNbElcEquDetails").form.get("devId"));
        tap(edit.findViewById(R.id.right_tv));
        assertEquals("Boiler room", awaitCall("updateNbElcEqu").form.get("location"));
        assertEquals("", backend.last("updateNbElcEqu").form.get("lat")); // not relocated: the stored position stays

        // The add screen is opened directly with its IMEI, project code and project name extras.
        // The location field is filled before the save tap, because the request is checked for
        // this IMEI.
        NBElectricityAddActivity add = open(NBElectricityAddActivity.class, intent(NBElectricityAddActivity.class, "imei", "864000000000009", "procode", "P004", "proname", "Elm Court"));
        ((TextView) add.findViewById(R.id.et_weiuzhi)).setText("Kitchen");
        tap(add.findViewById(R.id.right_tv));
        assertEquals("864000000000009", awaitCall("addNbElcEqu_V2").form.get("imei"));

        // Opened with no extras, the search screen still issues its own queryNbElcEqu call and
        // lists the same device.
        NBElectricitySearchListActivity search = open(NBElectricitySearchListActivity.class, intent(NBElectricitySearchListActivity.class));
        awaitCall("queryNbElcEqu");
        assertTrue(shown(search).contains("Boiler room"));

        // delete(0) is called on the list activity itself rather than through the popup menu. The
        // confirmation dialog must be accepted before the delete call goes out with the first
        // device's IMEI.
        list.delete(0);
        confirm();
        assertEquals("864000000000004", awaitCall("deleteNbElcEqu_V2").form.get("imei"));
        assertTrue(toasted("删除设备成功"));
    }

    @Test
    public void aRelocationWhoseFixFailsKeepsTheStoredPosition() throws Exception {
        use("nbelec");
        NBElectricityUpdateActivity edit = open(NBElectricityUpdateActivity.class,
                intent(NBElectricityUpdateActivity.class, "id", "E400", "proCode", "P004", "proCodeName", "Elm Court"));
        awaitCall("queryNbElcEquDetails");
        // Builds a failed fix: a server-error type with both coordinates at Double.MIN_VALUE. If
        // the screen took these coordinates without checking the type, it would send near-zero
        // values instead of the stored 31.2 and 121.5.
        BDLocation failed = new BDLocation();
        failed.setLocType(BDLocation.TypeServerError);
        failed.setLatitude(4.9E-324);
        failed.setLongitude(4.9E-324);
        LocationClient.setFix(failed);
        // Relocation needs a second confirmation in a dialog before the fix is used. Saving
        // afterwards must still send the position from the device details.
        tap(edit, R.id.relocate);
        tap(inDialog(R.id.dialog_sure));
        tap(edit, R.id.right_tv);
        assertEquals("31.2", awaitCall("updateNbElcEqu").form.get("lat"));
        assertEquals("121.5", backend.last("updateNbElcEqu").form.get("lng"));
    }

    @Test
    public void draggingBackKeepsTheReadingsAndStopsAtTheLastPage() throws Exception {
        use("nbelec");
        // The first history page is page 0 of 2, with readings 60 and 65. It must be queued before
        // the screen opens, because opening sends the first request.
        backend.reply("queryNbElcEquSensorHisData", page(0, "60", "65"));
        NBElectricitySensorHisDataActivity history = open(NBElectricitySensorHisDataActivity.class,
                intent(NBElectricitySensorHisDataActivity.class, "procode", "P004", "id", "E400", "channelNum", "1", "channelDataType", "3"));
        LineChart chart = history.findViewById(R.id.chart);
        // Dragging before the chart has its data set would have nothing to page from, so the test
        // waits for exactly one data set.
        await(() -> chart.getData().getDataSetCount() == 1);

        // The next reply is page 1 with no readings at all.
        backend.reply("queryNbElcEquSensorHisData", page(1));
        drag(chart);
        awaitMore("queryNbElcEquSensorHisData", 1);
        // The empty page adds nothing, so the count stays at the two readings from page 0.
        assertEquals(2, chart.getData().getDataSetByIndex(0).getEntryCount());

        // A second drag requests the older page again, this time with readings 50 and 55.
        backend.reply("queryNbElcEquSensorHisData", page(1, "50", "55"));
        drag(chart);
        awaitMore("queryNbElcEquSensorHisData", 2);
        // 2 + 2 = 4 entries. The older readings are placed in front, so index 0 now holds 50
        // rather than 60.
        assertEquals(4, chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(50f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);

        // Page 1 was the last of the 2 pages. This drag only toasts and sends no request, so the
        // call count stays at 3: the opening call plus two drags.
        drag(chart);
        assertTrue(toasted("已加载全部"));
        assertEquals(3, count("queryNbElcEquSensorHisData"));
    }

    @Test
    public void anAddedDeviceReloadsAPagedListFromItsFirstPage() throws Exception {
        use("nbelec");
        // The device list is two pages. Page 0 holds E400 and is the reply to the list's first
        // call.
        backend.reply("queryNbElcEqu", devices(0, "E400", "Boiler room"));
        NBElectricityProjectListActivity projects = open(NBElectricityProjectListActivity.class, intent(NBElectricityProjectListActivity.class, "title", "NB智慧用电"));
        awaitCall("getNbElcProList");
        tap(row(projects, R.id.recyclerviews, 0));
        NBElectricityListActivity list = follow(NBElectricityListActivity.class);
        awaitCall("queryNbElcEqu");
        // Queued after the first call so that only the scroll-triggered request receives page 1,
        // holding E401 in the Laundry.
        backend.reply("queryNbElcEqu", devices(1, "E401", "Laundry"));
        RecyclerView rv = list(list, R.id.recyclerviews);
        // Scrolls to the last row on every poll until page 1's device appears. The list has then
        // moved past its first page.
        await(() -> {
            lastRow(rv);
            return shown(list).contains("Laundry");
        });
        // The call count before the add lets awaitMore pick out only the request the add causes.
        int before = count("queryNbElcEqu");

        NBElectricityAddActivity add = open(NBElectricityAddActivity.class, intent(NBElectricityAddActivity.class, "imei", "864000000000009", "procode", "P004", "proname", "Elm Court"));
        ((TextView) add.findViewById(R.id.et_weiuzhi)).setText("Kitchen");
        tap(add.findViewById(R.id.right_tv));
        // After the add, the list asks for page 0 again rather than continuing from page 1.
        assertEquals("0", awaitMore("queryNbElcEqu", before).form.get("page"));
    }

    /** A device list reply of two pages: this one (0 or 1) with one device. */
    private static String devices(int current, String devId, String location) {
        // The IMEI is built from the device ID minus its first character, so E400 gives
        // 86400000000400. totalPages is always 2, and every number is sent as a JSON string.
        return "{\"errno\":\"0\",\"data\":{\"currentPage\":\"" + current + "\",\"totalPages\":\"2\",\"data\":[{\"devId\":\"" + devId
                + "\",\"imei\":\"86400000000" + devId.substring(1) + "\",\"proCode\":\"P004\",\"proCodeName\":\"Elm Court\",\"status\":\"正常\","
                + "\"devModel\":\"EI-RN8026WN\",\"location\":\"" + location + "\",\"remark\":\"\",\"updateTime\":\"2024-05-01 09:00\"}]}}";
    }

    /** A history reply of two pages: this one (0 or 1) with these readings. */
    private static String page(int current, String... values) {
        // Each reading is channel 1, and its time's day digit is current + 1 and its hour digit is
        // i. Pages and rows therefore never share a time, but only values up to 9 keep the
        // two-digit format, so at most 10 readings and current at most 8.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"channelNum\":\"1\",\"channelCurrentValue\":\"").append(values[i])
                    .append("\",\"thisAddTime\":\"2024-05-0").append(current + 1).append(" 0").append(i).append(":00\"}");
        }
        // Unlike devices(), the page fields here are JSON numbers, not strings.
        return "{\"errno\":\"0\",\"data\":{\"totalPages\":2,\"pageSize\":10,\"currentPage\":" + current + ",\"data\":[" + rows + "]}}";
    }

    /** Drags the chart to the right, as a finger does to see older readings. */
    private static void drag(LineChart chart) {
        // Pending work is run first so the chart has laid out its current data before the gesture.
        idle();
        // All three events share down time t and are 50 ms apart. The finger moves from x 50 to
        // 250 at the same y, a purely rightward drag.
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 100, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 250, 100, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 250, 100, 0));
        // Runs the work the gesture triggered, such as a page request or a toast, before the
        // caller checks the results.
        idle();
    }
}
