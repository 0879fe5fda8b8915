/*
 * Fills the three @BindView fields of NBGasAlarmHistoryActivity from its layout and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view, and each
 * lookup fails if the view is absent or has another type.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class NBGasAlarmHistoryActivity_ViewBinding implements Unbinder {
  private NBGasAlarmHistoryActivity target;

  @UiThread
  public NBGasAlarmHistoryActivity_ViewBinding(NBGasAlarmHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NBGasAlarmHistoryActivity_ViewBinding(NBGasAlarmHistoryActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NBGasAlarmHistoryActivity target = this.target;
    // A second unbind is rejected, because the target reference is dropped the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.head = null;
    target.swipeLayout = null;
  }
}
