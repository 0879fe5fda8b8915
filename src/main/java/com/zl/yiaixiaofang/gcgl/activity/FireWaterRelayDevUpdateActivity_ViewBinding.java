/*
 * Connects FireWaterRelayDevUpdateActivity's annotated view fields to views found under a root
 * view and sends clicks on tv_com_equ, tv_relay_dev and relocate to its onViewClicked. unbind()
 * later clears those fields and listeners. The constructor must run after the activity's layout is
 * set, and unbind() may run only once.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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

/**
 * Keeps the target and the three clicked views so that unbind() can null the fields and remove the
 * listeners.
 */
public class FireWaterRelayDevUpdateActivity_ViewBinding implements Unbinder {
  private FireWaterRelayDevUpdateActivity target;

  private View tvComEquView;
  private View tvRelayDevView;
  private View relocateView;

  @UiThread
  public FireWaterRelayDevUpdateActivity_ViewBinding(FireWaterRelayDevUpdateActivity target) {
    // Looks views up from the window's decor view, so it only finds views after setContentView.
    // onCreate binds right after setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireWaterRelayDevUpdateActivity_ViewBinding(final FireWaterRelayDevUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of another type. The description string names the field in
    // that error.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
    target.tvProcodeName = Utils.findRequiredViewAsType(source, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
    target.com_equ = Utils.findRequiredViewAsType(source, R.id.com_equ, "field 'com_equ'", MaterialSpinner.class);
    // Finds the view once and then casts it, so the same instance backs the field and receives the
    // listener. The description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_com_equ, "field 'tv_com_equ' and method 'onViewClicked'");
    target.tv_com_equ = Utils.castView(view, R.id.tv_com_equ, "field 'tv_com_equ'", TextView.class);
    tvComEquView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relay_dev = Utils.findRequiredViewAsType(source, R.id.relay_dev, "field 'relay_dev'", MaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.tv_relay_dev, "field 'tv_relay_dev' and method 'onViewClicked'");
    target.tv_relay_dev = Utils.castView(view, R.id.tv_relay_dev, "field 'tv_relay_dev'", TextView.class);
    tvRelayDevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", EditText.class);
    target.etWeiuzhi = Utils.findRequiredViewAsType(source, R.id.et_weiuzhi, "field 'etWeiuzhi'", EditText.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.lv_bt = Utils.findRequiredViewAsType(source, R.id.lv_bt, "field 'lv_bt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relocate, "field 'relocate' and method 'onViewClicked'");
    target.relocate = Utils.castView(view, R.id.relocate, "field 'relocate'", Button.class);
    relocateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    FireWaterRelayDevUpdateActivity target = this.target;
    // A second unbind() fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.proCodeName = null;
    target.tvProcodeName = null;
    target.com_equ = null;
    target.tv_com_equ = null;
    target.relay_dev = null;
    target.tv_relay_dev = null;
    target.tv_address = null;
    target.etWeiuzhi = null;
    target.etBeizhu = null;
    target.lv_bt = null;
    target.relocate = null;
    target.mMapView = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    tvComEquView.setOnClickListener(null);
    tvComEquView = null;
    tvRelayDevView.setOnClickListener(null);
    tvRelayDevView = null;
    relocateView.setOnClickListener(null);
    relocateView = null;

  }
}
