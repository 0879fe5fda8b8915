/*
 * Wires the title, recycler view, swipe refresh layout and main layout of BengZhuangTaiActivity to
 * their fields, searching the decor view unless another root is given, and nulls them on unbind.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class BengZhuangTaiActivity_ViewBinding implements Unbinder {
  private BengZhuangTaiActivity target;

  public BengZhuangTaiActivity_ViewBinding(BengZhuangTaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BengZhuangTaiActivity_ViewBinding(BengZhuangTaiActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // swipeLayout must be present in the layout; BengZhuangTaiActivity attaches its refresh
    // listener to it once the first page arrives.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BengZhuangTaiActivity target = this.target;
    // Unbinding twice is rejected with an exception, so the fields are nulled at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.swipeLayout = null;
    target.main = null;
  }
}
