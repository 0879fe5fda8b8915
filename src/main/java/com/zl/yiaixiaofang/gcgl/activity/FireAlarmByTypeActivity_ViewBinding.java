/*
 * Fills FireAlarmByTypeActivity's title, list, swipe container and root layout fields from its
 * layout and clears them on unbind. Each lookup fails with an error naming the field if its id is
 * missing or belongs to a view of another type, so the activity's layout must contain all four
 * ids.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class FireAlarmByTypeActivity_ViewBinding implements Unbinder {
  private FireAlarmByTypeActivity target;

  public FireAlarmByTypeActivity_ViewBinding(FireAlarmByTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FireAlarmByTypeActivity_ViewBinding(FireAlarmByTypeActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FireAlarmByTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw rather than clear the fields again.
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.swipeLayout = null;
    target.main = null;
  }
}
