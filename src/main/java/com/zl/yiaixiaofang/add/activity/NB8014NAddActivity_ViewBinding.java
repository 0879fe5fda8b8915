/*
 * Binds the views of NB8014NAddActivity's form into its fields. It also wires the install-time and
 * device-type labels to the activity's onViewClicked through debounced click listeners. The two
 * clickable views are kept here as well, so that unbind can detach their listeners after clearing
 * the activity's fields. Binding must follow setContentView, and unbind may run only once.
 */
package com.zl.yiaixiaofang.add.activity;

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

public class NB8014NAddActivity_ViewBinding implements Unbinder {
  private NB8014NAddActivity target;

  /**
   * Kept only so unbind can detach the listener, since the activity's own field has been nulled by
   * then.
   */
  private View installTimeView;

  private View tvProcodetypeView;

  public NB8014NAddActivity_ViewBinding(NB8014NAddActivity target) {
    // Searches from the window's decor view, so every view of the content layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public NB8014NAddActivity_ViewBinding(final NB8014NAddActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
    target.tv_ids = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tv_ids'", TextView.class);
    target.proCodetype = Utils.findRequiredViewAsType(source, R.id.proCodetype, "field 'proCodetype'", MaterialSpinner.class);
    View view;
    // One lookup serves both the field and the click method, so the message names both in the
    // exception raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.installTime, "field 'installTime' and method 'onViewClicked'");
    target.installTime = Utils.castView(view, R.id.installTime, "field 'installTime'", TextView.class);
    installTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etWeiuzhi = Utils.findRequiredViewAsType(source, R.id.et_weiuzhi, "field 'etWeiuzhi'", EditText.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.tvProcodeName = Utils.findRequiredViewAsType(source, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_procodetype, "field 'tvProcodetype' and method 'onViewClicked'");
    target.tvProcodetype = Utils.castView(view, R.id.tv_procodetype, "field 'tvProcodetype'", TextView.class);
    tvProcodetypeView = view;
    // initView runs after binding and calls setOnClickListener on this same view, replacing this
    // listener with the activity's onClick or with null, so taps on this label do not reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NB8014NAddActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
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

    // Detaching the listeners first matters because each anonymous listener captures target and
    // would otherwise keep the activity reachable through its view.
    installTimeView.setOnClickListener(null);
    installTimeView = null;
    tvProcodetypeView.setOnClickListener(null);
    tvProcodetypeView = null;
  }
}
