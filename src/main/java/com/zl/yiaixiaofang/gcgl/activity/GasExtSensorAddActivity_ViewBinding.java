/*
 * Binds GasExtSensorAddActivity's views from a root view. Required ids are looked up and cast into
 * the activity's fields. The three clickable views get debounced listeners that forward to
 * onViewClicked, and they are kept here so that unbind, which may run only once, can remove those
 * listeners before nulling every field.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class GasExtSensorAddActivity_ViewBinding implements Unbinder {
  private GasExtSensorAddActivity target;

  /**
   * Holds the tv_procodetype view so unbind can detach its listener.
   */
  private View view2131297409;

  /**
   * Holds the tv_hostNum view for the same reason.
   */
  private View view2131297367;

  /**
   * Holds the sensorProductTime view for the same reason.
   */
  private View view2131297161;

  public GasExtSensorAddActivity_ViewBinding(GasExtSensorAddActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public GasExtSensorAddActivity_ViewBinding(final GasExtSensorAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or has a different view type. The
    // quoted text names the field in that error.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.tvPotId = Utils.findRequiredViewAsType(source, R.id.tv_potId, "field 'tvPotId'", TextView.class);
    target.proCodetype = Utils.findRequiredViewAsType(source, R.id.proCodetype, "field 'proCodetype'", TextView.class);
    // The view is fetched untyped first, because it serves both as the listener host and, after
    // the cast, as the field's value.
    view = Utils.findRequiredView(source, R.id.tv_procodetype, "field 'tvProcodetype' and method 'onViewClicked'");
    target.tvProcodetype = Utils.castView(view, R.id.tv_procodetype, "field 'tvProcodetype'", TextView.class);
    view2131297409 = view;
    // Debouncing drops rapid repeat clicks, so one quick double tap cannot open two type dialogs.
    // The clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hostNum = Utils.findRequiredViewAsType(source, R.id.hostNum, "field 'hostNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hostNum, "field 'tv_hostNum' and method 'onViewClicked'");
    target.tv_hostNum = Utils.castView(view, R.id.tv_hostNum, "field 'tv_hostNum'", TextView.class);
    view2131297367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPort = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'etPort'", EditText.class);
    target.etSensorProduct = Utils.findRequiredViewAsType(source, R.id.et_sensorProduct, "field 'etSensorProduct'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sensorProductTime, "field 'sensorProductTime' and method 'onViewClicked'");
    target.sensorProductTime = Utils.castView(view, R.id.sensorProductTime, "field 'sensorProductTime'", TextView.class);
    view2131297161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GasExtSensorAddActivity target = this.target;
    // Clearing target makes a second call fail here rather than run again on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tvPotId = null;
    target.proCodetype = null;
    target.tvProcodetype = null;
    target.hostNum = null;
    target.tv_hostNum = null;
    target.etAddress = null;
    target.etPort = null;
    target.etSensorProduct = null;
    target.sensorProductTime = null;

    // Removing each listener drops the reference to the activity that the anonymous listeners hold
    // through target.
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
    view2131297367.setOnClickListener(null);
    view2131297367 = null;
    view2131297161.setOnClickListener(null);
    view2131297161 = null;
  }
}
