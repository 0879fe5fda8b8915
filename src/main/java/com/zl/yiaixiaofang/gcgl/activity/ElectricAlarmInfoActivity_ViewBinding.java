/*
 * Binds the alarm detail screen's views to the fields of ElectricAlarmInfoActivity and clears them
 * again. The constructor looks up each view by resource id under a root view and casts it to the
 * field's type. unbind releases the same fields, so the two lists must stay in step: a field added
 * to one needs its matching line in the other.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.ui.MyRecyclerView;

public class ElectricAlarmInfoActivity_ViewBinding implements Unbinder {
  private ElectricAlarmInfoActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView, because the ids
   * are looked up in that layout.
   */
  public ElectricAlarmInfoActivity_ViewBinding(ElectricAlarmInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectricAlarmInfoActivity_ViewBinding(ElectricAlarmInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, and the quoted text names the field in that error. Some ids differ from their field
    // names: address reads R.id.fireAddress and phone reads R.id.contactsPhone.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.fireAddress, "field 'address'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.contactsPhone, "field 'phone'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", MyRecyclerView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.localPosition = Utils.findRequiredViewAsType(source, R.id.localPosition, "field 'localPosition'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.projectNametwo = Utils.findRequiredViewAsType(source, R.id.projectNametwo, "field 'projectNametwo'", TextView.class);
    target.equipment = Utils.findRequiredViewAsType(source, R.id.equipment, "field 'equipment'", TextView.class);
    target.handleName = Utils.findRequiredViewAsType(source, R.id.handleName, "field 'handleName'", TextView.class);
    target.contactsName = Utils.findRequiredViewAsType(source, R.id.contactsName, "field 'contactsName'", TextView.class);
    target.tvXinxi = Utils.findRequiredViewAsType(source, R.id.tv_xinxi, "field 'tvXinxi'", TextView.class);
  }

  @Override
  public void unbind() {
    ElectricAlarmInfoActivity target = this.target;
    // Because target is cleared before the fields, a second unbind throws IllegalStateException
    // instead of running twice. Nulling the fields lets the activity drop its references to the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.address = null;
    target.phone = null;
    target.recyclerview = null;
    target.type = null;
    target.projectName = null;
    target.localPosition = null;
    target.createTime = null;
    target.projectNametwo = null;
    target.equipment = null;
    target.handleName = null;
    target.contactsName = null;
    target.tvXinxi = null;
  }
}
