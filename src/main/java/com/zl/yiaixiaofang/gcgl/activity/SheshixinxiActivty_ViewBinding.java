/*
 * Binds the head title bar and recyclerview of a SheshixinxiActivty to its fields through
 * ButterKnife lookups, and nulls both again on unbind.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class SheshixinxiActivty_ViewBinding implements Unbinder {
  private SheshixinxiActivty target;

  /**
   * Defaults the search root to the decor view, which holds the layout only after setContentView.
   */
  public SheshixinxiActivty_ViewBinding(SheshixinxiActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public SheshixinxiActivty_ViewBinding(SheshixinxiActivty target, View source) {
    this.target = target;

    // A missing id or a mismatched view type stops binding with an exception naming the field.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SheshixinxiActivty target = this.target;
    // Once target is nulled, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
  }
}
