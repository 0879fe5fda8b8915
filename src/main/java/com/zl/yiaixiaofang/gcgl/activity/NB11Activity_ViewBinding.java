/*
 * Looks up every view NB11Activity uses by id and stores each one in the activity's matching
 * field. Clicks on the four filter layouts go to the activity's onViewClicked with the clicked
 * view, so the activity can switch on its id. unbind clears those fields and detaches the four
 * listeners, and it can run only once. A missing id or a view of the wrong type makes construction
 * throw, with the field name in the message.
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

public class NB11Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private NB11Activity target;

  /**
   * These four hold the clickable layouts so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View llAlarmView;

  private View llOfflineView;

  private View llTotalView;

  private View llNormalView;

  public NB11Activity_ViewBinding(NB11Activity target) {
    // Uses the window's decor view as the root, so setContentView must run first; NB11Activity
    // binds right after calling it.
    this(target, target.getWindow().getDecorView());
  }

  public NB11Activity_ViewBinding(final NB11Activity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
    target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    llAlarmView = view;
    // Debounced, so clicks that land in the same frame call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can pick a status from its id.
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
    target.offline_num = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offline_num'", TextView.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // Bound here, although the activity hides this view right after binding.
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    NB11Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.ll_alarm = null;
    target.ll_offline = null;
    target.ll_total = null;
    target.ll_normal = null;
    target.offline_num = null;
    target.normal_num = null;
    target.alarm_num = null;
    target.total_num = null;
    target.recyclerviews = null;
    target.swipeLayout = null;
    target.iv_right = null;

    // Listeners are removed after the fields are nulled; the retained View references are what
    // make this possible.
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
