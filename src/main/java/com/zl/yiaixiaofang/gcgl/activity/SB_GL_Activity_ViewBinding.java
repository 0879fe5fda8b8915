/*
 * Binds three views from the layout into SB_GL_Activity's fields when it is created, and clears
 * them again in unbind. A second unbind call is refused with an exception.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class SB_GL_Activity_ViewBinding implements Unbinder {
  private SB_GL_Activity target;

  @UiThread
  public SB_GL_Activity_ViewBinding(SB_GL_Activity target) {
    // Without an explicit root view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SB_GL_Activity_ViewBinding(SB_GL_Activity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or has a different
    // view type.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SB_GL_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the IllegalStateException above.
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.iv_right = null;
  }
}
