/*
 * Fills GasExtFragment's view fields when its layout is bound and clears them on unbind, so the
 * fragment then holds no references to those views.
 */
package com.zl.yiaixiaofang.add.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

/**
 * Binds the three views GasExtFragment reads. Each lookup throws if the id is missing from the source
 * view.
 */
public class GasExtFragment_ViewBinding implements Unbinder {
  private GasExtFragment target;

  /**
   * The source view must contain head, recyclerview and main as a BaseTitle, a RecyclerView and a
   * LinearLayout.
   */
  public GasExtFragment_ViewBinding(GasExtFragment target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local so it can be nulled first while the fragment's fields below
    // are still cleared.
    GasExtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.main = null;
  }
}
