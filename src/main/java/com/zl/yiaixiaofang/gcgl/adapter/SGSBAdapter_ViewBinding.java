/*
 * Assigns the seven text views of a device row to SGSBAdapter's package-visible fields when that
 * adapter calls ButterKnife.bind, throwing with the quoted field description if any id is missing
 * or any view is not a TextView. unbind nulls the same seven fields and may run only once.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class SGSBAdapter_ViewBinding implements Unbinder {
  private SGSBAdapter target;

  public SGSBAdapter_ViewBinding(SGSBAdapter target, View source) {
    this.target = target;

    target.xuhao = Utils.findRequiredViewAsType(source, R.id.xuhao, "field 'xuhao'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.devId = Utils.findRequiredViewAsType(source, R.id.devId, "field 'devId'", TextView.class);
    target.imei = Utils.findRequiredViewAsType(source, R.id.imei, "field 'imei'", TextView.class);
    // The layout id tv_tytpe feeds the field tvTytpe, so a rename must keep both sides matched.
    target.tvTytpe = Utils.findRequiredViewAsType(source, R.id.tv_tytpe, "field 'tvTytpe'", TextView.class);
    target.tv_dev_type = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tv_dev_type'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    SGSBAdapter target = this.target;
    // The first unbind nulls target, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuhao = null;
    target.projectName = null;
    target.devId = null;
    target.imei = null;
    target.tvTytpe = null;
    target.tv_dev_type = null;
    target.address = null;
  }
}
