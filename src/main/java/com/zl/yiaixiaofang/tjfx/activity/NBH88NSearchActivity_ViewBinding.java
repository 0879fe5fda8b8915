/*
 * Finds the four views the search activity uses by id and assigns them to its package-visible
 * fields, then clears them again on unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument form searches any given root. Utils.findRequiredViewAsType
 * throws when an id is missing or the view has another type, naming the field in its message.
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

public class NBH88NSearchActivity_ViewBinding implements Unbinder {
  private NBH88NSearchActivity target;

  @UiThread
  public NBH88NSearchActivity_ViewBinding(NBH88NSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NBH88NSearchActivity_ViewBinding(NBH88NSearchActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerViews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerViews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    NBH88NSearchActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerViews = null;
    target.swipeLayout = null;
    target.iv_right = null;
  }
}
