/*
 * Connects GasExtSensorDetailActivity to its layout through ButterKnife. The constructor finds
 * each view by id and stores it in the matching activity field, and it routes clicks on the type
 * view to onViewClicked. unbind clears those fields and the listener, and it may run only once.
 * Several ids differ from the field names, for example host_name fills hostName and sensorId fills
 * tv_sensorId.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class GasExtSensorDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and a second unbind uses that null to detect the
   * repeat.
   */
  private GasExtSensorDetailActivity target;

  /**
   * Keeps the type view so unbind can remove the click listener attached here.
   */
  private View view7f0904e7;

  public GasExtSensorDetailActivity_ViewBinding(GasExtSensorDetailActivity target) {
    // With only the activity given, the lookup starts from its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GasExtSensorDetailActivity_ViewBinding(final GasExtSensorDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    // The required lookups throw with the quoted description when the layout lacks the id, so a
    // missing view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    view7f0904e7 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding one to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.localPosition = Utils.findRequiredViewAsType(source, R.id.localPosition, "field 'localPosition'", TextView.class);
    target.sensorProduct = Utils.findRequiredViewAsType(source, R.id.sensorProduct, "field 'sensorProduct'", TextView.class);
    target.sensorProductTime = Utils.findRequiredViewAsType(source, R.id.sensorProductTime, "field 'sensorProductTime'", TextView.class);
    target.thisAddTime = Utils.findRequiredViewAsType(source, R.id.thisAddTime, "field 'thisAddTime'", TextView.class);
    target.hostName = Utils.findRequiredViewAsType(source, R.id.host_name, "field 'hostName'", TextView.class);
    target.hostStatus = Utils.findRequiredViewAsType(source, R.id.host_status, "field 'hostStatus'", TextView.class);
    target.hostChangeStatus = Utils.findRequiredViewAsType(source, R.id.host_change_status, "field 'hostChangeStatus'", TextView.class);
    target.hostPowerStatus = Utils.findRequiredViewAsType(source, R.id.host_power_status, "field 'hostPowerStatus'", TextView.class);
    target.dataTime = Utils.findRequiredViewAsType(source, R.id.data_time, "field 'dataTime'", TextView.class);
    target.tv_sensorId = Utils.findRequiredViewAsType(source, R.id.sensorId, "field 'tv_sensorId'", TextView.class);
  }

  @Override
  public void unbind() {
    GasExtSensorDetailActivity target = this.target;
    // Binding cannot be undone twice; the second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.type = null;
    target.projectName = null;
    target.localPosition = null;
    target.sensorProduct = null;
    target.sensorProductTime = null;
    target.thisAddTime = null;
    target.hostName = null;
    target.hostStatus = null;
    target.hostChangeStatus = null;
    target.hostPowerStatus = null;
    target.dataTime = null;
    target.tv_sensorId = null;

    // The anonymous listener captures the activity, so it is removed to stop the view keeping that
    // reference.
    view7f0904e7.setOnClickListener(null);
    view7f0904e7 = null;
  }
}
