/*
 * Binds ShiPinChaGangFragment's list, refresh layout and container by id, casting each to its
 * field type, and clears those three fields in unbind. No listeners are set, so unbind only nulls
 * fields, and a second call throws IllegalStateException.
 */
package com.zl.yiaixiaofang.tjfx.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class ShiPinChaGangFragment_ViewBinding implements Unbinder {
  private ShiPinChaGangFragment target;

  public ShiPinChaGangFragment_ViewBinding(ShiPinChaGangFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShiPinChaGangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeLayout = null;
    target.main = null;
  }
}
