/*
 * Binds the history list screen's title bar, list and swipe-refresh container to the activity's
 * fields, and clears them again on unbind. Constructing it with only the activity searches that
 * activity's window decor view, while the two-argument form searches whatever view is passed in.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ChuanshuZhuagzhiHitoryListActivty_ViewBinding implements Unbinder {
  private ChuanshuZhuagzhiHitoryListActivty target;

  /**
   * Uses the whole window as the search root, so setContentView must already have run or the
   * required lookups fail.
   */
  public ChuanshuZhuagzhiHitoryListActivty_ViewBinding(ChuanshuZhuagzhiHitoryListActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChuanshuZhuagzhiHitoryListActivty_ViewBinding(ChuanshuZhuagzhiHitoryListActivty target,
      View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChuanshuZhuagzhiHitoryListActivty target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
