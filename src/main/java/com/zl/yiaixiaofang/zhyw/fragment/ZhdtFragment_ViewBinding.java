/*
 * Binds the fragment's RecyclerView field to the view with id mRecyclerView and fails at bind time
 * if that view is missing or is not a RecyclerView. unbind clears the field; a second call throws
 * because target is already null.
 */
package com.zl.yiaixiaofang.zhyw.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class ZhdtFragment_ViewBinding implements Unbinder {
  private ZhdtFragment target;

  public ZhdtFragment_ViewBinding(ZhdtFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZhdtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
