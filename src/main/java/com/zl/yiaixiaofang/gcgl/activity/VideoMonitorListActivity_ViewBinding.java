/*
 * Fills the four view fields of VideoMonitorListActivity by looking up their ids in a view tree,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view,
 * and a missing id or a view of the wrong type fails inside Utils.findRequiredViewAsType.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class VideoMonitorListActivity_ViewBinding implements Unbinder {
  private VideoMonitorListActivity target;

  public VideoMonitorListActivity_ViewBinding(VideoMonitorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoMonitorListActivity_ViewBinding(VideoMonitorListActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoMonitorListActivity target = this.target;
    // unbind may run once: target is nulled here, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerviews = null;
    target.swipeLayout = null;
    target.iv_right = null;
  }
}
