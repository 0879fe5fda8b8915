/*
 * Binds a ProHuoZaiBaoJingActivity's RecyclerView to mRecyclerView using ButterKnife and clears
 * the field when unbound.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class ProHuoZaiBaoJingActivity_ViewBinding implements Unbinder {
  private ProHuoZaiBaoJingActivity target;

  /**
   * Searches the window's decor view, so the content view has to be set before binding.
   */
  public ProHuoZaiBaoJingActivity_ViewBinding(ProHuoZaiBaoJingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProHuoZaiBaoJingActivity_ViewBinding(ProHuoZaiBaoJingActivity target, View source) {
    this.target = target;

    // Throws with the field name if the id is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProHuoZaiBaoJingActivity target = this.target;
    // Guards against unbinding the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
