/*
 * Holds a HuoJingListAdapter while its text fields point into one row. The constructor resolves
 * each field by id from the row view. unbind nulls them along with its own reference, after which
 * the instance cannot be used again.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class HuoJingListAdapter_ViewBinding implements Unbinder {
  private HuoJingListAdapter target;

  @UiThread
  public HuoJingListAdapter_ViewBinding(HuoJingListAdapter target, View source) {
    this.target = target;

    // The string argument names the field only for the error raised when the id is absent or its
    // view has the wrong type.
    target.xuhao = Utils.findRequiredViewAsType(source, R.id.xuhao, "field 'xuhao'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.alarmModule = Utils.findRequiredViewAsType(source, R.id.alarmModule, "field 'alarmModule'", TextView.class);
    target.alarmContent = Utils.findRequiredViewAsType(source, R.id.alarmContent, "field 'alarmContent'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoJingListAdapter target = this.target;
    // Throws on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the adapter's hold on this row's views.
    target.xuhao = null;
    target.projectName = null;
    target.alarmModule = null;
    target.alarmContent = null;
    target.address = null;
    target.time = null;
  }
}
