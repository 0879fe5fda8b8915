/*
 * Connects ElecDevListActivity's three view fields to the views in its layout and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view, and unbind may
 * be called only once.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ElecDevListActivity_ViewBinding implements Unbinder {
  private ElecDevListActivity target;

  @UiThread
  public ElecDevListActivity_ViewBinding(ElecDevListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElecDevListActivity_ViewBinding(ElecDevListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field when the id is missing or the view has
    // another type.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ElecDevListActivity target = this.target;
    // Calling unbind a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerviews = null;
    target.swipeLayout = null;
  }
}
