/*
 * Covers the personal centre tab and the settings pages it leads to. grzxTab loads the core/login
 * data, signs in, opens the main screen and switches to the tab, then waits for its getUserUrl
 * request. The tests tap rows by their visible text and check which screen starts. Account
 * settings chain a password change, a phone change and a logout on one AccountSetActivity. Push
 * settings persist two switches in the data preferences file, and system settings clear the cache
 * directory and open the battery-optimisation request. The version check answers with a toast at
 * first and with a store dialog once the yuming preference is set.
 */
package com.zl.yiaixiaofang.core;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zl.yiaixiaofang.MainActivity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.WebViewActivity;
import com.zl.yiaixiaofang.grzx.activity.AccountSetActivity;
import com.zl.yiaixiaofang.grzx.activity.ChangePwdActivity;
import com.zl.yiaixiaofang.grzx.activity.GetPermissonActivity;
import com.zl.yiaixiaofang.grzx.activity.LoginActivity;
import com.zl.yiaixiaofang.grzx.activity.SetPhoneActivity;
import com.zl.yiaixiaofang.grzx.activity.SystemSetActivity;
import com.zl.yiaixiaofang.grzx.activity.TuiSongSetActivity;
import com.zl.yiaixiaofang.grzx.fragment.Shiyongshuoming;
import com.zl.yiaixiaofang.utils.PrefUtility;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal centre tab and the pages it opens. */
public class GrzxJobsTest extends CoreTest {
    /**
     * Shared opening for the tab tests; waiting for getUserUrl with appKey test-app-key lets the
     * tab load before any row is tapped.
     */
    private MainActivity grzxTab() throws Exception {
        data("core/login");
        signedIn();
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.item_grzx);
        assertEquals("test-app-key", awaitCall("getUserUrl").form.get("appKey"));
        return main;
    }

    @Test
    public void headerShowsTheUserAndRowsOpenTheirPages() throws Exception {
        MainActivity main = grzxTab();
        // The header shows the user name taken from the login data.
        assertTrue(text(main).contains("张工"));
        tapText(main.getWindow().getDecorView(), "个人账户");
        started(AccountSetActivity.class);
        tapText(main.getWindow().getDecorView(), "推送设置");
        started(TuiSongSetActivity.class);
        tapText(main.getWindow().getDecorView(), "系统设置");
        started(SystemSetActivity.class);
        tapText(main.getWindow().getDecorView(), "使用说明");
        // The manual screen renders shuoming.pdf and reports page 1 of a non-zero page count.
        Shiyongshuoming manual = open(Shiyongshuoming.class, started(Shiyongshuoming.class));
        assertTrue(text(manual), text(manual).matches(".*shuoming\\.pdf \\([1-9]\\d* pages\\), page 1.*"));
        tapText(main.getWindow().getDecorView(), "关于我们");
        WebViewActivity about = open(WebViewActivity.class, started(WebViewActivity.class));
        // The about row loads its page in a ProgressBarWebView; the inner WebView is unwrapped to
        // read the last loaded URL.
        assertEquals("http://www.company.example/", shadowOf(((com.tamic.jswebview.view.ProgressBarWebView)
                about.findViewById(R.id.wv)).getWebView()).getLastLoadedUrl());
    }

    @Test
    public void accountSettingsChangePasswordSetPhoneAndLogOut() throws Exception {
        // All four account requests are queued together because the test walks through them in one
        // session.
        backend.reply("updateUserPsw", AccountJobsTest.OK).reply("sendCode", AccountJobsTest.CODE)
                .reply("updateBindMobile", AccountJobsTest.OK).reply("nameLogout", AccountJobsTest.OK);
        signedIn();
        store("LOGIN_ACCOUNT", "li");
        AccountSetActivity account = open(AccountSetActivity.class);
        tap(account, R.id.changepwd);
        ChangePwdActivity pwd = open(ChangePwdActivity.class, started(ChangePwdActivity.class));
        type(pwd, R.id.old_pwd, "Pw@12345");
        type(pwd, R.id.new_pwd, "Nw@12345");
        type(pwd, R.id.re_pwd, "Nw@12345");
        tap(pwd, R.id.next);
        Map<String, String> form = awaitCall("updateUserPsw").form;
        assertEquals("Pw@12345", form.get("oldPsw"));
        assertEquals("Nw@12345", form.get("newPsw"));
        // Checked right after the request with no wait, so the password screen is already
        // finishing once updateUserPsw is sent.
        assertTrue(pwd.isFinishing());

        tap(account, R.id.setphone);
        SetPhoneActivity phone = open(SetPhoneActivity.class, started(SetPhoneActivity.class));
        type(phone, R.id.userPhone, "13900139000");
        type(phone, R.id.pwd, "Nw@12345");
        tap(phone, R.id.send_yanzhengma);
        // Sending the code carries the password typed on this page, which is the new one set in
        // the previous step.
        assertEquals("Nw@12345", awaitCall("sendCode").form.get("password"));
        type(phone, R.id.codeInput, "2468");
        tap(phone, R.id.confirm);
        assertEquals("13900139000", awaitCall("updateBindMobile").form.get("userPhone"));
        // A successful phone change starts the main tabs.
        started(MainActivity.class);

        // A main screen is opened first so the test can check that logout finishes it as well as
        // account settings.
        MainActivity main = open(MainActivity.class);
        tap(account, R.id.next);
        assertEquals("test-app-key", awaitCall("nameLogout").form.get("appKey"));
        await(account::isFinishing);
        // After logout the stored appKey reads back empty and login is started.
        assertEquals("", stored("appKey"));
        started(LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void pushSettingsKeepTheSwitches() {
        TuiSongSetActivity push = open(TuiSongSetActivity.class);
        // sb_ios starts checked when the screen first opens.
        assertTrue(((CompoundButton) push.findViewById(R.id.sb_ios)).isChecked());
        ((CompoundButton) push.findViewById(R.id.sb_ios2)).setChecked(true);
        ((CompoundButton) push.findViewById(R.id.sb_ios)).setChecked(false);
        // Turning push off hides the sb_set1 row; both states are read back with defaults opposite
        // to the expected values, so a key that was never written would fail.
        assertEquals(View.GONE, push.findViewById(R.id.sb_set1).getVisibility());
        android.content.SharedPreferences data = push.getSharedPreferences("data", 0);
        assertFalse(data.getBoolean("setPush", true));
        assertTrue(data.getBoolean("setSound", false));
        // Reopening reads the stored states back: the row stays hidden and sb_ios2 stays on.
        push = open(TuiSongSetActivity.class);
        assertEquals(View.GONE, push.findViewById(R.id.sb_set1).getVisibility());
        assertTrue(((CompoundButton) push.findViewById(R.id.sb_ios2)).isChecked());
        ((CompoundButton) push.findViewById(R.id.sb_ios)).setChecked(true);
        // Turning push back on shows a toast.
        assertEquals("开启推送", toast());
    }

    @Test
    public void systemSettingsClearTheCacheAndOpenThePermissions() throws Exception {
        // A 4096-byte file in the cache directory makes the shown cache size non-zero before
        // clearing.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache"))) {
            out.write(new byte[4096]);
        }
        SystemSetActivity set = open(SystemSetActivity.class);
        TextView size = set.findViewById(R.id.tv_huancun);
        assertNotEquals("0.00KB", size.getText().toString());
        tap(set, R.id.rl_qingchuhuanchu);
        // Clearing asks for confirmation first, and the size updates asynchronously, so the test
        // waits for 0.00KB.
        confirm();
        await(() -> "0.00KB".equals(size.getText().toString()));

        tap(set, R.id.rl_quanxian);
        GetPermissonActivity perm = open(GetPermissonActivity.class, started(GetPermissonActivity.class));
        // With no exemption granted, the permission row shows the not-allowed text.
        assertEquals("未允许", ((TextView) perm.findViewById(R.id.tv_quanxian)).getText().toString());
        tap(perm, R.id.rl_quanxian);
        Intent ask = nextStarted();
        // Tapping the row asks the system to exempt the app from battery optimisation, naming the
        // package in a package: URI.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, ask.getAction());
        assertEquals("package:com.zl.yiaixiaofang", ask.getDataString());
    }

    @Test
    public void versionCheckOffersTheStoreOnlyOnTheMainServer() throws Exception {
        // The installed version (the manifest names none yet).
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.zl.yiaixiaofang").versionName = "1.0";
        // versionName 1.0 is set before the tab opens so the check has an installed version to
        // compare.
        MainActivity main = grzxTab();
        // The server reports 2.0 against the installed 1.0, yet this first check still toasts that
        // the app is up to date.
        backend.reply("updateVersion", "{\"status\":\"100\",\"datas\":{\"appServerVersion\":\"2.0\",\"downLoadUrl\":\"\"}}");
        tapText(main.getWindow().getDecorView(), "版本更新");
        assertEquals("test-app-key", awaitCall("updateVersion").form.get("appKey"));
        assertEquals("当前已经是最新版本", toast());

        PrefUtility.put("yuming", "www.app.example");
        // The latest dialog is captured so the wait can tell the new update dialog apart from any
        // dialog shown earlier.
        Dialog before = ShadowDialog.getLatestDialog();
        tapText(main.getWindow().getDecorView(), "版本更新");
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        tap(inDialog(R.id.dialog_sure));
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Confirming opens a view intent whose URL names the app package as apkName.
        assertTrue(store.getDataString().contains("apkName=com.zl.yiaixiaofang"));
    }
}
