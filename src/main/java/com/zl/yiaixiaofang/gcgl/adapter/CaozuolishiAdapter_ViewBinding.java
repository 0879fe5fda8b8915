/*
 * Fills the seven view fields of CaozuolishiAdapter from a row view and nulls them again on
 * unbind.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;

public class CaozuolishiAdapter_ViewBinding implements Unbinder {
  private CaozuolishiAdapter target;

  /**
   * Each lookup throws if its id is missing from the row or holds a view of another type; the
   * string names the field in that error.
   */
  @UiThread
  public CaozuolishiAdapter_ViewBinding(CaozuolishiAdapter target, View source) {
    this.target = target;

    // The source view is the row's itemView, passed in by ButterKnife.bind each time the adapter
    // binds a row, so these fields are overwritten per row.
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.alarmModule = Utils.findRequiredViewAsType(source, R.id.alarmModule, "field 'alarmModule'", TextView.class);
    target.types = Utils.findRequiredViewAsType(source, R.id.types, "field 'types'", TextView.class);
    target.ivTouxinag = Utils.findRequiredViewAsType(source, R.id.iv_touxinag, "field 'ivTouxinag'", SimpleDraweeView.class);
    target.tvNikename = Utils.findRequiredViewAsType(source, R.id.tv_nikename, "field 'tvNikename'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.llXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing, "field 'llXiangqing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaozuolishiAdapter target = this.target;
    // A second unbind throws, because the first nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectName = null;
    target.alarmModule = null;
    target.types = null;
    target.ivTouxinag = null;
    target.tvNikename = null;
    target.time = null;
    target.llXiangqing = null;
  }
}
