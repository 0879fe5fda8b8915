/*
 * Binds the five row views found under the given source view onto GrzxAdapter's fields; each
 * lookup throws if its id is missing or the view has another class. There is no decor-view
 * constructor, so a source view must always be passed, here each row's itemView. unbind clears the
 * fields once.
 */
package com.zl.yiaixiaofang.grzx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class GrzxAdapter_ViewBinding implements Unbinder {
  private GrzxAdapter target;

  public GrzxAdapter_ViewBinding(GrzxAdapter target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvBanb = Utils.findRequiredViewAsType(source, R.id.tv_banb, "field 'tvBanb'", TextView.class);
    target.llitem = Utils.findRequiredViewAsType(source, R.id.item, "field 'llitem'", LinearLayout.class);
    target.llspace = Utils.findRequiredViewAsType(source, R.id.space, "field 'llspace'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GrzxAdapter target = this.target;
    // A second unbind on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
    target.tvBanb = null;
    target.llitem = null;
    target.llspace = null;
  }
}
