/*
 * Binds a phone number to the logged-in account in two server round trips, or lets the user skip
 * to the main screen. Sending validates the number, posts /sendCode with the stored key and
 * credentials as request 0, and on success keeps the reply in sendCodeB and starts the countdown.
 * Confirming posts /updateBindMobile as request 1 with the phone from the last send, the typed
 * code and the code from that reply; success sets TYPE to 0 and opens MainActivity. It extends
 * plain Activity and takes its own CallSever instance.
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
import android.widget.ImageView;
import android.widget.TextView;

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
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SendYZMDownTimer;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.StringUtils;
import com.zl.yiaixiaofang.utils.ToastManager;

public class BindPhoneActivity extends Activity implements HttpListener<String> {

    /**
     * Captured at the last send click; confirm reuses this value instead of re-reading the field.
     */
    String phone = "";
    String code = "";
    BaseTitle head;
    TextView tvTips;
    EditText etphone;
    EditText yanzhengma;
    Button sendYanzhengma;
    Button confirm;
    ImageView leftback;
    TextView backTv;
    TextView midTitle;
    private CallSever callSever = CallSever.getRequestInstance();
    private Context ctx = this;
    /**
     * Reply of the last successful send; null until one arrives, which blocks confirm.
     */
    private SendCodeB sendCodeB;
    /**
     * Read from the launching intent; the values 1 and 2 pick different hints for the phone field.
     */
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        // 60-second countdown with 300 ms ticks tied to the send button; created here so onDestroy
        // can always cancel it.
        sendYZMDownTimer = new SendYZMDownTimer(1000 * 60, 300, sendYanzhengma);
        initView();
    }

    @Override
    protected void onDestroy() {
        sendYZMDownTimer.cancel();
        super.onDestroy();
    }

    private void initView() {
        // The right title text acts as skip; its click arrives as right_tv in onViewClicked.
        head.setRightTv("跳过");
        type = getIntent().getStringExtra("type");
        // Any value other than 1 or 2 keeps the layout's own hint.
        if (type.equals("1")) {
            etphone.setHint("请输入手机号码");
        } else if (type.equals("2")) {
            etphone.setHint("请输入没有被绑定的手机号码");
        }
    }

    @Override
    public void onSucceed(int id, String result) {
        switch (id) {
            case 0:
                sendCodeB = JSON.parseObject(result, SendCodeB.class);
                // The countdown starts only after the server accepts the send, not on the click
                // itself.
                sendYZMDownTimer.start();
                break;
            case 1:
                SharedManager.putString(ctx, "TYPE", "0");
                startActivity(new Intent(ctx, MainActivity.class));
                break;
        }
    }

    private SendYZMDownTimer sendYZMDownTimer;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_yanzhengma:
                phone = etphone.getText().toString().trim();
                // An empty number, or one rejected by StringUtils.isMobileNumber, shows a dialog
                // and sends nothing.
                if (TextUtils.isEmpty(phone))
                    MyApplication.ShowMyTipDialog((Activity) ctx, "请输入手机号码");
                else {
                    //验证手机号合法性
                    boolean isMobile = StringUtils.isMobileNumber(phone);
                    if (isMobile) {
                        Request<String> request = NoHttpMan.creatRequest("/sendCode");
                        NoHttpMan.add(request, "appkey", SharedManager.getString(ctx, "appKey"));
                        NoHttpMan.add(request, "account", SharedManager.getString(ctx, "LOGIN_ACCOUNT"));
                        NoHttpMan.add(request, "password", SharedManager.getString(ctx, "PSWD"));
                        NoHttpMan.add(request, "userPhone", phone);
                        NoHttpMan.add(request, "type", 1);
                        callSever.add(BindPhoneActivity.this, 0, request, this, true, true);

                    } else {
                        MyApplication.ShowMyTipDialog((Activity) ctx, "输入的手机号码格式不正确，请重新输入");
                    }
                }

                break;

            case R.id.confirm:
                code = yanzhengma.getText().toString();
                // Since phone is set only by the send click, confirming before any send is refused
                // here.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code))
                    new ToastManager(ctx).show("请填写完整");
                else {
                    // A send reply with a non-empty code is also required; that code goes back as
                    // sendCode beside the user's codeInput.
                    if (sendCodeB == null || TextUtils.isEmpty(sendCodeB.getCode()))
                        new ToastManager(ctx).show("未获得验证码");
                    else {
                        Request<String> request = NoHttpMan.creatRequest("/updateBindMobile");
                        NoHttpMan.add(request, "appkey", SharedManager.getString(ctx, "appKey"));
                        NoHttpMan.add(request, "account", SharedManager.getString(ctx, "LOGIN_ACCOUNT"));
                        Log.d("pos", "==================" + SharedManager.getString(ctx, "LOGIN_ACCOUNT"));
                        NoHttpMan.add(request, "psw", SharedManager.getString(ctx, "PSWD"));
                        NoHttpMan.add(request, "userPhone", phone);
                        NoHttpMan.add(request, "codeInput", code);
                        NoHttpMan.add(request, "sendCode", sendCodeB.getCode());
                        callSever.add(BindPhoneActivity.this, 1, request, this, true, true);
                    }
                }
                break;

            case R.id.back_tv:
                finish();
                break;
            // Skip opens the main screen without binding and without finishing this one.
            case R.id.right_tv:
                startActivity(new Intent(ctx, MainActivity.class));
                break;
        }
    }

}
