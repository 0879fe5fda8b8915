/*
 * Binds FireWater3028wnDetailActivity's view fields to views in its layout and sends clicks on
 * three of them to the activity's onViewClicked. The constructor looks up each view by resource id
 * under a source view, casts it to the field's type and stores it on the activity. The three
 * clickable views are also kept in this object so that unbind can remove their listeners. unbind
 * may run only once: it nulls every bound field on the activity and then detaches the three
 * listeners.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

import me.bakumon.numberanimtextview.NumberAnimTextView;

public class FireWater3028wnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a second unbind call finds null and throws.
   */
  private FireWater3028wnDetailActivity target;

  /**
   * Held here only so that unbind can clear this view's click listener after the activity's field
   * has been nulled.
   */
  private View tvToPersonView;

  private View tvToMapView;

  private View rv1View;

  public FireWater3028wnDetailActivity_ViewBinding(FireWater3028wnDetailActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public FireWater3028wnDetailActivity_ViewBinding(final FireWater3028wnDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class, so a layout without one of these ids fails at bind time rather than later.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", NumberAnimTextView.class);
    target.tvXiangmu = Utils.findRequiredViewAsType(source, R.id.tv_xiangmu, "field 'tvXiangmu'", TextView.class);
    // The view is looked up once and then cast, because the same instance serves as both the field
    // and the click target.
    view = Utils.findRequiredView(source, R.id.tv_to_person, "field 'tv_to_person' and method 'onViewClicked'");
    target.tv_to_person = Utils.castView(view, R.id.tv_to_person, "field 'tv_to_person'", TextView.class);
    tvToPersonView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main loop runs again,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_locate = Utils.findRequiredViewAsType(source, R.id.tv_locate, "field 'tv_locate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_map, "field 'tv_to_map' and method 'onViewClicked'");
    target.tv_to_map = Utils.castView(view, R.id.tv_to_map, "field 'tv_to_map'", TextView.class);
    tvToMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShebeiid = Utils.findRequiredViewAsType(source, R.id.tv_shebeiid, "field 'tvShebeiid'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_imei = Utils.findRequiredViewAsType(source, R.id.tv_imei, "field 'tv_imei'", TextView.class);
    target.tv_data_time = Utils.findRequiredViewAsType(source, R.id.tv_data_time, "field 'tv_data_time'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_up = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tv_up'", TextView.class);
    target.tv_down = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tv_down'", TextView.class);
    target.tv_env_temp = Utils.findRequiredViewAsType(source, R.id.tv_env_temp, "field 'tv_env_temp'", TextView.class);
    target.tv_xinhaozhiling_1 = Utils.findRequiredViewAsType(source, R.id.tv_xinhaozhiling_1, "field 'tv_xinhaozhiling_1'", TextView.class);
    target.tv_dianyashu_1 = Utils.findRequiredViewAsType(source, R.id.tv_dianyashu_1, "field 'tv_dianyashu_1'", TextView.class);
    target.tv_dainchi = Utils.findRequiredViewAsType(source, R.id.tv_dainchi, "field 'tv_dainchi'", TextView.class);
    // The field rv1 maps to the id view_1, and it shares onViewClicked with tv_to_person and
    // tv_to_map, so the handler has to tell the three apart by view id.
    view = Utils.findRequiredView(source, R.id.view_1, "field 'rv1' and method 'onViewClicked'");
    target.rv1 = Utils.castView(view, R.id.view_1, "field 'rv1'", RelativeLayout.class);
    rv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv2 and rv3 are bound as fields only and get no click listener.
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.view_2, "field 'rv2'", RelativeLayout.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.view_3, "field 'rv3'", RelativeLayout.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FireWater3028wnDetailActivity target = this.target;
    // Guards against a second unbind, after which the fields and stored views are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.text1 = null;
    target.tvXiangmu = null;
    target.tv_to_person = null;
    target.tv_locate = null;
    target.tv_to_map = null;
    target.tvShebeiid = null;
    target.tvTime = null;
    target.tv_version = null;
    target.tv_imei = null;
    target.tv_data_time = null;
    target.tv_type = null;
    target.tv_up = null;
    target.tv_down = null;
    target.tv_env_temp = null;
    target.tv_xinhaozhiling_1 = null;
    target.tv_dianyashu_1 = null;
    target.tv_dainchi = null;
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.iv_type = null;
    target.swipeLayout = null;

    // Removing the listeners means the views no longer refer to the anonymous listeners, which
    // capture the activity.
    tvToPersonView.setOnClickListener(null);
    tvToPersonView = null;
    tvToMapView.setOnClickListener(null);
    tvToMapView = null;
    rv1View.setOnClickListener(null);
    rv1View = null;
  }
}
