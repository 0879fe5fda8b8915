/*
 * Binds the fragment's six view fields to views found by id in the inflated layout, and clears
 * them again on unbind. Each lookup is required, so a layout missing one of these ids fails at
 * bind time; unbind may run only once.
 */
package com.zl.yiaixiaofang.gcgl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class GcglFragment_ViewBinding implements Unbinder {
  private GcglFragment target;

  @UiThread
  public GcglFragment_ViewBinding(GcglFragment target, View source) {
    this.target = target;

    // Each lookup casts to the field's type; a missing or mistyped view throws an
    // IllegalStateException naming the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'mRecyclerView2'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.draw_lay, "field 'drawer'", DrawerLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'main'", LinearLayout.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GcglFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRecyclerView2 = null;
    target.swipeLayout = null;
    target.drawer = null;
    target.main = null;
    target.add = null;
  }
}
