/*
 * Butter Knife binding for NBNFCActivity. The constructor finds the required saoma TextView in the
 * window's decor view, or in a given source view, and assigns it to the activity. unbind clears
 * the field and throws if it is called a second time.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class NBNFCActivity_ViewBinding implements Unbinder {
  private NBNFCActivity target;

  public NBNFCActivity_ViewBinding(NBNFCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NBNFCActivity_ViewBinding(NBNFCActivity target, View source) {
    this.target = target;

    target.saoma = Utils.findRequiredViewAsType(source, R.id.saoma, "field 'saoma'", TextView.class);
  }

  @Override
  public void unbind() {
    NBNFCActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saoma = null;
  }
}
