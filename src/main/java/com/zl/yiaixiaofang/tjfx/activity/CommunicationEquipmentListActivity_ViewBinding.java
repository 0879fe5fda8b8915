/*
 * Binds the list activity's views for ButterKnife. The constructor looks up the title bar, the
 * RecyclerView, the SwipeRefreshLayout and the add icon by id and assigns them to the activity's
 * fields. It also wires a debounced click on the add icon to onViewClicked. unbind clears the same
 * fields and the click listener, and throws if it is called a second time.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class CommunicationEquipmentListActivity_ViewBinding implements Unbinder {
  private CommunicationEquipmentListActivity target;

  private View viewIvAddEqu;

  @UiThread
  public CommunicationEquipmentListActivity_ViewBinding(CommunicationEquipmentListActivity target) {
    // Without an explicit root view, the views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunicationEquipmentListActivity_ViewBinding(final CommunicationEquipmentListActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The add icon's view is kept in viewIvAddEqu so that unbind can later remove its click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_add_equ, "field 'ivAddEqu' and method 'onViewClicked'");
    target.ivAddEqu = Utils.castView(view, R.id.iv_add_equ, "field 'ivAddEqu'", ImageView.class);
    viewIvAddEqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CommunicationEquipmentListActivity target = this.target;
    // target is set to null on the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.swipeLayout = null;
    target.ivAddEqu = null;

    viewIvAddEqu.setOnClickListener(null);
    viewIvAddEqu = null;
  }
}
