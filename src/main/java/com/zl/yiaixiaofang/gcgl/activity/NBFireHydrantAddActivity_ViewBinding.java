/*
 * Assigns the activity's bound views to its fields and routes install-time taps to onViewClicked,
 * then clears them all in unbind. The one-argument constructor searches under the window's decor
 * view. Each required lookup throws if the id is absent or the view has the wrong type. The click
 * goes through DebouncingOnClickListener, which drops clicks that come too soon after one already
 * handled.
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

public class NBFireHydrantAddActivity_ViewBinding implements Unbinder {
  private NBFireHydrantAddActivity target;

  /**
   * Kept so unbind can detach the click listener that holds the activity.
   */
  private View installTimeView;

  @UiThread
  public NBFireHydrantAddActivity_ViewBinding(NBFireHydrantAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NBFireHydrantAddActivity_ViewBinding(final NBFireHydrantAddActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
    target.tv_ids = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tv_ids'", TextView.class);
    target.proCodetype = Utils.findRequiredViewAsType(source, R.id.proCodetype, "field 'proCodetype'", TextView.class);
    // The description names both the field and the method, for the error message if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.installTime, "field 'installTime' and method 'onViewClicked'");
    target.installTime = Utils.castView(view, R.id.installTime, "field 'installTime'", TextView.class);
    installTimeView = view;
    // Debounced, so a fast double tap opens the time picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etWeiuzhi = Utils.findRequiredViewAsType(source, R.id.et_weiuzhi, "field 'etWeiuzhi'", EditText.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.tvProcodeName = Utils.findRequiredViewAsType(source, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
    target.tvProcodetype = Utils.findRequiredViewAsType(source, R.id.tv_procodetype, "field 'tvProcodetype'", TextView.class);
    target.etXieyi = Utils.findRequiredViewAsType(source, R.id.et_xieyi, "field 'etXieyi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NBFireHydrantAddActivity target = this.target;
    // Clearing target first makes a second unbind call throw here.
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
    target.etXieyi = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    installTimeView.setOnClickListener(null);
    installTimeView = null;
  }
}
