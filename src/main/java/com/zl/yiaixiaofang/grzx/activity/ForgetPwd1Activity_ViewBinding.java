/*
 * Points ForgetPwd1Activity's account, phone and next fields at views found by id, and nulls them
 * on unbind. The one-argument constructor searches the window's decor view, and the other searches
 * a given root view.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class ForgetPwd1Activity_ViewBinding implements Unbinder {
  private ForgetPwd1Activity target;

  public ForgetPwd1Activity_ViewBinding(ForgetPwd1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwd1Activity_ViewBinding(ForgetPwd1Activity target, View source) {
    this.target = target;

    // The lookup fails if any of the three ids is missing or its view has another type.
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", Button.class);
  }

  @Override
  public void unbind() {
    ForgetPwd1Activity target = this.target;
    // Guards against a second unbind; target is cleared before the fields, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
    target.phone = null;
    target.next = null;
  }
}
