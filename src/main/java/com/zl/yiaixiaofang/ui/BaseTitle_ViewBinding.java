/*
 * Fills BaseTitle's five view fields by looking up child views by id in a source view, each
 * required to exist with the given type, and clears them again on unbind. The one-argument
 * constructor uses the title bar itself as the source.
 */
package com.zl.yiaixiaofang.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class BaseTitle_ViewBinding implements Unbinder {
  private BaseTitle target;

  public BaseTitle_ViewBinding(BaseTitle target) {
    this(target, target);
  }

  public BaseTitle_ViewBinding(BaseTitle target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing or has another type.
    target.leftback = Utils.findRequiredViewAsType(source, R.id.leftback, "field 'leftback'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.midTitle = Utils.findRequiredViewAsType(source, R.id.mid_title, "field 'midTitle'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseTitle target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftback = null;
    target.backTv = null;
    target.midTitle = null;
    target.rightTv = null;
    target.ivRight = null;
  }
}
