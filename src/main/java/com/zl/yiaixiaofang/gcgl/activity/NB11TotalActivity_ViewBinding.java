/*
 * Fills NB11TotalActivity's view fields from its layout by id and routes clicks on the four status
 * rows to onViewClicked. The constructor must run after the layout is inflated, since each
 * required lookup fails when its id is absent. unbind reverses the work by clearing the activity's
 * fields and removing the click listeners it set, after which the binding cannot be unbound again.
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

public class NB11TotalActivity_ViewBinding implements Unbinder {
  private NB11TotalActivity target;

  private View llAlarmView;
  private View llOfflineView;
  private View llTotalView;
  private View llNormalView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public NB11TotalActivity_ViewBinding(NB11TotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NB11TotalActivity_ViewBinding(final NB11TotalActivity target, View source) {
    this.target = target;

    // The four status row views are also kept in fields so unbind can remove their listeners.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
    target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    llAlarmView = view;
    // DebouncingOnClickListener suppresses quick repeated clicks, so a double tap on a row starts
    // one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // main is bound to the nav_view id, the drawer container the activity adds its search panel
    // to.
    target.main = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'main'", LinearLayout.class);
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
    target.drawer = Utils.findRequiredViewAsType(source, R.id.draw_lay, "field 'drawer'", DrawerLayout.class);
    target.offline_num = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offline_num'", TextView.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    NB11TotalActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_alarm = null;
    target.main = null;
    target.ll_offline = null;
    target.ll_total = null;
    target.ll_normal = null;
    target.drawer = null;
    target.offline_num = null;
    target.normal_num = null;
    target.alarm_num = null;
    target.total_num = null;
    target.recyclerviews = null;
    target.swipeLayout = null;
    target.iv_right = null;
    target.head = null;

    // Removing the listeners stops the row views from calling back into the activity after unbind.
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
