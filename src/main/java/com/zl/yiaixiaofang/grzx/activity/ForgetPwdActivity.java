/*
 * A one-screen password reset that chains three requests through onSucceed. A send click with an
 * 11-character phone posts account and phone to verifyUserAccountAndTel through callSeverAbnormal,
 * tagged 2. If that reply's errno is "0", onSucceed posts to sendCode tagged 0, then stores that
 * reply in sendCodeB and starts the countdown. A next click, once a code is held, posts the phone,
 * new password, typed code and received code to changePwd tagged 1. The reply's message is shown
 * as a toast and the screen closes.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.nohttp.CallSeverAbnormal;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.BaseBean;
import com.zl.yiaixiaofang.request.bean.SendCodeB;
import com.zl.yiaixiaofang.utils.SendYZMDownTimer;
import com.zl.yiaixiaofang.utils.ToastManager;

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener,HttpListener<String> {


    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.yanzhengma)
    EditText yanzhengma;
    @BindView(R.id.send_yanzhengma)
    Button sendYanzhengma;
    @BindView(R.id.new_pwd)
    EditText newPwd;
    @BindView(R.id.next)
    Button next;
    private Context ctx= this;
    /**
     * Runs for 60000 ms in 300 ms ticks on the send button; it is started only by the reply tagged
     * 0 and cancelled in onDestroy.
     */
    private SendYZMDownTimer sendYZMDownTimer;
    private SendCodeB sendCodeB;
    /**
     * Used only for the account-and-phone check tagged 2; the code request and the final change go
     * through callSever.
     */
    public CallSeverAbnormal callSeverAbnormal = CallSeverAbnormal.getRequestInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpwd);
        ButterKnife.bind(this);
        sendYZMDownTimer = new SendYZMDownTimer(60000, 300, sendYanzhengma);
        next.setOnClickListener(this);
        sendYanzhengma.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        sendYZMDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if(view.equals(next)){
            // The account field is not part of this check; it is sent only with the verify
            // request.
            if(TextUtils.isEmpty(phone.getText().toString())||TextUtils.isEmpty(newPwd.getText().toString())
                    ||TextUtils.isEmpty(yanzhengma.getText().toString())){
                new ToastManager(ctx).show("请填写完整");
            }else{
                // Requires only that some code was received, not that it matches. Both the typed
                // code and the received one are sent so the server can compare them.
                if(sendCodeB == null || TextUtils.isEmpty(sendCodeB.getCode())){
                    new ToastManager(ctx).show("未获得验证码");
                }else {
                    Request request;
                    request = NoHttpMan.creatRequest("/changePwd");
                    NoHttpMan.add(request,"userPhone",phone.getText().toString());
                    NoHttpMan.add(request,"userPwd",newPwd.getText().toString());
                    NoHttpMan.add(request,"code",yanzhengma.getText().toString());
                    NoHttpMan.add(request,"sendCode",sendCodeB.getCode());
                    callSever.add(this, 1, request, this, true, true);
                }
            }
        }else if(view.equals(sendYanzhengma)){
            // Only the length is checked, so 11 characters of any kind pass.
            if (phone.getText().toString().length() != 11) {
                new ToastManager(ctx).show("手机号码必须11位");
            } else {
                Request request;
                request = NoHttpMan.creatRequest("/verifyUserAccountAndTel");
                NoHttpMan.add(request, "tel", phone.getText().toString());
                NoHttpMan.add(request, "account", account.getText().toString());
                callSeverAbnormal.add(this, 2, request, this, true, true);
            }
        }
    }

    @Override
    public void onSucceed(int what, String response) {
        if(what==2){
            JSONObject jsonObject= JSON.parseObject(response);
            // Matches only when errno parses to the string "0". Any other value, including a JSON
            // number 0 (which fastjson reads as a number), shows the mismatch toast.
            if(jsonObject.get("errno").equals("0")){
                Request request;
                request = NoHttpMan.creatRequest("/sendCode");
                NoHttpMan.add(request,"userPhone",phone.getText().toString());
                NoHttpMan.add(request,"type",1);
                callSever.add(this, 0, request, this, true, true);
            }else{
                new ToastManager(ctx).show("手机号码不存在，或用户名和手机号不匹配");
            }
        }
        // The tags 0, 1 and 2 differ, so each reply runs exactly one of these branches.
        if(what==0){
            sendCodeB= JSON.parseObject(response,SendCodeB.class);
            sendYZMDownTimer.start();
        }else if(what==1){
            // The server's msgs text is shown whatever it says, and the screen closes on any reply
            // tagged 1 that reaches onSucceed.
            BaseBean baseBean=JSON.parseObject(response,BaseBean.class);
            new ToastManager(ctx).show(baseBean.getMsgs());
            finish();
        }
    }
}
