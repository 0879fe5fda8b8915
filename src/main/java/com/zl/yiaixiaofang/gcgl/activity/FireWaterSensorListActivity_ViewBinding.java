/*
 * Connects FireWaterSensorListActivity's annotated fields to views under a root view and routes
 * clicks on the four filter tabs to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. Each clickable tab is kept in a field so unbind can detach its
 * listener; unbind also nulls the activity's view fields and may run only once.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class FireWaterSensorListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private FireWaterSensorListActivity target;

  /**
   * These four fields hold the alarm, offline, normal and total tabs, in that order, for listener
   * removal in unbind.
   */
  private View view2131296806;

  private View view2131296824;

  private View view2131296823;

  private View view2131296837;

  public FireWaterSensorListActivity_ViewBinding(FireWaterSensorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FireWaterSensorListActivity_ViewBinding(final FireWaterSensorListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the layout lacks the view
    // or it has another type.
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The tab is looked up as a plain View first so one reference can be cast into the field,
    // stored for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
    target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    view2131296806 = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so quick taps on a tab start one
    // reload rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_offline, "field 'll_offline' and method 'onViewClicked'");
    target.ll_offline = Utils.castView(view, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
    view2131296824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_normal, "field 'll_normal' and method 'onViewClicked'");
    target.ll_normal = Utils.castView(view, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total, "field 'll_total' and method 'onViewClicked'");
    target.ll_total = Utils.castView(view, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.offline_num = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offline_num'", TextView.class);
    target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
  }

  @Override
  public void unbind() {
    FireWaterSensorListActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviews = null;
    target.swipeLayout = null;
    target.ll_alarm = null;
    target.ll_offline = null;
    target.ll_normal = null;
    target.ll_total = null;
    target.offline_num = null;
    target.alarm_num = null;
    target.normal_num = null;
    target.total_num = null;

    // Listeners are detached so the tab views stop holding listeners that reference the activity.
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
  }
}
