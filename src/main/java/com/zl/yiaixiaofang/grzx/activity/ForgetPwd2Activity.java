/*
 * Second reset step. It shows the phone and account from the previous screen and asks the server
 * for a verification code. A send click posts to sendCodeV2, and a reply tagged 0 is parsed into
 * sendCodeB and starts a 60-second countdown on the send button. A next click compares the typed
 * code with sendCodeB's code. A match opens ForgetPwd3Activity, passing the phone and account
 * extras from the incoming intent rather than from the edit fields.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.SendCodeB;
import com.zl.yiaixiaofang.utils.SendYZMDownTimer;
import com.zl.yiaixiaofang.utils.ToastManager;

public class ForgetPwd2Activity extends BaseActivity implements View.OnClickListener, HttpListener<String> {

    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.yanzhengma)
    EditText yanzhengma;
    @BindView(R.id.send_yanzhengma)
    Button sendYanzhengma;
    @BindView(R.id.next)
    Button next;
    private Context ctx = this;
    /**
     * Stays null until a send-code reply arrives; until then, next treats any typed code as wrong.
     */
    private SendCodeB sendCodeB;
    private SendYZMDownTimer sendYZMDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpwd2);
        ButterKnife.bind(this);
        phone.setText(getIntent().getStringExtra("userPhone"));
        account.setText(getIntent().getStringExtra("userAccount"));
        // Runs for 60000 ms in 300 ms ticks and is handed the send button.
        sendYZMDownTimer = new SendYZMDownTimer(60000, 300, sendYanzhengma);
        next.setOnClickListener(this);
        sendYanzhengma.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelled here so the countdown does not keep running after the activity is destroyed.
        sendYZMDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view.equals(next)) {
            if (TextUtils.isEmpty(yanzhengma.getText().toString())) {
                new ToastManager(ctx).show("请输入验证码");
            } else {
                // An exact string comparison against the code from the last parsed reply. A newer
                // reply replaces it, so only the latest code is accepted.
                if (sendCodeB != null && yanzhengma.getText().toString().equals(sendCodeB.getCode())) {
                    Intent intent = new Intent(ctx, ForgetPwd3Activity.class);
                    // Forwarded from the intent, so edits to the phone or account fields here do
                    // not reach the next step. The send request, though, reads the phone field as
                    // it is now.
                    intent.putExtra("userPhone", getIntent().getStringExtra("userPhone"));
                    intent.putExtra("userAccount", getIntent().getStringExtra("userAccount"));
                    startActivity(intent);
                } else {
                    new ToastManager(ctx).show("验证码错误");
                }
            }
        }
        // A separate if rather than else-if. A view is either next or the send button, so at most
        // one branch runs.
        if (view.equals(sendYanzhengma)) {
            Request request;
            request = NoHttpMan.creatRequest("/sendCodeV2");
            NoHttpMan.add(request, "userPhone", phone.getText().toString());
            NoHttpMan.add(request, "type", 1);
            NoHttpMan.add(request, "appKey", "YOUR_APP_KEY");
            callSever.add(this, 0, request, this, true, true);
        }
    }

    @Override
    public void onSucceed(int what, String response) {
        if (what == 0) {
            sendCodeB = JSON.parseObject(response, SendCodeB.class);
            // The countdown starts only after a reply reaches onSucceed, so a failed send does not
            // start it.
            sendYZMDownTimer.start();
        }
    }
}
