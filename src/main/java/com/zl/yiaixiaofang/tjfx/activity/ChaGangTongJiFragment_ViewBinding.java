/*
 * Fills ChaGangTongJiFragment's recyclerview and swipeLayout fields by id from the given root
 * view, throwing if either is missing. unbind sets both back to null.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class ChaGangTongJiFragment_ViewBinding implements Unbinder {
  private ChaGangTongJiFragment target;

  public ChaGangTongJiFragment_ViewBinding(ChaGangTongJiFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChaGangTongJiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared here, so a second call throws.
    this.target = null;

    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
