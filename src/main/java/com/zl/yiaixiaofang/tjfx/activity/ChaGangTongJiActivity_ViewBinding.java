/*
 * Connects ChaGangTongJiActivity to its layout. The constructor looks up tab_title, content_panle
 * and head by id into the activity's fields and makes clicks on right_tv call onViewClicked.
 * unbind undoes these steps.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyViewPager;

public class ChaGangTongJiActivity_ViewBinding implements Unbinder {
  private ChaGangTongJiActivity target;

  private View viewRightTv;

  public ChaGangTongJiActivity_ViewBinding(ChaGangTongJiActivity target) {
    // Searches the whole window from its decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ChaGangTongJiActivity_ViewBinding(final ChaGangTongJiActivity target, View source) {
    this.target = target;

    View view;
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TabLayout.class);
    target.contentPanle = Utils.findRequiredViewAsType(source, R.id.content_panle, "field 'contentPanle'", LazyViewPager.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    // The findRequired lookups throw with the given field or method name if the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    viewRightTv = view;
    // The debouncing listener ignores taps in quick succession, so a double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChaGangTongJiActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
    target.contentPanle = null;
    target.head = null;

    viewRightTv.setOnClickListener(null);
    viewRightTv = null;
  }
}
