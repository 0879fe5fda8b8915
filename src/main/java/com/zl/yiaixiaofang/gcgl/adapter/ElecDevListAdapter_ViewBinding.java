/*
 * Looks up each view the device list adapter reads by its id in the given row and stores it on the
 * adapter; unbind drops those references again.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class ElecDevListAdapter_ViewBinding implements Unbinder {
  private ElecDevListAdapter target;

  public ElecDevListAdapter_ViewBinding(ElecDevListAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not a
    // TextView, so a layout change fails here at once.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.tv_dev = Utils.findRequiredViewAsType(source, R.id.tv_dev, "field 'tv_dev'", TextView.class);
  }

  @Override
  public void unbind() {
    ElecDevListAdapter target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.address = null;
    target.time = null;
    target.status = null;
    target.tv_dev = null;
  }
}
