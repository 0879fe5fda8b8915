/*
 * Fills NFCActivity's one bound field, the saoma text view, from its layout when ButterKnife.bind
 * runs, and clears it again in unbind, which throws if called a second time.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class NFCActivity_ViewBinding implements Unbinder {
  private NFCActivity target;

  public NFCActivity_ViewBinding(NFCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NFCActivity_ViewBinding(NFCActivity target, View source) {
    this.target = target;

    // Throws if the layout has no saoma view or if that view is not a TextView.
    target.saoma = Utils.findRequiredViewAsType(source, R.id.saoma, "field 'saoma'", TextView.class);
  }

  @Override
  public void unbind() {
    NFCActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saoma = null;
  }
}
