/*
 * Wires a procode row to PyrolysisParticleProcodesAdapter by finding each view by id inside source
 * and assigning it to the matching package-visible field of the adapter. The adapter's
 * ButterKnife.bind call constructs one of these for each row it binds, so the adapter's fields end
 * up pointing at the latest row. Every lookup is required: an id missing from the layout, or a
 * view of another type, makes findRequiredViewAsType throw with the quoted field description in
 * the message. unbind reverses all thirteen assignments.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;

public class PyrolysisParticleProcodesAdapter_ViewBinding implements Unbinder {
  private PyrolysisParticleProcodesAdapter target;

  public PyrolysisParticleProcodesAdapter_ViewBinding(PyrolysisParticleProcodesAdapter target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
    target.ll_procode = Utils.findRequiredViewAsType(source, R.id.ll_procode, "field 'll_procode'", LinearLayout.class);
    // The layout id proname feeds the field called name, so renaming either one means changing
    // this line.
    target.name = Utils.findRequiredViewAsType(source, R.id.proname, "field 'name'", TextView.class);
    target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    target.nums = Utils.findRequiredViewAsType(source, R.id.nums, "field 'nums'", TextView.class);
    target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.ll_offline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
    target.offline_nums = Utils.findRequiredViewAsType(source, R.id.offline_nums, "field 'offline_nums'", TextView.class);
    target.ll_alarm = Utils.findRequiredViewAsType(source, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    target.alarm_nums = Utils.findRequiredViewAsType(source, R.id.alarm_nums, "field 'alarm_nums'", TextView.class);
    target.ll_fault = Utils.findRequiredViewAsType(source, R.id.ll_fault, "field 'll_fault'", LinearLayout.class);
    target.fault_nums = Utils.findRequiredViewAsType(source, R.id.fault_nums, "field 'fault_nums'", TextView.class);
  }

  @Override
  public void unbind() {
    PyrolysisParticleProcodesAdapter target = this.target;
    // unbind works once: the first call nulls target, and any later call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the adapter's references to this row's views.
    target.iv = null;
    target.ll_procode = null;
    target.name = null;
    target.ll_total = null;
    target.nums = null;
    target.ll_normal = null;
    target.normal_num = null;
    target.ll_offline = null;
    target.offline_nums = null;
    target.ll_alarm = null;
    target.alarm_nums = null;
    target.ll_fault = null;
    target.fault_nums = null;
  }
}
