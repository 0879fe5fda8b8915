/*
 * Links HuoJingLiuFragment's three view fields to views in the source by id, and fails if any id
 * is missing or holds another view type. unbind sets all three fields back to null.
 */
package com.zl.yiaixiaofang.mywork.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class HuoJingLiuFragment_ViewBinding implements Unbinder {
  private HuoJingLiuFragment target;

  public HuoJingLiuFragment_ViewBinding(HuoJingLiuFragment target, View source) {
    this.target = target;

    target.tvMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_miaoshu, "field 'tvMiaoshu'", TextView.class);
    target.recyclesPic = Utils.findRequiredViewAsType(source, R.id.recycles_pic, "field 'recyclesPic'", GridView.class);
    target.tvChuliren = Utils.findRequiredViewAsType(source, R.id.tv_chuliren, "field 'tvChuliren'", TextView.class);
  }

  @Override
  public void unbind() {
    HuoJingLiuFragment target = this.target;
    // A second unbind throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiaoshu = null;
    target.recyclesPic = null;
    target.tvChuliren = null;
  }
}
