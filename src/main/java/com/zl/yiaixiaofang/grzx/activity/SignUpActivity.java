/*
 * Registers a new account in two steps against the server. Tapping send-code checks the phone
 * format, stores the number in phone and posts to /sendCodeV2. The reply, request id 0, is parsed
 * into sendCodeB and starts the countdown on the button. Tapping confirm reads the names, code and
 * password, checks them locally (including that the typed code equals sendCodeB's code) and posts
 * them to /signUp with id 1. On an errno of "0", the activity returns RESULT_OK with the login
 * name to its caller and finishes.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.SendCodeB;
import com.zl.yiaixiaofang.utils.SendYZMDownTimer;
import com.zl.yiaixiaofang.utils.StringUtils;
import com.zl.yiaixiaofang.utils.ToastManager;

public class SignUpActivity extends BaseActivity implements HttpListener<String> {
    EditText tvrealName;
    EditText tvuserName;
    EditText etphone;
    EditText etpwd;
    EditText yanzhengma;
    Button sendYanzhengma;
    Button confirm;
    /**
     * Holds the parsed /signUp reply; only its errno is read.
     */
    post_return_bean itemInfo;
    String realName = "";
    String userName = "";
    String phone = "";
    String code = "";
    String pwd = "";
    private CallSever callSever = CallSever.getRequestInstance();
    private Context ctx = this;
    String type = "0";
    private SendYZMDownTimer sendYZMDownTimer;
    private SendCodeB sendCodeB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        // Built here because it needs the bound send button; it starts on a code reply and is
        // cancelled in onDestroy.
        sendYZMDownTimer = new SendYZMDownTimer(60 * 1000, 300, sendYanzhengma);

    }

    private void initView() {

    }

    @Override
    protected void onDestroy() {
        sendYZMDownTimer.cancel();
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        pwd = etpwd.getText().toString();
        switch (view.getId()) {
            case R.id.confirm:
                realName = tvrealName.getText().toString().trim();
                userName = tvuserName.getText().toString().trim();
                code = yanzhengma.getText().toString();
                // phone comes from the send-code branch, so a user who never requested a code is
                // stopped here even with a number typed in.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                    new ToastManager(ctx).show("请填写完整");
                    return;
                }
                if (sendCodeB == null || TextUtils.isEmpty(sendCodeB.getCode())) {
                    new ToastManager(ctx).show("未获得验证码");
                    return;
                }
                // Checks run in a fixed order, so at most one message shows per tap: missing
                // fields, no code received, code mismatch, empty login name, empty real name, then
                // password strength. Example: typing 1234 while sendCodeB holds 5678 stops here
                // and sends nothing.
                if (!code.equals(sendCodeB.getCode())) {
                    new ToastManager(ctx).show("验证码输入有误请检查");
                    return;
                }
                if (TextUtils.isEmpty(userName)) {
                    MyApplication.ShowMyTipDialog(this, "请输入登录名");
                    return;
                }
                if (TextUtils.isEmpty(realName)) {
                    MyApplication.ShowMyTipDialog(this, "请输入用户名");
                    return;
                }
                // StringUtils.isPassword decides strength; the message asks for upper and lower
                // case letters, digits and special characters, at least eight characters long.
                if (!StringUtils.isPassword(pwd.toString())) {
                    MyApplication.ShowMyTipDialog(this, "密码需包含大小写英文字母、数字和特殊字符且不低于八位");
                    return;
                }
                Request<String> signUp = NoHttpMan.creatRequest("/signUp");
                // The appKey here is a fixed literal, not read from SharedManager.
                NoHttpMan.add(signUp, "appKey", "YOUR_APP_KEY");
                NoHttpMan.add(signUp, "userName", userName);
                NoHttpMan.add(signUp, "realName", realName);
                NoHttpMan.add(signUp, "userPwd", pwd);
                NoHttpMan.add(signUp, "phone", phone);
                NoHttpMan.add(signUp, "codeInput", code);
                // Both the typed code and the received one are sent, although they were already
                // found equal above.
                NoHttpMan.add(signUp, "sendCode", sendCodeB.getCode());
                callSever.add(this, 1, signUp, this, true, true);
                break;
            case R.id.send_yanzhengma:
                phone = etphone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    MyApplication.ShowMyTipDialog(this, "请输入手机号码");
                    return;
                }
                if (!StringUtils.isMobileNumber(phone)) {
                    MyApplication.ShowMyTipDialog(this, "输入的手机号码格式不正确，请重新输入");
                    return;
                }
                // Posts to /sendCodeV2 and sends no account or password, unlike the bind-phone
                // screen's /sendCode.
                Request<String> sendCode = NoHttpMan.creatRequest("/sendCodeV2");
                NoHttpMan.add(sendCode, "appKey", "YOUR_APP_KEY");
                NoHttpMan.add(sendCode, "userPhone", phone);
                NoHttpMan.add(sendCode, "type", 1);
                callSever.add(this, 0, sendCode, this, true, true);
                break;
        }
    }

    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 0:
                sendCodeB = JSON.parseObject(response, SendCodeB.class);
                sendYZMDownTimer.start();
                break;
            case 1:
                itemInfo = JSON.parseObject(response, post_return_bean.class);
                String response_str = itemInfo.getErrno();
                // Only errno "0" counts as success; any other value leaves the screen open with no
                // message.
                if (response_str.equals("0")) {
                    Intent intent = new Intent();
                    Bundle bd = new Bundle();
                    // The caller receives success=1 and username in the result extras; username is
                    // the login name, not the real name.
                    bd.putInt("success", 1);
                    bd.putString("username", userName);
                    intent.putExtras(bd);
                    setResult(RESULT_OK, intent);
                    new ToastManager(ctx).show("用户注册成功");
                    finish();
                }
                break;
        }
    }
}
