/*
 * Assigns HuoJingYwanchengFrgment's recyclerview and swipeLayout from the source view by id, and
 * throws if either is missing or of the wrong type. unbind clears both fields again.
 */
package com.zl.yiaixiaofang.mywork.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class HuoJingYwanchengFrgment_ViewBinding implements Unbinder {
  private HuoJingYwanchengFrgment target;

  public HuoJingYwanchengFrgment_ViewBinding(HuoJingYwanchengFrgment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HuoJingYwanchengFrgment target = this.target;
    // unbind may run once: target is set to null first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
