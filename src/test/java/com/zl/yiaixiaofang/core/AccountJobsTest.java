/*
 * Drives the account screens end to end. Each test queues canned JSON replies for the backend
 * calls it expects, opens a screen, types into its fields and taps its buttons. It then checks the
 * form fields each request carried and the screen or result that follows. Sign-up hands the chosen
 * user name back to login through an activity result. Password recovery carries the account and
 * phone from its first step to its third. Phone binding reads the account and password already
 * stored in the session.
 */
package com.zl.yiaixiaofang.core;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zl.yiaixiaofang.MainActivity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.grzx.activity.BindPhoneActivity;
import com.zl.yiaixiaofang.grzx.activity.ForgetPwd1Activity;
import com.zl.yiaixiaofang.grzx.activity.ForgetPwd2Activity;
import com.zl.yiaixiaofang.grzx.activity.ForgetPwd3Activity;
import com.zl.yiaixiaofang.grzx.activity.LoginActivity;
import com.zl.yiaixiaofang.grzx.activity.SignUpActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up, password recovery and phone binding, each through its requests to the next screen. */
public class AccountJobsTest extends CoreTest {
    /**
     * Status-only reply used by requests that need nothing back but a status of 100; GrzxJobsTest
     * reuses it.
     */
    static final String OK = "{\"status\":\"100\",\"msgs\":\"成功\"}";
    /**
     * Reply for the code-sending requests; the tests then type the same 2468 back, which later
     * requests forward as sendCode or codeInput.
     */
    static final String CODE = "{\"status\":\"100\",\"code\":\"2468\"}";

    @Test
    public void signUpSendsTheFormAndHandsTheNameToLogin() throws Exception {
        // signUp answers in an errno/errmsg shape rather than the status shape of OK, so it gets
        // its own body.
        backend.reply("sendCodeV2", CODE).reply("signUp", "{\"errno\":\"0\",\"errmsg\":\"\"}");
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.sign_up);
        // Login starts sign-up for a result, so the intent is read from the for-result record; the
        // same intent is needed again to deliver the result back.
        Intent start = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(SignUpActivity.class.getName(), start.getComponent().getClassName());

        SignUpActivity s = open(SignUpActivity.class, start);
        type(s, R.id.userPhone, "13800138000");
        tap(s, R.id.send_yanzhengma);
        assertEquals("13800138000", awaitCall("sendCodeV2").form.get("userPhone"));
        type(s, R.id.tvuserName, "li");
        type(s, R.id.tvrealName, "李工");
        type(s, R.id.pwd, "Pw@12345");
        type(s, R.id.codeInput, "2468");
        tap(s, R.id.confirm);
        Map<String, String> form = awaitCall("signUp").form;
        assertEquals("li", form.get("userName"));
        assertEquals("2468", form.get("sendCode"));
        // The reply arrives asynchronously, so the test waits for sign-up to finish before reading
        // its toast.
        await(s::isFinishing);
        assertEquals("用户注册成功", toast());

        // The sign-up result intent is handed to login by hand, and login then fills its phone
        // field with the user name li, not the phone number.
        shadowOf(login).receiveResult(start, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        assertEquals("li", ((EditText) login.findViewById(R.id.phone)).getText().toString());
    }

    @Test
    public void passwordRecoveryGoesThroughItsThreeSteps() throws Exception {
        // The three steps call three different endpoints in this order, so all replies are queued
        // before the first tap.
        backend.reply("verifyUserAccountAndTel", OK).reply("sendCodeV2", CODE).reply("changeUserPasswordByTelAndAccount", OK);
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.forget_pwd);
        ForgetPwd1Activity one = open(ForgetPwd1Activity.class, nextStarted());
        type(one, R.id.account, "li");
        type(one, R.id.phone, "13800138000");
        tap(one, R.id.next);
        assertEquals("li", awaitCall("verifyUserAccountAndTel").form.get("account"));

        // Step two is never given the phone number by typing, yet its send-code request carries
        // 13800138000, so the number reaches it from step one.
        ForgetPwd2Activity two = open(ForgetPwd2Activity.class, started(ForgetPwd2Activity.class));
        tap(two, R.id.send_yanzhengma);
        assertEquals("13800138000", awaitCall("sendCodeV2").form.get("userPhone"));
        type(two, R.id.yanzhengma, "2468");
        tap(two, R.id.next);

        ForgetPwd3Activity three = open(ForgetPwd3Activity.class, started(ForgetPwd3Activity.class));
        type(three, R.id.new_pwd, "Nw@12345");
        type(three, R.id.re_pwd, "Nw@12345");
        tap(three, R.id.next);
        // Step three's request still carries the account and phone typed in step one alongside the
        // new password.
        Map<String, String> form = awaitCall("changeUserPasswordByTelAndAccount").form;
        assertEquals("li", form.get("account"));
        assertEquals("13800138000", form.get("tel"));
        assertEquals("Nw@12345", form.get("pwd"));
        // Recovery ends by starting the login screen.
        started(LoginActivity.class);
    }

    @Test
    public void bindPhoneSendsTheCodeAndOpensTheTabs() throws Exception {
        // Binding uses sendCode, not the sendCodeV2 of sign-up and recovery.
        backend.reply("sendCode", CODE).reply("updateBindMobile", OK);
        signedIn();
        // Account and password are stored before the screen opens because both requests carry them
        // without any field being typed for them.
        store("LOGIN_ACCOUNT", "li");
        store("PSWD", "Pw@12345");
        // type 2 opens the variant whose phone hint asks for a number not yet bound.
        BindPhoneActivity b = open(BindPhoneActivity.class, intent(BindPhoneActivity.class, "type", "2"));
        assertEquals("请输入没有被绑定的手机号码", ((EditText) b.findViewById(R.id.phone)).getHint().toString());
        type(b, R.id.phone, "13800138000");
        tap(b, R.id.send_yanzhengma);
        Map<String, String> form = awaitCall("sendCode").form;
        assertEquals("li", form.get("account"));
        assertEquals("Pw@12345", form.get("password"));
        type(b, R.id.yanzhengma, "2468");
        tap(b, R.id.confirm);
        form = awaitCall("updateBindMobile").form;
        assertEquals("Pw@12345", form.get("psw"));
        assertEquals("2468", form.get("codeInput"));
        started(MainActivity.class);
        // After binding, the main tabs open and TYPE is stored as 0.
        assertEquals("0", stored("TYPE"));
    }
}
