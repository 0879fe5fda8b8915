/*
 * Binds the permission screen's title bar, a LinearLayout row and a TextView into the activity's
 * fields by resource id, and nulls those fields on unbind. Binding must run after the layout is
 * set, because each lookup throws if its id is not in the view tree.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class GetPermissonActivity_ViewBinding implements Unbinder {
  private GetPermissonActivity target;

  public GetPermissonActivity_ViewBinding(GetPermissonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetPermissonActivity_ViewBinding(GetPermissonActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.rl_quanxian = Utils.findRequiredViewAsType(source, R.id.rl_quanxian, "field 'rl_quanxian'", LinearLayout.class);
    target.tv_quanxian = Utils.findRequiredViewAsType(source, R.id.tv_quanxian, "field 'tv_quanxian'", TextView.class);
  }

  @Override
  public void unbind() {
    GetPermissonActivity target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.rl_quanxian = null;
    target.tv_quanxian = null;
  }
}
