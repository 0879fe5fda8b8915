/*
 * Connects FireWater_Add_EquActivity to its layout. The constructor looks up each required view
 * under a root view, casts it to the declared type and stores it in the activity's matching field.
 * Four text views (tv_com_equ, tv_relay_dev, tv_dev_3028w, tv_sensor_type) are also given
 * debouncing click listeners that forward to the activity's onViewClicked. Those four views are
 * kept in this object's own fields so unbind can detach their listeners later. unbind clears every
 * field the constructor set and may run only once per binding.
 */
package com.zl.yiaixiaofang.add.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class FireWater_Add_EquActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and it also serves as the already-unbound flag.
   */
  private FireWater_Add_EquActivity target;

  /**
   * These four fields hold the clickable views so unbind can remove their listeners. The
   * constructor sets each of them before it returns.
   */
  private View view2131691257;

  private View view2131689958;

  private View view2131691260;

  private View view2131691263;

  /**
   * Uses the window's decor view as the search root, so the activity must have called
   * setContentView first or every required lookup below fails.
   */
  public FireWater_Add_EquActivity_ViewBinding(FireWater_Add_EquActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FireWater_Add_EquActivity_ViewBinding(final FireWater_Add_EquActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted string only names the field in that error message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
    target.tvProcodeName = Utils.findRequiredViewAsType(source, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
    target.com_equ = Utils.findRequiredViewAsType(source, R.id.com_equ, "field 'com_equ'", MaterialSpinner.class);
    // The lookup is split into findRequiredView and castView because the same view object is
    // needed twice, once for the field and once for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_com_equ, "field 'tv_com_equ' and method 'onViewClicked'");
    target.tv_com_equ = Utils.castView(view, R.id.tv_com_equ, "field 'tv_com_equ'", TextView.class);
    view2131691257 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // dispatched, so a double tap triggers onViewClicked once. Each of the four listeners passes
    // the clicked view, so a single handler serves them all.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relay_dev = Utils.findRequiredViewAsType(source, R.id.relay_dev, "field 'relay_dev'", MaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.tv_relay_dev, "field 'tv_relay_dev' and method 'onViewClicked'");
    target.tv_relay_dev = Utils.castView(view, R.id.tv_relay_dev, "field 'tv_relay_dev'", TextView.class);
    view2131689958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_3028w_dev = Utils.findRequiredViewAsType(source, R.id.rl_3028w_dev, "field 'rl_3028w_dev'", RelativeLayout.class);
    target.dev_3028w = Utils.findRequiredViewAsType(source, R.id.dev_3028w, "field 'dev_3028w'", MaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.tv_dev_3028w, "field 'tv_dev_3028w' and method 'onViewClicked'");
    target.tv_dev_3028w = Utils.castView(view, R.id.tv_dev_3028w, "field 'tv_dev_3028w'", TextView.class);
    view2131691260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sensor_type = Utils.findRequiredViewAsType(source, R.id.sensor_type, "field 'sensor_type'", MaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.tv_sensor_type, "field 'tv_sensor_type' and method 'onViewClicked'");
    target.tv_sensor_type = Utils.castView(view, R.id.tv_sensor_type, "field 'tv_sensor_type'", TextView.class);
    view2131691263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", EditText.class);
    target.tv_port = Utils.findRequiredViewAsType(source, R.id.tv_port, "field 'tv_port'", EditText.class);
    target.etWeiuzhi = Utils.findRequiredViewAsType(source, R.id.et_weiuzhi, "field 'etWeiuzhi'", EditText.class);
    target.tv_upperLimit = Utils.findRequiredViewAsType(source, R.id.tv_upperLimit, "field 'tv_upperLimit'", EditText.class);
    target.tv_lowerLimit = Utils.findRequiredViewAsType(source, R.id.tv_lowerLimit, "field 'tv_lowerLimit'", EditText.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException. The anonymous listeners capture target, so
   * removing them from the held views matters as much as nulling the fields: either one left in
   * place would keep the activity reachable from its views.
   */
  @Override
  public void unbind() {
    FireWater_Add_EquActivity target = this.target;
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
    target.rl_3028w_dev = null;
    target.dev_3028w = null;
    target.tv_dev_3028w = null;
    target.sensor_type = null;
    target.tv_sensor_type = null;
    target.tv_address = null;
    target.tv_port = null;
    target.etWeiuzhi = null;
    target.tv_upperLimit = null;
    target.tv_lowerLimit = null;
    target.etBeizhu = null;
    target.ll_address = null;

    view2131691257.setOnClickListener(null);
    view2131691257 = null;
    view2131689958.setOnClickListener(null);
    view2131689958 = null;
    view2131691260.setOnClickListener(null);
    view2131691260 = null;
    view2131691263.setOnClickListener(null);
    view2131691263 = null;
  }
}
