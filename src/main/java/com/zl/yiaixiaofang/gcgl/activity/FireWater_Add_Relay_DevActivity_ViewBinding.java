/*
 * Binds the relay-device add screen's views into a FireWater_Add_Relay_DevActivity by looking each
 * one up by resource id under a root view and casting it to the field's type. The tv_com_equ and
 * tv_relay_dev text views also get click listeners that forward to the activity's onViewClicked.
 * unbind then clears every field, detaches both listeners, and can run only once.
 */
package com.zl.yiaixiaofang.gcgl.activity;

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

public class FireWater_Add_Relay_DevActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how a second unbind is
   * detected.
   */
  private FireWater_Add_Relay_DevActivity target;

  /**
   * Kept apart from the activity's own fields so unbind can still reach the view to remove its
   * listener after it has nulled those fields.
   */
  private View tvComEquView;
  private View tvRelayDevView;

  public FireWater_Add_Relay_DevActivity_ViewBinding(FireWater_Add_Relay_DevActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public FireWater_Add_Relay_DevActivity_ViewBinding(final FireWater_Add_Relay_DevActivity target,
      View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
    target.tvProcodeName = Utils.findRequiredViewAsType(source, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
    target.com_equ = Utils.findRequiredViewAsType(source, R.id.com_equ, "field 'com_equ'", MaterialSpinner.class);
    // Looked up as a plain View first so the same reference can be both cast into the field and
    // stored for unbind; the message names the field and the method, and ButterKnife reports it if
    // the id is absent.
    View view = Utils.findRequiredView(source, R.id.tv_com_equ, "field 'tv_com_equ' and method 'onViewClicked'");
    target.tv_com_equ = Utils.castView(view, R.id.tv_com_equ, "field 'tv_com_equ'", TextView.class);
    tvComEquView = view;
    // The debouncing listener drops a click that arrives while another click is still being
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views call the same handler with the clicked view, which the activity can
        // tell apart by its id.
        target.onViewClicked(v);
      }
    });
    target.relay_dev = Utils.findRequiredViewAsType(source, R.id.relay_dev, "field 'relay_dev'", MaterialSpinner.class);
    View view2 = Utils.findRequiredView(source, R.id.tv_relay_dev, "field 'tv_relay_dev' and method 'onViewClicked'");
    target.tv_relay_dev = Utils.castView(view2, R.id.tv_relay_dev, "field 'tv_relay_dev'", TextView.class);
    tvRelayDevView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", EditText.class);
    target.etWeiuzhi = Utils.findRequiredViewAsType(source, R.id.et_weiuzhi, "field 'etWeiuzhi'", EditText.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.ll_port = Utils.findRequiredViewAsType(source, R.id.ll_port, "field 'll_port'", LinearLayout.class);
    target.tv_port = Utils.findRequiredViewAsType(source, R.id.tv_port, "field 'tv_port'", EditText.class);
  }

  @Override
  public void unbind() {
    FireWater_Add_Relay_DevActivity target = this.target;
    // Calling unbind twice throws here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.mMapView = null;
    target.proCodeName = null;
    target.tvProcodeName = null;
    target.com_equ = null;
    target.tv_com_equ = null;
    target.relay_dev = null;
    target.tv_relay_dev = null;
    target.tv_address = null;
    target.etWeiuzhi = null;
    target.etBeizhu = null;
    target.ll_address = null;
    target.ll_port = null;
    target.tv_port = null;

    // Uses the stored views, because the activity's tv_com_equ and tv_relay_dev fields were set to
    // null just above.
    tvComEquView.setOnClickListener(null);
    tvComEquView = null;
    tvRelayDevView.setOnClickListener(null);
    tvRelayDevView = null;
  }
}
