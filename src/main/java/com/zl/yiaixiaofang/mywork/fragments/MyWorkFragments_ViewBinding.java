/*
 * Ties MyWorkFragments' TabLayout and LazyViewPager fields to views in a given layout and nulls
 * them on unbind. Each lookup requires the id to exist with the stated type. Clearing the target
 * allows each binding to be released once.
 */
package com.zl.yiaixiaofang.mywork.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyViewPager;

public class MyWorkFragments_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; cleared by unbind.
   */
  private MyWorkFragments target;

  @UiThread
  public MyWorkFragments_ViewBinding(MyWorkFragments target, View source) {
    this.target = target;

    // Throws when tab_title is absent or not a TabLayout.
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TabLayout.class);
    target.contentPanlea = Utils.findRequiredViewAsType(source, R.id.content_panlea, "field 'contentPanlea'", LazyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorkFragments target = this.target;
    // A repeated unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
    target.contentPanlea = null;
  }
}
