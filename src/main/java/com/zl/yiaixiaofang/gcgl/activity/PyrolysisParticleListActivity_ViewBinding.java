/*
 * Binds the activity's views for ButterKnife. The constructor finds each view by id, stores it in
 * the activity's fields and routes the five status tabs to onViewClicked. unbind clears those
 * fields and detaches the click listeners, and it may run only once.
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

public class PyrolysisParticleListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that as its guard against a second call.
   */
  private PyrolysisParticleListActivity target;

  /**
   * The clickable tab views are kept here so unbind can still detach their listeners after the
   * target's fields are nulled.
   */
  private View viewLlOffline;

  private View viewLlTotal;

  private View viewLlNormal;

  private View viewLlAlarm;

  private View viewLlFault;

  /**
   * Searches from the window's decor view, so any id in the activity's content can be found.
   */
  public PyrolysisParticleListActivity_ViewBinding(PyrolysisParticleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PyrolysisParticleListActivity_ViewBinding(final PyrolysisParticleListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // Found first as a plain View and cast afterwards, because the same view both fills a field
    // and receives a click listener.
    view = Utils.findRequiredView(source, R.id.ll_offline, "field 'll_offline' and method 'onViewClicked'");
    target.ll_offline = Utils.castView(view, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
    viewLlOffline = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a rapid double
    // tap on a tab triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total, "field 'll_total' and method 'onViewClicked'");
    target.ll_total = Utils.castView(view, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    viewLlTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_normal, "field 'll_normal' and method 'onViewClicked'");
    target.ll_normal = Utils.castView(view, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    viewLlNormal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
    target.fault_num = Utils.findRequiredViewAsType(source, R.id.fault_num, "field 'fault_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
    target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    viewLlAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fault, "field 'll_fault' and method 'onViewClicked'");
    target.ll_fault = Utils.castView(view, R.id.ll_fault, "field 'll_fault'", LinearLayout.class);
    viewLlFault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.offline_num = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offline_num'", TextView.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    PyrolysisParticleListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any later callback that touches
    // them would find no view.
    target.head = null;
    target.recyclerviews = null;
    target.swipeLayout = null;
    target.ll_offline = null;
    target.ll_total = null;
    target.ll_normal = null;
    target.alarm_num = null;
    target.fault_num = null;
    target.ll_alarm = null;
    target.ll_fault = null;
    target.offline_num = null;
    target.normal_num = null;
    target.total_num = null;
    target.iv_right = null;

    // Removing the listeners drops the references each anonymous listener holds to the activity.
    viewLlOffline.setOnClickListener(null);
    viewLlOffline = null;
    viewLlTotal.setOnClickListener(null);
    viewLlTotal = null;
    viewLlNormal.setOnClickListener(null);
    viewLlNormal = null;
    viewLlAlarm.setOnClickListener(null);
    viewLlAlarm = null;
    viewLlFault.setOnClickListener(null);
    viewLlFault = null;
  }
}
