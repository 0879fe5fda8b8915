/*
 * Robolectric tests for the NFC record screens against the "nfc" backend. tag(code) builds an
 * NDEF-discovered intent, which tests hand straight to an activity's onNewIntent. One test walks
 * projects, devices, search and delete. Another checks that the filter drawer carries project and
 * type across repeated searches until reset. Tag-reading tests cover a known code, an unknown code
 * leading to the add screen, a malformed reply, writing to a blank tag, and a tag delivered by
 * foreground dispatch.
 */
package com.zl.yiaixiaofang.gcglm;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.EditText;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.NFCActivity;
import com.zl.yiaixiaofang.gcgl.activity.NFCSearchActivity;
import com.zl.yiaixiaofang.gcgl.activity.NFCSheBeiListActivity;
import com.zl.yiaixiaofang.gcgl.activity.NfcProjectListActivity;
import com.zl.yiaixiaofang.gcgl.activity.ProjectInfoTJNFCItemActivity;
import com.zl.yiaixiaofang.gcgl.activity.myNFCActivity;
import com.zl.yiaixiaofang.tjfx.activity.ChaKanSheBeiActivity;
import com.zl.yiaixiaofang.tjfx.activity.TianJiaSheBeiActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** NFC records: project list, device list, search, delete; a tag read leads to the device or to adding it. */
public class NfcJobTest extends GcglmTest {
    @Test
    public void projectsDevicesSearchDelete() throws Exception {
        use("nfc");
        NfcProjectListActivity projects = open(NfcProjectListActivity.class);
        awaitCall("getNfcDevList");
        assertTrue(shown(projects).contains("Pine School"));
        // Tapping the abnormal count inside the row, rather than the row itself, starts the device
        // list for P006 with status 2.
        tap(row(projects, R.id.recyclerviews, 0).findViewById(R.id.ll_alarm));
        Intent abnormal = started(NFCSheBeiListActivity.class);
        assertEquals("P006", abnormal.getStringExtra("proCode"));
        assertEquals(2, abnormal.getIntExtra("status", -1));
        // A tap on the row itself opens the project's statistics items instead.
        tap(row(projects, R.id.recyclerviews, 0));
        ProjectInfoTJNFCItemActivity items = follow(ProjectInfoTJNFCItemActivity.class);
        tap(row(items, R.id.recyclerview, 0));
        NFCSheBeiListActivity list = follow(NFCSheBeiListActivity.class);
        assertEquals("P006", awaitCall("queryNfc").form.get("pProcode"));
        assertTrue(shown(list).contains("Extinguisher A"));
        tap(row(list, R.id.recyclerview, 0));
        // Tapping a device starts a screen carrying its NFC code.
        assertEquals("NFC001", nextStarted().getStringExtra("nfccode"));

        NFCSearchActivity search = open(NFCSearchActivity.class, intent(NFCSearchActivity.class, "proCode", "P006"));
        awaitCall("getNfcList");
        assertTrue(shown(search).contains("Extinguisher A"));

        // Long-pressing a row and confirming deletes it by NFC code.
        row(list, R.id.recyclerview, 0).performLongClick();
        confirm();
        assertEquals("NFC001", awaitCall("deleteNfcDevice").form.get("nfcCode"));
    }

    @Test
    public void theFilterKeepsItsProjectAndTypeAndResetClearsTheType() throws Exception {
        use("nfc");
        // Both static fields are emptied before the screen opens, so the asserted values come only
        // from this test's input.
        C.proname = "";
        C.nfcDeviceType = "";
        Activity screen = open(NFCSheBeiListActivity.class, intent(NFCSheBeiListActivity.class, "proCode", "P006"));
        filter(screen);
        ((EditText) screen.findViewById(R.id.et_proName)).setText("Pine School");
        MaterialSpinner type = screen.findViewById(R.id.deviceType);
        type.expand();
        // Clicks position 1, the second spinner entry, which the next lines confirm is 灭火器.
        type.getListView().performItemClick(null, 1, 1);
        idle();
        assertEquals("灭火器", type.getText().toString().trim());
        // Each confirm opens a new search screen with a new panel; the panel's buttons ignore a click within 800 ms of the last one.
        for (int round = 0; round < 3; round++) {
            tapGuarded(screen, R.id.fram_ok_but);
            screen = follow(NFCSearchActivity.class);
            Map<String, String> form = awaitCall("getNfcList").form;
            // Rounds 0 and 1 send the chosen project and type. Round 1 presses reset before round
            // 2's confirm, so round 2 sends both fields empty.
            assertEquals(round < 2 ? "Pine School" : "", form.get("proCodeName"));
            assertEquals(round < 2 ? "灭火器" : "", form.get("typeNfc"));
            filter(screen);
            if (round == 1) {
                // Reset is pressed only in round 1, and the drawer is reopened afterwards so the
                // next confirm button can be reached.
                tapGuarded(screen, R.id.fram_reset_but);
                filter(screen);
            }
        }
    }

