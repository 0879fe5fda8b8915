/*
 * Connects ShebeiTuPianZhangshiAdapter's single image field to the view inside one inflated row,
 * and clears it on unbind.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;

public class ShebeiTuPianZhangshiAdapter_ViewBinding implements Unbinder {
  private ShebeiTuPianZhangshiAdapter target;

  public ShebeiTuPianZhangshiAdapter_ViewBinding(ShebeiTuPianZhangshiAdapter target, View source) {
    this.target = target;

    // The lookup throws if the row has no iv_pic view or if it is not a SimpleDraweeView.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    ShebeiTuPianZhangshiAdapter target = this.target;
    // A second unbind on the same instance throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
  }
}
