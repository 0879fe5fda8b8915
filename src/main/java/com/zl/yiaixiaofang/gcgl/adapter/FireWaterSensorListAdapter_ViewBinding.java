/*
 * Connects a FireWaterSensorListAdapter's seven view fields to the views of one row, and later
 * clears them. ButterKnife.bind(adapter, view) finds this class by name and calls the constructor,
 * which looks up each id inside source.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class FireWaterSensorListAdapter_ViewBinding implements Unbinder {
  private FireWaterSensorListAdapter target;

  public FireWaterSensorListAdapter_ViewBinding(FireWaterSensorListAdapter target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the row layout lacks the id or the
    // view has another type.
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.xuhao = Utils.findRequiredViewAsType(source, R.id.xuhao, "field 'xuhao'", TextView.class);
    target.alarmModule = Utils.findRequiredViewAsType(source, R.id.alarmModule, "field 'alarmModule'", TextView.class);
    target.alarmContent = Utils.findRequiredViewAsType(source, R.id.alarmContent, "field 'alarmContent'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.llXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing, "field 'llXiangqing'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FireWaterSensorListAdapter target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the adapter's references to this row's views.
    target.projectName = null;
    target.xuhao = null;
    target.alarmModule = null;
    target.alarmContent = null;
    target.address = null;
    target.time = null;
    target.llXiangqing = null;
  }
}
