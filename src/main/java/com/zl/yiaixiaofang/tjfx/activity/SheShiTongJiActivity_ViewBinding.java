/*
 * Fills the activity's four view fields from the inflated layout and clears them again on unbind.
 * Each lookup is required, so a missing id or a wrong view type fails at bind time.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zl.yiaixiaofang.R;

public class SheShiTongJiActivity_ViewBinding implements Unbinder {
  private SheShiTongJiActivity target;

  public SheShiTongJiActivity_ViewBinding(SheShiTongJiActivity target) {
    // Without an explicit root view, the views are looked up under the activity window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public SheShiTongJiActivity_ViewBinding(SheShiTongJiActivity target, View source) {
    this.target = target;

    target.leftback = Utils.findRequiredViewAsType(source, R.id.leftback, "field 'leftback'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.midTitle = Utils.findRequiredViewAsType(source, R.id.mid_title, "field 'midTitle'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    SheShiTongJiActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftback = null;
    target.backTv = null;
    target.midTitle = null;
    target.mChart = null;
  }
}
