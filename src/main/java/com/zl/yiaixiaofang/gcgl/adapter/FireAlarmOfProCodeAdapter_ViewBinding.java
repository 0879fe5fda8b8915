/*
 * Assigns the seven views the alarm card adapter reads, looked up by id in the given row, to the
 * adapter's fields, and clears them again on unbind.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;

public class FireAlarmOfProCodeAdapter_ViewBinding implements Unbinder {
  private FireAlarmOfProCodeAdapter target;

  public FireAlarmOfProCodeAdapter_ViewBinding(FireAlarmOfProCodeAdapter target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or the view is not of the requested
    // type, so binding fails at once rather than leaving a null field.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    // comStatus is filled from R.id.com_status, the only field whose name differs from its id.
    target.comStatus = Utils.findRequiredViewAsType(source, R.id.com_status, "field 'comStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    FireAlarmOfProCodeAdapter target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv6 = null;
    target.comStatus = null;
  }
}
