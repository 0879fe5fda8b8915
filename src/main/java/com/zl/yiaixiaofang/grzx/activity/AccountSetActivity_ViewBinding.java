/*
 * Looks up the four views AccountSetActivity uses, assigns them to its fields and clears them in
 * unbind. No click listeners are set here; the activity attaches its own after binding.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class AccountSetActivity_ViewBinding implements Unbinder {
  private AccountSetActivity target;

  public AccountSetActivity_ViewBinding(AccountSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSetActivity_ViewBinding(AccountSetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.changepwd = Utils.findRequiredViewAsType(source, R.id.changepwd, "field 'changepwd'", RelativeLayout.class);
    target.setphone = Utils.findRequiredViewAsType(source, R.id.setphone, "field 'setphone'", RelativeLayout.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", Button.class);
  }

  @Override
  public void unbind() {
    AccountSetActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.changepwd = null;
    target.setphone = null;
    target.next = null;
  }
}
