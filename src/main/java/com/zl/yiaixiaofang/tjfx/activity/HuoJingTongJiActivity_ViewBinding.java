/*
 * Looks up each view of HuoJingTongJiActivity by resource id and stores it in the matching field;
 * unbind later clears those fields again.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zl.yiaixiaofang.R;

public class HuoJingTongJiActivity_ViewBinding implements Unbinder {
  private HuoJingTongJiActivity target;

  public HuoJingTongJiActivity_ViewBinding(HuoJingTongJiActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public HuoJingTongJiActivity_ViewBinding(HuoJingTongJiActivity target, View source) {
    this.target = target;

    // Each lookup is required: the Utils helper throws, naming the quoted field, if the id is
    // missing or the view has the wrong type.
    target.leftback = Utils.findRequiredViewAsType(source, R.id.leftback, "field 'leftback'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.choiceType = Utils.findRequiredViewAsType(source, R.id.choice_type, "field 'choiceType'", MaterialSpinner.class);
    target.wbTv = Utils.findRequiredViewAsType(source, R.id.wb_tv, "field 'wbTv'", TextView.class);
    // wbV and zsV are stored as plain View, so no type check applies to them.
    target.wbV = Utils.findRequiredView(source, R.id.wb_v, "field 'wbV'");
    target.wbRl = Utils.findRequiredViewAsType(source, R.id.wb_rl, "field 'wbRl'", RelativeLayout.class);
    target.zsTv = Utils.findRequiredViewAsType(source, R.id.zs_tv, "field 'zsTv'", TextView.class);
    target.zsV = Utils.findRequiredView(source, R.id.zs_v, "field 'zsV'");
    target.zsRl = Utils.findRequiredViewAsType(source, R.id.zs_rl, "field 'zsRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HuoJingTongJiActivity target = this.target;
    // A second call to unbind throws, because the first call nulls target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftback = null;
    target.backTv = null;
    target.mChart = null;
    target.choiceType = null;
    target.wbTv = null;
    target.wbV = null;
    target.wbRl = null;
    target.zsTv = null;
    target.zsV = null;
    target.zsRl = null;
  }
}
