/*
 * Connects GasExtGroupAddActivity's annotated fields to views in its layout and routes clicks on
 * installTime and tv_procodetype to onViewClicked. The one-argument constructor searches from the
 * window's decor view. Each lookup throws, naming the field, if the id is missing or has the wrong
 * type. unbind reverses this once: it nulls the fields and listeners and throws if called again.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class GasExtGroupAddActivity_ViewBinding implements Unbinder {
  private GasExtGroupAddActivity target;

  /**
   * Kept so unbind can detach the listeners from these two views.
   */
  private View installTimeClickView;
  private View tvProcodetypeClickView;

  @UiThread
  public GasExtGroupAddActivity_ViewBinding(GasExtGroupAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasExtGroupAddActivity_ViewBinding(final GasExtGroupAddActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
    target.tv_ids = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tv_ids'", TextView.class);
    target.proCodetype = Utils.findRequiredViewAsType(source, R.id.proCodetype, "field 'proCodetype'", TextView.class);
    // Fetched as a plain View first, so one reference is cast for the field and also receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.installTime, "field 'installTime' and method 'onViewClicked'");
    target.installTime = Utils.castView(view, R.id.installTime, "field 'installTime'", TextView.class);
    installTimeClickView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so rapid taps open
    // the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWeiuzhi = Utils.findRequiredViewAsType(source, R.id.et_weiuzhi, "field 'etWeiuzhi'", EditText.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.tvProcodeName = Utils.findRequiredViewAsType(source, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_procodetype, "field 'tvProcodetype' and method 'onViewClicked'");
    target.tvProcodetype = Utils.castView(view, R.id.tv_procodetype, "field 'tvProcodetype'", TextView.class);
    tvProcodetypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCzzl = Utils.findRequiredViewAsType(source, R.id.et_czzl, "field 'etCzzl'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasExtGroupAddActivity target = this.target;
    // target also serves as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.mMapView = null;
    target.proCodeName = null;
    target.tv_ids = null;
    target.proCodetype = null;
    target.installTime = null;
    target.etWeiuzhi = null;
    target.etBeizhu = null;
    target.tvProcodeName = null;
    target.tvProcodetype = null;
    target.etCzzl = null;

    // Clearing the listeners drops their captured reference to target, which would otherwise stay
    // reachable through the views.
    installTimeClickView.setOnClickListener(null);
    installTimeClickView = null;
    tvProcodetypeClickView.setOnClickListener(null);
    tvProcodetypeClickView = null;
  }
}
