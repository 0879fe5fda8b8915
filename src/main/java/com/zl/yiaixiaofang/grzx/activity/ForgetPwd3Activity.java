/*
 * Last reset step. The user enters a new password twice; it is checked on the device and then
 * posted to changeUserPasswordByTelAndAccount with the account and phone from ForgetPwd2Activity's
 * extras. A reply tagged 1 opens LoginActivity, and this screen is not finished.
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
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.utils.StringUtils;
import com.zl.yiaixiaofang.utils.ToastManager;

public class ForgetPwd3Activity extends BaseActivity implements View.OnClickListener, HttpListener<String> {

    /**
     * The confirmation field, which is compared with newPwd after the strength check.
     */
    @BindView(R.id.re_pwd)
    EditText re_pwd;
    @BindView(R.id.new_pwd)
    EditText newPwd;
    @BindView(R.id.next)
    Button next;
    private Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpwd3);
        ButterKnife.bind(this);
        next.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.equals(next)) {
            // Empty fields are caught first, then weak passwords, then a mismatch. For example,
            // two different strong passwords pass the first two checks and get the mismatch toast.
            if (TextUtils.isEmpty(re_pwd.getText().toString()) || TextUtils.isEmpty(newPwd.getText().toString())) {
                new ToastManager(ctx).show("请填写完整");
            } else {
                if (!StringUtils.isPassword(newPwd.getText().toString())) {
                    MyApplication.ShowMyTipDialog(ForgetPwd3Activity.this, "密码需包含大小写英文字母、数字和特殊字符且不低于八位");
                } else {
                    if (!re_pwd.getText().toString().equals(newPwd.getText().toString())) {
                        new ToastManager(ctx).show("两次输入密码不一致");
                    } else {
                        Request request;
                        request = NoHttpMan.creatRequest("/changeUserPasswordByTelAndAccount");
                        // Account and phone come from the intent, not from fields on this screen,
                        // which has no such fields.
                        NoHttpMan.add(request, "account", getIntent().getStringExtra("userAccount"));
                        NoHttpMan.add(request, "tel", getIntent().getStringExtra("userPhone"));
                        NoHttpMan.add(request, "pwd", newPwd.getText().toString());
                        NoHttpMan.add(request, "appkey", "YOUR_APP_KEY");
                        // Tag 1 matches the only code onSucceed reacts to.
                        callSever.add(this, 1, request, this, true, true);
                    }
                }
            }
        }
    }

    @Override
    public void onSucceed(int what, String response) {
        if (what == 1) {
            startActivity(new Intent(ctx, LoginActivity.class));
        }
    }
}
