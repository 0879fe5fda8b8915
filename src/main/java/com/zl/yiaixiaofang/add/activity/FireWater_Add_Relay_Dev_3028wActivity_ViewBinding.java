/*
 * Binds the relay-device activity's annotated fields and its click handler to the views of a
 * layout. The constructor looks up each id in the source view (the window's decor view by
 * default), assigns the activity's fields, and attaches listeners to the two clickable ids that
 * forward to onViewClicked. unbind clears those fields, detaches both listeners and can run only
 * once.
 */
package com.zl.yiaixiaofang.add.activity;

import android.support.annotation.UiThread;
import android.view.View;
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

public class FireWater_Add_Relay_Dev_3028wActivity_ViewBinding implements Unbinder {
  private FireWater_Add_Relay_Dev_3028wActivity target;

  /**
   * Kept only so unbind can remove the listeners it attached.
   */
  private View tvComEquView;
  private View tvRelayDev3027View;

  @UiThread
  public FireWater_Add_Relay_Dev_3028wActivity_ViewBinding(FireWater_Add_Relay_Dev_3028wActivity target) {
    // With no explicit source, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireWater_Add_Relay_Dev_3028wActivity_ViewBinding(final FireWater_Add_Relay_Dev_3028wActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails right away if the id is missing or the view has the wrong type, so a
    // layout mismatch shows up at bind time and not as a later null field.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
    target.tvProcodeName = Utils.findRequiredViewAsType(source, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
    target.com_equ = Utils.findRequiredViewAsType(source, R.id.com_equ, "field 'com_equ'", MaterialSpinner.class);
    // This id backs both a field and a click method, so it is found as a plain View first, then
    // cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_com_equ, "field 'tv_com_equ' and method 'onViewClicked'");
    target.tv_com_equ = Utils.castView(view, R.id.tv_com_equ, "field 'tv_com_equ'", TextView.class);
    tvComEquView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relay_dev_3027, "field 'tv_relay_dev_3027' and method 'onViewClicked'");
    target.tv_relay_dev_3027 = Utils.castView(view, R.id.tv_relay_dev_3027, "field 'tv_relay_dev_3027'", TextView.class);
    tvRelayDev3027View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", EditText.class);
    target.etWeiuzhi = Utils.findRequiredViewAsType(source, R.id.et_weiuzhi, "field 'etWeiuzhi'", EditText.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FireWater_Add_Relay_Dev_3028wActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.mMapView = null;
    target.proCodeName = null;
    target.tvProcodeName = null;
    target.com_equ = null;
    target.tv_com_equ = null;
    target.tv_relay_dev_3027 = null;
    target.tv_address = null;
    target.etWeiuzhi = null;
    target.etBeizhu = null;
    target.ll_address = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    tvComEquView.setOnClickListener(null);
    tvComEquView = null;
    tvRelayDev3027View.setOnClickListener(null);
    tvRelayDev3027View = null;
  }
}
