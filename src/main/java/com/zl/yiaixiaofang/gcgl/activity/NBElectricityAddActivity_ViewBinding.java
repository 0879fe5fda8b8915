/*
 * Fills the @BindView fields of NBElectricityAddActivity by looking up each view id under a root
 * view, and clears them again on unbind. The lookup helper is given a field description to use
 * when a view is missing or of the wrong type.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class NBElectricityAddActivity_ViewBinding implements Unbinder {
  private NBElectricityAddActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout.
   */
  public NBElectricityAddActivity_ViewBinding(NBElectricityAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NBElectricityAddActivity_ViewBinding(NBElectricityAddActivity target, View source) {
    this.target = target;

    // Every field is required, so the layout must contain all ten ids with matching view types for
    // binding to succeed.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
    target.tv_ids = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tv_ids'", TextView.class);
    target.tv_dev_type = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tv_dev_type'", TextView.class);
    target.tv_dev_model = Utils.findRequiredViewAsType(source, R.id.tv_dev_model, "field 'tv_dev_model'", TextView.class);
    target.tv_protocoltype = Utils.findRequiredViewAsType(source, R.id.tv_protocoltype, "field 'tv_protocoltype'", TextView.class);
    target.etWeiuzhi = Utils.findRequiredViewAsType(source, R.id.et_weiuzhi, "field 'etWeiuzhi'", EditText.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.tvProcodeName = Utils.findRequiredViewAsType(source, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
  }

  @Override
  public void unbind() {
    NBElectricityAddActivity target = this.target;
    // unbind works only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so any later unbind call hits
    // the check above.
    this.target = null;

    target.head = null;
    target.mMapView = null;
    target.proCodeName = null;
    target.tv_ids = null;
    target.tv_dev_type = null;
    target.tv_dev_model = null;
    target.tv_protocoltype = null;
    target.etWeiuzhi = null;
    target.etBeizhu = null;
    target.tvProcodeName = null;
  }
}
