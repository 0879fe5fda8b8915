/*
 * Binds RenYuanGuanLiActivity's RecyclerView, head and iv_right fields to views found by id under
 * a root view, with no click wiring. unbind nulls those fields, and calling it a second time
 * throws.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class RenYuanGuanLiActivity_ViewBinding implements Unbinder {
  private RenYuanGuanLiActivity target;

  @UiThread
  public RenYuanGuanLiActivity_ViewBinding(RenYuanGuanLiActivity target) {
    // Uses the window's decor view as the root, so it has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenYuanGuanLiActivity_ViewBinding(RenYuanGuanLiActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    RenYuanGuanLiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.head = null;
    target.iv_right = null;
  }
}
