/*
 * Connects a GasExtGroupAdapter's six view fields to the views of one row, and later clears them.
 * ButterKnife.bind(adapter, view) finds this class by name and calls the constructor, which looks
 * up each id inside source.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class GasExtGroupAdapter_ViewBinding implements Unbinder {
  private GasExtGroupAdapter target;

  public GasExtGroupAdapter_ViewBinding(GasExtGroupAdapter target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the row layout lacks the id or the
    // view has another type.
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.tvTytpe = Utils.findRequiredViewAsType(source, R.id.tv_tytpe, "field 'tvTytpe'", TextView.class);
    target.group_type = Utils.findRequiredViewAsType(source, R.id.group_type, "field 'group_type'", TextView.class);
    target.llXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing, "field 'llXiangqing'", LinearLayout.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
  }

  @Override
  public void unbind() {
    GasExtGroupAdapter target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the adapter's references to the row's views.
    target.projectName = null;
    target.address = null;
    target.tvTytpe = null;
    target.group_type = null;
    target.llXiangqing = null;
    target.ivThumb = null;
  }
}
