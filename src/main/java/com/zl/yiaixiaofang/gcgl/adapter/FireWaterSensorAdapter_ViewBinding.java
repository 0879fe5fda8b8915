/*
 * ButterKnife binding for FireWaterSensorAdapter. It fills the adapter's five view fields from one
 * row view by id and type, and clears them on unbind. A missing id, or a view of the wrong class,
 * makes the required lookup throw.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class FireWaterSensorAdapter_ViewBinding implements Unbinder {
  private FireWaterSensorAdapter target;

  public FireWaterSensorAdapter_ViewBinding(FireWaterSensorAdapter target, View source) {
    this.target = target;

    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.tvIds = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tvIds'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.tvTytpe = Utils.findRequiredViewAsType(source, R.id.tv_tytpe, "field 'tvTytpe'", TextView.class);
    target.llXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing, "field 'llXiangqing'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FireWaterSensorAdapter target = this.target;
    // A second unbind throws, since the first cleared target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectName = null;
    target.tvIds = null;
    target.address = null;
    target.tvTytpe = null;
    target.llXiangqing = null;
  }
}
