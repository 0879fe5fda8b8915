/*
 * ButterKnife view binding for the history list activity: the constructor looks up the title bar,
 * the RecyclerView and the SwipeRefreshLayout under a source view and assigns them to the
 * activity's fields, and unbind sets them back to null. The one-argument constructor uses the
 * window's decor view as that source. A missing view, or one of another type, makes the lookup
 * throw with the field name in its message.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ZhihuiyongdianKongzhiqiZhuangtaiHitoryListActivty_ViewBinding implements Unbinder {
  private ZhihuiyongdianKongzhiqiZhuangtaiHitoryListActivty target;

  public ZhihuiyongdianKongzhiqiZhuangtaiHitoryListActivty_ViewBinding(ZhihuiyongdianKongzhiqiZhuangtaiHitoryListActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhihuiyongdianKongzhiqiZhuangtaiHitoryListActivty_ViewBinding(ZhihuiyongdianKongzhiqiZhuangtaiHitoryListActivty target,
      View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZhihuiyongdianKongzhiqiZhuangtaiHitoryListActivty target = this.target;
    // A second unbind call finds target already null and throws, so the bindings can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
