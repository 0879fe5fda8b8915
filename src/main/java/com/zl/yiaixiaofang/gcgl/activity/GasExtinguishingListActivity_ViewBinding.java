/*
 * Binds the list screen's title bar, recycler view, swipe layout and right-hand image into
 * GasExtinguishingListActivity's fields by resource id. unbind clears them again. No click
 * listeners are attached here, so unbind only nulls the fields, and a second call throws
 * IllegalStateException.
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

public class GasExtinguishingListActivity_ViewBinding implements Unbinder {
  private GasExtinguishingListActivity target;

  public GasExtinguishingListActivity_ViewBinding(GasExtinguishingListActivity target) {
    // The decor view is the lookup root, so setContentView must run first; the activity's onCreate
    // binds right after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  public GasExtinguishingListActivity_ViewBinding(GasExtinguishingListActivity target,
      View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    GasExtinguishingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerviews = null;
    target.swipeLayout = null;
    target.iv_right = null;
  }
}
