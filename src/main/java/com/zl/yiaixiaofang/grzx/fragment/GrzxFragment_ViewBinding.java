/*
 * ButterKnife binding for GrzxFragment: the constructor fills mRecyclerView from the source view
 * by id and fails if it is absent or not a RecyclerView, and unbind clears it.
 */
package com.zl.yiaixiaofang.grzx.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class GrzxFragment_ViewBinding implements Unbinder {
  private GrzxFragment target;

  public GrzxFragment_ViewBinding(GrzxFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GrzxFragment target = this.target;
    // Only one unbind is allowed; a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
