/*
 * Finds the position text and the clickable container of a ShipinList2Adapter row by id, assigns
 * them to the adapter, and nulls them on unbind. A missing id or a view of another type makes the
 * lookup throw, and a second unbind throws IllegalStateException.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class ShipinList2Adapter_ViewBinding implements Unbinder {
  private ShipinList2Adapter target;

  @UiThread
  public ShipinList2Adapter_ViewBinding(ShipinList2Adapter target, View source) {
    this.target = target;

    target.tvWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_weizhi, "field 'tvWeizhi'", TextView.class);
    target.llOnlitsr = Utils.findRequiredViewAsType(source, R.id.ll_onlitsr, "field 'llOnlitsr'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShipinList2Adapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeizhi = null;
    target.llOnlitsr = null;
  }
}
