/*
 * Copies the views of one inflated layout into fields of a GasExtProcodesAdapter and later clears
 * them. The constructor resolves each resource id under source with Utils.findRequiredViewAsType.
 * If a view is absent or of another type, that call throws an exception that names the field, so
 * the layout must hold all eleven ids. unbind releases the references once and rejects a second
 * call.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;

public class GasExtProcodesAdapter_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the same adapter; it is nulled on unbind, which is how a repeat
   * call is detected.
   */
  private GasExtProcodesAdapter target;

  public GasExtProcodesAdapter_ViewBinding(GasExtProcodesAdapter target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
    target.ll_procode = Utils.findRequiredViewAsType(source, R.id.ll_procode, "field 'll_procode'", LinearLayout.class);
    // The id proname feeds the field name; the two are not spelled alike.
    target.name = Utils.findRequiredViewAsType(source, R.id.proname, "field 'name'", TextView.class);
    target.ll_dev_info = Utils.findRequiredViewAsType(source, R.id.ll_dev_info, "field 'll_dev_info'", LinearLayout.class);
    target.group_num = Utils.findRequiredViewAsType(source, R.id.group_num, "field 'group_num'", TextView.class);
    target.pot_num = Utils.findRequiredViewAsType(source, R.id.pot_num, "field 'pot_num'", TextView.class);
    target.sensor_num = Utils.findRequiredViewAsType(source, R.id.sensor_num, "field 'sensor_num'", TextView.class);
    target.ll_sensor_status = Utils.findRequiredViewAsType(source, R.id.ll_sensor_status, "field 'll_sensor_status'", LinearLayout.class);
    target.alarm_sensor = Utils.findRequiredViewAsType(source, R.id.alarm_sensor, "field 'alarm_sensor'", TextView.class);
    target.abnormal_sensor = Utils.findRequiredViewAsType(source, R.id.abnormal_sensor, "field 'abnormal_sensor'", TextView.class);
    target.normal_sensor = Utils.findRequiredViewAsType(source, R.id.normal_sensor, "field 'normal_sensor'", TextView.class);
  }

  @Override
  public void unbind() {
    GasExtProcodesAdapter target = this.target;
    // A second unbind throws rather than doing nothing, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.ll_procode = null;
    target.name = null;
    target.ll_dev_info = null;
    target.group_num = null;
    target.pot_num = null;
    target.sensor_num = null;
    target.ll_sensor_status = null;
    target.alarm_sensor = null;
    target.abnormal_sensor = null;
    target.normal_sensor = null;
  }
}
