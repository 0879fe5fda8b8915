/*
 * Binds the title bar, the CommonTabLayout with id tl_6, and the ViewPager of
 * ShuiXiTongListActivity by id, and unbind clears them. Lookup fails on a missing id or a wrong
 * view class, and unbinding twice throws IllegalStateException.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ShuiXiTongListActivity_ViewBinding implements Unbinder {
  private ShuiXiTongListActivity target;

  @UiThread
  public ShuiXiTongListActivity_ViewBinding(ShuiXiTongListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuiXiTongListActivity_ViewBinding(ShuiXiTongListActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    // The field TabLayout is the CommonTabLayout found by the id tl_6.
    target.TabLayout = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'TabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShuiXiTongListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind stops at the null check.
    this.target = null;

    target.head = null;
    target.TabLayout = null;
    target.mViewPager = null;
  }
}
