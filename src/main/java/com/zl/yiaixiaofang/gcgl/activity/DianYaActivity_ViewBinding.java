/*
 * Connects DianYaActivity's four view fields to the views in its layout and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, and unbind may
 * be called only once.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class DianYaActivity_ViewBinding implements Unbinder {
  private DianYaActivity target;

  @UiThread
  public DianYaActivity_ViewBinding(DianYaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DianYaActivity_ViewBinding(DianYaActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field when the id is absent or the
    // view has another type, so a layout mismatch shows up here rather than as a later null.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DianYaActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.swipeLayout = null;
    target.main = null;
  }
}
