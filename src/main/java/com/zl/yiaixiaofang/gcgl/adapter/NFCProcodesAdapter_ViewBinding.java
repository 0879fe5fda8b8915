/*
 * Finds each view named by NFCProcodesAdapter's @BindView fields, by id, in the given row view,
 * and assigns it to that field; unbind later sets every field back to null. Each lookup goes
 * through Utils.findRequiredViewAsType, which fails with the quoted field description if the id is
 * missing or the view has another type.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;

public class NFCProcodesAdapter_ViewBinding implements Unbinder {
  private NFCProcodesAdapter target;

  /**
   * ButterKnife.bind(adapter, itemView) in convert builds one of these for each row bind,
   * replacing the views the previous row left in the adapter's fields.
   */
  public NFCProcodesAdapter_ViewBinding(NFCProcodesAdapter target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
    target.ll_procode = Utils.findRequiredViewAsType(source, R.id.ll_procode, "field 'll_procode'", LinearLayout.class);
    // The field name differs from the id here: name is looked up by R.id.proname.
    target.name = Utils.findRequiredViewAsType(source, R.id.proname, "field 'name'", TextView.class);
    target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    target.nums = Utils.findRequiredViewAsType(source, R.id.nums, "field 'nums'", TextView.class);
    target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.ll_alarm = Utils.findRequiredViewAsType(source, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    target.alarm_nums = Utils.findRequiredViewAsType(source, R.id.alarm_nums, "field 'alarm_nums'", TextView.class);
    target.ll_offline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
    target.offline_nums = Utils.findRequiredViewAsType(source, R.id.offline_nums, "field 'offline_nums'", TextView.class);
    // The two due-count views are looked up last. The row layout must contain both ids, or binding
    // fails for every row.
    target.ll_expire = Utils.findRequiredViewAsType(source, R.id.ll_expire, "field 'll_expire'", LinearLayout.class);
    target.expire_nums = Utils.findRequiredViewAsType(source, R.id.expire_nums, "field 'expire_nums'", TextView.class);
  }

  @Override
  public void unbind() {
    NFCProcodesAdapter target = this.target;
    // A second unbind throws, because the first call clears target. The local copy still lets the
    // first call set all thirteen fields to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.ll_procode = null;
    target.name = null;
    target.ll_total = null;
    target.nums = null;
    target.ll_normal = null;
    target.normal_num = null;
    target.ll_alarm = null;
    target.alarm_nums = null;
    target.ll_offline = null;
    target.offline_nums = null;
    target.ll_expire = null;
    target.expire_nums = null;
  }
}
