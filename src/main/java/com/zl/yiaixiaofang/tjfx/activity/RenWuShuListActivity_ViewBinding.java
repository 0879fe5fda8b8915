/*
 * Holds the tab strip and pager of the activity and lets them be released. The one-argument
 * constructor searches the activity's window, and the two-argument one looks up each id under the
 * given root, failing when a view is absent or of another type. unbind nulls both fields and may
 * run only once.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.flyco.tablayout.CommonTabLayout;

public class RenWuShuListActivity_ViewBinding implements Unbinder {
  private RenWuShuListActivity target;

  @UiThread
  public RenWuShuListActivity_ViewBinding(RenWuShuListActivity target) {
    // The decor view is the whole window, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenWuShuListActivity_ViewBinding(RenWuShuListActivity target, View source) {
    this.target = target;

    target.TabLayout = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'TabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RenWuShuListActivity target = this.target;
    // A second unbind throws instead of clearing again, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TabLayout = null;
    target.mViewPager = null;
  }
}

