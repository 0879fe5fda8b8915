/*
 * Connects a GasExtPotAdapter's six view fields to the views of one row, and later clears them.
 * ButterKnife.bind(adapter, view) finds this class by name and calls the constructor, which looks
 * up each id inside source.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class GasExtPotAdapter_ViewBinding implements Unbinder {
  private GasExtPotAdapter target;

  public GasExtPotAdapter_ViewBinding(GasExtPotAdapter target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the row layout lacks the id or the
    // view has another type.
    target.tvIds = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tvIds'", TextView.class);
    target.tvPotType = Utils.findRequiredViewAsType(source, R.id.tv_pot_type, "field 'tvPotType'", TextView.class);
    target.sensorStatus = Utils.findRequiredViewAsType(source, R.id.sensor_status, "field 'sensorStatus'", TextView.class);
    target.hostStatus = Utils.findRequiredViewAsType(source, R.id.host_status, "field 'hostStatus'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.llXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing, "field 'llXiangqing'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GasExtPotAdapter target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the adapter's references to the row's views.
    target.tvIds = null;
    target.tvPotType = null;
    target.sensorStatus = null;
    target.hostStatus = null;
    target.note = null;
    target.llXiangqing = null;
  }
}
