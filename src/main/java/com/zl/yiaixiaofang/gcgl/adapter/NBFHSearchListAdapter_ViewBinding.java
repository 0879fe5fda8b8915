/*
 * Connects the seven NBFHSearchListAdapter view fields to views under a row root and clears them
 * on unbind. The adapter's convert creates one through ButterKnife.bind for every row.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class NBFHSearchListAdapter_ViewBinding implements Unbinder {
  private NBFHSearchListAdapter target;

  /**
   * Each id must exist under source with the given type, or Utils.findRequiredViewAsType throws.
   * The tv_tytpe id fills tvTytpe.
   */
  public NBFHSearchListAdapter_ViewBinding(NBFHSearchListAdapter target, View source) {
    this.target = target;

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
    NBFHSearchListAdapter target = this.target;
    // A repeat unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the adapter's hold on this row's views.
    target.xuhao = null;
    target.projectName = null;
    target.tvIds = null;
    target.tv_imei = null;
    target.address = null;
    target.tvTytpe = null;
    target.llXiangqing = null;
  }
}
