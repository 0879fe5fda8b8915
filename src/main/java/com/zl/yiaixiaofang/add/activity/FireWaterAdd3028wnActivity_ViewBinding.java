/*
 * Binds the views of FireWaterAdd3028wnActivity by id into its fields and sends taps on
 * tv_procodetype through a debouncing listener to the activity's onViewClicked. The constructor
 * does all lookups at once. unbind clears the same fields and detaches the listener, and it can
 * run only once per binding object.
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

public class FireWaterAdd3028wnActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value here marks the bindings as already cleared.
   */
  private FireWaterAdd3028wnActivity target;

  /**
   * Kept apart from the target's field so that unbind can still remove the click listener after it
   * has set target.tvProcodetype to null.
   */
  private View clickableTvProcodetype;

  public FireWaterAdd3028wnActivity_ViewBinding(FireWaterAdd3028wnActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public FireWaterAdd3028wnActivity_ViewBinding(final FireWaterAdd3028wnActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted description is used in that error.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
    target.tv_ids = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tv_ids'", TextView.class);
    target.proCodetype = Utils.findRequiredViewAsType(source, R.id.proCodetype, "field 'proCodetype'", MaterialSpinner.class);
    target.etWeiuzhi = Utils.findRequiredViewAsType(source, R.id.et_weiuzhi, "field 'etWeiuzhi'", EditText.class);
    target.tvProcodeName = Utils.findRequiredViewAsType(source, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_procodetype, "field 'tvProcodetype' and method 'onViewClicked'");
    target.tvProcodetype = Utils.castView(view, R.id.tv_procodetype, "field 'tvProcodetype'", TextView.class);
    clickableTvProcodetype = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FireWaterAdd3028wnActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.mMapView = null;
    target.proCodeName = null;
    target.tv_ids = null;
    target.proCodetype = null;
    target.etWeiuzhi = null;
    target.tvProcodeName = null;
    target.tvProcodetype = null;

    clickableTvProcodetype.setOnClickListener(null);
    clickableTvProcodetype = null;
  }
}
