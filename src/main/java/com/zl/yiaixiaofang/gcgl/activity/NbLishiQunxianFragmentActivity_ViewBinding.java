/*
 * Connects NbLishiQunxianFragmentActivity's fields to views found inside a source view, and routes
 * clicks on four TextViews to the activity's onViewClicked(View). The one-argument constructor
 * uses the window's decor view as the source. The two-argument constructor does the lookups in the
 * order written, and any required id missing from the layout stops construction. Each clickable
 * view is also kept here so that unbind can remove its listener. unbind clears both the target's
 * fields and these listeners, and can run only once.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class NbLishiQunxianFragmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it as the marker that bindings are still
   * live.
   */
  private NbLishiQunxianFragmentActivity target;

  /**
   * These four fields hold the clickable views only so that unbind can detach their listeners. The
   * activity's own copies are nulled first.
   */
  private View tvWenduView;

  private View tvYanwunonduView;

  private View tvDianyaView;

  private View tvXinhaoyaliView;

  public NbLishiQunxianFragmentActivity_ViewBinding(NbLishiQunxianFragmentActivity target) {
    // Binding against the decor view means the ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public NbLishiQunxianFragmentActivity_ViewBinding(final NbLishiQunxianFragmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    // The same view object is fetched once, cast into the activity's field, and remembered for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_wendu, "field 'tvWendu' and method 'onViewClicked'");
    target.tvWendu = Utils.castView(view, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
    tvWenduView = view;
    // The debouncing listener ignores rapid repeat taps. The tapped view is passed on, so one
    // onViewClicked handles all four readouts by telling them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yanwunongdu, "field 'tvYanwunongdu' and method 'onViewClicked'");
    target.tvYanwunongdu = Utils.castView(view, R.id.tv_yanwunongdu, "field 'tvYanwunongdu'", TextView.class);
    tvYanwunonduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dianya, "field 'tvDianya' and method 'onViewClicked'");
    target.tvDianya = Utils.castView(view, R.id.tv_dianya, "field 'tvDianya'", TextView.class);
    tvDianyaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xinhaoyali, "field 'tvXinhaoyali' and method 'onViewClicked'");
    target.tvXinhaoyali = Utils.castView(view, R.id.tv_xinhaoyali, "field 'tvXinhaoyali'", TextView.class);
    tvXinhaoyaliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two layouts are bound for the activity to use but get no click handling.
    target.rv_temprature = Utils.findRequiredViewAsType(source, R.id.rv_temprature, "field 'rv_temprature'", RelativeLayout.class);
    target.rv_smoke = Utils.findRequiredViewAsType(source, R.id.rv_smoke, "field 'rv_smoke'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NbLishiQunxianFragmentActivity target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.head = null;
    target.tvWendu = null;
    target.tvYanwunongdu = null;
    target.tvDianya = null;
    target.tvXinhaoyali = null;
    target.rv_temprature = null;
    target.rv_smoke = null;

    // The activity fields are already null at this point, so the locally kept views are the only
    // handles left for clearing the listeners.
    tvWenduView.setOnClickListener(null);
    tvWenduView = null;
    tvYanwunonduView.setOnClickListener(null);
    tvYanwunonduView = null;
    tvDianyaView.setOnClickListener(null);
    tvDianyaView = null;
    tvXinhaoyaliView.setOnClickListener(null);
    tvXinhaoyaliView = null;
  }
}
