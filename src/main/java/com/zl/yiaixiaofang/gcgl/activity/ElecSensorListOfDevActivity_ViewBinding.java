/*
 * Connects ElecSensorListOfDevActivity's head, recyclerview and swipeLayout fields to views found
 * under a root view, and unbind sets them back to null. A cleared target makes any second unbind
 * throw.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ElecSensorListOfDevActivity_ViewBinding implements Unbinder {
  private ElecSensorListOfDevActivity target;

  public ElecSensorListOfDevActivity_ViewBinding(ElecSensorListOfDevActivity target) {
    // Uses the decor view as the root, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ElecSensorListOfDevActivity_ViewBinding(ElecSensorListOfDevActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ElecSensorListOfDevActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
