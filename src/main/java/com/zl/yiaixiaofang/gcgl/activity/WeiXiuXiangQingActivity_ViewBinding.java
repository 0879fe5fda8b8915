/*
 * Binds the recyclerview of a WeiXiuXiangQingActivity to its field with ButterKnife and clears it
 * on unbind.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class WeiXiuXiangQingActivity_ViewBinding implements Unbinder {
  private WeiXiuXiangQingActivity target;

  /**
   * Searches the decor view, which only contains the layout after setContentView.
   */
  public WeiXiuXiangQingActivity_ViewBinding(WeiXiuXiangQingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeiXiuXiangQingActivity_ViewBinding(WeiXiuXiangQingActivity target, View source) {
    this.target = target;

    // Throws with the field name if R.id.recyclerview is missing or is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeiXiuXiangQingActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
