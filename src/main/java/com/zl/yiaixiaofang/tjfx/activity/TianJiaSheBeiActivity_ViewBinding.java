/*
 * Looks up each view the add-device screen needs by resource id under a root view and stores it,
 * cast to its declared type, in the matching field of the activity. unbind later clears all of
 * those fields. A binding must be built after the layout is inflated. unbind may run only once,
 * because a second call finds the target already null and throws.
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

public class TianJiaSheBeiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the binding as cleared, and unbind checks
   * it to refuse a second call.
   */
  private TianJiaSheBeiActivity target;

  public TianJiaSheBeiActivity_ViewBinding(TianJiaSheBeiActivity target) {
    // Uses the window's decor view as the search root, so every id anywhere in the activity's
    // content can be found. The window must already exist, and its content should already be set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Butterknife's findRequiredViewAsType throws if the id is absent under source or the view is
   * not of the given class. The quoted string names the field in that error message.
   */
  public TianJiaSheBeiActivity_ViewBinding(TianJiaSheBeiActivity target, View source) {
    this.target = target;

    target.deviceSecondType = Utils.findRequiredViewAsType(source, R.id.deviceSecondType, "field 'deviceSecondType'", MaterialSpinner.class);
    target.deviceSecondTyperl = Utils.findRequiredViewAsType(source, R.id.deviceSecondTyperl, "field 'deviceSecondTyperl'", RelativeLayout.class);
    // findRequiredView returns a plain View with no cast, so this field only needs the View type.
    target.deviceSecondTypeView = Utils.findRequiredView(source, R.id.deviceSecondTypeView, "field 'deviceSecondTypeView'");
    target.personPetect = Utils.findRequiredViewAsType(source, R.id.personPetect, "field 'personPetect'", EditText.class);
    target.installTime = Utils.findRequiredViewAsType(source, R.id.installTime, "field 'installTime'", TextView.class);
    target.dueTime = Utils.findRequiredViewAsType(source, R.id.dueTime, "field 'dueTime'", TextView.class);
    // The id tv_names and the field tvNames differ in spelling, which is why the description
    // string names the field rather than the id.
    target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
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
    // The layout id numberPicker is bound to the field mNumberPicker. Renaming either side means
    // changing this line.
    target.mNumberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'mNumberPicker'", NumberPicker.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears this.target before nulling the fields. As a result,
    // a repeated unbind throws instead of nulling fields on an activity that was already released.
    TianJiaSheBeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views. Any code still using
    // these fields after unbind will hit null.
    target.deviceSecondType = null;
    target.deviceSecondTyperl = null;
    target.deviceSecondTypeView = null;
    target.personPetect = null;
    target.installTime = null;
    target.dueTime = null;
    target.tvNames = null;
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
