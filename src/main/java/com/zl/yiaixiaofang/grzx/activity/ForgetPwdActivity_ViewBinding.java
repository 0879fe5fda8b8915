/*
 * Points ForgetPwdActivity's six view fields, four edit texts and two buttons, at views found by
 * id, and nulls them on unbind. The one-argument constructor searches the activity window's decor
 * view; the two-argument one searches any root view it is given.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    // Every lookup must succeed: a missing id or a view of the wrong type fails the bind for the
    // whole screen.
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.yanzhengma = Utils.findRequiredViewAsType(source, R.id.yanzhengma, "field 'yanzhengma'", EditText.class);
    target.sendYanzhengma = Utils.findRequiredViewAsType(source, R.id.send_yanzhengma, "field 'sendYanzhengma'", Button.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'newPwd'", EditText.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", Button.class);
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A repeat unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to views of a layout that is going
    // away.
    target.account = null;
    target.phone = null;
    target.yanzhengma = null;
    target.sendYanzhengma = null;
    target.newPwd = null;
    target.next = null;
  }
}
