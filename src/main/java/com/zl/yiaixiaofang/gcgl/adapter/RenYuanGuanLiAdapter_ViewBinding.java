/*
 * Assigns the body-row views of a staff item to the package-visible fields of RenYuanGuanLiAdapter
 * when that adapter calls ButterKnife.bind, and unbind nulls them again. Each lookup is required,
 * so a missing id or a wrongly typed view throws with the quoted field description. Several ids
 * differ from their field names (normal_line and bottom_line), so renames must touch both sides.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;

public class RenYuanGuanLiAdapter_ViewBinding implements Unbinder {
  private RenYuanGuanLiAdapter target;

  public RenYuanGuanLiAdapter_ViewBinding(RenYuanGuanLiAdapter target, View source) {
    this.target = target;

    target.lv_detail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lv_detail'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.personName, "field 'personName'", TextView.class);
    target.professionalTile = Utils.findRequiredViewAsType(source, R.id.professionalTile, "field 'professionalTile'", TextView.class);
    target.lv_rank = Utils.findRequiredViewAsType(source, R.id.lv_rank, "field 'lv_rank'", LinearLayout.class);
    target.personRank = Utils.findRequiredViewAsType(source, R.id.personRank, "field 'personRank'", TextView.class);
    // normalLine is looked up as a plain View with no type check, matching its View field type.
    target.normalLine = Utils.findRequiredView(source, R.id.normal_line, "field 'normalLine'");
    target.bottomLine = Utils.findRequiredViewAsType(source, R.id.bottom_line, "field 'bottomLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RenYuanGuanLiAdapter target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_detail = null;
    target.iv = null;
    target.personName = null;
    target.professionalTile = null;
    target.lv_rank = null;
    target.personRank = null;
    target.normalLine = null;
    target.bottomLine = null;
  }
}
