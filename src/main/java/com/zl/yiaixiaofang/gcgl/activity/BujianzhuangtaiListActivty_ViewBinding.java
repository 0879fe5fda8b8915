/*
 * Assigns an activity's title bar, list view and pull-to-refresh layout to its fields, and clears
 * them again on unbind. Each lookup throws if the id is missing or the view has another type.
 * unbind must follow construction and may run only once, because a second call finds target
 * already null and throws.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class BujianzhuangtaiListActivty_ViewBinding implements Unbinder {
  private BujianzhuangtaiListActivty target;

  public BujianzhuangtaiListActivty_ViewBinding(BujianzhuangtaiListActivty target) {
    // The decor view is the root of the activity's window, so all three ids are searched across
    // the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public BujianzhuangtaiListActivty_ViewBinding(BujianzhuangtaiListActivty target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BujianzhuangtaiListActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
