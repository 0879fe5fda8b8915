/*
 * Connects NBGasProcodesAdapter's annotated view fields to the views inside one row, and
 * disconnects them again. The constructor runs on each ButterKnife.bind call made from convert. It
 * looks up every id in source and assigns the cast view to the matching field, failing if an id is
 * missing or its view has another type. unbind nulls the target reference and every field, so
 * target also serves as the still-bound flag.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;

public class NBGasProcodesAdapter_ViewBinding implements Unbinder {
  private NBGasProcodesAdapter target;

  @UiThread
  public NBGasProcodesAdapter_ViewBinding(NBGasProcodesAdapter target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message when the view is absent or of the
    // wrong class; the id proname fills the field called name.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
    target.ll_procode = Utils.findRequiredViewAsType(source, R.id.ll_procode, "field 'll_procode'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.proname, "field 'name'", TextView.class);
    target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    target.nums = Utils.findRequiredViewAsType(source, R.id.nums, "field 'nums'", TextView.class);
    target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.ll_alarm = Utils.findRequiredViewAsType(source, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    target.alarm_nums = Utils.findRequiredViewAsType(source, R.id.alarm_nums, "field 'alarm_nums'", TextView.class);
    target.ll_offline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
    target.offline_nums = Utils.findRequiredViewAsType(source, R.id.offline_nums, "field 'offline_nums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NBGasProcodesAdapter target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the references to the row's views; convert binds fresh ones before
    // writing to them.
    target.iv = null;
    target.ll_procode = null;
    target.name = null;
    target.ll_total = null;
    target.nums = null;
    target.ll_normal = null;
    target.normal_num = null;
    target.ll_alarm = null;
    target.ll_other = null;
    target.alarm_nums = null;
    target.ll_offline = null;
    target.offline_nums = null;
  }
}
