/*
 * Ties JinxingZhongFrgment's three view fields to views in a given layout and clears them again.
 * The constructor looks each view up by id, requiring that it exists and has the field's type.
 * unbind nulls the fields and forgets the target, so a binding can be released only once.
 */
package com.zl.yiaixiaofang.mywork.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.utils.Tuozhaui;

public class JinxingZhongFrgment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared; null afterwards marks the binding as released.
   */
  private JinxingZhongFrgment target;

  @UiThread
  public JinxingZhongFrgment_ViewBinding(JinxingZhongFrgment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the field text is used in that
    // error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.ivTuodong = Utils.findRequiredViewAsType(source, R.id.iv_tuodong, "field 'ivTuodong'", Tuozhaui.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinxingZhongFrgment target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivTuodong = null;
  }
}
