/*
 * Binds the iv, tv and tvCount views of one TitleGridAdapter item into the target holder with
 * ButterKnife, and clears them on unbind.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class TitleGridAdapter_ViewBinding implements Unbinder {
  private TitleGridAdapter target;

  /**
   * source is the item's root view, and all three ids are looked up beneath it.
   */
  public TitleGridAdapter_ViewBinding(TitleGridAdapter target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // The tv_count id maps to the field tvCount; a missing view or wrong type throws, naming that
    // field.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    TitleGridAdapter target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
    target.tvCount = null;
  }
}
