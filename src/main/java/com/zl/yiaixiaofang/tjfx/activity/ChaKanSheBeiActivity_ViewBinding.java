/*
 * Connects each view field of ChaKanSheBeiActivity to its view in the layout and later releases
 * them. The one-argument constructor uses the window's decor view as the root for the lookup. The
 * two-argument one finds each id under source and writes the view straight into the activity's
 * package-private fields, throwing when a view is missing or has another type. unbind clears its
 * own target reference before nulling every field, so a second call fails at once instead of
 * touching the activity again.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ChaKanSheBeiActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private ChaKanSheBeiActivity target;

  public ChaKanSheBeiActivity_ViewBinding(ChaKanSheBeiActivity target) {
    // The decor view contains the content view, so the lookup succeeds once setContentView has
    // run, as it does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ChaKanSheBeiActivity_ViewBinding(ChaKanSheBeiActivity target, View source) {
    this.target = target;

    // The description string appears only in the exception message when the id is missing or the
    // view has the wrong class.
    target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", TextView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", TextView.class);
    target.deviceType = Utils.findRequiredViewAsType(source, R.id.deviceType, "field 'deviceType'", TextView.class);
    target.nfccode = Utils.findRequiredViewAsType(source, R.id.nfccode, "field 'nfccode'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.nfcNearImg = Utils.findRequiredViewAsType(source, R.id.nfcNearImg, "field 'nfcNearImg'", RelativeLayout.class);
    target.nfcFarImg = Utils.findRequiredViewAsType(source, R.id.nfcFarImg, "field 'nfcFarImg'", RelativeLayout.class);
    target.nfcDetailImg = Utils.findRequiredViewAsType(source, R.id.nfcDetailImg, "field 'nfcDetailImg'", RelativeLayout.class);
    target.xunjianjilu = Utils.findRequiredViewAsType(source, R.id.xunjianjilu, "field 'xunjianjilu'", RelativeLayout.class);
    target.xunjian = Utils.findRequiredViewAsType(source, R.id.xunjian, "field 'xunjian'", Button.class);
    target.personPetect = Utils.findRequiredViewAsType(source, R.id.personPetect, "field 'personPetect'", TextView.class);
    target.installTime = Utils.findRequiredViewAsType(source, R.id.installTime, "field 'installTime'", TextView.class);
    target.dueTime = Utils.findRequiredViewAsType(source, R.id.dueTime, "field 'dueTime'", TextView.class);
    target.dueDayNums = Utils.findRequiredViewAsType(source, R.id.dueDayNums, "field 'dueDayNums'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.iv_pic1 = Utils.findRequiredViewAsType(source, R.id.iv_pic1, "field 'iv_pic1'", SimpleDraweeView.class);
    target.iv_pic2 = Utils.findRequiredViewAsType(source, R.id.iv_pic2, "field 'iv_pic2'", SimpleDraweeView.class);
    target.recycles = Utils.findRequiredViewAsType(source, R.id.recycles, "field 'recycles'", RecyclerView.class);
    // The layout id rl_state differs from the field name rlState; the message names the field so
    // that errors point at the Java side.
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChaKanSheBeiActivity target = this.target;
    // A second unbind lands here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means that even an unbind which fails part way cannot run
    // again.
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.proCodeName = null;
    target.deviceName = null;
    target.deviceType = null;
    target.nfccode = null;
    target.number = null;
    target.status = null;
    target.position = null;
    target.remark = null;
    target.nfcNearImg = null;
    target.nfcFarImg = null;
    target.nfcDetailImg = null;
    target.xunjianjilu = null;
    target.xunjian = null;
    target.personPetect = null;
    target.installTime = null;
    target.dueTime = null;
    target.dueDayNums = null;
    target.head = null;
    target.iv_pic1 = null;
    target.iv_pic2 = null;
    target.recycles = null;
    target.rlState = null;
  }
}
