/*
 * Connects the project-list activity's fields to views in its layout, routes clicks on the five
 * status tiles to its onViewClicked, and undoes all of this in unbind. The constructor does every
 * lookup at once, so the activity's layout must already be set when it runs. unbind clears the
 * fields and detaches the tile listeners, and may run only once per binding.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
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

public class NBElectricityProjectListActivity_ViewBinding implements Unbinder {
  private NBElectricityProjectListActivity target;

  /**
   * The tile views are kept in these fields only so unbind can remove the click listeners attached
   * to them.
   */
  private View llAlarmView;

  private View llOfflineView;

  private View llTotalView;

  private View llNormalView;

  private View llFaultView;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's content
   * are found.
   */
  @UiThread
  public NBElectricityProjectListActivity_ViewBinding(NBElectricityProjectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NBElectricityProjectListActivity_ViewBinding(final NBElectricityProjectListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing
    // or, for the typed forms, the view has another class, so a layout change fails at bind time
    // rather than later.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
    target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    llAlarmView = view;
    // The debouncing listener ignores a second click that arrives before it re-enables itself on
    // the main thread, so a quick double tap on a tile opens the device list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_offline, "field 'll_offline' and method 'onViewClicked'");
    target.ll_offline = Utils.castView(view, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
    llOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total, "field 'll_total' and method 'onViewClicked'");
    target.ll_total = Utils.castView(view, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    llTotalView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_fault, "field 'll_fault' and method 'onViewClicked'");
    target.ll_fault = Utils.castView(view, R.id.ll_fault, "field 'll_fault'", LinearLayout.class);
    llFaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.offline_num = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offline_num'", TextView.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
    target.fault_num = Utils.findRequiredViewAsType(source, R.id.fault_num, "field 'fault_num'", TextView.class);
    // The activity's main field is the nav_view container inside the drawer, which receives the
    // side menu in onCreate.
    target.main = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'main'", LinearLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.draw_lay, "field 'drawer'", DrawerLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  /**
   * Throws if called a second time, since target is cleared on the first call; every bound field
   * is nulled so the views can no longer be reached through the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    NBElectricityProjectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerviews = null;
    target.swipeLayout = null;
    target.ll_alarm = null;
    target.ll_offline = null;
    target.ll_total = null;
    target.ll_normal = null;
    target.ll_fault = null;
    target.offline_num = null;
    target.normal_num = null;
    target.alarm_num = null;
    target.total_num = null;
    target.fault_num = null;
    target.main = null;
    target.drawer = null;
    target.iv_right = null;

    // Listeners are removed through the stored views rather than the activity fields, which were
    // nulled just above.
    llAlarmView.setOnClickListener(null);
    llAlarmView = null;
    llOfflineView.setOnClickListener(null);
    llOfflineView = null;
    llTotalView.setOnClickListener(null);
    llTotalView = null;
    llNormalView.setOnClickListener(null);
    llNormalView = null;
    llFaultView.setOnClickListener(null);
    llFaultView = null;
  }
}
