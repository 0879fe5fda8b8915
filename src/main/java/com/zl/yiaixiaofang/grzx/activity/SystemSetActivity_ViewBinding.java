/*
 * Binds the five views that SystemSetActivity reads onto its fields and clears them again. The
 * one-argument constructor looks them up in the window's decor view, so the activity's layout must
 * already be set when it runs. Each lookup throws if its id is missing or the view has another
 * class. unbind nulls the fields and may be called only once.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class SystemSetActivity_ViewBinding implements Unbinder {
  private SystemSetActivity target;

  public SystemSetActivity_ViewBinding(SystemSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemSetActivity_ViewBinding(SystemSetActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.rl_qingchuhuanchu = Utils.findRequiredViewAsType(source, R.id.rl_qingchuhuanchu, "field 'rl_qingchuhuanchu'", LinearLayout.class);
    target.tvHuancun = Utils.findRequiredViewAsType(source, R.id.tv_huancun, "field 'tvHuancun'", TextView.class);
    target.rl_quanxian = Utils.findRequiredViewAsType(source, R.id.rl_quanxian, "field 'rl_quanxian'", LinearLayout.class);
    target.tv_quanxian = Utils.findRequiredViewAsType(source, R.id.tv_quanxian, "field 'tv_quanxian'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemSetActivity target = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.rl_qingchuhuanchu = null;
    target.tvHuancun = null;
    target.rl_quanxian = null;
    target.tv_quanxian = null;
  }
}
