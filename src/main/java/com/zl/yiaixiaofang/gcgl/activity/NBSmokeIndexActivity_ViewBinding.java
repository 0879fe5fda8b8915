/*
 * Connects NBSmokeIndexActivity's fields to the views in its layout and sends row clicks to it, in
 * the ButterKnife way. The constructor looks up each view by id in the given root, casts it and
 * stores it on the activity, and unbind later undoes all of it. Four clickable rows are also kept
 * in this object's own fields so that their listeners can be removed. The constructor must run
 * before unbind, and unbind may run only once per binding.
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

public class NBSmokeIndexActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private NBSmokeIndexActivity target;

  /**
   * The alarm row, held here only so unbind can detach the listener it was given; the three view
   * fields below serve the same purpose for their rows.
   */
  private View llAlarmView;

  private View llOfflineView;

  private View llTotalView;

  private View llNormalView;

  public NBSmokeIndexActivity_ViewBinding(NBSmokeIndexActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NBSmokeIndexActivity_ViewBinding(final NBSmokeIndexActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has a different type, naming
    // the field in the message, so a layout lacking any of these ids fails here rather than later.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
    target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    llAlarmView = view;
    // DebouncingOnClickListener drops repeat clicks that come too quickly; all four rows share
    // onViewClicked, which can tell them apart by the view passed in.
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
    target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    // Field and id names differ here (main comes from nav_view, and drawer below from draw_lay),
    // so renaming either id in the layout means editing its lookup.
    target.main = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'main'", LinearLayout.class);
    target.offline_num = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offline_num'", TextView.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.draw_lay, "field 'drawer'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    NBSmokeIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.ll_alarm = null;
    target.ll_offline = null;
    target.ll_total = null;
    target.ll_normal = null;
    target.ll_other = null;
    target.main = null;
    target.offline_num = null;
    target.normal_num = null;
    target.alarm_num = null;
    target.total_num = null;
    target.recyclerviews = null;
    target.swipeLayout = null;
    target.iv_right = null;
    target.drawer = null;

    // Each anonymous listener captures target, so removing the listeners stops a view that
    // outlives the activity from keeping the activity reachable.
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
