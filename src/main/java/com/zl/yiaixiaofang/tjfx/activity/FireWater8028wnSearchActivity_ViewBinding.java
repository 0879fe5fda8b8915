/*
 * Assigns the activity's four view fields by looking up their ids under a root view, and sets them
 * back to null in unbind. findRequiredViewAsType fails if a view is missing or has a different
 * type, so the layout must contain all four ids.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class FireWater8028wnSearchActivity_ViewBinding implements Unbinder {
  private FireWater8028wnSearchActivity target;

  @UiThread
  public FireWater8028wnSearchActivity_ViewBinding(FireWater8028wnSearchActivity target) {
    // When only the activity is given, its window decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireWater8028wnSearchActivity_ViewBinding(FireWater8028wnSearchActivity target,
      View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerViews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerViews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    FireWater8028wnSearchActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerViews = null;
    target.swipeLayout = null;
    target.iv_right = null;
  }
}
