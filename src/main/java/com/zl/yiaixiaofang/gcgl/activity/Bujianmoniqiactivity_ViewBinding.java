/*
 * Binds the activity's head, recyclerview and swipeLayout fields to views found by id in a source
 * view, which defaults to the window's decor view. unbind nulls those fields and its own target
 * reference.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class Bujianmoniqiactivity_ViewBinding implements Unbinder {
  private Bujianmoniqiactivity target;

  public Bujianmoniqiactivity_ViewBinding(Bujianmoniqiactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Bujianmoniqiactivity_ViewBinding(Bujianmoniqiactivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has a different type, naming the field in the
    // message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Bujianmoniqiactivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
