/*
 * Connects NBShebeiListAdapter's eight annotated view fields to the views of one row, and clears
 * them on unbind. Each lookup in the constructor is required, so a row view missing one of these
 * ids, or holding a view of another type there, throws at bind time.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class NBShebeiListAdapter_ViewBinding implements Unbinder {
  private NBShebeiListAdapter target;

  @UiThread
  public NBShebeiListAdapter_ViewBinding(NBShebeiListAdapter target, View source) {
    this.target = target;

    target.xuhao = Utils.findRequiredViewAsType(source, R.id.xuhao, "field 'xuhao'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    // tv_ids fills tvIds and tv_tytpe fills tvTytpe; the quoted field names appear in the
    // exception message when a lookup fails.
    target.tvIds = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tvIds'", TextView.class);
    target.tv_imei = Utils.findRequiredViewAsType(source, R.id.tv_imei, "field 'tv_imei'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.tvTytpe = Utils.findRequiredViewAsType(source, R.id.tv_tytpe, "field 'tvTytpe'", TextView.class);
    target.llXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing, "field 'llXiangqing'", LinearLayout.class);
    target.dev_type = Utils.findRequiredViewAsType(source, R.id.dev_type, "field 'dev_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NBShebeiListAdapter target = this.target;
    // Once target is null, another unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuhao = null;
    target.projectName = null;
    target.tvIds = null;
    target.tv_imei = null;
    target.address = null;
    target.tvTytpe = null;
    target.llXiangqing = null;
    target.dev_type = null;
  }
}
