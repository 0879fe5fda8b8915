/*
 * Assigns the title TextView found in a row to the adapter's field, and clears that field when
 * unbound.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class TuXingxianshiBottomAdapter_ViewBinding implements Unbinder {
  private TuXingxianshiBottomAdapter target;

  public TuXingxianshiBottomAdapter_ViewBinding(TuXingxianshiBottomAdapter target, View source) {
    this.target = target;

    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", TextView.class);
  }

  @Override
  public void unbind() {
    TuXingxianshiBottomAdapter target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitles = null;
  }
}
