/*
 * Binds the statistics fragment's list and swipe container from the root view the fragment passes
 * in (init passes bodyGroup), and nulls both fields on unbind. There is no window-based
 * constructor, so a root view is always required.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class TongjiBaoBiaoFragment_ViewBinding implements Unbinder {
  private TongjiBaoBiaoFragment target;

  public TongjiBaoBiaoFragment_ViewBinding(TongjiBaoBiaoFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TongjiBaoBiaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw.
    this.target = null;

    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
