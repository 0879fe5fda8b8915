/*
 * Connects MyWorkElecAdapter's six annotated view fields to views looked up by id under a row
 * view, and clears them again. The constructor finds each id and assigns it with the required
 * type. unbind nulls the same fields and may run only once per binding object.
 */
package com.zl.yiaixiaofang.mywork.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class MyWorkElecAdapter_ViewBinding implements Unbinder {
  private MyWorkElecAdapter target;

  @UiThread
  public MyWorkElecAdapter_ViewBinding(MyWorkElecAdapter target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view is not of the requested class.
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.alarmModule = Utils.findRequiredViewAsType(source, R.id.alarmModule, "field 'alarmModule'", TextView.class);
    target.alarmContent = Utils.findRequiredViewAsType(source, R.id.alarmContent, "field 'alarmContent'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.llNet = Utils.findRequiredViewAsType(source, R.id.ll_net, "field 'llNet'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyWorkElecAdapter target = this.target;
    // Clearing twice throws IllegalStateException, so each binding must be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectName = null;
    target.alarmModule = null;
    target.alarmContent = null;
    target.address = null;
    target.time = null;
    target.llNet = null;
  }
}
