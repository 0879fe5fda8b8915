/*
 * Binds the name, time and iv views of one JiLuInfoAdapter row into the target holder using
 * ButterKnife, and nulls them on unbind.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class JiLuInfoAdapter_ViewBinding implements Unbinder {
  private JiLuInfoAdapter target;

  /**
   * source is the root of the row layout; only views inside it are found.
   */
  public JiLuInfoAdapter_ViewBinding(JiLuInfoAdapter target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row or the view has the
    // wrong type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    JiLuInfoAdapter target = this.target;
    // Unbinding twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.iv = null;
  }
}
