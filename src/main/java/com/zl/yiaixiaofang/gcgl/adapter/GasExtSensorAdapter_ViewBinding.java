/*
 * Binds the seven views of a sensor row into a GasExtSensorAdapter, whose convert calls
 * ButterKnife.bind once per drawn row, and clears them on unbind. A missing id, or a view of
 * another type, makes the constructor throw with the field name in the message.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class GasExtSensorAdapter_ViewBinding implements Unbinder {
  private GasExtSensorAdapter target;

  /**
   * Each call overwrites the adapter's fields, so they hold the most recently bound row.
   */
  public GasExtSensorAdapter_ViewBinding(GasExtSensorAdapter target, View source) {
    this.target = target;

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
    GasExtSensorAdapter target = this.target;
    // A second call throws; the adapter reference is dropped before its fields are nulled.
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
