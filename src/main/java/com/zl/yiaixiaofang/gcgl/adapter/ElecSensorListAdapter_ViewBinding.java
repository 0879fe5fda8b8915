/*
 * Looks up the five views the sensor list adapter reads, by id in the given row, and assigns them
 * to its fields; unbind clears them again.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class ElecSensorListAdapter_ViewBinding implements Unbinder {
  private ElecSensorListAdapter target;

  public ElecSensorListAdapter_ViewBinding(ElecSensorListAdapter target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view has the wrong type, so
    // binding fails at once instead of leaving a null field.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  public void unbind() {
    ElecSensorListAdapter target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
    target.address = null;
    target.time = null;
    target.status = null;
  }
}
