/*
 * Assigns and clears the five view fields of NBGasAlarmInfoAdapter for ButterKnife. Each view is
 * looked up by id in the row view passed to the constructor, and unbind sets the fields back to
 * null.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class NBGasAlarmInfoAdapter_ViewBinding implements Unbinder {
  private NBGasAlarmInfoAdapter target;

  public NBGasAlarmInfoAdapter_ViewBinding(NBGasAlarmInfoAdapter target, View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // vLine is declared as a plain View, so it is fetched without a type check. Its id must still
    // exist in the row view.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txt_date_time, "field 'txtDateTime'", TextView.class);
    target.txt_date_title = Utils.findRequiredViewAsType(source, R.id.txt_date_title, "field 'txt_date_title'", TextView.class);
    target.txt_date_value = Utils.findRequiredViewAsType(source, R.id.txt_date_value, "field 'txt_date_value'", TextView.class);
  }

  @Override
  public void unbind() {
    NBGasAlarmInfoAdapter target = this.target;
    // A second unbind on the same instance throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.vLine = null;
    target.txtDateTime = null;
    target.txt_date_title = null;
    target.txt_date_value = null;
  }
}
