/*
 * Binds FireWater_Add_Relay_DevActivity's fields to views in its layout and releases them again in
 * unbind. Only tv_com_equ gets a debouncing click listener, which forwards to the activity's
 * onViewClicked. tv_relay_dev is looked up like the plain fields, with no listener attached, so
 * the activity itself wires its click handling in initView.
 */
package com.zl.yiaixiaofang.add.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class FireWater_Add_Relay_DevActivity_ViewBinding implements Unbinder {
  private FireWater_Add_Relay_DevActivity target;

  /**
   * Kept only so unbind can detach the tv_com_equ listener.
   */
  private View view2131691257;

  /**
   * Searches the window's decor view, so the activity must call setContentView before creating
   * this binding, as onCreate does.
   */
  public FireWater_Add_Relay_DevActivity_ViewBinding(FireWater_Add_Relay_DevActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FireWater_Add_Relay_DevActivity_ViewBinding(final FireWater_Add_Relay_DevActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup throws if its id is missing or the view has another type, so the activity's
    // layout must contain all twelve ids bound here.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
    target.tvProcodeName = Utils.findRequiredViewAsType(source, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
    target.com_equ = Utils.findRequiredViewAsType(source, R.id.com_equ, "field 'com_equ'", MaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.tv_com_equ, "field 'tv_com_equ' and method 'onViewClicked'");
    target.tv_com_equ = Utils.castView(view, R.id.tv_com_equ, "field 'tv_com_equ'", TextView.class);
    view2131691257 = view;
    // The listener drops a repeat click that comes before the previous one has been dispatched, so
    // a double tap opens one host dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relay_dev = Utils.findRequiredViewAsType(source, R.id.relay_dev, "field 'relay_dev'", MaterialSpinner.class);
    target.tv_relay_dev = Utils.findRequiredViewAsType(source, R.id.tv_relay_dev, "field 'tv_relay_dev'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", EditText.class);
    target.etWeiuzhi = Utils.findRequiredViewAsType(source, R.id.et_weiuzhi, "field 'etWeiuzhi'", EditText.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
  }

  /**
   * A second call throws. Afterwards the activity's view fields are null, so activity code that
   * touches them, such as onDestroy calling mMapView.onDestroy, would fail on a null reference if
   * it ran later.
   */
  @Override
  public void unbind() {
    FireWater_Add_Relay_DevActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.mMapView = null;
    target.proCodeName = null;
    target.tvProcodeName = null;
    target.com_equ = null;
    target.tv_com_equ = null;
    target.relay_dev = null;
    target.tv_relay_dev = null;
    target.tv_address = null;
    target.etWeiuzhi = null;
    target.etBeizhu = null;
    target.ll_address = null;

    view2131691257.setOnClickListener(null);
    view2131691257 = null;
  }
}
