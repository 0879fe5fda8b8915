/*
 * Binds the map activity's title bar for ButterKnife by looking up R.id.head in the given view, or
 * by default in the window's decor view. unbind clears the field and throws if the bindings were
 * already cleared.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class DIstributionMapOfNBActivity_ViewBinding implements Unbinder {
  private DIstributionMapOfNBActivity target;

  @UiThread
  public DIstributionMapOfNBActivity_ViewBinding(DIstributionMapOfNBActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DIstributionMapOfNBActivity_ViewBinding(DIstributionMapOfNBActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    DIstributionMapOfNBActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
  }
}
