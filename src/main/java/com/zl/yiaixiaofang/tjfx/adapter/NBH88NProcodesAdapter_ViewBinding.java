/*
 * Connects NBH88NProcodesAdapter's thirteen view fields to the views inside one inflated row, and
 * later clears them. The constructor must run before the adapter reads any field, and unbind may
 * run at most once per instance.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;

public class NBH88NProcodesAdapter_ViewBinding implements Unbinder {
  private NBH88NProcodesAdapter target;

  /**
   * Each lookup finds a view by id under source and casts it to the stated type; a missing id or a
   * wrong view type throws, naming the field in the message. Note that R.id.proname fills the
   * field called name, so renaming either side breaks the lookup.
   */
  public NBH88NProcodesAdapter_ViewBinding(NBH88NProcodesAdapter target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
    target.ll_procode = Utils.findRequiredViewAsType(source, R.id.ll_procode, "field 'll_procode'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.proname, "field 'name'", TextView.class);
    target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    target.nums = Utils.findRequiredViewAsType(source, R.id.nums, "field 'nums'", TextView.class);
    target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    target.other_nums = Utils.findRequiredViewAsType(source, R.id.other_nums, "field 'other_nums'", TextView.class);
    target.ll_alarm = Utils.findRequiredViewAsType(source, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    target.alarm_nums = Utils.findRequiredViewAsType(source, R.id.alarm_nums, "field 'alarm_nums'", TextView.class);
    target.ll_offline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
    target.offline_nums = Utils.findRequiredViewAsType(source, R.id.offline_nums, "field 'offline_nums'", TextView.class);
  }

  @Override
  public void unbind() {
    NBH88NProcodesAdapter target = this.target;
    // A second unbind on the same instance fails here instead of silently nulling fields that a
    // newer binding may now own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the adapter is dropped before its fields are cleared, so this instance
    // cannot touch the adapter again after unbinding.
    this.target = null;

    target.iv = null;
    target.ll_procode = null;
    target.name = null;
    target.ll_total = null;
    target.nums = null;
    target.ll_normal = null;
    target.normal_num = null;
    target.ll_other = null;
    target.other_nums = null;
    target.ll_alarm = null;
    target.alarm_nums = null;
    target.ll_offline = null;
    target.offline_nums = null;
  }
}
