/*
 * Connects NBGasUpdateActivity's annotated fields to views found by id under a root view. It also
 * routes clicks on tv_xiangmu and relocate to onViewClicked. unbind() reverses this once, nulling
 * the fields and removing the two click listeners.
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

public class NBGasUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private NBGasUpdateActivity target;

  /**
   * The two clickable views are kept so unbind() can remove their listeners.
   */
  private View tvXiangmuView;
  private View relocateView;

  public NBGasUpdateActivity_ViewBinding(NBGasUpdateActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public NBGasUpdateActivity_ViewBinding(final NBGasUpdateActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here, with the quoted description naming the
    // field.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_xiangmu, "field 'tvXiangmu' and method 'onViewClicked'");
    target.tvXiangmu = Utils.castView(view, R.id.tv_xiangmu, "field 'tvXiangmu'", TextView.class);
    tvXiangmuView = view;
    // The debouncing listener ignores a click that follows another too closely, so one tap does
    // not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShebeiid = Utils.findRequiredViewAsType(source, R.id.tv_shebeiid, "field 'tvShebeiid'", TextView.class);
    target.tv_imei = Utils.findRequiredViewAsType(source, R.id.tv_imei, "field 'tv_imei'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tvWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_weizhi, "field 'tvWeizhi'", EditText.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", EditText.class);
    target.lv_bt = Utils.findRequiredViewAsType(source, R.id.lv_bt, "field 'lv_bt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relocate, "field 'relocate' and method 'onViewClicked'");
    target.relocate = Utils.castView(view, R.id.relocate, "field 'relocate'", Button.class);
    relocateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lv_bezihu = Utils.findRequiredViewAsType(source, R.id.lv_bezihu, "field 'lv_bezihu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NBGasUpdateActivity target = this.target;
    // A second call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.mMapView = null;
    target.tvXiangmu = null;
    target.tvShebeiid = null;
    target.tv_imei = null;
    target.tv_version = null;
    target.tvWeizhi = null;
    target.tv_beizhu = null;
    target.lv_bt = null;
    target.relocate = null;
    target.lv_bezihu = null;

    // Removing the listeners drops the views' references to the activity through target.
    tvXiangmuView.setOnClickListener(null);
    tvXiangmuView = null;
    relocateView.setOnClickListener(null);
    relocateView = null;
  }
}
