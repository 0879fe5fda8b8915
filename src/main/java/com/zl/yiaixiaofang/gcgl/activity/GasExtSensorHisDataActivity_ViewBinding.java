/*
 * Looks up the chart and title bar views by id, stores them in GasExtSensorHisDataActivity's
 * fields, and clears those fields again on unbind.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class GasExtSensorHisDataActivity_ViewBinding implements Unbinder {
  private GasExtSensorHisDataActivity target;

  public GasExtSensorHisDataActivity_ViewBinding(GasExtSensorHisDataActivity target) {
    // The one-argument constructor binds against the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GasExtSensorHisDataActivity_ViewBinding(GasExtSensorHisDataActivity target, View source) {
    this.target = target;

    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    GasExtSensorHisDataActivity target = this.target;
    // A second unbind is rejected with IllegalStateException, since the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.head = null;
  }
}
