/*
 * Fills FangPaiYanActivity's title, tab strip and pager fields from its layout and clears them on
 * unbind. The TabLayout field is read from R.id.tl_6 and the pager from R.id.viewpager, so
 * renaming those ids in the layout means changing these lookups.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class FangPaiYanActivity_ViewBinding implements Unbinder {
  private FangPaiYanActivity target;

  public FangPaiYanActivity_ViewBinding(FangPaiYanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FangPaiYanActivity_ViewBinding(FangPaiYanActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.TabLayout = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'TabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FangPaiYanActivity target = this.target;
    // Throws on a repeated unbind, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.TabLayout = null;
    target.mViewPager = null;
  }
}
