/*
 * Assigns the activity's five bound views by looking up their layout IDs in a given root view, or
 * in the window's decor view when only the activity is passed. Each lookup is required and typed,
 * so a missing or mismatched view fails when the binding is created. unbind sets the same fields
 * to null and drops the target, so calling it a second time throws.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zl.yiaixiaofang.R;

public class ChaGangLiuChengTuActivity_ViewBinding implements Unbinder {
  private ChaGangLiuChengTuActivity target;

  @UiThread
  public ChaGangLiuChengTuActivity_ViewBinding(ChaGangLiuChengTuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChaGangLiuChengTuActivity_ViewBinding(ChaGangLiuChengTuActivity target, View source) {
    this.target = target;

    target.leftback = Utils.findRequiredViewAsType(source, R.id.leftback, "field 'leftback'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.midTitle = Utils.findRequiredViewAsType(source, R.id.mid_title, "field 'midTitle'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.choiceType = Utils.findRequiredViewAsType(source, R.id.choice_type, "field 'choiceType'", MaterialSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChaGangLiuChengTuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftback = null;
    target.backTv = null;
    target.midTitle = null;
    target.mChart = null;
    target.choiceType = null;
  }
}
