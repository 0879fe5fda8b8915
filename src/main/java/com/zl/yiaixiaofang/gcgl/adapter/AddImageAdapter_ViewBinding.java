/*
 * Fills AddImageAdapter's iv and del fields from a row view and clears them again on unbind; the
 * constructor throws if either view is absent from the layout.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class AddImageAdapter_ViewBinding implements Unbinder {
  private AddImageAdapter target;

  @UiThread
  public AddImageAdapter_ViewBinding(AddImageAdapter target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddImageAdapter target = this.target;
    // Unbind works once: this.target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.del = null;
  }
}
