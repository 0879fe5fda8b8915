/*
 * Binds the host list screen's RecyclerView and title bar to its fields and nulls them on unbind,
 * rejecting a second unbind with an IllegalStateException. The one-argument constructor searches
 * the activity's decor view.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ChuanshuZhuangzhiListActivity_ViewBinding implements Unbinder {
  private ChuanshuZhuangzhiListActivity target;

  public ChuanshuZhuangzhiListActivity_ViewBinding(ChuanshuZhuangzhiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChuanshuZhuangzhiListActivity_ViewBinding(ChuanshuZhuangzhiListActivity target,
      View source) {
    this.target = target;

    // The field name differs from the view id; the quoted description is what appears in the error
    // if the view is missing.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    ChuanshuZhuangzhiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.head = null;
  }
}
