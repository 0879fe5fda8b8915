/*
 * Binds the single RecyclerView of a HuoZaiBaoJingActivity to its mRecyclerView field with
 * ButterKnife, and clears that field again on unbind.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class HuoZaiBaoJingActivity_ViewBinding implements Unbinder {
  private HuoZaiBaoJingActivity target;

  /**
   * Looks views up in the window's decor view, so the activity must already have set its content
   * view when this runs.
   */
  public HuoZaiBaoJingActivity_ViewBinding(HuoZaiBaoJingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuoZaiBaoJingActivity_ViewBinding(HuoZaiBaoJingActivity target, View source) {
    this.target = target;

    // Fails with an exception naming mRecyclerView if the id is missing from the layout or is not
    // a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HuoZaiBaoJingActivity target = this.target;
    // The first unbind nulls target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
