/*
 * Fills the status list activity's title bar, RecyclerView and SwipeRefreshLayout from its layout
 * and nulls them in unbind. The single-argument constructor uses the window's decor view as the
 * search root, so the layout must already be inflated.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class Kongzhiqizhuangtaiactivity_ViewBinding implements Unbinder {
  private Kongzhiqizhuangtaiactivity target;

  public Kongzhiqizhuangtaiactivity_ViewBinding(Kongzhiqizhuangtaiactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Kongzhiqizhuangtaiactivity_ViewBinding(Kongzhiqizhuangtaiactivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Kongzhiqizhuangtaiactivity target = this.target;
    // unbind may run only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
