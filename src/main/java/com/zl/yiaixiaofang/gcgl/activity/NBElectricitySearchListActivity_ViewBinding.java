/*
 * Connects the search-list activity to its layout. The two-argument constructor looks up each
 * required view by id under a root view and stores it in the activity's field. It also gives five
 * LinearLayout rows a click listener that forwards to the activity's onViewClicked. Those five
 * rows are kept in this object's own fields as well, because unbind needs them after it has
 * cleared the activity's fields, to remove the listeners again. unbind may be called only once per
 * binding; after it, the activity's bound fields are null.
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

public class NBElectricitySearchListActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private NBElectricitySearchListActivity target;

  /**
   * The ll_alarm row, kept here only so unbind can detach its click listener; the four fields
   * below do the same for ll_offline, ll_total, ll_normal and ll_fault.
   */
  private View view2131296806;

  private View view2131296824;

  private View view2131296837;

  private View view2131296823;

  private View view2131296816;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups fail.
   */
  public NBElectricitySearchListActivity_ViewBinding(NBElectricitySearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NBElectricitySearchListActivity_ViewBinding(final NBElectricitySearchListActivity target,
      View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // Fetched as a plain View first, so the same reference can be cast into the field, stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
    target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    view2131296806 = view;
    // All five listeners call the same onViewClicked and pass the tapped view, which is the only
    // thing that tells the handler which row fired; the debouncing base class keeps rapid repeat
    // taps from all reaching it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_tongji is bound without a listener, so it needs no field here for unbind.
    target.ll_tongji = Utils.findRequiredViewAsType(source, R.id.ll_tongji, "field 'll_tongji'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_offline, "field 'll_offline' and method 'onViewClicked'");
    target.ll_offline = Utils.castView(view, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
    view2131296824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total, "field 'll_total' and method 'onViewClicked'");
    target.ll_total = Utils.castView(view, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_normal, "field 'll_normal' and method 'onViewClicked'");
    target.ll_normal = Utils.castView(view, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fault, "field 'll_fault' and method 'onViewClicked'");
    target.ll_fault = Utils.castView(view, R.id.ll_fault, "field 'll_fault'", LinearLayout.class);
    view2131296816 = view;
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
    target.fault_num = Utils.findRequiredViewAsType(source, R.id.fault_num, "field 'fault_num'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    NBElectricitySearchListActivity target = this.target;
    // A second unbind stops here instead of dereferencing the already-cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerviews = null;
    target.swipeLayout = null;
    target.ll_alarm = null;
    target.ll_tongji = null;
    target.ll_offline = null;
    target.ll_total = null;
    target.ll_normal = null;
    target.ll_fault = null;
    target.offline_num = null;
    target.normal_num = null;
    target.alarm_num = null;
    target.total_num = null;
    target.fault_num = null;
    target.iv_right = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer hold a reference to it.
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
  }
}
