/*
 * Covers three device screens: adding an NB smoke detector, the BLE remote control, and SIM card
 * info. The add and card screens talk to the backend loaded from "gcgl/devices". The remote
 * instead binds an in-process BleService and collects the frames it sends. It learns of connection
 * and data through local broadcasts, which the test sends itself. A scan screen started for result
 * connects the remote, and that result is fed back to the remote by hand.
 */
package com.zl.yiaixiaofang.gcgl;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.ListView;

import com.ble.api.DataUtil;
import com.ble.ble.BleService;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.AddShebeiActivity;
import com.zl.yiaixiaofang.gcgl.activity.BLEScanActivity;
import com.zl.yiaixiaofang.gcgl.activity.BlueToothMenuActivity;
import com.zl.yiaixiaofang.gcgl.activity.CardInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Add an NB smoke detector, the BLE remote on the BLE stand-in, SIM card info. */
public class DevicesTest extends GcglTest {
    @Test
    public void addNbSmokeDetector() throws Exception {
        signedIn();
        data("gcgl/devices");
        // The device id, project name and project code arrive as extras; the first two are shown
        // on the form.
        AddShebeiActivity add = open(AddShebeiActivity.class, intent(AddShebeiActivity.class,
                "shebeiid", "860000000012345", "proname", "示范大厦", "procode", "P1"));
        assertTrue(text(add), text(add).contains("860000000012345") && text(add).contains("示范大厦"));
        // With no type, date or location, submitting toasts and sends no request.
        submit(add);
        assertEquals("请填写完整", toast());
        assertNull(backend.last("add_NB_Detector"));
        tap(add, R.id.tv_procodetype);
        // The first type option is the one sent as devType "NB烟感".
        pick("add_NB_Detector_Type", 0);
        add.onDateSet(null, GasExtTest.MAY_1);
        type(add, R.id.et_weiuzhi, "3F走廊");
        submit(add);
        Map<String, String> form = awaitCall("add_NB_Detector").form;
        assertEquals("P1", form.get("pProcode"));
        assertEquals("860000000012345", form.get("devId"));
        assertEquals("NB烟感", form.get("devType"));
        assertEquals("3F走廊", form.get("location"));
        // Only the date part is checked, since the time of day is not fixed.
        assertTrue(form.get("installTime").startsWith("2024-05-01"));
        assertEquals("添加设备成功", toast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void addNbSmokeDetectorWithAnEighteenCharacterId() throws Exception {
        signedIn();
        data("gcgl/devices");
        AddShebeiActivity add = open(AddShebeiActivity.class, intent(AddShebeiActivity.class,
                "shebeiid", "860000001318027457", "proname", "示范大厦", "procode", "P1"));
        add.onDateSet(null, GasExtTest.MAY_1);
        type(add, R.id.et_weiuzhi, "3F走廊");
        submit(add);
        assertEquals("131800027457", awaitCall("add_NB_Detector").form.get("devId"));
    }

    @Test
    public void bleRemotePicksAControllerAndSendsFrames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BleService ble = new BleService();
        // Binding to BleService returns this instance's binder, so the remote talks to `ble` and
        // the frames can be read back.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class), ble.onBind(null));
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BlueToothMenuActivity menu = open(BlueToothMenuActivity.class);
        // Before any device is chosen, a command only toasts that Bluetooth is not connected.
        tap(menu, R.id.reset);
        assertEquals("蓝牙未连接", toast());

        tap(menu, R.id.mac_address);
        ShadowActivity.IntentForResult forScan = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(BLEScanActivity.class.getName(), forScan.intent.getComponent().getClassName());
        BLEScanActivity scan = open(BLEScanActivity.class, forScan.intent);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("消防主机");
        // A scan hit is listed as "name  address" with two spaces.
        scan.onLeScan(device, -50, new byte[0]);
        idle();
        assertTrue(text(scan), text(scan).contains("消防主机  00:11:22:33:44:55"));
        shadowOf((ListView) scan.findViewById(R.id.listview)).performItemClick(0);
        assertTrue(scan.isFinishing());
        // The scan screen finishes with its result, which is handed back to the remote screen; the
        // remote then shows the connected state and the chosen device.
        shadowOf(menu).receiveResult(forScan.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertTrue(text(menu), text(menu).contains("蓝牙已连接") && text(menu).contains("消防主机  00:11:22:33:44:55"));

        tap(menu, R.id.reset);
        tap(menu, R.id.silence);
        tap(menu, R.id.answer);
        // Each command toasts its own name and then reports success, one toast after another.
        assertTrue(toasted("点击了复位") && toasted("点击了消音") && toasted("点击了查岗应答"));
        assertEquals("指令发送成功", toast());
        List<String> frames = new ArrayList<>();
        for (byte[] f : ble.getSentFrames()) frames.add(DataUtil.byteArrayToHex(f).replace(" ", ""));
        // Each tap sent exactly one frame, in tap order.
        assertEquals(Arrays.asList("555555030100010516", "555555030100020616", "555555030100030716"), frames);
        // A data broadcast from the device makes the remote report that the command was carried
        // out.
        LocalBroadcastManager.getInstance(menu).sendBroadcast(new Intent(".LeProxy.ACTION_DATA_AVAILABLE")
                .putExtra(".LeProxy.EXTRA_DATA", "55 55 55 03 01 00 FA".getBytes()));
        idle();
        assertEquals("已完成对应指令", toast());
        // After the disconnect broadcast, a command toasts "not connected" again and adds no
        // fourth frame.
        LocalBroadcastManager.getInstance(menu).sendBroadcast(new Intent(".LeProxy.ACTION_GATT_DISCONNECTED"));
        idle();
        tap(menu, R.id.alarm);
        assertEquals("蓝牙未连接", toast());
        assertEquals(3, ble.getSentFrames().size());
    }

    @Test
    public void simCardInfo() throws Exception {
        signedIn();
        data("gcgl/devices");
        CardInfoActivity card = open(CardInfoActivity.class, intent(CardInfoActivity.class, "imei", "860000000012345"));
        // The imei extra is sent as the request's imei, and the card number, IMSI and expiry date
        // from the reply are shown.
        assertEquals("860000000012345", awaitCall("getCardInfo").form.get("imei"));
        String text = text(card);
        assertTrue(text, text.contains("8986001") && text.contains("46000123") && text.contains("2026-01-01"));
    }
}
