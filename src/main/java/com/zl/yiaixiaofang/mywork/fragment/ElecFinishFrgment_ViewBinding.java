/*
 * Binds the fragment's recyclerview and swipeLayout fields to views looked up by id in the
 * inflated layout, and clears them again on unbind. The constructor fails if either id is missing
 * or holds another view type. unbind works once, and a second call throws.
 */
package com.zl.yiaixiaofang.mywork.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class ElecFinishFrgment_ViewBinding implements Unbinder {
  private ElecFinishFrgment target;

  @UiThread
  public ElecFinishFrgment_ViewBinding(ElecFinishFrgment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ElecFinishFrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
