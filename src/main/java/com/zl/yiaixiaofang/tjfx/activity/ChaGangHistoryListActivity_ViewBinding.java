/*
 * Binds this activity's head title bar and recyclerview list to their layout ids. The activity
 * stays held as target until unbind releases both views.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ChaGangHistoryListActivity_ViewBinding implements Unbinder {
  private ChaGangHistoryListActivity target;

  @UiThread
  public ChaGangHistoryListActivity_ViewBinding(ChaGangHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChaGangHistoryListActivity_ViewBinding(ChaGangHistoryListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name only goes into that error message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChaGangHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
  }
}

