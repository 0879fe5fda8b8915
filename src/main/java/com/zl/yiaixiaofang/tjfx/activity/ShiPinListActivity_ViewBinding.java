/*
 * Connects ShiPinListActivity to its four layout views. The constructor looks each one up by id
 * under a source view, which is the window's decor view by default, and stores it in the
 * activity's fields. unbind nulls those fields.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ShiPinListActivity_ViewBinding implements Unbinder {
  private ShiPinListActivity target;

  public ShiPinListActivity_ViewBinding(ShiPinListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShiPinListActivity_ViewBinding(ShiPinListActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or the view has another type.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShiPinListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw instead of nulling the fields
    // again.
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.swipeLayout = null;
    target.main = null;
  }
}
