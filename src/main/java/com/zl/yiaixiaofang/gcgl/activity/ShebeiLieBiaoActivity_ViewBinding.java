/*
 * Binds the fields of ShebeiLieBiaoActivity to views found under a root view. It also routes
 * clicks on four LinearLayout rows to the activity's onViewClicked. The one-argument constructor
 * uses the activity window as that root and delegates to the two-argument one. That constructor
 * assigns every field and installs the click listeners. unbind reverses this by nulling each bound
 * field and detaching the four listeners. It is meant to be called once after binding.
 */
package com.zl.yiaixiaofang.gcgl.activity;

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

public class ShebeiLieBiaoActivity_ViewBinding implements Unbinder {
  private ShebeiLieBiaoActivity target;

  /**
   * Each of the four clickable rows is also kept in its own field so unbind can remove the
   * listener installed on it.
   */
  private View viewLlAlarm;

  private View viewLlOffline;

  private View viewLlNormal;

  private View viewLlTotal;

  public ShebeiLieBiaoActivity_ViewBinding(ShebeiLieBiaoActivity target) {
    // Searches the whole activity window from the decor view, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShebeiLieBiaoActivity_ViewBinding(final ShebeiLieBiaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // from source or the view has another type. A layout change that drops one of these ids
    // therefore fails at bind time rather than later.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
    target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    viewLlAlarm = view;
    // All four rows share the same target method, and onViewClicked tells them apart by the
    // clicked view's id. The debouncing wrapper ignores further clicks until its re-enable step
    // has run on the main thread.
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
    view = Utils.findRequiredView(source, R.id.ll_normal, "field 'll_normal' and method 'onViewClicked'");
    target.ll_normal = Utils.castView(view, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    viewLlNormal = view;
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
    // The drawer field is bound to R.id.draw_lay and main to R.id.nav_view, so these field names
    // do not match their layout ids.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.draw_lay, "field 'drawer'", DrawerLayout.class);
    target.offline_num = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offline_num'", TextView.class);
    target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'main'", LinearLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShebeiLieBiaoActivity target = this.target;
    // unbind works only once: the target is cleared first, so a second call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerviews = null;
    target.swipeLayout = null;
    target.ll_alarm = null;
    target.ll_offline = null;
    target.ll_normal = null;
    target.ll_total = null;
    target.drawer = null;
    target.offline_num = null;
    target.alarm_num = null;
    target.normal_num = null;
    target.total_num = null;
    target.main = null;
    target.iv_right = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference, so
    // the views no longer keep the activity reachable.
    viewLlAlarm.setOnClickListener(null);
    viewLlAlarm = null;
    viewLlOffline.setOnClickListener(null);
    viewLlOffline = null;
    viewLlNormal.setOnClickListener(null);
    viewLlNormal = null;
    viewLlTotal.setOnClickListener(null);
    viewLlTotal = null;
  }
}
