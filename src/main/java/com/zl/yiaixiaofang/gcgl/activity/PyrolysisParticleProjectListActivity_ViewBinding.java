/*
 * Connects PyrolysisParticleProjectListActivity's annotated fields to the views in its layout and
 * wires the five count tiles to its onViewClicked. The constructor looks up each view by id, casts
 * it to the field's type, and stores it on the target. For the tiles it attaches a debouncing
 * click listener and also keeps the view in a field of its own. unbind reverses this: it nulls
 * every target field, removes the tile listeners, and refuses to run a second time.
 */
package com.zl.yiaixiaofang.gcgl.activity;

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

public class PyrolysisParticleProjectListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that it has already
   * run.
   */
  private PyrolysisParticleProjectListActivity target;

  /**
   * These five tile views are kept apart from the target fields because unbind needs them to
   * detach the click listeners after the target's fields have been nulled.
   */
  private View llOfflineView;
  private View llTotalView;
  private View llNormalView;
  private View llAlarmView;
  private View llFaultView;

  @UiThread
  public PyrolysisParticleProjectListActivity_ViewBinding(PyrolysisParticleProjectListActivity target) {
    // Without an explicit root view, the window's decor view is searched, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PyrolysisParticleProjectListActivity_ViewBinding(final PyrolysisParticleProjectListActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the described field if the id is missing or
    // the view has another type, so a layout change surfaces when the screen is created rather
    // than at first use.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    // Tile views are fetched as plain View first, because the same object is both cast into the
    // field and given a click listener.
    view = Utils.findRequiredView(source, R.id.ll_offline, "field 'll_offline' and method 'onViewClicked'");
    target.ll_offline = Utils.castView(view, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
    llOfflineView = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so a double tap starts the list
    // screen once; the clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total, "field 'll_total' and method 'onViewClicked'");
    target.ll_total = Utils.castView(view, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    llTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_normal, "field 'll_normal' and method 'onViewClicked'");
    target.ll_normal = Utils.castView(view, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    llNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
    target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    llAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fault, "field 'll_fault' and method 'onViewClicked'");
    target.ll_fault = Utils.castView(view, R.id.ll_fault, "field 'll_fault'", LinearLayout.class);
    llFaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining views have no click binding and are only assigned; the fields for the search
    // icon and drawer are used directly by the activity.
    target.main = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'main'", LinearLayout.class);
    target.offline_num = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offline_num'", TextView.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
    target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
    target.fault_num = Utils.findRequiredViewAsType(source, R.id.fault_num, "field 'fault_num'", TextView.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.draw_lay, "field 'drawer'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    PyrolysisParticleProjectListActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, before any field is touched.
    this.target = null;

    target.head = null;
    target.ll_offline = null;
    target.ll_total = null;
    target.ll_normal = null;
    target.ll_alarm = null;
    target.ll_fault = null;
    target.main = null;
    target.offline_num = null;
    target.normal_num = null;
    target.total_num = null;
    target.alarm_num = null;
    target.fault_num = null;
    target.recyclerviews = null;
    target.swipeLayout = null;
    target.iv_right = null;
    target.drawer = null;

    // Listeners are removed so the tile views, which can outlive this binding, no longer hold the
    // anonymous listeners that reference the activity.
    llOfflineView.setOnClickListener(null);
    llOfflineView = null;
    llTotalView.setOnClickListener(null);
    llTotalView = null;
    llNormalView.setOnClickListener(null);
    llNormalView = null;
    llAlarmView.setOnClickListener(null);
    llAlarmView = null;
    llFaultView.setOnClickListener(null);
    llFaultView = null;
  }
}
