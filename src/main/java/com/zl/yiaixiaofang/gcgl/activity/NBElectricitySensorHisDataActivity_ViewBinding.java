/*
 * Binds the history-chart activity's chart and title views from a root view, and clears them again
 * in unbind, which throws if it is called a second time.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class NBElectricitySensorHisDataActivity_ViewBinding implements Unbinder {
  private NBElectricitySensorHisDataActivity target;

  public NBElectricitySensorHisDataActivity_ViewBinding(
      NBElectricitySensorHisDataActivity target) {
    // Searches the whole window through its decor view, so the layout must already be set;
    // onCreate calls ButterKnife.bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public NBElectricitySensorHisDataActivity_ViewBinding(
      NBElectricitySensorHisDataActivity target, View source) {
    this.target = target;

    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    NBElectricitySensorHisDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.head = null;
  }
}
