/*
 * Connects ShiPinListAdapter's four view fields to the views inside one inflated camera row, and
 * clears them on unbind.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class ShiPinListAdapter_ViewBinding implements Unbinder {
  private ShiPinListAdapter target;

  /**
   * Each id is looked up under source and cast to its declared type, and a missing or mismatched
   * view throws, naming the field. The ids tv_name, tv_shexingtou, tv_changjia and ll_nex must all
   * exist in recyclr_item_shipin_list.
   */
  public ShiPinListAdapter_ViewBinding(ShiPinListAdapter target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvShexingtou = Utils.findRequiredViewAsType(source, R.id.tv_shexingtou, "field 'tvShexingtou'", TextView.class);
    target.tvChangjia = Utils.findRequiredViewAsType(source, R.id.tv_changjia, "field 'tvChangjia'", TextView.class);
    target.llNex = Utils.findRequiredViewAsType(source, R.id.ll_nex, "field 'llNex'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShiPinListAdapter target = this.target;
    // Unbinding a second time throws, and the adapter reference is dropped before the four fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvShexingtou = null;
    target.tvChangjia = null;
    target.llNex = null;
  }
}
