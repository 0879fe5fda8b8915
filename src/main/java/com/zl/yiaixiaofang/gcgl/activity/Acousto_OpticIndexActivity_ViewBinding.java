/*
 * Binds the activity's view fields to views found by id under a source view and sends clicks on
 * the four status tiles and iv_right to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as the source, so it must run after setContentView. Each required
 * lookup throws, quoting the field description, when an id is missing or the view has the wrong
 * type. Clicks go through DebouncingOnClickListener, which drops clicks that arrive together.
 * unbind reverses the binding and may run only once.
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

public class Acousto_OpticIndexActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it as its once-only guard.
   */
  private Acousto_OpticIndexActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's own
   * fields are cleared.
   */
  private View viewLlAlarm;

  private View viewLlOffline;

  private View viewLlTotal;

  private View viewLlNormal;

  private View viewIvRight;

  @UiThread
  public Acousto_OpticIndexActivity_ViewBinding(Acousto_OpticIndexActivity target) {
    // The decor view contains the whole content hierarchy, so every id placed by setContentView
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Acousto_OpticIndexActivity_ViewBinding(final Acousto_OpticIndexActivity target,
      View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    // The view is found once as a plain View, so the same reference serves the typed field cast
    // and listener registration; the message names both the field and the method for any error.
    view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
    target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    viewLlAlarm = view;
    // The listener captures target and forwards the clicked view, so onViewClicked can tell the
    // tiles apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_offline, "field 'll_offline' and method 'onViewClicked'");
    target.ll_offline = Utils.castView(view, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
    viewLlOffline = view;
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
    // The field main is bound to the view with id nav_view.
    target.main = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'main'", LinearLayout.class);
    target.offline_num = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offline_num'", TextView.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Acousto_OpticIndexActivity target = this.target;
    // A second call throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first; the local copy is used for all the clearing that
    // follows.
    this.target = null;

    // Nulling the fields lets the bound views be released along with the activity.
    target.head = null;
    target.ll_alarm = null;
    target.ll_offline = null;
    target.ll_total = null;
    target.ll_normal = null;
    target.main = null;
    target.offline_num = null;
    target.normal_num = null;
    target.alarm_num = null;
    target.total_num = null;
    target.recyclerviews = null;
    target.swipeLayout = null;
    target.iv_right = null;

    // Detaching the listeners, which capture target, stops the views from holding a path back to
    // the activity.
    viewLlAlarm.setOnClickListener(null);
    viewLlAlarm = null;
    viewLlOffline.setOnClickListener(null);
    viewLlOffline = null;
    viewLlTotal.setOnClickListener(null);
    viewLlTotal = null;
    viewLlNormal.setOnClickListener(null);
    viewLlNormal = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
  }
}
