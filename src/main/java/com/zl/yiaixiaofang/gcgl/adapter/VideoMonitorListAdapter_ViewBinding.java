/*
 * Resolves five camera-row views by id, stores them on the adapter's fields and nulls them all on
 * unbind.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class VideoMonitorListAdapter_ViewBinding implements Unbinder {
  private VideoMonitorListAdapter target;

  public VideoMonitorListAdapter_ViewBinding(VideoMonitorListAdapter target, View source) {
    this.target = target;

    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.tvIds = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tvIds'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // The layout must contain ll_xiangqing as a LinearLayout, or binding throws even though
    // convert never writes to this view.
    target.llXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing, "field 'llXiangqing'", LinearLayout.class);
    target.dev_type = Utils.findRequiredViewAsType(source, R.id.dev_type, "field 'dev_type'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoMonitorListAdapter target = this.target;
    // Unbinding twice throws, because target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectName = null;
    target.tvIds = null;
    target.address = null;
    target.llXiangqing = null;
    target.dev_type = null;
  }
}
