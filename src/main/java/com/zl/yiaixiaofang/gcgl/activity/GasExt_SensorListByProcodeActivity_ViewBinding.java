/*
 * Binds the views and click handlers of GasExt_SensorListByProcodeActivity for ButterKnife. The
 * constructor looks up each required view by id in the source view, casts it and stores it in the
 * activity's fields. It also gives the three status rows click listeners that forward to the
 * activity's onViewClicked. unbind reverses this once by clearing the fields and the listeners,
 * and a second call throws IllegalStateException.
 */
package com.zl.yiaixiaofang.gcgl.activity;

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

public class GasExt_SensorListByProcodeActivity_ViewBinding implements Unbinder {
  private GasExt_SensorListByProcodeActivity target;

  /**
   * Kept so that unbind can still remove the click listeners after the target's fields have been
   * cleared.
   */
  private View llAlarmView;
  private View llAbnormalView;
  private View llNormalView;

  /**
   * Binds against the activity's whole window by way of its decor view.
   */
  @UiThread
  public GasExt_SensorListByProcodeActivity_ViewBinding(GasExt_SensorListByProcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type makes the Utils lookup throw, naming the quoted field. The
   * layout must therefore hold every id bound here.
   */
  @UiThread
  public GasExt_SensorListByProcodeActivity_ViewBinding(final GasExt_SensorListByProcodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
    target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    llAlarmView = view;
    // The debouncing listener ignores a repeat tap that arrives before the main thread runs again.
    // It forwards the tap to onViewClicked, which tells the three rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_abnormal, "field 'll_abnormal' and method 'onViewClicked'");
    target.ll_abnormal = Utils.castView(view, R.id.ll_abnormal, "field 'll_abnormal'", LinearLayout.class);
    llAbnormalView = view;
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
    target.abnormal_num = Utils.findRequiredViewAsType(source, R.id.abnormal_num, "field 'abnormal_num'", TextView.class);
    target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // iv_right is bound as a field but gets no click listener.
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  /**
   * Nulling target first makes a second call fail fast. Removing the listeners stops the rows from
   * holding on to the activity.
   */
  @Override
  public void unbind() {
    GasExt_SensorListByProcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.ll_alarm = null;
    target.ll_abnormal = null;
    target.ll_normal = null;
    target.abnormal_num = null;
    target.alarm_num = null;
    target.normal_num = null;
    target.recyclerviews = null;
    target.swipeLayout = null;
    target.iv_right = null;

    llAlarmView.setOnClickListener(null);
    llAlarmView = null;
    llAbnormalView.setOnClickListener(null);
    llAbnormalView = null;
    llNormalView.setOnClickListener(null);
    llNormalView = null;
  }
}
