/*
 * Connects twenty-two views of XiuGaiSheBeiActivity's form to the activity's fields: spinners,
 * edit texts, text views, two image views, an image recycler view, a number picker and a send
 * button. The constructor looks each one up by id under a single root view in one pass. unbind
 * sets every one of those fields back to null, so the activity holds no views afterwards, and it
 * works only once per binder.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.AddImageRecycleView;

public class XiuGaiSheBeiActivity_ViewBinding implements Unbinder {
  private XiuGaiSheBeiActivity target;

  /**
   * Uses the window's decor view as the root, so this must run after the activity's content view
   * is set.
   */
  public XiuGaiSheBeiActivity_ViewBinding(XiuGaiSheBeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is absent from the layout or the view is not
   * of the given class, naming the quoted field in the message. Every view here is required, so
   * the layout must contain all twenty-two ids.
   */
  public XiuGaiSheBeiActivity_ViewBinding(XiuGaiSheBeiActivity target, View source) {
    this.target = target;

    target.deviceSecondType = Utils.findRequiredViewAsType(source, R.id.deviceSecondType, "field 'deviceSecondType'", MaterialSpinner.class);
    target.deviceSecondTyperl = Utils.findRequiredViewAsType(source, R.id.deviceSecondTyperl, "field 'deviceSecondTyperl'", RelativeLayout.class);
    // Bound without a class argument, so any View type under this id is accepted.
    target.deviceSecondTypeView = Utils.findRequiredView(source, R.id.deviceSecondTypeView, "field 'deviceSecondTypeView'");
    target.personPetect = Utils.findRequiredViewAsType(source, R.id.personPetect, "field 'personPetect'", EditText.class);
    target.installTime = Utils.findRequiredViewAsType(source, R.id.installTime, "field 'installTime'", TextView.class);
    target.dueTime = Utils.findRequiredViewAsType(source, R.id.dueTime, "field 'dueTime'", TextView.class);
    target.rl_leixing = Utils.findRequiredViewAsType(source, R.id.rl_leixing, "field 'rl_leixing'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvProcodeName = Utils.findRequiredViewAsType(source, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", AddImageRecycleView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", Button.class);
    target.nearimg = Utils.findRequiredViewAsType(source, R.id.nearimg, "field 'nearimg'", ImageView.class);
    target.farimg = Utils.findRequiredViewAsType(source, R.id.farimg, "field 'farimg'", ImageView.class);
    target.deviceType = Utils.findRequiredViewAsType(source, R.id.deviceType, "field 'deviceType'", MaterialSpinner.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", MaterialSpinner.class);
    target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", EditText.class);
    target.nfcCode = Utils.findRequiredViewAsType(source, R.id.nfcCode, "field 'nfcCode'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.mNumberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'mNumberPicker'", NumberPicker.class);
  }

  @Override
  public void unbind() {
    XiuGaiSheBeiActivity target = this.target;
    // target is set to null on the next line, so calling unbind a second time throws rather than
    // clearing an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields assigned in the constructor. Any field added to the binding above
    // must also be nulled here, or the activity keeps a reference to that view.
    target.deviceSecondType = null;
    target.deviceSecondTyperl = null;
    target.deviceSecondTypeView = null;
    target.personPetect = null;
    target.installTime = null;
    target.dueTime = null;
    target.rl_leixing = null;
    target.tvType = null;
    target.tvProcodeName = null;
    target.recyclerview = null;
    target.send = null;
    target.nearimg = null;
    target.farimg = null;
    target.deviceType = null;
    target.status = null;
    target.proCodeName = null;
    target.deviceName = null;
    target.nfcCode = null;
    target.number = null;
    target.position = null;
    target.remark = null;
    target.mNumberPicker = null;
  }
}
