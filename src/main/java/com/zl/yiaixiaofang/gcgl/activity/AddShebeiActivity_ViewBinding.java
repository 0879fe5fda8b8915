/*
 * Connects AddShebeiActivity's fields to views in its layout and routes clicks on the install time
 * and device type views to onViewClicked. The constructor looks each view up by id in the source
 * view. unbind undoes this once by clearing the fields and removing the two click listeners it
 * kept.
 */
package com.zl.yiaixiaofang.gcgl.activity;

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

public class AddShebeiActivity_ViewBinding implements Unbinder {
  private AddShebeiActivity target;

  /**
   * Kept so unbind can remove the click listener from the install time view.
   */
  private View view2131296705;

  private View view2131297409;

  public AddShebeiActivity_ViewBinding(AddShebeiActivity target) {
    // With no source given, views are looked up from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddShebeiActivity_ViewBinding(final AddShebeiActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the layout lacks the id or the view has another type, so the
    // activity fails at bind time rather than later.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
    target.tv_ids = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tv_ids'", TextView.class);
    target.proCodetype = Utils.findRequiredViewAsType(source, R.id.proCodetype, "field 'proCodetype'", MaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.installTime, "field 'installTime' and method 'onViewClicked'");
    target.installTime = Utils.castView(view, R.id.installTime, "field 'installTime'", TextView.class);
    view2131296705 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens a single picker.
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
  }

  @Override
  public void unbind() {
    AddShebeiActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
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

    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
  }
}
