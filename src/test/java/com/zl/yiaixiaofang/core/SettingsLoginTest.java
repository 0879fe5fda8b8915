/*
 * Covers the server-settings screen (its field checks and the addresses it stores) and the sign-in
 * flow up to the main screen's tabs. Each test starts signed out. Login replies come either from
 * the "core/login" data or from a reply scripted inline. A missing reply is used to check that the
 * user can retry. Checks read the preferences and stored values that the screens write, and the
 * next activity each screen starts.
 */
package com.zl.yiaixiaofang.core;

import android.app.Activity;
import android.content.Intent;

import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.MainActivity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.grzx.PeizhiPwdActivity;
import com.zl.yiaixiaofang.grzx.activity.BindPhoneActivity;
import com.zl.yiaixiaofang.grzx.activity.LoginActivity;
import com.zl.yiaixiaofang.utils.PrefUtility;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The server settings and the sign-in, as far as the four tabs. */
public class SettingsLoginTest extends CoreTest {
    /**
     * Emptying appKey makes every test start signed out, which is what sends a fresh start to the
     * login screen.
     */
    @Before
    public void signedOut() {
        store("appKey", "");
    }

    @Test
    public void serverSettingsCheckTheAddressAndStoreIt() {
        PeizhiPwdActivity s = open(PeizhiPwdActivity.class);
        // The checks run in field order: empty address, then empty port, then a malformed address;
        // each failure toasts and keeps the screen open.
        type(s, R.id.et_yuming, "");
        tap(s, R.id.bt_confirm);
        assertEquals("请输入域名或IP地址", toast());
        type(s, R.id.et_yuming, "127.0.0.1");
        type(s, R.id.et_hao, "");
        tap(s, R.id.bt_confirm);
        assertEquals("请输入接口端口号", toast());
        type(s, R.id.et_hao, "9019");
        type(s, R.id.et_yuming, "127.0.0");
        tap(s, R.id.bt_confirm);
        assertEquals("URL地址格式不正确，请检查！", toast());
        assertFalse(s.isFinishing());

        type(s, R.id.et_yuming, "127.0.0.1");
        tap(s, R.id.bt_confirm);
        assertTrue(s.isFinishing());
        String ip = "http://127.0.0.1:9019/EIFIRE_Interface.asmx";
        assertEquals(ip, shadowOf(s).getResultIntent().getStringExtra("data"));
        assertEquals(ip, PrefUtility.get("Ipdizhi", ""));
        assertEquals("http://127.0.0.1:9019/EIPlatformForVideo.asmx", PrefUtility.get("vedioMonitor", ""));
        assertEquals("http://127.0.0.1:9016", PrefUtility.get("h5dizhi", ""));
        assertEquals(ip, stored("Ipdizhi"));
    }

    @Test
    public void serverSettingsKeepTheSavedH5PortAndTakeATwoLabelDomain() {
        PeizhiPwdActivity s = open(PeizhiPwdActivity.class);
        type(s, R.id.et_h5, "9020");
        tap(s, R.id.bt_confirm);
        assertEquals("http://127.0.0.1:9020", PrefUtility.get("h5dizhi", ""));

        // Reopening without typing keeps 9020, so the H5 field is filled from the stored value
        // rather than reset to 9016.
        s = open(PeizhiPwdActivity.class);
        tap(s, R.id.bt_confirm);
        assertTrue(s.isFinishing());
        assertEquals("http://127.0.0.1:9020", PrefUtility.get("h5dizhi", ""));

        s = open(PeizhiPwdActivity.class);
        type(s, R.id.et_yuming, "example.com");
        tap(s, R.id.bt_confirm);
        assertTrue(s.isFinishing());
        assertEquals("http://www.example.com:9019/EIFIRE_Interface.asmx", PrefUtility.get("Ipdizhi", ""));
    }

    @Test
    public void freshStartOpensTheLogin() {
        // With no appKey, the main screen finishes at once and starts the login screen in its
        // place.
        MainActivity main = open(MainActivity.class);
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void goodLoginStoresTheSessionAndOpensTheFourTabs() throws Exception {
        data("core/login");
        // The agreement flag starts at "0" so that the checkbox tap can be seen switching it to
        // "1".
        PrefUtility.put(C.userisagreed, "0");
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.checkBox);
        assertEquals("1", PrefUtility.get(C.userisagreed, ""));
        tap(login, R.id.tv_peizhi);
        assertEquals(PeizhiPwdActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The fields are still empty here, so the first check fires and no request is made.
        tap(login, R.id.next);
        assertEquals("请输入账号", toast());

        signIn(login);
        assertEquals("zhang", awaitCall("nameLogin").form.get("userName"));
        await(login::isFinishing);
        // The session values come from the "core/login" reply, while the account and password are
        // the ones typed.
        assertEquals("key-1", stored("appKey"));
        assertEquals("2", stored("RoleId"));
        assertEquals("0", stored("ShowNextFlag"));
        assertEquals("zhang", stored("LOGIN_ACCOUNT"));
        assertEquals("Pw@12345", stored("PSWD"));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Starting the main screen with the login's intent shows the stored key being reused: the
        // alarm request carries appKey "key-1".
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        awaitCall("indexProcodes");
        assertEquals("key-1", backend.last("indexAlarmNewPage").form.get("appKey"));
        String text = text(main);
        // Besides the four tab labels, the project name from the loaded data must appear.
        for (String tab : new String[]{"工程管理", "统计分析", "我的工作", "个人中心", "示范大厦"}) {
            assertTrue(tab + " in " + text, text.contains(tab));
        }
    }

    @Test
    public void badLoginShowsTheReplysMessage() throws Exception {
        // A status-200 reply toasts its msgs text, leaves the login open and stores no appKey.
        backend.reply("nameLogin", "{\"status\":\"200\",\"msgs\":\"密码错误\"}");
        LoginActivity login = open(LoginActivity.class);
        signIn(login);
        await(() -> "密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertEquals("", stored("appKey"));
    }

    @Test
    public void unansweredLoginLetsTheUserTryAgain() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        signIn(login);
        // No reply is scripted, so the request fails; the next button, disabled during the call,
        // must become enabled again.
        awaitCall("nameLogin");
        await(() -> login.findViewById(R.id.next).isEnabled());
        assertFalse(login.isFinishing());
    }

    @Test
    public void unboundPhoneGoesToBindPhone() throws Exception {
        // flagBind "1" routes to the phone-binding screen with type "1" instead of the main
        // screen, and the appKey is stored regardless.
        backend.reply("nameLogin", "{\"status\":\"100\",\"datas\":{\"nameLogin\":{\"ShowNextFlag\":\"0\",\"flagBind\":\"1\",\"appKey\":\"key-2\",\"RoleId\":\"1\"}}}");
        LoginActivity login = open(LoginActivity.class);
        signIn(login);
        await(login::isFinishing);
        Intent next = nextStarted();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type"));
        assertEquals("key-2", stored("appKey"));
    }

    /**
     * Fills both fields with the same account and password that the stored-value checks expect,
     * then taps next.
     */
    private static void signIn(LoginActivity login) {
        type(login, R.id.phone, "zhang");
        type(login, R.id.pwd, "Pw@12345");
        tap(login, R.id.next);
    }
}
