/*
 * Binds the report screen's tab strip and pager fields from the layout, and clears them again on
 * unbind. The one-argument constructor searches the whole window. Either view missing from the
 * layout makes binding throw.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyViewPager;

public class TongjiBaoBiaoActivity_ViewBinding implements Unbinder {
  private TongjiBaoBiaoActivity target;

  public TongjiBaoBiaoActivity_ViewBinding(TongjiBaoBiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TongjiBaoBiaoActivity_ViewBinding(TongjiBaoBiaoActivity target, View source) {
    this.target = target;

    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TabLayout.class);
    target.contentPanle = Utils.findRequiredViewAsType(source, R.id.content_panle, "field 'contentPanle'", LazyViewPager.class);
  }

  @Override
  public void unbind() {
    // The local copy and the null check make a second unbind throw rather than silently clearing
    // the fields again.
    TongjiBaoBiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
    target.contentPanle = null;
  }
}
