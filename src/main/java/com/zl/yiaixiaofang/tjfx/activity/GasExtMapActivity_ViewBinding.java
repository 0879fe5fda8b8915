/*
 * Binds the activity's head title view and releases it. The constructor looks up R.id.head in the
 * given view, and unbind clears both the field and the target reference.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class GasExtMapActivity_ViewBinding implements Unbinder {
  private GasExtMapActivity target;

  @UiThread
  public GasExtMapActivity_ViewBinding(GasExtMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasExtMapActivity_ViewBinding(GasExtMapActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a BaseTitle.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasExtMapActivity target = this.target;
    // A second unbind fails because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
  }
}
