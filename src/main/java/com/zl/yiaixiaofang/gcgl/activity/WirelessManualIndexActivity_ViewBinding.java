/*
 * Binds the wireless manual index screen's views to fields of WirelessManualIndexActivity. It also
 * routes clicks on the alarm, offline, total and normal rows and on the right icon to the
 * activity's one onViewClicked handler. Each required id is looked up, cast and stored on the
 * target. Every clickable view is also kept in a field here so that unbind can detach its
 * listener. unbind clears the target before anything else, so it can run once and a second call
 * throws.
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

public class WirelessManualIndexActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private WirelessManualIndexActivity target;

  /**
   * This and the four fields below are kept only so unbind can remove the click listeners
   * installed on these views.
   */
  private View alarmClickView;
  private View offlineClickView;
  private View totalClickView;
  private View normalClickView;
  private View ivRightClickView;

  @UiThread
  public WirelessManualIndexActivity_ViewBinding(WirelessManualIndexActivity target) {
    // The decor view is the search root, so any id anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WirelessManualIndexActivity_ViewBinding(final WirelessManualIndexActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, this throws with a message naming the
    // field, instead of leaving the field null.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    // The lookup is split from the cast so the same uncast View can be stored for unbind and given
    // a listener. The description names both the field and the method so a failure message
    // mentions both.
    view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
    target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    alarmClickView = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession, so one burst
    // of taps reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call the same method with the clicked view, so the activity has to
        // tell the sources apart by view id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_offline, "field 'll_offline' and method 'onViewClicked'");
    target.ll_offline = Utils.castView(view, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
    offlineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total, "field 'll_total' and method 'onViewClicked'");
    target.ll_total = Utils.castView(view, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    totalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_normal, "field 'll_normal' and method 'onViewClicked'");
    target.ll_normal = Utils.castView(view, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    normalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field name and the layout id differ here: the field is main and the id is nav_view.
    target.main = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'main'", LinearLayout.class);
    target.offline_num = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offline_num'", TextView.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WirelessManualIndexActivity target = this.target;
    // Guards against a second unbind, which would otherwise touch views that have already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later call is caught by the check above.
    this.target = null;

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

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the target activity.
    alarmClickView.setOnClickListener(null);
    alarmClickView = null;
    offlineClickView.setOnClickListener(null);
    offlineClickView = null;
    totalClickView.setOnClickListener(null);
    totalClickView = null;
    normalClickView.setOnClickListener(null);
    normalClickView = null;
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
  }
}
