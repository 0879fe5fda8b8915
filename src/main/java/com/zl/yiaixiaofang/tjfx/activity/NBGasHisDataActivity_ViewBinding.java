/*
 * Finds the chart and the title view by id in an NBGasHisDataActivity layout and stores them in
 * the activity's fields. unbind nulls both fields and may run only once for each binding object.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class NBGasHisDataActivity_ViewBinding implements Unbinder {
  private NBGasHisDataActivity target;

  public NBGasHisDataActivity_ViewBinding(NBGasHisDataActivity target) {
    // The search starts from the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public NBGasHisDataActivity_ViewBinding(NBGasHisDataActivity target, View source) {
    this.target = target;

    target.mChart =
            Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.head =
            Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    NBGasHisDataActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.head = null;
  }
}
