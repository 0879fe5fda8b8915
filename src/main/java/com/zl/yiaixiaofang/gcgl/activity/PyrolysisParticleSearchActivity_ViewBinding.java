/*
 * Connects the activity's views by id and routes the five status tabs to onViewClicked, then
 * undoes all of it in unbind. The two-argument constructor finds each required view in source and
 * stores it in the activity field. For each tab it also keeps its own reference and sets a
 * debouncing click listener. unbind nulls every field and clears those listeners. It can run only
 * once, because a second call finds target null and throws.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class PyrolysisParticleSearchActivity_ViewBinding implements Unbinder {
  private PyrolysisParticleSearchActivity target;

  private View viewLlOffline;

  private View viewLlTotal;

  private View viewLlNormal;

  private View viewLlAlarm;

  private View viewLlFault;

  /**
   * Searches from the window's decor view, so the content view must already be set, as onCreate
   * does before ButterKnife.bind.
   */
  @UiThread
  public PyrolysisParticleSearchActivity_ViewBinding(PyrolysisParticleSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PyrolysisParticleSearchActivity_ViewBinding(final PyrolysisParticleSearchActivity target,
      View source) {
    this.target = target;

    // This variable is reused for each tab: the view is found, cast to LinearLayout, kept for
    // unbind, and then given a listener.
    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // A required lookup fails with a message naming the field and method if the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.ll_offline, "field 'll_offline' and method 'onViewClicked'");
    target.ll_offline = Utils.castView(view, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
    viewLlOffline = view;
    // The debouncing listener drops a click that comes before the previous one is handled, so a
    // double tap does not send two list requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total, "field 'll_total' and method 'onViewClicked'");
    target.ll_total = Utils.castView(view, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    viewLlTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_normal, "field 'll_normal' and method 'onViewClicked'");
    target.ll_normal = Utils.castView(view, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    viewLlNormal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
    target.fault_num = Utils.findRequiredViewAsType(source, R.id.fault_num, "field 'fault_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
    target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    viewLlAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fault, "field 'll_fault' and method 'onViewClicked'");
    target.ll_fault = Utils.castView(view, R.id.ll_fault, "field 'll_fault'", LinearLayout.class);
    viewLlFault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.offline_num = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offline_num'", TextView.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
    target.ll_tiji = Utils.findRequiredViewAsType(source, R.id.ll_tiji, "field 'll_tiji'", LinearLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PyrolysisParticleSearchActivity target = this.target;
    // Guards against a second unbind, which would otherwise go on to clear listeners on views that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.ll_tiji = null;
    target.iv_right = null;

    // The kept tab views are needed here because the matching activity fields were already nulled
    // above.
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
