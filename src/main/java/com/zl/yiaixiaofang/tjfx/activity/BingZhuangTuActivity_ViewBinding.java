/*
 * Wires the activity's head title bar and emptyView image to their layout ids, and clears them
 * again on unbind.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.annotation.UiThread;
import android.widget.ImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class BingZhuangTuActivity_ViewBinding implements Unbinder {
  private BingZhuangTuActivity target;

  @UiThread
  public BingZhuangTuActivity_ViewBinding(BingZhuangTuActivity target) {
    // Searches the window's decor view, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BingZhuangTuActivity_ViewBinding(BingZhuangTuActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BingZhuangTuActivity target = this.target;
    // A second unbind throws rather than passing silently. The fields are nulled after it, so the
    // views are no longer referenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.emptyView = null;
  }
}

