/*
 * Binds the title, the two spinners and the image grid of WriteWeiXiuInfoActivity. These fields
 * must be set before the activity's onCreate fills the spinners and registers the grid listener.
 * The binding installs no listeners.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.AddImageRecycleView;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class WriteWeiXiuInfoActivity_ViewBinding implements Unbinder {
  private WriteWeiXiuInfoActivity target;

  @UiThread
  public WriteWeiXiuInfoActivity_ViewBinding(WriteWeiXiuInfoActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteWeiXiuInfoActivity_ViewBinding(WriteWeiXiuInfoActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", MaterialSpinner.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", MaterialSpinner.class);
    // Every lookup is required, so a missing id or a wrong view type throws here rather than
    // leaving a field null.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", AddImageRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteWeiXiuInfoActivity target = this.target;
    // unbind works once: the target is cleared first, then the four fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.recyclerview = null;
  }
}
