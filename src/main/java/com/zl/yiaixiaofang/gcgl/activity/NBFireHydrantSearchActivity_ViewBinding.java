/*
 * Connects the activity's four annotated view fields to views found by id in a given root, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class NBFireHydrantSearchActivity_ViewBinding implements Unbinder {
  private NBFireHydrantSearchActivity target;

  public NBFireHydrantSearchActivity_ViewBinding(NBFireHydrantSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NBFireHydrantSearchActivity_ViewBinding(NBFireHydrantSearchActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the stated type; the quoted field name is used
    // in the error if it does not.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerViews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerViews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    NBFireHydrantSearchActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, marking this binding as spent.
    this.target = null;

    target.head = null;
    target.recyclerViews = null;
    target.swipeLayout = null;
    target.iv_right = null;
  }
}
