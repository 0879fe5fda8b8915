/*
 * Binds the three views the activity marks with @BindView by resource id, checking each view's
 * type. unbind clears those fields again and may run only once.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class FireWater3028wnList2Activity_ViewBinding implements Unbinder {
  private FireWater3028wnList2Activity target;

  public FireWater3028wnList2Activity_ViewBinding(FireWater3028wnList2Activity target) {
    // With no source view given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FireWater3028wnList2Activity_ViewBinding(FireWater3028wnList2Activity target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and match the expected class, with the field name
    // used in the error message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FireWater3028wnList2Activity target = this.target;
    // A second call fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerviews = null;
    target.swipeLayout = null;
  }
}
