/*
 * Assigns the on-duty check screen's progress bar, clickable card, title bar and two text views to
 * the activity's fields, and nulls them on unbind. rpBar01 is taken from
 * R.id.roundProgressBar01_id, and the other fields come from ids with their own names. Each lookup
 * throws if the view is absent or of another type, and a second unbind throws because target is
 * already null.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.ui.ChaGangProgressBar;

public class ChaGangActivity_ViewBinding implements Unbinder {
  private ChaGangActivity target;

  public ChaGangActivity_ViewBinding(ChaGangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChaGangActivity_ViewBinding(ChaGangActivity target, View source) {
    this.target = target;

    target.rpBar01 = Utils.findRequiredViewAsType(source, R.id.roundProgressBar01_id, "field 'rpBar01'", ChaGangProgressBar.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.kongzhiqi = Utils.findRequiredViewAsType(source, R.id.kongzhiqi, "field 'kongzhiqi'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  public void unbind() {
    ChaGangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rpBar01 = null;
    target.cardview = null;
    target.head = null;
    target.kongzhiqi = null;
    target.status = null;
  }
}
