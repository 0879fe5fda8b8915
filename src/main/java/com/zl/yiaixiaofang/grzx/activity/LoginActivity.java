/*
 * onCreate wires four clickable views to onClick and restores the agreement checkbox. onClick
 * checks the trimmed inputs before creating the login request, and the request's taskResult hops
 * to the UI thread and hands everything to onLogin. onLogin saves the reply's keys and the typed
 * credentials, then opens the next screen and finishes. Sign-up is started for a result so
 * onActivityResult can copy the new account name into the name field.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.MainActivity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.grzx.PeizhiPwdActivity;
import com.zl.yiaixiaofang.request.NameLoginRequest;
import com.zl.yiaixiaofang.request.bean.NameLoginB;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

/**
 * Sign-in screen. The account and password go to the SOAP nameLogin call; a good reply stores the
 * session keys and opens the tabs, or the phone binding when the account has no usable phone
 * (flagBind "1" or "2", passed on as "type"). The checkbox stores the user's agreement, which the
 * tabs read before starting the map SDK.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code that onActivityResult checks for a finished sign-up.
     */
    private static final int REQUEST_SIGN_UP = 1;
    private static final int REQUEST_PEIZHI = 2;
    EditText phone;
    EditText pwd;
    Button next;
    TextView signUp;
    TextView forgetPwd;
    Button btQiehuan;
    TextView tvPeizhi;
    ImageView ivPic;
    CheckBox checkBox;
    TextView tv_policy;
    /**
     * The activity itself, used inside the anonymous listener and request classes.
     */
    private Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        next.setOnClickListener(this);
        signUp.setOnClickListener(this);
        forgetPwd.setOnClickListener(this);
        tvPeizhi.setOnClickListener(this);
        // The stored flag defaults to "0", so on first run the box starts unchecked; only the
        // exact text "1" checks it.
        checkBox.setChecked("1".equals(PrefUtility.get(C.userisagreed, "0")));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved at once, so the agreement is kept even if the user never
                // logs in.
                PrefUtility.put(C.userisagreed, isChecked ? "1" : "0");
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == next) {
            // Both inputs are trimmed, so a name of only spaces counts as empty and shows the
            // 请输入账号 toast instead of sending a request.
            final String name = phone.getText().toString().trim();
            final String password = pwd.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                new ToastManager(ctx).show("请输入账号");
            } else if (TextUtils.isEmpty(password)) {
                new ToastManager(ctx).show("请输入密码");
            } else {
                // The request answers on its own thread, so the result is handled on the UI thread.
                new NameLoginRequest(ctx, name, password, next) {
                    @Override
                    public void taskResult(final boolean isOK, final String result) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onLogin(isOK, result, name, password);
                            }
                        });
                    }
                };
            }
        } else if (v == signUp) {
            startActivityForResult(new Intent(ctx, SignUpActivity.class), REQUEST_SIGN_UP);
        } else if (v == forgetPwd) {
            startActivity(new Intent(ctx, ForgetPwd1Activity.class));
        } else if (v == tvPeizhi) {
            startActivityForResult(new Intent(ctx, PeizhiPwdActivity.class), REQUEST_PEIZHI);
        }
    }

    /**
     * A failed login shows the reply's message; a good one holds the reply's JSON.
     */
    private void onLogin(boolean isOK, String result, String name, String password) {
        if (!isOK) {
            new ToastManager(ctx).show(result);
            return;
        }
        // The reply JSON is mapped onto NameLoginB, and only its datas.nameLogin entry is used.
        NameLoginB.DatasBean.NameLoginBean login = JSON.parseObject(result, NameLoginB.class).getDatas().getNameLogin();
        SharedManager.putString(ctx, SharedManager.APPKEY, login.getAppKey());
        SharedManager.putString(ctx, SharedManager.ROLEID, login.getRoleId());
        SharedManager.putString(ctx, SharedManager.ShowNextFlag, login.getShowNextFlag());
        SharedManager.putString(ctx, SharedManager.LOGIN_ACCOUNT, name);
        // The password is stored as typed after trimming, next to the account name.
        SharedManager.putString(ctx, SharedManager.PSWD, password);
        // Only the exact values "1" and "2" lead to phone binding; any other value, null included,
        // opens MainActivity.
        if ("1".equals(login.getFlagBind()) || "2".equals(login.getFlagBind())) {
            Intent intent = new Intent(ctx, BindPhoneActivity.class);
            intent.putExtra("type", login.getFlagBind());
            startActivity(intent);
        } else {
            startActivity(new Intent(ctx, MainActivity.class));
        }
        // Finishing removes the login screen, so Back from the next screen does not return here.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished sign-up fills in the new account name.
        if (requestCode == REQUEST_SIGN_UP && resultCode == RESULT_OK && data != null
                && data.getIntExtra("success", 0) == 1) {
            // Example: sign-up returns RESULT_OK with success=1 and a username, which lands in the
            // name field; a reply without success reads as 0 and changes nothing.
            phone.setText(data.getStringExtra("username"));
        }
    }
}
