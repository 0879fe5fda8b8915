/*
 * Points ForgetPwd3Activity's re_pwd, newPwd and next fields at views found by id, and nulls them
 * on unbind. The one-argument constructor searches the window's decor view.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class ForgetPwd3Activity_ViewBinding implements Unbinder {
  private ForgetPwd3Activity target;

  public ForgetPwd3Activity_ViewBinding(ForgetPwd3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwd3Activity_ViewBinding(ForgetPwd3Activity target, View source) {
    this.target = target;

    // The lookup fails if re_pwd, new_pwd or next is missing or has another view type.
    target.re_pwd = Utils.findRequiredViewAsType(source, R.id.re_pwd, "field 're_pwd'", EditText.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'newPwd'", EditText.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", Button.class);
  }

  @Override
  public void unbind() {
    ForgetPwd3Activity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_pwd = null;
    target.newPwd = null;
    target.next = null;
  }
}
