/*
 * Connects the four view fields of EmergencyEvacuationActivity to views in its layout and releases
 * them on unbind. The lookups run in the constructor under a root view, and unbind nulls the same
 * four fields, so the two lists must match.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class EmergencyEvacuationActivity_ViewBinding implements Unbinder {
  private EmergencyEvacuationActivity target;

  public EmergencyEvacuationActivity_ViewBinding(EmergencyEvacuationActivity target) {
    // Roots the lookup at the window's decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public EmergencyEvacuationActivity_ViewBinding(EmergencyEvacuationActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    EmergencyEvacuationActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerviews = null;
    target.swipeLayout = null;
    target.iv_right = null;
  }
}
