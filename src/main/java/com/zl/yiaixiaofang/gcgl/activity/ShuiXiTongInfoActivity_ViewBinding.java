/*
 * Binds the views of ShuiXiTongInfoActivity: it looks up ten views by id under a root view and
 * assigns them to the activity's fields, and unbind sets those fields back to null. The pair is
 * meant to be used in order, binding once and then unbinding once.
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

public class ShuiXiTongInfoActivity_ViewBinding implements Unbinder {
  private ShuiXiTongInfoActivity target;

  @UiThread
  public ShuiXiTongInfoActivity_ViewBinding(ShuiXiTongInfoActivity target) {
    // With no root given, the search starts from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuiXiTongInfoActivity_ViewBinding(ShuiXiTongInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class,
    // and the quoted field name is used in its error message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", MyRecyclerView.class);
    target.hostId = Utils.findRequiredViewAsType(source, R.id.hostId, "field 'hostId'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.limit = Utils.findRequiredViewAsType(source, R.id.limit, "field 'limit'", TextView.class);
    target.voltageValue = Utils.findRequiredViewAsType(source, R.id.voltageValue, "field 'voltageValue'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the fields can be cleared after the stored reference is dropped.
    ShuiXiTongInfoActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.hostId = null;
    target.address = null;
    target.time = null;
    target.position = null;
    target.limit = null;
    target.voltageValue = null;
    target.status = null;
    target.type = null;
  }
}
