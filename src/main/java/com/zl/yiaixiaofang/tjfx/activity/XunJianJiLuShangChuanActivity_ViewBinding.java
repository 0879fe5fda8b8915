/*
 * Connects the activity's view fields to the views with matching ids in a layout and clears them
 * again on unbind. The one-argument constructor searches the window's decor view; the two-argument
 * one searches the given source view.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.AddImageRecycleView;

public class XunJianJiLuShangChuanActivity_ViewBinding implements Unbinder {
  private XunJianJiLuShangChuanActivity target;

  @UiThread
  public XunJianJiLuShangChuanActivity_ViewBinding(XunJianJiLuShangChuanActivity target) {
    // Searching the decor view reaches every view set by setContentView, so this form works only
    // after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XunJianJiLuShangChuanActivity_ViewBinding(XunJianJiLuShangChuanActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the named field in its message when the id is missing or the view
    // has another type, so layout and field types must match.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", MaterialSpinner.class);
    target.nearimg = Utils.findRequiredViewAsType(source, R.id.nearimg, "field 'nearimg'", ImageView.class);
    target.farimg = Utils.findRequiredViewAsType(source, R.id.farimg, "field 'farimg'", ImageView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.detailimg = Utils.findRequiredViewAsType(source, R.id.detailimg, "field 'detailimg'", AddImageRecycleView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
    target.nfcPatrolPerson = Utils.findRequiredViewAsType(source, R.id.nfcPatrolPerson, "field 'nfcPatrolPerson'", EditText.class);
  }

  @Override
  public void unbind() {
    XunJianJiLuShangChuanActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on.
    target.status = null;
    target.nearimg = null;
    target.farimg = null;
    target.textView2 = null;
    target.detailimg = null;
    target.remark = null;
    target.ok = null;
    target.nfcPatrolPerson = null;
  }
}
