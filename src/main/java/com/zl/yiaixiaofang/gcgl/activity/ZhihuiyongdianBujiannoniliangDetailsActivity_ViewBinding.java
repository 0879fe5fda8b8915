/*
 * Connects the activity's four bound fields to views found by id under a root view and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root. Each
 * lookup fails with an error naming the field if the view is missing or has another type.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zl.yiaixiaofang.R;

public class ZhihuiyongdianBujiannoniliangDetailsActivity_ViewBinding implements Unbinder {
  private ZhihuiyongdianBujiannoniliangDetailsActivity target;

  public ZhihuiyongdianBujiannoniliangDetailsActivity_ViewBinding(
      ZhihuiyongdianBujiannoniliangDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhihuiyongdianBujiannoniliangDetailsActivity_ViewBinding(
      ZhihuiyongdianBujiannoniliangDetailsActivity target, View source) {
    this.target = target;

    target.leftback = Utils.findRequiredViewAsType(source, R.id.leftback, "field 'leftback'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.midTitle = Utils.findRequiredViewAsType(source, R.id.mid_title, "field 'midTitle'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    ZhihuiyongdianBujiannoniliangDetailsActivity target = this.target;
    // unbind works only once; a second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftback = null;
    target.backTv = null;
    target.midTitle = null;
    target.mChart = null;
  }
}
