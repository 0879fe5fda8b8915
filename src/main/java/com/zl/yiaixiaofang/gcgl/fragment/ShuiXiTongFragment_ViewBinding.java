/*
 * Connects ShuiXiTongFragment's three view fields to views looked up by id under the given root
 * and clears them on unbind. Each lookup fails when the id is missing or the view has another
 * type, so the layout must contain main, recyclerview and swipeLayout.
 */
package com.zl.yiaixiaofang.gcgl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class ShuiXiTongFragment_ViewBinding implements Unbinder {
  private ShuiXiTongFragment target;

  public ShuiXiTongFragment_ViewBinding(ShuiXiTongFragment target, View source) {
    this.target = target;

    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", FrameLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShuiXiTongFragment target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the fragment reference first is what makes the second unbind detectable.
    this.target = null;

    target.main = null;
    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
