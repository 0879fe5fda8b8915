/*
 * Connects an NBFHListAdapter to one hydrant row view: the constructor assigns seven views found
 * by id to the adapter's fields, and unbind sets them and the stored target back to null.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class NBFHListAdapter_ViewBinding implements Unbinder {
  private NBFHListAdapter target;

  public NBFHListAdapter_ViewBinding(NBFHListAdapter target, View source) {
    this.target = target;

    // Throws, naming the field, if an id is missing or its view is not the requested class, so the
    // layout must contain all seven ids.
    target.xuhao = Utils.findRequiredViewAsType(source, R.id.xuhao, "field 'xuhao'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.tvIds = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tvIds'", TextView.class);
    target.tv_imei = Utils.findRequiredViewAsType(source, R.id.tv_imei, "field 'tv_imei'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.tvTytpe = Utils.findRequiredViewAsType(source, R.id.tv_tytpe, "field 'tvTytpe'", TextView.class);
    target.llXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing, "field 'llXiangqing'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NBFHListAdapter target = this.target;
    // Unbinding twice throws because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuhao = null;
    target.projectName = null;
    target.tvIds = null;
    target.tv_imei = null;
    target.address = null;
    target.tvTytpe = null;
    target.llXiangqing = null;
  }
}
