/*
 * Wires a GasExtIndexActivity's views from its layout into the activity's fields and sends clicks
 * on the alarm, abnormal and normal rows to the activity's onViewClicked; unbind later clears
 * those fields and detaches the listeners. Every lookup is required, so construction must follow
 * setContentView, and unbind may run only once.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class GasExtIndexActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound marker: unbind nulls it and treats an already-null value as a
   * second unbind.
   */
  private GasExtIndexActivity target;

  /**
   * The three clickable row views are kept only so unbind can detach their listeners.
   */
  private View llAlarmView;

  private View llAbnormalView;

  private View llNormalView;

  public GasExtIndexActivity_ViewBinding(GasExtIndexActivity target) {
    // The window's decor view is the root for every lookup, so any id inside the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public GasExtIndexActivity_ViewBinding(final GasExtIndexActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    // The same view is both a field and a click source, so the error text names both bindings if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
    target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    llAlarmView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three rows share one handler; the activity tells them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_abnormal, "field 'll_abnormal' and method 'onViewClicked'");
    target.ll_abnormal = Utils.castView(view, R.id.ll_abnormal, "field 'll_abnormal'", LinearLayout.class);
    llAbnormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_normal, "field 'll_normal' and method 'onViewClicked'");
    target.ll_normal = Utils.castView(view, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    llNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookup and cast happen in one call; a view of the wrong widget type fails here rather than
    // later.
    target.abnormal_num = Utils.findRequiredViewAsType(source, R.id.abnormal_num, "field 'abnormal_num'", TextView.class);
    target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    GasExtIndexActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.ll_alarm = null;
    target.ll_abnormal = null;
    target.ll_normal = null;
    target.abnormal_num = null;
    target.alarm_num = null;
    target.normal_num = null;
    target.recyclerviews = null;
    target.swipeLayout = null;
    target.iv_right = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // keep the activity reachable.
    llAlarmView.setOnClickListener(null);
    llAlarmView = null;
    llAbnormalView.setOnClickListener(null);
    llAbnormalView = null;
    llNormalView.setOnClickListener(null);
    llNormalView = null;
  }
}
