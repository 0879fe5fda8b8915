/*
 * Binds the head title bar and mRecyclerView of a ProCaozuolishiactivity to its fields through
 * ButterKnife, and releases both on unbind.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ProCaozuolishiactivity_ViewBinding implements Unbinder {
  private ProCaozuolishiactivity target;

  /**
   * The decor view is the search root here, so setContentView must come first.
   */
  public ProCaozuolishiactivity_ViewBinding(ProCaozuolishiactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProCaozuolishiactivity_ViewBinding(ProCaozuolishiactivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is not in the layout or the view has a different type.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProCaozuolishiactivity target = this.target;
    // unbind works once only; after target is nulled, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.mRecyclerView = null;
  }
}
