/*
 * Binding class that assigns AlarmHistoryActivity's list, title and refresh layout from a source
 * view, which defaults to the window's decor view. It sets no click listeners, so unbind only
 * nulls those three fields. A second unbind call throws.
 */
package com.zl.yiaixiaofang.jingying;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class AlarmHistoryActivity_ViewBinding implements Unbinder {
  private AlarmHistoryActivity target;

  @UiThread
  public AlarmHistoryActivity_ViewBinding(AlarmHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmHistoryActivity_ViewBinding(AlarmHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmHistoryActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.head = null;
    target.swipeLayout = null;
  }
}
