/*
 * Binds the activity's views and click handlers for ButterKnife. The constructor looks up each
 * view by id in the given root and stores it in the activity's fields, and unbind reverses this.
 * The five count panels are stored in fields and also wired to onViewClicked. This class keeps its
 * own references to those panels so that unbind can still detach their listeners after the
 * activity's fields are cleared.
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

public class NBElectricityListActivity_ViewBinding implements Unbinder {
  private NBElectricityListActivity target;

  /**
   * Held apart from the activity's fields so that unbind can still reach these views to remove
   * their click listeners.
   */
  private View alarmClick;
  private View offlineClick;
  private View totalClick;
  private View normalClick;
  private View faultClick;

  public NBElectricityListActivity_ViewBinding(NBElectricityListActivity target) {
    // With only an activity given, the lookup root is the window's decor view, so every view in
    // the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public NBElectricityListActivity_ViewBinding(final NBElectricityListActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if an id is missing from the layout or the view has the wrong
    // type, so setContentView must run before binding.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
    target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    alarmClick = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap on a panel triggers one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_offline, "field 'll_offline' and method 'onViewClicked'");
    target.ll_offline = Utils.castView(view, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
    offlineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total, "field 'll_total' and method 'onViewClicked'");
    target.ll_total = Utils.castView(view, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    totalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_normal, "field 'll_normal' and method 'onViewClicked'");
    target.ll_normal = Utils.castView(view, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    normalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fault, "field 'll_fault' and method 'onViewClicked'");
    target.ll_fault = Utils.castView(view, R.id.ll_fault, "field 'll_fault'", LinearLayout.class);
    faultClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.offline_num = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offline_num'", TextView.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
    target.fault_num = Utils.findRequiredViewAsType(source, R.id.fault_num, "field 'fault_num'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    NBElectricityListActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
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
    target.iv_right = null;

    // Removing the listeners drops their references to the activity, and nulling the fields
    // releases the views.
    alarmClick.setOnClickListener(null);
    alarmClick = null;
    offlineClick.setOnClickListener(null);
    offlineClick = null;
    totalClick.setOnClickListener(null);
    totalClick = null;
    normalClick.setOnClickListener(null);
    normalClick = null;
    faultClick.setOnClickListener(null);
    faultClick = null;
  }
}
