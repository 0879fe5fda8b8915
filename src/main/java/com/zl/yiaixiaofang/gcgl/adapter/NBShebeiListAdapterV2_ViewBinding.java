/*
 * Connects the sixteen annotated view fields of NBShebeiListAdapterV2 to the views of one row, and
 * later clears them. The constructor runs on each ButterKnife.bind call made from convert. It
 * looks up every id in the given row view and casts it to the field's type, throwing when an id is
 * absent or its view has a different class. unbind releases the target once and nulls every field,
 * leaving the adapter without row views until the next bind.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class NBShebeiListAdapterV2_ViewBinding implements Unbinder {
  private NBShebeiListAdapterV2 target;

  @UiThread
  public NBShebeiListAdapterV2_ViewBinding(NBShebeiListAdapterV2 target, View source) {
    this.target = target;

    // Every lookup is required, so the row view passed in must contain all sixteen ids, including
    // the card and both linear layouts.
    target.xuhao = Utils.findRequiredViewAsType(source, R.id.xuhao, "field 'xuhao'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.ll_cur_value_less = Utils.findRequiredViewAsType(source, R.id.ll_cur_value_less, "field 'll_cur_value_less'", LinearLayout.class);
    target.tv_xinhaozhiling_1 = Utils.findRequiredViewAsType(source, R.id.tv_xinhaozhiling_1, "field 'tv_xinhaozhiling_1'", TextView.class);
    target.tv_dianyashu_1 = Utils.findRequiredViewAsType(source, R.id.tv_dianyashu_1, "field 'tv_dianyashu_1'", TextView.class);
    target.wendu = Utils.findRequiredViewAsType(source, R.id.wendu, "field 'wendu'", TextView.class);
    target.yanwunongdu = Utils.findRequiredViewAsType(source, R.id.yanwunongdu, "field 'yanwunongdu'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // The id tv_tytpe fills tvTytpe and iv_signal fills ivSignal; each quoted name matches the
    // Java field and appears only in the error message.
    target.tvTytpe = Utils.findRequiredViewAsType(source, R.id.tv_tytpe, "field 'tvTytpe'", TextView.class);
    target.llXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing, "field 'llXiangqing'", LinearLayout.class);
    target.imei = Utils.findRequiredViewAsType(source, R.id.imei, "field 'imei'", TextView.class);
    target.Id = Utils.findRequiredViewAsType(source, R.id.Id, "field 'Id'", TextView.class);
    target.ivSignal = Utils.findRequiredViewAsType(source, R.id.iv_signal, "field 'ivSignal'", ImageView.class);
    target.dianya = Utils.findRequiredViewAsType(source, R.id.dianya, "field 'dianya'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NBShebeiListAdapterV2 target = this.target;
    // target acts as the bound flag: a second unbind throws IllegalStateException instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops this row's views; the next convert call binds fresh ones before any
    // write.
    target.xuhao = null;
    target.cardView = null;
    target.tv_time = null;
    target.projectName = null;
    target.ll_cur_value_less = null;
    target.tv_xinhaozhiling_1 = null;
    target.tv_dianyashu_1 = null;
    target.wendu = null;
    target.yanwunongdu = null;
    target.address = null;
    target.tvTytpe = null;
    target.llXiangqing = null;
    target.imei = null;
    target.Id = null;
    target.ivSignal = null;
    target.dianya = null;
  }
}
