/*
 * Looks up the RecyclerView and SwipeRefreshLayout by id in a view tree and assigns them to the
 * activity's fields; findRequiredViewAsType fails when a view is missing or of the wrong type.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class FireWaterSensorList2Activity_ViewBinding implements Unbinder {
  private FireWaterSensorList2Activity target;

  public FireWaterSensorList2Activity_ViewBinding(FireWaterSensorList2Activity target) {
    // Without a source view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public FireWaterSensorList2Activity_ViewBinding(FireWaterSensorList2Activity target, View source) {
    this.target = target;

    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FireWaterSensorList2Activity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviews = null;
    target.swipeLayout = null;
  }
}
