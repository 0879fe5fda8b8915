/*
 * First step of a password reset. The user enters an account name and a phone number, which are
 * checked on the device and then posted to verifyUserAccountAndTel. When a reply tagged 0 arrives,
 * both values go to ForgetPwd2Activity as the extras "userPhone" and "userAccount". This screen is
 * not finished, so it stays on the back stack.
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

import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.utils.ToastManager;

public class ForgetPwd1Activity extends BaseActivity implements View.OnClickListener, HttpListener<String> {


    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.next)
    Button next;
    private Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpwd1);
        ButterKnife.bind(this);
        next.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.equals(next)) {
            // Both fields must be non-empty before the length check runs, so an empty phone gets
            // the fill-in toast rather than the 11-digit one.
            if (TextUtils.isEmpty(phone.getText().toString()) || TextUtils.isEmpty(account.getText().toString())) {
                new ToastManager(ctx).show("请填写完整");
            } else {
                // Only the length is tested, not the characters: "1380013800a" passes as 11
                // characters.
                if (phone.getText().toString().length() != 11) {
                    new ToastManager(ctx).show("手机号码必须11位");
                } else {
                    Request request;
                    request = NoHttpMan.creatRequest("/verifyUserAccountAndTel");
                    NoHttpMan.add(request, "tel", phone.getText().toString());
                    NoHttpMan.add(request, "account", account.getText().toString());
                    NoHttpMan.add(request, "appKey", "YOUR_APP_KEY");
                    // Tag 0 is the code onSucceed looks for before moving to the next step.
                    callSever.add(this, 0, request, this, true, true);
                }
            }
        }
    }

    @Override
    public void onSucceed(int what, String response) {
        if (what == 0) {
            Intent intent = new Intent(ctx, ForgetPwd2Activity.class);
            // The fields are read again when the reply arrives, so edits made while the request
            // was in flight are the values passed on.
            intent.putExtra("userPhone", phone.getText().toString());
            intent.putExtra("userAccount", account.getText().toString());
            startActivity(intent);
        }
    }
}
