/*
 * Binds PyrolysisParticleUpdateActivity's annotated fields to views looked up by id under a root
 * view, and sends clicks on the project row and the relocate button to its onViewClicked. unbind
 * reverses this by clearing the fields and click listeners. It is used once per activity instance,
 * and a second unbind throws.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.UiThread;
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

public class PyrolysisParticleUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private PyrolysisParticleUpdateActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target fields are
   * cleared.
   */
  private View tvXiangmuView;

  private View relocateView;

  @UiThread
  public PyrolysisParticleUpdateActivity_ViewBinding(PyrolysisParticleUpdateActivity target) {
    // Uses the window's decor view as the lookup root, so it has to run after setContentView, as
    // the activity's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PyrolysisParticleUpdateActivity_ViewBinding(final PyrolysisParticleUpdateActivity target,
      View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    View view;
    // The description string names the field and the click method so a missing view can be
    // reported with them.
    view = Utils.findRequiredView(source, R.id.tv_xiangmu, "field 'tvXiangmu' and method 'onViewClicked'");
    target.tvXiangmu = Utils.castView(view, R.id.tv_xiangmu, "field 'tvXiangmu'", TextView.class);
    tvXiangmuView = view;
    // A debouncing listener ignores repeated taps in quick succession, so one burst of taps opens
    // one project picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvShebeiid = Utils.findRequiredViewAsType(source, R.id.tv_shebeiid, "field 'tvShebeiid'", TextView.class);
    target.dev_id = Utils.findRequiredViewAsType(source, R.id.dev_id, "field 'dev_id'", TextView.class);
    target.tv_dev_type = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tv_dev_type'", TextView.class);
    target.tv_dev_model = Utils.findRequiredViewAsType(source, R.id.tv_dev_model, "field 'tv_dev_model'", TextView.class);
    target.tv_protocolType = Utils.findRequiredViewAsType(source, R.id.tv_protocolType, "field 'tv_protocolType'", TextView.class);
    target.tvWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_weizhi, "field 'tvWeizhi'", EditText.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", EditText.class);
    target.last_update_time = Utils.findRequiredViewAsType(source, R.id.last_update_time, "field 'last_update_time'", TextView.class);
    target.lv_bt = Utils.findRequiredViewAsType(source, R.id.lv_bt, "field 'lv_bt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relocate, "field 'relocate' and method 'onViewClicked'");
    target.relocate = Utils.castView(view, R.id.relocate, "field 'relocate'", Button.class);
    relocateView = view;
    // Same wiring as the project row; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PyrolysisParticleUpdateActivity target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.mMapView = null;
    target.tvXiangmu = null;
    target.tvShebeiid = null;
    target.dev_id = null;
    target.tv_dev_type = null;
    target.tv_dev_model = null;
    target.tv_protocolType = null;
    target.tvWeizhi = null;
    target.tvBeizhu = null;
    target.last_update_time = null;
    target.lv_bt = null;
    target.relocate = null;

    // Removing the listeners ensures the views no longer call back into the released activity.
    tvXiangmuView.setOnClickListener(null);
    tvXiangmuView = null;
    relocateView.setOnClickListener(null);
    relocateView = null;
  }
}
