/*
 * Connects SGSBAddActivity's annotated fields to the views in its layout and later detaches them.
 * The constructor looks up each id under the source view and fails if a view is missing or has the
 * wrong type. It gives installTime and tvProcodetype debounced listeners that call onViewClicked.
 * unbind nulls every field and removes both listeners, and it keeps the two clickable views only
 * so it can clear them; a second call throws.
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

public class SGSBAddActivity_ViewBinding implements Unbinder {
  private SGSBAddActivity target;

  private View installTimeClickable;
  private View tvProcodetypeClickable;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public SGSBAddActivity_ViewBinding(SGSBAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SGSBAddActivity_ViewBinding(final SGSBAddActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
    target.tv_ids = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tv_ids'", TextView.class);
    target.proCodetype = Utils.findRequiredViewAsType(source, R.id.proCodetype, "field 'proCodetype'", MaterialSpinner.class);
    // The description names both the field and the handler, and it appears in the error raised
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.installTime, "field 'installTime' and method 'onViewClicked'");
    target.installTime = Utils.castView(view, R.id.installTime, "field 'installTime'", TextView.class);
    installTimeClickable = view;
    // The debouncing wrapper ignores a second click until the first has been handled and the main
    // thread has moved on, so a quick double tap runs onViewClicked once.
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
    tvProcodetypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SGSBAddActivity target = this.target;
    // target is set to null next, so a second unbind fails at this check.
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

    // Removing the listeners drops their references to the activity held by these views.
    installTimeClickable.setOnClickListener(null);
    installTimeClickable = null;
    tvProcodetypeClickable.setOnClickListener(null);
    tvProcodetypeClickable = null;
  }
}
