/*
 * Connects the activity's annotated fields to the views in its layout and sends clicks on the
 * three tabs to onViewClicked. The constructor looks up each view, which is required, casts it and
 * keeps the clickable ones, so that unbind can detach their listeners. unbind may run once only:
 * it clears the target first and throws on a second call.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class NBFireHydrantLishiQuxianActivity_ViewBinding implements Unbinder {
  private NBFireHydrantLishiQuxianActivity target;
  private View wenduView;
  private View yaliView;
  private View dianyaView;

  public NBFireHydrantLishiQuxianActivity_ViewBinding(NBFireHydrantLishiQuxianActivity target) {
    // With no view given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NBFireHydrantLishiQuxianActivity_ViewBinding(final NBFireHydrantLishiQuxianActivity target,
      View source) {
    this.target = target;

    View view;
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    // The lookup message names both the field and the method, so an error for a missing view shows
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_wendu, "field 'tvWendu' and method 'onViewClicked'");
    target.tvWendu = Utils.castView(view, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
    wenduView = view;
    // DebouncingOnClickListener wraps each click, and all three tabs share one handler,
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yali, "field 'tvYali' and method 'onViewClicked'");
    target.tvYali = Utils.castView(view, R.id.tv_yali, "field 'tvYali'", TextView.class);
    yaliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dianya, "field 'tvDianya' and method 'onViewClicked'");
    target.tvDianya = Utils.castView(view, R.id.tv_dianya, "field 'tvDianya'", TextView.class);
    dianyaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NBFireHydrantLishiQuxianActivity target = this.target;
    // A null target means unbind has already run, so a second call fails rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.head = null;
    target.tvWendu = null;
    target.tvYali = null;
    target.tvDianya = null;

    wenduView.setOnClickListener(null);
    wenduView = null;
    yaliView.setOnClickListener(null);
    yaliView = null;
    dianyaView.setOnClickListener(null);
    dianyaView = null;
  }
}
