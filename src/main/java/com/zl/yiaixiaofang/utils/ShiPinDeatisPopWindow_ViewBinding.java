/*
 * Connects the views in ShiPinDeatisPopWindow's layout to its fields, following ButterKnife's
 * binding pattern. The constructor looks up each of the nine views by id and assigns it to the
 * matching field. unbind clears those fields again.
 */
package com.zl.yiaixiaofang.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class ShiPinDeatisPopWindow_ViewBinding implements Unbinder {
  /**
   * target is nulled by unbind, and that also marks these bindings as cleared.
   */
  private ShiPinDeatisPopWindow target;

  public ShiPinDeatisPopWindow_ViewBinding(ShiPinDeatisPopWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvSuoshuxiangmu = Utils.findRequiredViewAsType(source, R.id.tv_suoshuxiangmu, "field 'tvSuoshuxiangmu'", TextView.class);
    target.tvTongdaoshu = Utils.findRequiredViewAsType(source, R.id.tv_tongdaoshu, "field 'tvTongdaoshu'", TextView.class);
    target.tvWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_weizhi, "field 'tvWeizhi'", TextView.class);
    target.tvLeixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tvLeixing'", TextView.class);
    target.tvChangshang = Utils.findRequiredViewAsType(source, R.id.tv_changshang, "field 'tvChangshang'", TextView.class);
    target.tvBanben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tvBanben'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShiPinDeatisPopWindow target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views held by the popup.
    target.tvCall = null;
    target.tvSuoshuxiangmu = null;
    target.tvTongdaoshu = null;
    target.tvWeizhi = null;
    target.tvLeixing = null;
    target.tvChangshang = null;
    target.tvBanben = null;
    target.tvBeizhu = null;
    target.ivCancel = null;
  }
}
