/*
 * Finds the activity's five views by their ids inside a root view and stores them in its fields.
 * unbind sets those fields back to null.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zl.yiaixiaofang.R;

public class GuZhangTongJiActivity_ViewBinding implements Unbinder {
    private GuZhangTongJiActivity target;

    public GuZhangTongJiActivity_ViewBinding(GuZhangTongJiActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set, as onCreate
        // does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public GuZhangTongJiActivity_ViewBinding(GuZhangTongJiActivity target, View source) {
        this.target = target;

        // A required lookup fails when the id is missing or the view has another type; the quoted
        // field name is used in that error.
        target.leftback = Utils.findRequiredViewAsType(source, R.id.leftback, "field 'leftback'", ImageView.class);
        target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
        target.midTitle = Utils.findRequiredViewAsType(source, R.id.mid_title, "field 'midTitle'", TextView.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
        target.choiceType = Utils.findRequiredViewAsType(source, R.id.choice_type, "field 'choiceType'", MaterialSpinner.class);
    }

    @Override
    public void unbind() {
        GuZhangTongJiActivity target = this.target;
        // A second unbind call throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeat call is caught by the check above.
        this.target = null;

        target.leftback = null;
        target.backTv = null;
        target.midTitle = null;
        target.mChart = null;
        target.choiceType = null;
    }
}
