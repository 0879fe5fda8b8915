/*
 * Binds NbLishiquxianActivity's title bar, tab strip and lazy pager by id, using the window decor
 * view when no source is given. No click listeners are attached. unbind therefore only nulls these
 * three fields, after checking that it has not already run.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyViewPager;

public class NbLishiquxianActivity_ViewBinding implements Unbinder {
  private NbLishiquxianActivity target;

  public NbLishiquxianActivity_ViewBinding(NbLishiquxianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NbLishiquxianActivity_ViewBinding(NbLishiquxianActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TabLayout.class);
    target.contentPanle = Utils.findRequiredViewAsType(source, R.id.content_panle, "field 'contentPanle'", LazyViewPager.class);
  }

  @Override
  public void unbind() {
    NbLishiquxianActivity target = this.target;
    // A repeat call throws instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tabTitle = null;
    target.contentPanle = null;
  }
}
