/*
 * Binds a KeRanQitiActivty's RecyclerView and BaseTitle to its recyclerview and head fields
 * through ButterKnife lookups, then nulls both fields on unbind.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class KeRanQitiActivty_ViewBinding implements Unbinder {
  private KeRanQitiActivty target;

  /**
   * Uses the decor view as the search root, which only finds the views once setContentView has
   * run.
   */
  public KeRanQitiActivty_ViewBinding(KeRanQitiActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public KeRanQitiActivty_ViewBinding(KeRanQitiActivty target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent or the view has another type, so a
    // layout without both views cannot be bound.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    KeRanQitiActivty target = this.target;
    // Guards against a double release: target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.head = null;
  }
}
