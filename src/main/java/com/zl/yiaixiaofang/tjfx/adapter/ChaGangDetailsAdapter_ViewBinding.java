/*
 * Connects ChaGangDetailsAdapter's six view fields to the views of one row and clears them again.
 * The constructor looks up each view by id in source and casts it to the field's type. unbind
 * drops the target and nulls each field.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;

public class ChaGangDetailsAdapter_ViewBinding implements Unbinder {
  private ChaGangDetailsAdapter target;

  public ChaGangDetailsAdapter_ViewBinding(ChaGangDetailsAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout, and the quoted field
    // name appears in the error message.
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.alarmModule = Utils.findRequiredViewAsType(source, R.id.alarmModule, "field 'alarmModule'", TextView.class);
    target.alarmContent = Utils.findRequiredViewAsType(source, R.id.alarmContent, "field 'alarmContent'", TextView.class);
    target.ivHrader = Utils.findRequiredViewAsType(source, R.id.iv_hrader, "field 'ivHrader'", SimpleDraweeView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    ChaGangDetailsAdapter target = this.target;
    // A second unbind call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectName = null;
    target.alarmModule = null;
    target.alarmContent = null;
    target.ivHrader = null;
    target.address = null;
    target.time = null;
  }
}
