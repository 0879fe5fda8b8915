/*
 * Connects each annotated view field of FireWaterSensorDetailActivity to its layout view and
 * clears them again. The constructor finds every view by id in a root view, checks its type and
 * stores it in the matching activity field. unbind sets the same fields back to null, and can only
 * run once. ButterKnife.bind(this) in the activity's onCreate reaches this class by its name
 * suffix, so all fields must be assigned before any of them are used.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class FireWaterSensorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can clear the same activity's fields, and set to null once it has
   * done so.
   */
  private FireWaterSensorDetailActivity target;

  public FireWaterSensorDetailActivity_ViewBinding(FireWaterSensorDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the content layout set by
    // setContentView can be found. This is why binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public FireWaterSensorDetailActivity_ViewBinding(FireWaterSensorDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or the view has
    // another type. The quoted field name is used in that failure message. waveview_circle is not
    // bound here; the activity looks it up itself.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.type1 = Utils.findRequiredViewAsType(source, R.id.type1, "field 'type1'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.localPosition = Utils.findRequiredViewAsType(source, R.id.localPosition, "field 'localPosition'", TextView.class);
    target.sensor_name = Utils.findRequiredViewAsType(source, R.id.sensor_name, "field 'sensor_name'", TextView.class);
    target.sensor_value = Utils.findRequiredViewAsType(source, R.id.sensor_value, "field 'sensor_value'", TextView.class);
    target.sensor_value_part = Utils.findRequiredViewAsType(source, R.id.sensor_value_part, "field 'sensor_value_part'", TextView.class);
    target.sensor_location = Utils.findRequiredViewAsType(source, R.id.sensor_location, "field 'sensor_location'", TextView.class);
    target.thisAddTime = Utils.findRequiredViewAsType(source, R.id.thisAddTime, "field 'thisAddTime'", TextView.class);
    target.sensor_data_time = Utils.findRequiredViewAsType(source, R.id.sensor_data_time, "field 'sensor_data_time'", TextView.class);
    target.rl_3028w = Utils.findRequiredViewAsType(source, R.id.rl_3028w, "field 'rl_3028w'", RelativeLayout.class);
    target.relay_3028w_dev = Utils.findRequiredViewAsType(source, R.id.relay_3028w_dev, "field 'relay_3028w_dev'", TextView.class);
    target.location_3028w = Utils.findRequiredViewAsType(source, R.id.location_3028w, "field 'location_3028w'", TextView.class);
    target.voltage_3028w = Utils.findRequiredViewAsType(source, R.id.voltage_3028w, "field 'voltage_3028w'", TextView.class);
    target.relay_dev = Utils.findRequiredViewAsType(source, R.id.relay_dev, "field 'relay_dev'", TextView.class);
    target.relay_dev_type = Utils.findRequiredViewAsType(source, R.id.relay_dev_type, "field 'relay_dev_type'", TextView.class);
    target.relay_dev_loction = Utils.findRequiredViewAsType(source, R.id.relay_dev_loction, "field 'relay_dev_loction'", TextView.class);
    target.host_name = Utils.findRequiredViewAsType(source, R.id.host_name, "field 'host_name'", TextView.class);
    target.com_dev_type = Utils.findRequiredViewAsType(source, R.id.com_dev_type, "field 'com_dev_type'", TextView.class);
    target.host_data_time = Utils.findRequiredViewAsType(source, R.id.host_data_time, "field 'host_data_time'", TextView.class);
    // The right-hand title icon, which the activity uses as the anchor for the update popup.
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.rv_water_level = Utils.findRequiredViewAsType(source, R.id.rv_water_level, "field 'rv_water_level'", RelativeLayout.class);
    target.rl_relay_dev = Utils.findRequiredViewAsType(source, R.id.rl_relay_dev, "field 'rl_relay_dev'", RelativeLayout.class);
    target.iv_conenct1 = Utils.findRequiredViewAsType(source, R.id.iv_conenct1, "field 'iv_conenct1'", ImageView.class);
    target.iv_conenct2 = Utils.findRequiredViewAsType(source, R.id.iv_conenct2, "field 'iv_conenct2'", ImageView.class);
    target.iv_conenct3 = Utils.findRequiredViewAsType(source, R.id.iv_conenct3, "field 'iv_conenct3'", ImageView.class);
  }

  @Override
  public void unbind() {
    FireWaterSensorDetailActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null here, so code that reads these
    // fields after unbinding gets null.
    target.head = null;
    target.type = null;
    target.type1 = null;
    target.projectName = null;
    target.localPosition = null;
    target.sensor_name = null;
    target.sensor_value = null;
    target.sensor_value_part = null;
    target.sensor_location = null;
    target.thisAddTime = null;
    target.sensor_data_time = null;
    target.rl_3028w = null;
    target.relay_3028w_dev = null;
    target.location_3028w = null;
    target.voltage_3028w = null;
    target.relay_dev = null;
    target.relay_dev_type = null;
    target.relay_dev_loction = null;
    target.host_name = null;
    target.com_dev_type = null;
    target.host_data_time = null;
    target.iv_right = null;
    target.rv_water_level = null;
    target.rl_relay_dev = null;
    target.iv_conenct1 = null;
    target.iv_conenct2 = null;
    target.iv_conenct3 = null;
  }
}
