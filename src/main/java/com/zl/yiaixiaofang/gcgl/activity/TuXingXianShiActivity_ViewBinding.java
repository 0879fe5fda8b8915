/*
 * Looks up the three views of TuXingXianShiActivity by id and stores them in its fields, then
 * clears them in unbind. A second unbind call throws, because the first call nulls the target.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class TuXingXianShiActivity_ViewBinding implements Unbinder {
  private TuXingXianShiActivity target;

  public TuXingXianShiActivity_ViewBinding(TuXingXianShiActivity target) {
    // With no explicit root, ids are searched across the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TuXingXianShiActivity_ViewBinding(TuXingXianShiActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TuXingXianShiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
