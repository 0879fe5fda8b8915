/*
 * Account settings screen: two rows open the change-password and set-phone screens, and the button
 * logs out through the server. Logout takes two steps: onClick queues /nameLogout as request 0,
 * and only onSucceed for that id clears the stored login and moves to the login screen.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import de.greenrobot.event.EventBus;

public class AccountSetActivity extends BaseActivity implements View.OnClickListener, HttpListener<String> {

    BaseTitle head;
    RelativeLayout changepwd;
    RelativeLayout setphone;
    Button next;
    private Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_set);
        ButterKnife.bind(this);
        // The fields are assigned by ButterKnife.bind above, so listeners can only be attached
        // after it.
        changepwd.setOnClickListener(this);
        setphone.setOnClickListener(this);
        next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound fields rather than by id.
        if (v.equals(changepwd)) {
            startActivity(new Intent(ctx, ChangePwdActivity.class));
        } else if (v.equals(setphone)) {
            startActivity(new Intent(ctx, SetPhoneActivity.class));
        } else if (v.equals(next)) {
            Request<String> request = NoHttpMan.creatRequest("/nameLogout");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            // Id 0 is what onSucceed switches on to recognise the logout reply.
            callSever.add(AccountSetActivity.this, 0, request, this, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSucceed(int id, String result) {
        switch (id) {
            case 0:
                // Key, role, account and password are blanked before leaving, and C.quit is posted
                // on the default EventBus for subscribers that must close on logout.
                SharedManager.putString(ctx, "appKey", "");
                SharedManager.putString(ctx, "RoleId", "");
                SharedManager.putString(ctx, "LOGIN_ACCOUNT", "");
                SharedManager.putString(ctx, "PSWD", "");
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                EventBus.getDefault().post(new Event<>(C.quit, "quis"));
                finish();
                break;
        }
    }

}
