/*
 * Connects the five NBFireHydrantListAdapter view fields to views under a row root and clears them
 * on unbind.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class NBFireHydrantListAdapter_ViewBinding implements Unbinder {
  private NBFireHydrantListAdapter target;

  /**
   * findRequiredViewAsType throws if an id is missing or its view has another type; only these
   * five ids are required from the row layout.
   */
  public NBFireHydrantListAdapter_ViewBinding(NBFireHydrantListAdapter target, View source) {
    this.target = target;

    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.tvIds = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tvIds'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.tvTytpe = Utils.findRequiredViewAsType(source, R.id.tv_tytpe, "field 'tvTytpe'", TextView.class);
    target.llXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing, "field 'llXiangqing'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NBFireHydrantListAdapter target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases this row's views from the adapter.
    target.projectName = null;
    target.tvIds = null;
    target.address = null;
    target.tvTytpe = null;
    target.llXiangqing = null;
  }
}
