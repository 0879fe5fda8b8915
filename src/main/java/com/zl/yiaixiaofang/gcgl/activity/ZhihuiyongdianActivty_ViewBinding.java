/*
 * Binds the head title bar and recyclerview of a ZhihuiyongdianActivty to its fields through
 * ButterKnife, and clears both again on unbind.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ZhihuiyongdianActivty_ViewBinding implements Unbinder {
  private ZhihuiyongdianActivty target;

  /**
   * The decor view is the search root, so setContentView has to come first.
   */
  public ZhihuiyongdianActivty_ViewBinding(ZhihuiyongdianActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhihuiyongdianActivty_ViewBinding(ZhihuiyongdianActivty target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if its view is missing or of another type.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZhihuiyongdianActivty target = this.target;
    // Only the first unbind does anything; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
  }
}
