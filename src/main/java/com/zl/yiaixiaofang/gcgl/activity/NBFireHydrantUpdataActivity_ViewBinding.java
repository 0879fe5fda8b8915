/*
 * Finds each annotated view of NBFireHydrantUpdataActivity in a source view, stores it in the
 * activity's fields, and wires the project label, time label and relocate button to onViewClicked.
 * unbind reverses this by clearing the fields and those three click listeners, and it can run only
 * once.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class NBFireHydrantUpdataActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private NBFireHydrantUpdataActivity target;

  /**
   * These three fields hold the tv_xiangmu, tv_time and relocate views, in that order, so unbind
   * can detach their click listeners after the activity's fields are nulled.
   */
  private View view2131297487;

  private View view2131297446;

  private View view2131297049;

  /**
   * Binds against the window's decor view, so ids are searched across the activity's whole
   * content. Call it after setContentView, or the required lookups fail.
   */
  public NBFireHydrantUpdataActivity_ViewBinding(NBFireHydrantUpdataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NBFireHydrantUpdataActivity_ViewBinding(final NBFireHydrantUpdataActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has the wrong type, so the layout and the fields must stay in step.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    view = Utils.findRequiredView(source, R.id.tv_xiangmu, "field 'tvXiangmu' and method 'onViewClicked'");
    target.tvXiangmu = Utils.castView(view, R.id.tv_xiangmu, "field 'tvXiangmu'", TextView.class);
    view2131297487 = view;
    // The debouncing listener ignores rapid repeat clicks and passes the view to onViewClicked,
    // which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShebeiid = Utils.findRequiredViewAsType(source, R.id.tv_shebeiid, "field 'tvShebeiid'", TextView.class);
    target.tvShebeitype = Utils.findRequiredViewAsType(source, R.id.tv_shebeitype, "field 'tvShebeitype'", TextView.class);
    target.tvProtocoltype = Utils.findRequiredViewAsType(source, R.id.tv_protocoltype, "field 'tvProtocoltype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131297446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_weizhi, "field 'tvWeizhi'", EditText.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", EditText.class);
    target.lv_bt = Utils.findRequiredViewAsType(source, R.id.lv_bt, "field 'lv_bt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relocate, "field 'relocate' and method 'onViewClicked'");
    target.relocate = Utils.castView(view, R.id.relocate, "field 'relocate'", Button.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    NBFireHydrantUpdataActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tvXiangmu = null;
    target.tvShebeiid = null;
    target.tvShebeitype = null;
    target.tvProtocoltype = null;
    target.tvTime = null;
    target.tvWeizhi = null;
    target.tvBeizhu = null;
    target.lv_bt = null;
    target.relocate = null;
    target.mMapView = null;

    // Listeners are removed through the saved views because the activity's own fields were nulled
    // above.
    view2131297487.setOnClickListener(null);
    view2131297487 = null;
    view2131297446.setOnClickListener(null);
    view2131297446 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
  }
}
