/*
 * Fills HuoJingFrgment's recyclerview and swipeLayout from the source view by id, and fails if
 * either view is absent or of another type. unbind sets both fields back to null.
 */
package com.zl.yiaixiaofang.mywork.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class HuoJingFrgment_ViewBinding implements Unbinder {
  private HuoJingFrgment target;

  public HuoJingFrgment_ViewBinding(HuoJingFrgment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HuoJingFrgment target = this.target;
    // Only one unbind is allowed: target is cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
