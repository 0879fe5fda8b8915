/*
 * Puts the views of a FireWater_Add_EquActivity screen into that activity's fields and sends
 * clicks on four text views to its onViewClicked method. The constructors look each view up by id
 * under a root view, and unbind reverses the work. Lookups use ButterKnife's required-view
 * helpers, which throw when an id is missing or holds a view of another type. The four clickable
 * views are also kept here, so unbind can detach their listeners. unbind may be called only once.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class FireWater_Add_EquActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private FireWater_Add_EquActivity target;

  /**
   * Each of these four fields keeps one clickable view (tv_com_equ, tv_relay_dev, tv_dev_3028w,
   * tv_sensor_type, in that order) so that unbind can remove its listener.
   */
  private View view2131297312;

  private View view2131297420;

  private View view2131297340;

  private View view2131297426;

  public FireWater_Add_EquActivity_ViewBinding(FireWater_Add_EquActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public FireWater_Add_EquActivity_ViewBinding(final FireWater_Add_EquActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the exception message when the id is missing or the
    // view has another type.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
    target.tvProcodeName = Utils.findRequiredViewAsType(source, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
    target.com_equ = Utils.findRequiredViewAsType(source, R.id.com_equ, "field 'com_equ'", MaterialSpinner.class);
    // Found as a plain View first because the same view both fills a field and gets a click
    // listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_com_equ, "field 'tv_com_equ' and method 'onViewClicked'");
    target.tv_com_equ = Utils.castView(view, R.id.tv_com_equ, "field 'tv_com_equ'", TextView.class);
    view2131297312 = view;
    // The debouncing listener drops a click that arrives before the main thread has finished with
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners call the same method, which has to tell the views apart by their id.
        target.onViewClicked(clickedView);
      }
    });
    target.relay_dev = Utils.findRequiredViewAsType(source, R.id.relay_dev, "field 'relay_dev'", MaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.tv_relay_dev, "field 'tv_relay_dev' and method 'onViewClicked'");
    target.tv_relay_dev = Utils.castView(view, R.id.tv_relay_dev, "field 'tv_relay_dev'", TextView.class);
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rl_3028w_dev = Utils.findRequiredViewAsType(source, R.id.rl_3028w_dev, "field 'rl_3028w_dev'", RelativeLayout.class);
    target.dev_3028w = Utils.findRequiredViewAsType(source, R.id.dev_3028w, "field 'dev_3028w'", MaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.tv_dev_3028w, "field 'tv_dev_3028w' and method 'onViewClicked'");
    target.tv_dev_3028w = Utils.castView(view, R.id.tv_dev_3028w, "field 'tv_dev_3028w'", TextView.class);
    view2131297340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.sensor_type = Utils.findRequiredViewAsType(source, R.id.sensor_type, "field 'sensor_type'", MaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.tv_sensor_type, "field 'tv_sensor_type' and method 'onViewClicked'");
    target.tv_sensor_type = Utils.castView(view, R.id.tv_sensor_type, "field 'tv_sensor_type'", TextView.class);
    view2131297426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", EditText.class);
    target.tv_port = Utils.findRequiredViewAsType(source, R.id.tv_port, "field 'tv_port'", EditText.class);
    target.etWeiuzhi = Utils.findRequiredViewAsType(source, R.id.et_weiuzhi, "field 'etWeiuzhi'", EditText.class);
    target.tv_upperLimit = Utils.findRequiredViewAsType(source, R.id.tv_upperLimit, "field 'tv_upperLimit'", EditText.class);
    target.tv_lowerLimit = Utils.findRequiredViewAsType(source, R.id.tv_lowerLimit, "field 'tv_lowerLimit'", EditText.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FireWater_Add_EquActivity target = this.target;
    // A second unbind reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call fails at the check above.
    this.target = null;

    target.head = null;
    target.mMapView = null;
    target.proCodeName = null;
    target.tvProcodeName = null;
    target.com_equ = null;
    target.tv_com_equ = null;
    target.relay_dev = null;
    target.tv_relay_dev = null;
    target.rl_3028w_dev = null;
    target.dev_3028w = null;
    target.tv_dev_3028w = null;
    target.sensor_type = null;
    target.tv_sensor_type = null;
    target.tv_address = null;
    target.tv_port = null;
    target.etWeiuzhi = null;
    target.tv_upperLimit = null;
    target.tv_lowerLimit = null;
    target.etBeizhu = null;
    target.ll_address = null;

    // Removing the listeners matters because each anonymous listener holds the target activity.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
    view2131297340.setOnClickListener(null);
    view2131297340 = null;
    view2131297426.setOnClickListener(null);
    view2131297426 = null;
  }
}
