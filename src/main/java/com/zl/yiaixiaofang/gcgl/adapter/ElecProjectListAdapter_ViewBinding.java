/*
 * Finds each card view that the project list adapter reads, by its id in the given row, and
 * assigns it to the adapter's fields; unbind later clears those fields and the held target.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;

public class ElecProjectListAdapter_ViewBinding implements Unbinder {
  private ElecProjectListAdapter target;

  public ElecProjectListAdapter_ViewBinding(ElecProjectListAdapter target, View source) {
    this.target = target;

    // iv must be a SimpleDraweeView, the tiles LinearLayouts and the numbers TextViews.
    // findRequiredViewAsType throws if an id is missing from the row or its view has another type,
    // so all thirteen views must exist in the layout.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
    target.ll_procode = Utils.findRequiredViewAsType(source, R.id.ll_procode, "field 'll_procode'", LinearLayout.class);
    // Here the field name differs from the id: the name field is filled from R.id.proname.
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
    ElecProjectListAdapter target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy, because this.target is already null at this
    // point.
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
