/*
 * Looks up the NFC screen's scan button and status text by resource id, assigns them to the
 * activity's fields, and clears those fields on unbind.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class myNFCActivity_ViewBinding implements Unbinder {
  private myNFCActivity target;

  public myNFCActivity_ViewBinding(myNFCActivity target) {
    // With no explicit root view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public myNFCActivity_ViewBinding(myNFCActivity target, View source) {
    this.target = target;

    target.saoma = Utils.findRequiredViewAsType(source, R.id.saoma, "field 'saoma'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    myNFCActivity target = this.target;
    // Target is nulled on the first call, so unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saoma = null;
    target.textView = null;
  }
}
