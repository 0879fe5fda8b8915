/*
 * Connects the activity's annotated fields to views in its layout, and routes taps on the four
 * status tiles to onViewClicked. The constructor must run after the layout is set, because every
 * lookup is required and fails when its id is absent. The quoted description names the field or
 * method in that error. unbind reverses the work once: it clears every field and the four tile
 * listeners, and a second call throws IllegalStateException.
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

/**
 * Keeps the bound activity and the four tile views, so unbind can detach exactly the listeners set
 * here.
 */
public class NBFireHydrantIndexActivity_ViewBinding implements Unbinder {
  private NBFireHydrantIndexActivity target;

  private View llAlarmView;
  private View llOfflineView;
  private View llTotalView;
  private View llNormalView;

  /**
   * When only the activity is given, the window's decor view is the root for every lookup.
   */
  @UiThread
  public NBFireHydrantIndexActivity_ViewBinding(NBFireHydrantIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NBFireHydrantIndexActivity_ViewBinding(final NBFireHydrantIndexActivity target,
      View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    // The tile is fetched once and kept both as the typed field and as a plain View, so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
    target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    llAlarmView = view;
    // The debouncing listener drops a tap that arrives right after one already being handled, so a
    // quick double tap opens the list screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_offline, "field 'll_offline' and method 'onViewClicked'");
    target.ll_offline = Utils.castView(view, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
    llOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total, "field 'll_total' and method 'onViewClicked'");
    target.ll_total = Utils.castView(view, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    llTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_normal, "field 'll_normal' and method 'onViewClicked'");
    target.ll_normal = Utils.castView(view, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    llNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are only looked up and cast; no listeners are attached to them here.
    target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'main'", LinearLayout.class);
    target.offline_num = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offline_num'", TextView.class);
    target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.draw_lay, "field 'drawer'", DrawerLayout.class);
  }

  /**
   * Copying target to a local and nulling the field first makes a repeat call fail at once instead
   * of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    NBFireHydrantIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references into the view tree.
    target.head = null;
    target.ll_alarm = null;
    target.ll_offline = null;
    target.ll_total = null;
    target.ll_normal = null;
    target.ll_other = null;
    target.main = null;
    target.offline_num = null;
    target.alarm_num = null;
    target.normal_num = null;
    target.total_num = null;
    target.recyclerviews = null;
    target.swipeLayout = null;
    target.iv_right = null;
    target.drawer = null;

    // Each listener is removed before its saved tile is dropped, so the tiles no longer call back
    // into the activity.
    llAlarmView.setOnClickListener(null);
    llAlarmView = null;
    llOfflineView.setOnClickListener(null);
    llOfflineView = null;
    llTotalView.setOnClickListener(null);
    llTotalView = null;
    llNormalView.setOnClickListener(null);
    llNormalView = null;
  }
}
