/*
 * Wires FireWater3028wnUpdateActivity's view fields and clicks. The constructor looks up each
 * required view by id and stores it in the activity, and both tv_xiangmu and relocate send their
 * clicks to its onViewClicked. unbind reverses this by nulling the fields and detaching the two
 * listeners, and it may run only once.
 */
package com.zl.yiaixiaofang.tjfx.activity;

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

public class FireWater3028wnUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which also uses it to detect a second call.
   */
  private FireWater3028wnUpdateActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's fields are nulled.
   */
  private View viewTvXiangmu;

  private View viewRelocate;

  public FireWater3028wnUpdateActivity_ViewBinding(FireWater3028wnUpdateActivity target) {
    // Uses the window's decor view as the search root, which covers the whole content view set in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public FireWater3028wnUpdateActivity_ViewBinding(final FireWater3028wnUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing
    // from the layout, so the layout and these ids must change together.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiangmu, "field 'tvXiangmu' and method 'onViewClicked'");
    target.tvXiangmu = Utils.castView(view, R.id.tv_xiangmu, "field 'tvXiangmu'", TextView.class);
    viewTvXiangmu = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShebeiid = Utils.findRequiredViewAsType(source, R.id.tv_shebeiid, "field 'tvShebeiid'", TextView.class);
    target.tv_imei = Utils.findRequiredViewAsType(source, R.id.tv_imei, "field 'tv_imei'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tvWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_weizhi, "field 'tvWeizhi'", EditText.class);
    target.tv_up = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tv_up'", EditText.class);
    target.tv_down = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tv_down'", EditText.class);
    target.lv_bt = Utils.findRequiredViewAsType(source, R.id.lv_bt, "field 'lv_bt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relocate, "field 'relocate' and method 'onViewClicked'");
    target.relocate = Utils.castView(view, R.id.relocate, "field 'relocate'", Button.class);
    viewRelocate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FireWater3028wnUpdateActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.mMapView = null;
    target.tvXiangmu = null;
    target.tvShebeiid = null;
    target.tv_imei = null;
    target.tv_version = null;
    target.tvWeizhi = null;
    target.tv_up = null;
    target.tv_down = null;
    target.lv_bt = null;
    target.relocate = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    viewTvXiangmu.setOnClickListener(null);
    viewTvXiangmu = null;
    viewRelocate.setOnClickListener(null);
    viewRelocate = null;
  }
}
