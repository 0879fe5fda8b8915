/*
 * Connects an NBElectricSensorListAdapter to one sensor row view: the constructor looks up seven
 * views by id and stores them in the adapter's fields, and unbind clears those fields and the
 * stored target.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class NBElectricSensorListAdapter_ViewBinding implements Unbinder {
  private NBElectricSensorListAdapter target;

  public NBElectricSensorListAdapter_ViewBinding(NBElectricSensorListAdapter target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from the view or the view
    // has a different class.
    target.tvIds = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tvIds'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.host_status = Utils.findRequiredViewAsType(source, R.id.host_status, "field 'host_status'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.llXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing, "field 'llXiangqing'", LinearLayout.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
  }

  @Override
  public void unbind() {
    NBElectricSensorListAdapter target = this.target;
    // A second unbind call throws, since the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIds = null;
    target.type = null;
    target.tvTime = null;
    target.host_status = null;
    target.note = null;
    target.llXiangqing = null;
    target.ivThumb = null;
  }
}
