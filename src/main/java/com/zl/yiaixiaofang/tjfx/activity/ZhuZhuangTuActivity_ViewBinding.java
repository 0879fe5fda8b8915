/*
 * Finds the title bar and the empty-state image for the activity under a root view and stores them
 * in its fields. unbind later nulls both fields. Lookups fail fast when an id is missing or the
 * view has another type.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.annotation.UiThread;
import android.widget.ImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ZhuZhuangTuActivity_ViewBinding implements Unbinder {
  private ZhuZhuangTuActivity target;

  @UiThread
  public ZhuZhuangTuActivity_ViewBinding(ZhuZhuangTuActivity target) {
    // Uses the window's decor view as the root, so this must come after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuZhuangTuActivity_ViewBinding(ZhuZhuangTuActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZhuZhuangTuActivity target = this.target;
    // Only the first unbind succeeds; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.emptyView = null;
  }
}

