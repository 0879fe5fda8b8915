/*
 * Wires the four views of the list layout into the fields of ProHuoJingListActivity and clears
 * them again on unbind. The one-argument constructor searches the whole window, and each lookup
 * requires the view to exist with the expected type.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ProHuoJingListActivity_ViewBinding implements Unbinder {
  private ProHuoJingListActivity target;

  public ProHuoJingListActivity_ViewBinding(ProHuoJingListActivity target) {
    // Uses the decor view so lookups cover the entire window content.
    this(target, target.getWindow().getDecorView());
  }

  public ProHuoJingListActivity_ViewBinding(ProHuoJingListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing or the view has another type, naming
    // the field in its message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProHuoJingListActivity target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.swipeLayout = null;
    target.main = null;
  }
}
