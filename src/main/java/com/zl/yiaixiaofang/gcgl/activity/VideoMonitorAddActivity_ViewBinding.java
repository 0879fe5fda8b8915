/*
 * Binding class in the ButterKnife style that connects VideoMonitorAddActivity's package-visible
 * view fields to views in its layout. The constructor looks up each id in the source view and
 * casts it, and findRequiredViewAsType fails at once if a view is missing or has the wrong type.
 * unbind nulls the same fields and may only be called once per binding.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class VideoMonitorAddActivity_ViewBinding implements Unbinder {
  private VideoMonitorAddActivity target;

  @UiThread
  public VideoMonitorAddActivity_ViewBinding(VideoMonitorAddActivity target) {
    // With no source given, lookups search the activity window's decor view, which holds the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoMonitorAddActivity_ViewBinding(VideoMonitorAddActivity target, View source) {
    this.target = target;

    // Each lookup writes straight into a target field, so those fields cannot be private; the
    // string names the field in any error.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
    target.tv_ids = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tv_ids'", TextView.class);
    target.tv_dev_type = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tv_dev_type'", TextView.class);
    target.tv_dev_code = Utils.findRequiredViewAsType(source, R.id.tv_dev_code, "field 'tv_dev_code'", TextView.class);
    target.tv_producer = Utils.findRequiredViewAsType(source, R.id.tv_producer, "field 'tv_producer'", TextView.class);
    target.etWeiuzhi = Utils.findRequiredViewAsType(source, R.id.et_weiuzhi, "field 'etWeiuzhi'", EditText.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.tvProcodeName = Utils.findRequiredViewAsType(source, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMonitorAddActivity target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, including the destroyed
    // MapView.
    target.head = null;
    target.mMapView = null;
    target.proCodeName = null;
    target.tv_ids = null;
    target.tv_dev_type = null;
    target.tv_dev_code = null;
    target.tv_producer = null;
    target.etWeiuzhi = null;
    target.etBeizhu = null;
    target.tvProcodeName = null;
  }
}
