/*
 * Fills and clears the view fields of FW8028wnSearchListAdapter for ButterKnife. The constructor
 * looks up each view by id inside the given row view and assigns it to the adapter, and unbind
 * sets them all back to null.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class FW8028wnSearchListAdapter_ViewBinding implements Unbinder {
  private FW8028wnSearchListAdapter target;

  /**
   * Each lookup is required. ButterKnife raises an error naming the quoted field if the id is
   * absent from the row view or the view has another type. Because the adapter binds on every
   * convert call, each new instance overwrites the fields set for the previous row.
   */
  public FW8028wnSearchListAdapter_ViewBinding(FW8028wnSearchListAdapter target, View source) {
    this.target = target;

    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.xuhao = Utils.findRequiredViewAsType(source, R.id.xuhao, "field 'xuhao'", TextView.class);
    target.tvIds = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tvIds'", TextView.class);
    target.tvIds1 = Utils.findRequiredViewAsType(source, R.id.tv_ids1, "field 'tvIds1'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.tvTytpe = Utils.findRequiredViewAsType(source, R.id.tv_tytpe, "field 'tvTytpe'", TextView.class);
    // llXiangqing is bound here and cleared in unbind, although the adapter's convert never writes
    // to it.
    target.llXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing, "field 'llXiangqing'", LinearLayout.class);
    target.dev_type = Utils.findRequiredViewAsType(source, R.id.dev_type, "field 'dev_type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tv_xinhaozhiling_1 = Utils.findRequiredViewAsType(source, R.id.tv_xinhaozhiling_1, "field 'tv_xinhaozhiling_1'", TextView.class);
    target.tv_dianyashu_1 = Utils.findRequiredViewAsType(source, R.id.tv_dianyashu_1, "field 'tv_dianyashu_1'", TextView.class);
    target.wendu = Utils.findRequiredViewAsType(source, R.id.wendu, "field 'wendu'", TextView.class);
    target.ivSignal = Utils.findRequiredViewAsType(source, R.id.iv_signal, "field 'ivSignal'", ImageView.class);
    target.dianya = Utils.findRequiredViewAsType(source, R.id.dianya, "field 'dianya'", ImageView.class);
  }

  @Override
  public void unbind() {
    FW8028wnSearchListAdapter target = this.target;
    // unbind works once per instance. Taking and clearing target first makes a second call throw
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectName = null;
    target.xuhao = null;
    target.tvIds = null;
    target.tvIds1 = null;
    target.address = null;
    target.tvTytpe = null;
    target.llXiangqing = null;
    target.dev_type = null;
    target.time = null;
    target.tv_xinhaozhiling_1 = null;
    target.tv_dianyashu_1 = null;
    target.wendu = null;
    target.ivSignal = null;
    target.dianya = null;
  }
}
