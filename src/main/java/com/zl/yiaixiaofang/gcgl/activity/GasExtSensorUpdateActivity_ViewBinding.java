/*
 * Binds GasExtSensorUpdateActivity's title bar, labels, text fields and two clickable views by id,
 * and sends taps on tv_hostNum and sensorProductTime to onViewClicked. unbind clears every bound
 * field and removes both click listeners.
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

public class GasExtSensorUpdateActivity_ViewBinding implements Unbinder {
  private GasExtSensorUpdateActivity target;

  /**
   * The two clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View hostNumView;
  private View sensorProductTimeView;

  public GasExtSensorUpdateActivity_ViewBinding(GasExtSensorUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GasExtSensorUpdateActivity_ViewBinding(final GasExtSensorUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.tvPotId = Utils.findRequiredViewAsType(source, R.id.tv_potId, "field 'tvPotId'", TextView.class);
    target.tvProcodetype = Utils.findRequiredViewAsType(source, R.id.tv_procodetype, "field 'tvProcodetype'", TextView.class);
    // hostNum and tv_hostNum are separate views; only tv_hostNum gets a click listener.
    target.hostNum = Utils.findRequiredViewAsType(source, R.id.hostNum, "field 'hostNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hostNum, "field 'tv_hostNum' and method 'onViewClicked'");
    target.tv_hostNum = Utils.castView(view, R.id.tv_hostNum, "field 'tv_hostNum'", TextView.class);
    hostNumView = view;
    // ButterKnife's DebouncingOnClickListener drops further taps until the main thread has handled
    // the current one, then passes the view to onViewClicked, which switches on its id.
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
    sensorProductTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GasExtSensorUpdateActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tvPotId = null;
    target.tvProcodetype = null;
    target.hostNum = null;
    target.tv_hostNum = null;
    target.etAddress = null;
    target.etPort = null;
    target.etSensorProduct = null;
    target.sensorProductTime = null;

    // Listeners are removed through the stored views, not the activity's fields, which were nulled
    // just above.
    hostNumView.setOnClickListener(null);
    hostNumView = null;
    sensorProductTimeView.setOnClickListener(null);
    sensorProductTimeView = null;
  }
}
