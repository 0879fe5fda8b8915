/*
 * Connects the NBFHProcodesAdapter view fields to views found under a given root and clears them
 * again on unbind. ButterKnife.bind(adapter, itemView) in the adapter's convert creates one of
 * these for each row it binds, so the adapter's fields follow the row bound last.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;

public class NBFHProcodesAdapter_ViewBinding implements Unbinder {
  private NBFHProcodesAdapter target;

  /**
   * Each lookup finds a view by its id under source and casts it to the field's type.
   * Utils.findRequiredViewAsType throws if the id is absent, so the row layout must hold all
   * twelve ids. The proname id fills the field called name.
   */
  public NBFHProcodesAdapter_ViewBinding(NBFHProcodesAdapter target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
    target.ll_procode = Utils.findRequiredViewAsType(source, R.id.ll_procode, "field 'll_procode'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.proname, "field 'name'", TextView.class);
    target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    target.nums = Utils.findRequiredViewAsType(source, R.id.nums, "field 'nums'", TextView.class);
    target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.ll_alarm = Utils.findRequiredViewAsType(source, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    target.alarm_nums = Utils.findRequiredViewAsType(source, R.id.alarm_nums, "field 'alarm_nums'", TextView.class);
    target.ll_offline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
    target.offline_nums = Utils.findRequiredViewAsType(source, R.id.offline_nums, "field 'offline_nums'", TextView.class);
  }

  @Override
  public void unbind() {
    NBFHProcodesAdapter target = this.target;
    // A second unbind on the same instance fails here, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases this row's views from the adapter.
    target.iv = null;
    target.ll_procode = null;
    target.name = null;
    target.ll_total = null;
    target.ll_other = null;
    target.nums = null;
    target.ll_normal = null;
    target.normal_num = null;
    target.ll_alarm = null;
    target.alarm_nums = null;
    target.ll_offline = null;
    target.offline_nums = null;
  }
}
