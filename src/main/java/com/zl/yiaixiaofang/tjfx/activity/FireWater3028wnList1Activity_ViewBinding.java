/*
 * Binds FireWater3028wnList1Activity's list, refresh layout, four filter tabs and four count
 * labels to views in its layout. All four tabs route their clicks to the activity's onViewClicked.
 * The constructor finds each view by id under a source view, casts it and stores it on the
 * activity, and keeps the four tab views here so their listeners can be removed later. unbind may
 * run only once: it nulls the bound fields and then detaches the tab listeners.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class FireWater3028wnList1Activity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind then finds null and throws.
   */
  private FireWater3028wnList1Activity target;

  private View llAlarmView;

  private View llOfflineView;

  private View llTotalView;

  private View llNormalView;

  public FireWater3028wnList1Activity_ViewBinding(FireWater3028wnList1Activity target) {
    // The decor view is the search root, so any id in the activity's content view is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public FireWater3028wnList1Activity_ViewBinding(final FireWater3028wnList1Activity target,
      View source) {
    this.target = target;

    View view;
    // Throws if recyclerviews is absent or not a RecyclerView, which makes a layout mismatch fail
    // at bind time.
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // Each tab view is looked up once and reused as both the field and the click target.
    // onViewClicked tells the four tabs apart by id.
    view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
    target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    llAlarmView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main loop runs again,
    // so a double tap sends only one reload request.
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
    // The count labels are bound as fields only, with no click handling; onSucceed case 4 writes
    // the server counts into them.
    target.offline_num = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offline_num'", TextView.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
  }

  @Override
  public void unbind() {
    FireWater3028wnList1Activity target = this.target;
    // Guards against running unbind twice, after which the fields and stored tab views are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviews = null;
    target.swipeLayout = null;
    target.ll_alarm = null;
    target.ll_offline = null;
    target.ll_total = null;
    target.ll_normal = null;
    target.offline_num = null;
    target.normal_num = null;
    target.alarm_num = null;
    target.total_num = null;

    // Detaching the listeners means the tab views no longer refer to the anonymous listeners,
    // which capture the activity.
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
