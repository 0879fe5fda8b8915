/*
 * Binds the activity's back arrow, back text, title and chart fields to views found by id, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view;
 * unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zl.yiaixiaofang.R;

public class BujiannoniliangDetailsActivity_ViewBinding implements Unbinder {
  private BujiannoniliangDetailsActivity target;

  public BujiannoniliangDetailsActivity_ViewBinding(BujiannoniliangDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BujiannoniliangDetailsActivity_ViewBinding(BujiannoniliangDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.leftback = Utils.findRequiredViewAsType(source, R.id.leftback, "field 'leftback'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.midTitle = Utils.findRequiredViewAsType(source, R.id.mid_title, "field 'midTitle'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    BujiannoniliangDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftback = null;
    target.backTv = null;
    target.midTitle = null;
    target.mChart = null;
  }
}
