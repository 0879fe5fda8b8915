/*
 * Binds the history list screen to its layout. The constructors look up the title bar, the
 * RecyclerView and the SwipeRefreshLayout by id and store them in the activity's fields, and
 * unbind clears them again. The one-argument constructor searches the whole window, so it must run
 * after the content view is set.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class KongzhiqiZhuangtaiHitoryListActivty_ViewBinding implements Unbinder {
  private KongzhiqiZhuangtaiHitoryListActivty target;

  public KongzhiqiZhuangtaiHitoryListActivty_ViewBinding(KongzhiqiZhuangtaiHitoryListActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public KongzhiqiZhuangtaiHitoryListActivty_ViewBinding(KongzhiqiZhuangtaiHitoryListActivty target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the
    // layout must contain all three ids.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    KongzhiqiZhuangtaiHitoryListActivty target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
