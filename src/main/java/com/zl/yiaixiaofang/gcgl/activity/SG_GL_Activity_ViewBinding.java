/*
 * Finds the head, recyclerview and iv_right views in SG_GL_Activity's layout and assigns them to
 * its fields, then nulls those fields in unbind. Calling unbind twice throws.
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

public class SG_GL_Activity_ViewBinding implements Unbinder {
  private SG_GL_Activity target;

  @UiThread
  public SG_GL_Activity_ViewBinding(SG_GL_Activity target) {
    // With no source view given, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SG_GL_Activity_ViewBinding(SG_GL_Activity target, View source) {
    this.target = target;

    // Fails with a message naming the field when the id is absent or the view is not of the
    // expected class.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SG_GL_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes any later unbind throw.
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.iv_right = null;
  }
}
