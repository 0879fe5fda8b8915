/*
 * ButterKnife binding for GuZhangListActivity: the constructor looks up the four annotated views
 * in the given root, the window's decor view by default, and assigns them to the activity's
 * fields; unbind clears them again. The quoted strings only label the field in the error
 * ButterKnife raises when a view is missing or of the wrong type.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class GuZhangListActivity_ViewBinding implements Unbinder {
  private GuZhangListActivity target;

  @UiThread
  public GuZhangListActivity_ViewBinding(GuZhangListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuZhangListActivity_ViewBinding(GuZhangListActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuZhangListActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind call fail fast instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.swipeLayout = null;
    target.main = null;
  }
}
