/*
 * Points ImageShowAdapter's single image field at one row's view and clears it again on unbind;
 * the lookup throws if iv is missing or is not a SimpleDraweeView.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;

public class ImageShowAdapter_ViewBinding implements Unbinder {
  private ImageShowAdapter target;

  @UiThread
  public ImageShowAdapter_ViewBinding(ImageShowAdapter target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageShowAdapter target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
