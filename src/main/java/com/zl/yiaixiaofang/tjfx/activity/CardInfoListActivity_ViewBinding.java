/*
 * Connects CardInfoListActivity's four view fields to views in its layout and clears them again on
 * unbind. Each lookup is required, so a missing id or a view of the wrong type fails at bind time
 * with a message naming the field.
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

public class CardInfoListActivity_ViewBinding implements Unbinder {
  private CardInfoListActivity target;

  @UiThread
  public CardInfoListActivity_ViewBinding(CardInfoListActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardInfoListActivity_ViewBinding(CardInfoListActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerViews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerViews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    CardInfoListActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target before nulling the fields, so the binding counts as released.
    this.target = null;

    target.head = null;
    target.recyclerViews = null;
    target.swipeLayout = null;
    target.iv_right = null;
  }
}
