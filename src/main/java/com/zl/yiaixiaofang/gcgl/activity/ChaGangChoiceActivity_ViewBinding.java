/*
 * Assigns the host-choice screen's recycler view, found under R.id.recyclerview, and its title bar
 * to the activity's fields, and nulls them on unbind. A missing or wrongly typed view makes the
 * constructor throw, and a second unbind throws because target is then null.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ChaGangChoiceActivity_ViewBinding implements Unbinder {
  private ChaGangChoiceActivity target;

  public ChaGangChoiceActivity_ViewBinding(ChaGangChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChaGangChoiceActivity_ViewBinding(ChaGangChoiceActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    ChaGangChoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.head = null;
  }
}
