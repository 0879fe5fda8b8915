/*
 * Binds the seven views of a sensor row into a GasExtSensorByProcodeAdapter each time its convert
 * calls ButterKnife.bind, and clears them on unbind. The ids match those of GasExtSensorAdapter's
 * binding because both adapters inflate one layout. A missing or mistyped view makes the
 * constructor throw, naming the field.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class GasExtSensorByProcodeAdapter_ViewBinding implements Unbinder {
  private GasExtSensorByProcodeAdapter target;

  public GasExtSensorByProcodeAdapter_ViewBinding(GasExtSensorByProcodeAdapter target,
      View source) {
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
    GasExtSensorByProcodeAdapter target = this.target;
    // Unbinding twice throws; the target is dropped first, then each field is set to null.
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
