/*
 * Sets ZhuJiListActivity's list and title bar fields from the layout by id and nulls them in
 * unbind. A missing or wrongly typed view throws during construction, and a second unbind throws
 * too.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ZhuJiListActivity_ViewBinding implements Unbinder {
  private ZhuJiListActivity target;

  public ZhuJiListActivity_ViewBinding(ZhuJiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhuJiListActivity_ViewBinding(ZhuJiListActivity target, View source) {
    this.target = target;

    // The layout id is recyclerview while the field is mRecyclerView; only the id has to match the
    // layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    ZhuJiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.head = null;
  }
}
