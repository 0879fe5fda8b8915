/*
 * Connects the activity's view fields to their layout ids and routes clicks on installTime and
 * tv_procodetype to onViewClicked. unbind clears these fields and listeners again, and it can run
 * only once.
 */
package com.zl.yiaixiaofang.add.activity;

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
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View view2131296705;

  private View view2131297409;

  @UiThread
  public GasExtGroupAddActivity_ViewBinding(GasExtGroupAddActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasExtGroupAddActivity_ViewBinding(final GasExtGroupAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
    target.tv_ids = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tv_ids'", TextView.class);
    target.proCodetype = Utils.findRequiredViewAsType(source, R.id.proCodetype, "field 'proCodetype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.installTime, "field 'installTime' and method 'onViewClicked'");
    target.installTime = Utils.castView(view, R.id.installTime, "field 'installTime'", TextView.class);
    view2131296705 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens the picker only
    // once.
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
    view2131297409 = view;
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
    // Clearing target first makes a second unbind call throw instead of clearing the views twice.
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

    // Detaching the listeners keeps the views from calling back into the released activity.
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
  }
}
