/*
 * Connects WeiXiuFragment's tab bar, pager, title bar and add button to views found by id under
 * the given root, and clears all four on unbind. Each lookup fails when its id is missing from the
 * layout or the view has a different type, so activity_renwushulist must provide tl_6, viewpager,
 * head and addnew.
 */
package com.zl.yiaixiaofang.gcgl.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class WeiXiuFragment_ViewBinding implements Unbinder {
  private WeiXiuFragment target;

  public WeiXiuFragment_ViewBinding(WeiXiuFragment target, View source) {
    this.target = target;

    target.TabLayout = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'TabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.addnew = Utils.findRequiredViewAsType(source, R.id.addnew, "field 'addnew'", ImageView.class);
  }

  @Override
  public void unbind() {
    WeiXiuFragment target = this.target;
    // A binding can be cleared once; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields is what lets a repeated call be detected.
    this.target = null;

    target.TabLayout = null;
    target.mViewPager = null;
    target.head = null;
    target.addnew = null;
  }
}
