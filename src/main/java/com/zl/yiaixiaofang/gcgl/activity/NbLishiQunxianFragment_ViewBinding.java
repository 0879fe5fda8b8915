/*
 * Fills NbLishiQunxianFragment's mChart from the chart id inside the view it is given, which must
 * contain a LineChart. unbind nulls that one field and throws if it is called again.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zl.yiaixiaofang.R;

public class NbLishiQunxianFragment_ViewBinding implements Unbinder {
  private NbLishiQunxianFragment target;

  public NbLishiQunxianFragment_ViewBinding(NbLishiQunxianFragment target, View source) {
    this.target = target;

    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    NbLishiQunxianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
  }
}
