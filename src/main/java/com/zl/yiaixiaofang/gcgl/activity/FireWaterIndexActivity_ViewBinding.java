/*
 * Connects FireWaterIndexActivity's annotated fields to the views of its layout and routes clicks
 * on the five status tiles to its onViewClicked. The constructor looks up each view by id, casts
 * it to the field's type and stores it in the activity. The tile views are also kept in fields
 * here so that unbind can detach their listeners. unbind clears every field the constructor set
 * and may be called only once per binding.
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

public class FireWaterIndexActivity_ViewBinding implements Unbinder {
  private FireWaterIndexActivity target;

  /**
   * Tile views kept only so unbind can remove the click listeners set on them.
   */
  private View llAlarmView;
  private View llOfflineView;
  private View llNormalView;
  private View llTotalView;
  private View llOtherView;

  @UiThread
  public FireWaterIndexActivity_ViewBinding(FireWaterIndexActivity target) {
    // With no source view given, views are looked up in the activity's window decor view, so
    // setContentView must already have run; onCreate binds right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireWaterIndexActivity_ViewBinding(final FireWaterIndexActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field for the error raised when the id is absent from the
    // layout.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    // Each tile is looked up once and used for both the field and the listener, hence a plain
    // lookup followed by a separate cast.
    view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
    target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    llAlarmView = view;
    // The debouncing listener drops rapid repeat clicks, then passes the clicked view to
    // onViewClicked, which picks the tile by its id.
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
    view = Utils.findRequiredView(source, R.id.ll_normal, "field 'll_normal' and method 'onViewClicked'");
    target.ll_normal = Utils.castView(view, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    llNormalView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_other, "field 'll_other' and method 'onViewClicked'");
    target.ll_other = Utils.castView(view, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    llOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields have no click handling, so a single typed lookup is enough for each.
    target.main = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'main'", LinearLayout.class);
    target.offline_num = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offline_num'", TextView.class);
    target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
    target.other_num = Utils.findRequiredViewAsType(source, R.id.other_num, "field 'other_num'", TextView.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.draw_lay, "field 'drawer'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    FireWaterIndexActivity target = this.target;
    // Nulling target first makes a second unbind call fail with this exception instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.ll_alarm = null;
    target.ll_offline = null;
    target.ll_normal = null;
    target.ll_total = null;
    target.ll_other = null;
    target.main = null;
    target.offline_num = null;
    target.alarm_num = null;
    target.normal_num = null;
    target.total_num = null;
    target.other_num = null;
    target.recyclerviews = null;
    target.swipeLayout = null;
    target.iv_right = null;
    target.drawer = null;

    // Removing the listeners drops the tiles' references to the activity, which each listener
    // captured as target.
    llAlarmView.setOnClickListener(null);
    llAlarmView = null;
    llOfflineView.setOnClickListener(null);
    llOfflineView = null;
    llNormalView.setOnClickListener(null);
    llNormalView = null;
    llTotalView.setOnClickListener(null);
    llTotalView = null;
    llOtherView.setOnClickListener(null);
    llOtherView = null;
  }
}
