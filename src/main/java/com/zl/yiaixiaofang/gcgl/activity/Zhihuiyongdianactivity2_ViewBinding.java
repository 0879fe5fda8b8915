/*
 * Assigns Zhihuiyongdianactivity2's title bar, list and refresh layout by id from a root view,
 * which is the window's decor view by default, and clears them on unbind. findRequiredViewAsType
 * throws if a view is missing or has the wrong type, so the layout must contain all three ids.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class Zhihuiyongdianactivity2_ViewBinding implements Unbinder {
  private Zhihuiyongdianactivity2 target;

  public Zhihuiyongdianactivity2_ViewBinding(Zhihuiyongdianactivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public Zhihuiyongdianactivity2_ViewBinding(Zhihuiyongdianactivity2 target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Zhihuiyongdianactivity2 target = this.target;
    // Unbinding works once. The target is cleared first, so a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