    /** The title's 筛选, which opens the filter drawer. */
    static void filter(Activity a) {
        // Frames are advanced after the tap so the drawer's fields exist before callers touch
        // them.
        tap(a, R.id.right_tv);
        frames(a);
    }

    @Test
    public void tagReadOpensTheDeviceOrAddsIt() throws Exception {
        use("nfc");
        myNFCActivity reader = open(myNFCActivity.class);
        // onNewIntent is called directly with the NDEF intent. A known code leads to the device
        // view screen.
        reader.onNewIntent(tag("NFC001"));
        assertEquals("NFC001", awaitCall("getNfcDevice").form.get("nfcCode"));
        Intent shown = nextStarted();
        assertEquals(ChaKanSheBeiActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("NFC001", shown.getStringExtra("nfccode"));

        // NFCActivity reads the same tag through its Ndef technology.
        Intent ndefTag = tag("NFC003").putExtra(NfcAdapter.EXTRA_TAG, (Tag) Tag.class.getMethod("createMockTag", byte[].class, int[].class, Bundle[].class, long.class)
                .invoke(null, new byte[]{1}, new int[]{6 /* NDEF */}, new Bundle[]{new Bundle()}, 0L));
        // Tag.createMockTag is not public SDK, so it is invoked by reflection. Technology 6 makes
        // the reading screen treat the tag as NDEF.
        open(NFCActivity.class).onNewIntent(ndefTag);
        assertEquals("NFC003", awaitCall("getNfcDevice").form.get("nfcCode"));
        assertEquals("NFC003", nextStarted().getStringExtra("nfccode"));

        // Status 105 means the code was not found. The screen asks in a dialog, and confirming
        // starts the add screen with the code.
        backend.reply("getNfcDevice", "{\"status\":\"105\",\"msgs\":\"NFC查询设备失败\"}");
        reader.onNewIntent(tag("NFC002"));
        awaitCall("getNfcDevice");
        tap(inDialog(R.id.dialog_sure));
        Intent add = nextStarted();
        assertEquals(TianJiaSheBeiActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("NFC002", add.getStringExtra("code"));

        // A non-JSON body must end in a toast rather than a crash.
        backend.reply("getNfcDevice", "<html>502 Bad Gateway</html>");
        reader.onNewIntent(tag("NFC004"));
        awaitCall("getNfcDevice");
        idle();
        assertEquals("数据格式异常", toast());

        // A blank NfcA tag reads as empty, a scan gives the code to write, and writing onto it fails without a crash.
        Intent blank = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, (Tag) Tag.class.getMethod("createMockTag", byte[].class, int[].class, Bundle[].class, long.class)
                .invoke(null, new byte[]{2}, new int[]{1 /* NfcA */}, new Bundle[]{new Bundle()}, 0L));
        // This tag lists only technology 1 and carries no NDEF messages. The first confirm leads
        // to a code scan.
        reader.onNewIntent(blank);
        tap(inDialog(R.id.dialog_sure));
        // The scan result is handed back through the shadow with the result_type and result_string
        // extras. The second confirm then accepts NFC005 as the code to write.
        shadowOf(reader).receiveResult(started(CaptureActivity.class), Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", "NFC005"));
        tap(inDialog(R.id.dialog_sure));
        // Presenting the same blank tag again attempts the write. The screen prompts to hold the
        // card near again, and the failure shows as a toast.
        reader.onNewIntent(blank);
        idle();
        assertTrue(text(reader), text(reader).contains("现在请再次贴近卡片"));
        assertEquals("数据格式异常", toast());
    }

    @Test
    public void aTagDeliveredByTheForegroundDispatchIsReadForItsCode() throws Exception {
        use("nfc");
        // With no filters, the foreground dispatch hands every tag over as ACTION_TAG_DISCOVERED.
        Intent dispatched = tag("NFC003").setAction(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, (Tag) Tag.class.getMethod("createMockTag", byte[].class, int[].class, Bundle[].class, long.class)
                .invoke(null, new byte[]{1}, new int[]{6 /* NDEF */}, new Bundle[]{new Bundle()}, 0L));
        // The code is read from the NDEF message even though the intent's action is
        // ACTION_TAG_DISCOVERED.
        open(NFCActivity.class).onNewIntent(dispatched);
        assertEquals("NFC003", awaitCall("getNfcDevice").form.get("nfcCode"));
    }

    static Intent tag(String code) {
        // The intent holds one message with one English text record and no EXTRA_TAG. Tests that
        // need a Tag object add one themselves.
        Intent i = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED);
        i.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{new NdefMessage(NdefRecord.createTextRecord("en", code))});
        return i;
    }
}
