/*
 * Lets a signed-in user change their password. A click on the next button checks the three fields
 * on the device. Only if every check passes does it post the old and new password, with the stored
 * appKey, to updateUserPsw under the saved server address. A reply that reaches onSucceed shows a
 * success toast and closes the screen, and it ignores both the what code and the response body.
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

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.StringUtils;
import com.zl.yiaixiaofang.utils.ToastManager;

public class ChangePwdActivity extends BaseActivity implements View.OnClickListener,HttpListener<String> {

    @BindView(R.id.old_pwd)
    EditText oldPwd;
    @BindView(R.id.new_pwd)
    EditText newPwd;
    @BindView(R.id.re_pwd)
    EditText rePwd;
    @BindView(R.id.next)
    Button next;
    /**
     * Alias of this activity, passed to the toasts and to SharedManager.
     */
    private Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        next.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.equals(next)) {
            // Checks run in order and the first failure wins: empty fields, then strength via
            // StringUtils.isPassword, then matching. For example, "Ab1!" typed into all three
            // fields gets past the empty check but stops at the strength dialog before the match
            // is tested.
            if (TextUtils.isEmpty(oldPwd.getText().toString()) || TextUtils.isEmpty(newPwd.getText().toString())
                    || TextUtils.isEmpty(rePwd.getText().toString())) {
                new ToastManager(ctx).show("请填写完整");
            }else if(!StringUtils.isPassword(newPwd.getText().toString())){
                MyApplication.ShowMyTipDialog(ChangePwdActivity.this, "密码需包含大小写英文字母、数字和特殊字符且不低于八位");
            } else if (!newPwd.getText().toString().equals(rePwd.getText().toString())) {
                new ToastManager(ctx).show("您两次输入的新密码不一致");
            } else {
                Request request;
                // The base address is read from preferences under "Ipdizhi" with an empty default,
                // so if nothing was saved the URL is only "/updateUserPsw".
                request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/updateUserPsw", RequestMethod.POST);
                request.add("appKey", SharedManager.getString(ctx,"appKey"));
                request.add("oldPsw", oldPwd.getText().toString());
                request.add("newPsw", newPwd.getText().toString());
                // Tagged 0; onSucceed does not check the tag, since this screen sends only this
                // one request.
                callSever.add(this, 0, request, this, true, true);
            }
        }
    }

    @Override
    public void onSucceed(int what, String response) {
        new ToastManager(ctx).show("修改成功");
        finish();
    }
}
