/*
 * Binds ChaGangActivity's five view fields and routes clicks on its three tab views to
 * onViewClicked. It keeps references to the clickable views so that unbind can remove their
 * listeners before clearing every field. Lookups are required, so a missing id or wrong view type
 * fails at bind time with a message naming the field and method.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ChaGangActivity_ViewBinding implements Unbinder {
  private ChaGangActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the next two fields serve the other
   * tabs the same way.
   */
  private View changguiView;

  private View shipinView;

  private View tongjiView;

  @UiThread
  public ChaGangActivity_ViewBinding(ChaGangActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChaGangActivity_ViewBinding(final ChaGangActivity target, View source) {
    this.target = target;

    View view;
    target.vpMyPublish = Utils.findRequiredViewAsType(source, R.id.vp_my_publish, "field 'vpMyPublish'", ViewPager.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    // Finds the view as a plain View first and then casts it into the TextView field, so the same
    // view serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_changgui, "field 'tvChanggui' and method 'onViewClicked'");
    target.tvChanggui = Utils.castView(view, R.id.tv_changgui, "field 'tvChanggui'", TextView.class);
    changguiView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shipin, "field 'tvShipin' and method 'onViewClicked'");
    target.tvShipin = Utils.castView(view, R.id.tv_shipin, "field 'tvShipin'", TextView.class);
    shipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tongji, "field 'tvTongji' and method 'onViewClicked'");
    target.tvTongji = Utils.castView(view, R.id.tv_tongji, "field 'tvTongji'", TextView.class);
    tongjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChaGangActivity target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMyPublish = null;
    target.head = null;
    target.tvChanggui = null;
    target.tvShipin = null;
    target.tvTongji = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    changguiView.setOnClickListener(null);
    changguiView = null;
    shipinView.setOnClickListener(null);
    shipinView = null;
    tongjiView.setOnClickListener(null);
    tongjiView = null;
  }
}
