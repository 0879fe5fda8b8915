/*
 * Wires the views of GasExtPotListActivity's layout into its fields and routes clicks on add and
 * update to onViewClicked, then undoes all of it in unbind. Binding has to run on the UI thread
 * once the layout is in place, since every lookup is required. unbind may run only once, and after
 * it the activity's view fields are null.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class GasExtPotListActivity_ViewBinding implements Unbinder {
  private GasExtPotListActivity target;

  private View addClickView;
  private View updateClickView;

  @UiThread
  public GasExtPotListActivity_ViewBinding(GasExtPotListActivity target) {
    // Uses the window's decor view as the root, so the lookups reach any view in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasExtPotListActivity_ViewBinding(final GasExtPotListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the named type, so a
    // layout that drops one of these views fails here at bind time.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.tvXiangmu = Utils.findRequiredViewAsType(source, R.id.tv_xiangmu, "field 'tvXiangmu'", TextView.class);
    target.tvShebeiid = Utils.findRequiredViewAsType(source, R.id.tv_shebeiid, "field 'tvShebeiid'", TextView.class);
    target.tvShebeitype = Utils.findRequiredViewAsType(source, R.id.tv_shebeitype, "field 'tvShebeitype'", TextView.class);
    target.tvCzzl = Utils.findRequiredViewAsType(source, R.id.tv_czzl, "field 'tvCzzl'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_weizhi, "field 'tvWeizhi'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    // The view is kept so unbind can remove its listener.
    addClickView = view;
    // The debouncing listener ignores further clicks until the main thread has run again after the
    // first, so a double tap does not open two windows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onViewClicked'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", ImageView.class);
    updateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GasExtPotListActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tvXiangmu = null;
    target.tvShebeiid = null;
    target.tvShebeitype = null;
    target.tvCzzl = null;
    target.tvTime = null;
    target.tvWeizhi = null;
    target.tvBeizhu = null;
    target.recyclerviews = null;
    target.add = null;
    target.update = null;

    // Listeners are removed so the views no longer call back into the unbound activity.
    addClickView.setOnClickListener(null);
    addClickView = null;
    updateClickView.setOnClickListener(null);
    updateClickView = null;
  }
}
