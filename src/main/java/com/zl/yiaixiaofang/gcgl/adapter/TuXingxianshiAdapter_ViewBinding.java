/*
 * Looks up the four outer-row views by id inside a given root view and assigns them to the
 * adapter's fields, then nulls those fields again on unbind.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class TuXingxianshiAdapter_ViewBinding implements Unbinder {
  private TuXingxianshiAdapter target;

  public TuXingxianshiAdapter_ViewBinding(TuXingxianshiAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field name appears in that error; the layout must therefore contain all four ids with
    // these types.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llWaiceng = Utils.findRequiredViewAsType(source, R.id.ll_waiceng, "field 'llWaiceng'", LinearLayout.class);
    target.recycleNei = Utils.findRequiredViewAsType(source, R.id.recycle_nei, "field 'recycleNei'", RecyclerView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
  }

  @Override
  public void unbind() {
    TuXingxianshiAdapter target = this.target;
    // Unbinding is allowed once only, because target is cleared on the first call and a second
    // call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llWaiceng = null;
    target.recycleNei = null;
    target.ivState = null;
  }
}
