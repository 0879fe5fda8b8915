/*
 * Binds the activity's title bar, step list and panel container to its fields from the window's
 * views, and sets those fields back to null on unbind.
 */
package com.zl.yiaixiaofang.mywork.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class HuoJingGongzuoLiuCanLookActivity_ViewBinding implements Unbinder {
  private HuoJingGongzuoLiuCanLookActivity target;

  public HuoJingGongzuoLiuCanLookActivity_ViewBinding(HuoJingGongzuoLiuCanLookActivity target) {
    // With no source view given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HuoJingGongzuoLiuCanLookActivity_ViewBinding(HuoJingGongzuoLiuCanLookActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recycles = Utils.findRequiredViewAsType(source, R.id.recycles, "field 'recycles'", RecyclerView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HuoJingGongzuoLiuCanLookActivity target = this.target;
    // A second unbind call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recycles = null;
    target.llView = null;
  }
}
