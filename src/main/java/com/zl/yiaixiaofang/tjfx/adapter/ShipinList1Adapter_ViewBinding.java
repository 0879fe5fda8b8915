/*
 * Finds the three views a ShipinList1Adapter row needs by id in a source view, stores them in the
 * adapter's fields, and clears them again on unbind. ButterKnife's findRequiredViewAsType throws
 * if an id is missing or the view has another type, so the row layout must contain all three ids.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class ShipinList1Adapter_ViewBinding implements Unbinder {
  private ShipinList1Adapter target;

  @UiThread
  public ShipinList1Adapter_ViewBinding(ShipinList1Adapter target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.llOncliter = Utils.findRequiredViewAsType(source, R.id.ll_oncliter, "field 'llOncliter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShipinList1Adapter target = this.target;
    // unbind works once; target is set to null before the fields are cleared, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycle = null;
    target.llOncliter = null;
  }
}
