/*
 * Connects a VideoListAdapter's annotated fields to views in a given root view, and later releases
 * them. The constructor looks up each of the six ids in the source view and stores the view in the
 * matching adapter field. unbind then clears those fields and the stored target.
 */
package com.zl.yiaixiaofang.video.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class VideoListAdapter_ViewBinding implements Unbinder {
  private VideoListAdapter target;

  public VideoListAdapter_ViewBinding(VideoListAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // string names the field in that error.
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.xuhao = Utils.findRequiredViewAsType(source, R.id.xuhao, "field 'xuhao'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.llXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing, "field 'llXiangqing'", LinearLayout.class);
    target.dev_type = Utils.findRequiredViewAsType(source, R.id.dev_type, "field 'dev_type'", TextView.class);
    target.entryNum = Utils.findRequiredViewAsType(source, R.id.entryNum, "field 'entryNum'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoListAdapter target = this.target;
    // Each instance may be unbound only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the adapter fields hold no row views until the next bind sets them again.
    target.projectName = null;
    target.xuhao = null;
    target.address = null;
    target.llXiangqing = null;
    target.dev_type = null;
    target.entryNum = null;
  }
}
