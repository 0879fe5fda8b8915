/*
 * Changes the phone number bound to the logged-in account in two server round trips. The send-code
 * button validates the typed number, stores it in phone and requests a code. onSucceed with what 0
 * parses the reply into sendCodeB and starts the countdown on that button. The confirm button then
 * posts the stored phone, the typed code, the password and sendCodeB's code to /updateBindMobile.
 * A what 1 reply resets the stored TYPE to "0" and opens MainActivity. Confirm depends on state
 * left by send-code, so it is refused until a code reply has arrived.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.MainActivity;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.SendCodeB;
import com.zl.yiaixiaofang.utils.SendYZMDownTimer;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.StringUtils;
import com.zl.yiaixiaofang.utils.ToastManager;

public class SetPhoneActivity extends Activity implements HttpListener<String> {

    EditText etphone;
    EditText etpwd;
    EditText yanzhengma;
    Button sendYanzhengma;
    Button confirm;


    /**
     * phone is written only by the send-code branch. Confirm therefore sends the number that was
     * checked when the code was requested, not whatever is in the input at confirm time.
     */
    String phone = "", code = "", pwd = "";
    private CallSever callSever = CallSever.getRequestInstance();
    private Context ctx = this;
    String type = "0";
    private SendYZMDownTimer sendYZMDownTimer;
    private SendCodeB sendCodeB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_phone);
        ButterKnife.bind(this);
        // Created after ButterKnife.bind because it takes the bound send button; it is started
        // only when a code reply arrives.
        sendYZMDownTimer = new SendYZMDownTimer(60 * 1000, 300, sendYanzhengma);
        initView();
    }

    private void initView() {

    }

    @Override
    protected void onDestroy() {
        // Stops the timer created in onCreate so it does not keep running once the activity is
        // destroyed.
        sendYZMDownTimer.cancel();
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        // The password is read on every click because both requests send it: the send-code branch
        // sends it under the key password, the confirm branch under psw.
        pwd = etpwd.getText().toString();
        switch (view.getId()) {
            case R.id.confirm:
                code = yanzhengma.getText().toString();
                // Example: if the user typed a number but never tapped send-code, phone is still
                // "" and confirm stops here with a fill-in prompt.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                    new ToastManager(ctx).show("请填写完整");
                    return;
                }
                if (sendCodeB == null || TextUtils.isEmpty(sendCodeB.getCode())) {
                    new ToastManager(ctx).show("未获得验证码");
                    return;
                }
                // Both the typed code and the received code are sent, as codeInput and sendCode.
                Request<String> updateBindMobile = NoHttpMan.creatRequest("/updateBindMobile");
                NoHttpMan.add(updateBindMobile, "appkey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(updateBindMobile, "account", SharedManager.getString(ctx, "LOGIN_ACCOUNT"));
                Log.d("pos","=================="+SharedManager.getString(ctx, "LOGIN_ACCOUNT"));
                NoHttpMan.add(updateBindMobile, "psw", pwd);
                NoHttpMan.add(updateBindMobile, "userPhone", phone);
                NoHttpMan.add(updateBindMobile, "codeInput", code);
                NoHttpMan.add(updateBindMobile, "sendCode", sendCodeB.getCode());
                // Request id 1 routes the reply to the confirm case in onSucceed.
                callSever.add(this, 1, updateBindMobile, this, true, true);
                break;
            case R.id.send_yanzhengma:
                phone = etphone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    MyApplication.ShowMyTipDialog(this, "请输入手机号码");
                    return;
                }
                // Format rules live in StringUtils.isMobileNumber; a failure shows a dialog and
                // sends nothing.
                if (!StringUtils.isMobileNumber(phone)) {
                    MyApplication.ShowMyTipDialog(this, "输入的手机号码格式不正确，请重新输入");
                    return;
                }
                Request<String> sendCode = NoHttpMan.creatRequest("/sendCode");
                NoHttpMan.add(sendCode, "appkey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(sendCode, "account", SharedManager.getString(ctx, "LOGIN_ACCOUNT"));
                NoHttpMan.add(sendCode, "password", pwd);
                NoHttpMan.add(sendCode, "userPhone", phone);
                NoHttpMan.add(sendCode, "type", 1);
                // Request id 0 routes the reply to the code case in onSucceed, which starts the
                // countdown.
                callSever.add(this, 0, sendCode, this, true, true);
                break;
        }
    }

    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 0:
                // The parsed bean is kept so confirm can check that it exists and forward its
                // code; a later code request replaces it.
                sendCodeB = JSON.parseObject(response, SendCodeB.class);
                sendYZMDownTimer.start();
                break;
            case 1:
                // Resets the stored TYPE flag to "0" before opening MainActivity; this activity is
                // not finished.
                SharedManager.putString(ctx, "TYPE", "0");
                startActivity(new Intent(ctx, MainActivity.class));
                break;
        }
    }
}
