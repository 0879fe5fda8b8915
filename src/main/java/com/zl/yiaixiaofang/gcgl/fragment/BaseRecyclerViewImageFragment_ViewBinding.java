/*
 * ButterKnife binding for BaseRecyclerViewImageFragment: the constructor looks up the main layout
 * and recyclerview by id in the source view and stores them in the fragment's fields, and unbind
 * clears them again.
 */
package com.zl.yiaixiaofang.gcgl.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class BaseRecyclerViewImageFragment_ViewBinding implements Unbinder {
  private BaseRecyclerViewImageFragment target;

  public BaseRecyclerViewImageFragment_ViewBinding(BaseRecyclerViewImageFragment target, View source) {
    this.target = target;

    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseRecyclerViewImageFragment target = this.target;
    // A second unbind throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main = null;
    target.recyclerview = null;
  }
}
