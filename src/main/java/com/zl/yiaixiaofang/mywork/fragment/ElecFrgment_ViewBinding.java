/*
 * Looks up recyclerview and swipeLayout by id in the given view and stores them in the ElecFrgment
 * fields; lookup fails if an id is absent or holds another view type. unbind nulls both fields and
 * the target, and a second call throws because the target is already cleared.
 */
package com.zl.yiaixiaofang.mywork.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class ElecFrgment_ViewBinding implements Unbinder {
  private ElecFrgment target;

  @UiThread
  public ElecFrgment_ViewBinding(ElecFrgment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ElecFrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
