/*
 * Looks up thirteen views by id and assigns them to the matching fields of a
 * ProGuZhangInfoActivity, and unbind sets all of them back to null. Most ids match their field
 * names, but address is bound to fireAddress, phone to contactsPhone and tvXinxi to tv_xinxi, so a
 * layout change must keep those ids. Both constructors fill the fields at once, so the activity's
 * views are usable right after binding.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.ui.MyRecyclerView;

public class ProGuZhangInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ProGuZhangInfoActivity target;

  @UiThread
  public ProGuZhangInfoActivity_ViewBinding(ProGuZhangInfoActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProGuZhangInfoActivity_ViewBinding(ProGuZhangInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, with the quoted
    // field name in the message; recyclerview must be a MyRecyclerView, not just any RecyclerView.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    // The field names differ from the ids here: address reads fireAddress and phone reads
    // contactsPhone.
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
  @CallSuper
  public void unbind() {
    ProGuZhangInfoActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields bound in the constructor are cleared here, so the activity keeps no view
    // references after unbinding.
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
