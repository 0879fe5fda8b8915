/*
 * Binds MyWorkFragment's tabLayout and viewPager from an inflated view in the constructor. unbind
 * clears both fields and the stored target. The two calls must come in that order, and unbind may
 * run only once.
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

public class MyWorkFragment_ViewBinding implements Unbinder {
  private MyWorkFragment target;

  /**
   * Both lookups go through findRequiredViewAsType, which throws if the id is absent from source
   * or the view is not of the given type. The quoted field name is used in that error message.
   */
  @UiThread
  public MyWorkFragment_ViewBinding(MyWorkFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorkFragment target = this.target;
    // After the first unbind the target is null, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Nulling these drops the fragment's references to the views.
    target.tabLayout = null;
    target.viewPager = null;
  }
}
