/*
 * Covers the NFC device record screens: viewing a device by its tag code, editing it, adding one,
 * uploading a patrol record with a photo and browsing the patrol history. The view screen is the
 * hub. Its buttons start the edit, patrol and history screens, and it reloads the device after an
 * edit or a patrol upload. Tests set C.projectId and C.proname first, since the proCode a screen
 * sends follows them. The two helpers answer the image selector and the time picker those screens
 * open.
 */
package com.zl.yiaixiaofang.tjfx;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.modle.DownInfo;
import com.zl.yiaixiaofang.tjfx.activity.ChaKanSheBeiActivity;
import com.zl.yiaixiaofang.tjfx.activity.TianJiaSheBeiActivity;
import com.zl.yiaixiaofang.tjfx.activity.XiuGaiSheBeiActivity;
import com.zl.yiaixiaofang.tjfx.activity.XunJianJiLuInfoActivity;
import com.zl.yiaixiaofang.tjfx.activity.XunJianJiLuListActivity;
import com.zl.yiaixiaofang.tjfx.activity.XunJianJiLuShangChuanActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An NFC device record: view, edit, add, the patrol upload and the patrol history. */
public class NfcRecordsTest extends TjfxTest {
    /** Picks an image file through the image selector the screen starts with this view. */
    static void pickImage(Activity a, int id) throws Exception {
        tap(a, id);
        // The screen starts the selector for a result; its intent is kept so the result can be
        // delivered against it.
        Intent selector = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), selector.getComponent().getClassName());
        // Answers with the photo() paths under select_result, the key the selector uses for its
        // chosen files.
        shadowOf(a).receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", photo()));
        // idle() lets the screen handle the result before the caller continues.
        idle();
    }

    /** Sets a time field through the time picker the screen opens. */
    static void pickTime(FragmentActivity a, int id) {
        tap(a, id);
        // The picker is a DialogFragment found under the tag "all".
        DialogFragment picker = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("all");
        // Taps the third child of the picker view's first group to set the time.
        tap(((ViewGroup) ((ViewGroup) picker.getView()).getChildAt(0)).getChildAt(2));
    }

    @Test
    public void viewEditPatrolAndHistory() throws Exception {
        signedIn();
        data("tjfx/nfc");
        // The view screen sends C.projectId as proCode, so it is set before opening.
        C.projectId = "P1";
        C.proname = "示范大厦";
        ChaKanSheBeiActivity view = open(ChaKanSheBeiActivity.class, intent(ChaKanSheBeiActivity.class, "nfccode", "NFC01"));
        Map<String, String> form = awaitCall("getNfcDevice").form;
        assertEquals("NFC01", form.get("nfcCode"));
        assertEquals("P1", form.get("proCode"));
        String text = text(view);
        assertTrue(text, text.contains("1号灭火器") && text.contains("灭火器 干粉") && text.contains("一楼大厅"));

        tap(view, R.id.right_tv);
        XiuGaiSheBeiActivity edit = open(XiuGaiSheBeiActivity.class, started(XiuGaiSheBeiActivity.class));
        // The edit screen loads the project names and shows the stored number MH-01.
        awaitCall("getPronames");
        assertTrue(text(edit), text(edit).contains("MH-01"));
        type(edit, R.id.position, "二楼走廊");
        // Counting the view's loads before saving lets awaitMore wait for the reload the edit
        // triggers.
        int loads = count("getNfcDevice");
        tap(edit, R.id.send);
        form = awaitCall("updateNfcDevice").form;
        assertEquals("NFC01", form.get("nfcCode"));
        assertEquals("P1", form.get("proCode"));
        assertEquals("二楼走廊", form.get("position"));
        // Fields left untouched, such as deviceName, are sent with their stored values.
        assertEquals("1号灭火器", form.get("deviceName"));
        assertTrue(toasted("修改设备成功"));
        assertTrue(edit.isFinishing());
        awaitMore("getNfcDevice", loads);

        tap(view, R.id.xunjian);
        XunJianJiLuShangChuanActivity patrol = open(XunJianJiLuShangChuanActivity.class, started(XunJianJiLuShangChuanActivity.class));
        assertEquals("NFC01", awaitCall("findPatroPerson").form.get("nfcCode"));
        assertTrue(text(patrol), text(patrol).contains("王五"));
        tap(patrol, R.id.ok);
        // With no picture, the upload is refused with a toast.
        assertEquals("请至少添加一张图片", toast());
        pickImage(patrol, R.id.nearimg);
        // Counted before the second tap so the wait ends on the view's reload after the upload.
        loads = count("getNfcDevice");
        tap(patrol, R.id.ok);
        form = awaitCall("addNfcPatrolHistory").form;
        assertEquals("NFC01", form.get("nfcCode"));
        assertEquals("王五", form.get("nfcPatrolPerson"));
        assertEquals("正常", form.get("nfcStatus"));
        // The near image field is sent filled once a photo was picked.
        assertFalse(form.get("nfcNearImg").isEmpty());
        assertTrue(toasted("添加记录成功"));
        awaitMore("getNfcDevice", loads);

        tap(view, R.id.xunjianjilu);
        XunJianJiLuListActivity history = open(XunJianJiLuListActivity.class, started(XunJianJiLuListActivity.class));
        form = awaitCall("nfcPatrolHistory").form;
        assertEquals("P1", form.get("proCode"));
        tap(row(list(history, R.id.recyclerview), 0));
        XunJianJiLuInfoActivity info = open(XunJianJiLuInfoActivity.class, started(XunJianJiLuInfoActivity.class));
        text = text(info);
        // The history detail shows the person, the device, the tag, the patrol note and the
        // position.
        assertTrue(text, text.contains("王五") && text.contains("1号灭火器") && text.contains("NFC01") && text.contains("压力正常") && text.contains("一楼大厅"));
    }

    @Test
    public void editingUntouchedFieldsKeepsTheStoredValues() throws Exception {
        signedIn();
        data("tjfx/nfc");
        // No open project here, yet the update below still carries P1, taken from the stored
        // device.
        C.projectId = "";
        ChaKanSheBeiActivity view = open(ChaKanSheBeiActivity.class, intent(ChaKanSheBeiActivity.class, "nfccode", "NFC01"));
        awaitCall("getNfcDevice");
        // The device has no detail images: no thumbnail, and the edit screen is told so.
        RecyclerView grid = list(view, R.id.recycles);
        assertTrue(grid.getAdapter() == null || grid.getAdapter().getItemCount() == 0);
        tap(view, R.id.right_tv);
        Intent editing = started(XiuGaiSheBeiActivity.class);
        // The default passed is true, so this passes only if the extra was explicitly set to
        // false.
        assertFalse(editing.getBooleanExtra("isDown", true));
        XiuGaiSheBeiActivity edit = open(XiuGaiSheBeiActivity.class, editing);
        awaitCall("getPronames");
        tap(edit, R.id.send);
        Map<String, String> form = awaitCall("updateNfcDevice").form;
        assertEquals("P1", form.get("proCode"));
        assertEquals("灭火器", form.get("deviceType"));
        assertEquals("干粉", form.get("deviceSecondType"));
        // Type, subtype and due days come back unchanged from the stored record.
        assertEquals("30", form.get("dueDayNums"));
    }

    @Test
    public void addUnderTheOpenProjectSendsItsCodeNameAndDays() throws Exception {
        signedIn();
        data("tjfx/nfc");
        // The open project's code and name should land in the add form.
        C.projectId = "P2";
        C.proname = "滨江花园";
        TianJiaSheBeiActivity add = open(TianJiaSheBeiActivity.class, intent(TianJiaSheBeiActivity.class, "code", "NFC03"));
        awaitCall("getPronames");
        assertEquals("P2", awaitCall("getProcodeRespPerson").form.get("proCode"));
        type(add, R.id.deviceName, "3号灭火器");
        type(add, R.id.number, "MH-03");
        type(add, R.id.position, "二楼");
        // Install and due times both go through the picker before sending.
        pickTime(add, R.id.installTime);
        pickTime(add, R.id.dueTime);
        tap(add, R.id.send);
        Map<String, String> form = awaitCall("addNfcDevice").form;
        assertEquals("P2", form.get("proCode"));
        assertEquals("滨江花园", form.get("proCodeName"));
        // The days value sent for these picked times is expected to be 7.
        assertEquals("7", form.get("dueDayNums"));
    }

    @Test
    public void anImageTheServerLacksIsNotOfferedToTheEditScreen() throws Exception {
        signedIn();
        // Starts from the stored getNfcDevice reply and swaps its empty nfcDetailImg for two file
        // names.
        String device = new String(Files.readAllBytes(Paths.get("src/test/resources/tjfx/nfc/getNfcDevice.json")), StandardCharsets.UTF_8);
        // The stand-in answers kept.jpg and has no missing.jpg (404).
        data("tjfx/nfc").reply("getNfcDevice", device.replace("\"nfcDetailImg\":\"\"", "\"nfcDetailImg\":\"missing.jpg,kept.jpg\"")).reply("kept.jpg", "jpg");
        // Grants storage writing so the downloaded image can be saved under DownInfo.DOWN_IMG.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        C.projectId = "P1";
        ChaKanSheBeiActivity view = open(ChaKanSheBeiActivity.class, intent(ChaKanSheBeiActivity.class, "nfccode", "NFC01"));
        awaitCall("getNfcDevice");
        // Waits until kept.jpg is on disk before opening the edit screen, whose list is then
        // counted.
        await(() -> new File(DownInfo.DOWN_IMG, "kept.jpg").exists());
        tap(view, R.id.right_tv);
        XiuGaiSheBeiActivity edit = open(XiuGaiSheBeiActivity.class, started(XiuGaiSheBeiActivity.class));
        // kept.jpg and the add tile.
        assertEquals(2, list(edit, R.id.recyclerview).getAdapter().getItemCount());
    }

    @Test
    public void addRecordsAnUnknownTag() throws Exception {
        signedIn();
        data("tjfx/nfc");
        // With no open project, the lookup below asks with P1 instead.
        C.projectId = "";
        TianJiaSheBeiActivity add = open(TianJiaSheBeiActivity.class, intent(TianJiaSheBeiActivity.class, "code", "NFC02"));
        awaitCall("getPronames");
        assertEquals("P1", awaitCall("getProcodeRespPerson").form.get("proCode"));
        // The screen shows the person's phone and the scanned tag code.
        assertTrue(text(add), text(add).contains("13900000000") && text(add).contains("NFC02"));
        tap(add, R.id.send);
        // Sending with the fields still empty is refused with a toast.
        assertEquals("请填写完整", toast());
        type(add, R.id.deviceName, "2号消火栓");
        type(add, R.id.number, "XHS-02");
        type(add, R.id.position, "地下车库");
        pickTime(add, R.id.installTime);
        pickTime(add, R.id.dueTime);
        tap(add, R.id.send);
        Map<String, String> form = awaitCall("addNfcDevice").form;
        assertEquals("NFC02", form.get("nfcCode"));
        assertEquals("P1", form.get("proCode"));
        assertEquals("2号消火栓", form.get("deviceName"));
        // personPetect carries the shown phone number, and deviceType goes out as 消防泵 even though
        // no type was picked.
        assertEquals("13900000000", form.get("personPetect"));
        assertEquals("消防泵", form.get("deviceType"));
        assertEquals("添加设备成功", toast());
        assertTrue(add.isFinishing());
    }
}
