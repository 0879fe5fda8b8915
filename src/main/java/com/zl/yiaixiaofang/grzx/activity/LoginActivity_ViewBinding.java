/*
 * Looks up the login screen's ten views by resource id and stores them in LoginActivity's fields:
 * phone and password inputs, buttons, text links, an image and a checkbox. Unbind nulls the same
 * ten fields. No listeners are attached here; the class only fills and clears fields.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // missing or the view has another type. A layout change that drops one of these ids therefore
    // fails at bind time, not later through a null field.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", Button.class);
    target.signUp = Utils.findRequiredViewAsType(source, R.id.sign_up, "field 'signUp'", TextView.class);
    target.forgetPwd = Utils.findRequiredViewAsType(source, R.id.forget_pwd, "field 'forgetPwd'", TextView.class);
    target.btQiehuan = Utils.findRequiredViewAsType(source, R.id.bt_qiehuan, "field 'btQiehuan'", Button.class);
    target.tvPeizhi = Utils.findRequiredViewAsType(source, R.id.tv_peizhi, "field 'tvPeizhi'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.tv_policy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tv_policy'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind one-shot; the local copy is then used to null the fields.
    this.target = null;

    target.phone = null;
    target.pwd = null;
    target.next = null;
    target.signUp = null;
    target.forgetPwd = null;
    target.btQiehuan = null;
    target.tvPeizhi = null;
    target.ivPic = null;
    target.checkBox = null;
    target.tv_policy = null;
  }
}
