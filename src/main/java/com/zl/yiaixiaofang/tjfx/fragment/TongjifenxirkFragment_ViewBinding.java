/*
 * Copies the tab strip and view pager out of the fragment's inflated view into its fields, and
 * clears them again on unbind. Each lookup throws if the id is absent or the view has another
 * type, so the layout must contain both.
 */
package com.zl.yiaixiaofang.tjfx.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.utils.ControlScrollViewPager;

public class TongjifenxirkFragment_ViewBinding implements Unbinder {
  private TongjifenxirkFragment target;

  @UiThread
  public TongjifenxirkFragment_ViewBinding(TongjifenxirkFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ControlScrollViewPager.class);
  }

  @Override
  public void unbind() {
    TongjifenxirkFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
