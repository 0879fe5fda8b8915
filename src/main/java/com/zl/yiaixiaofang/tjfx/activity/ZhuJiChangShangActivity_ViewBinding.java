/*
 * Connects ZhuJiChangShangActivity's head, recyclerview and main fields to the views with those
 * ids and clears them on unbind.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ZhuJiChangShangActivity_ViewBinding implements Unbinder {
  private ZhuJiChangShangActivity target;

  @UiThread
  public ZhuJiChangShangActivity_ViewBinding(ZhuJiChangShangActivity target) {
    // The decor view lookup needs setContentView to have run, which onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuJiChangShangActivity_ViewBinding(ZhuJiChangShangActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, naming the field in the message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZhuJiChangShangActivity target = this.target;
    // Unbinding twice throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on.
    target.head = null;
    target.recyclerview = null;
    target.main = null;
  }
}
