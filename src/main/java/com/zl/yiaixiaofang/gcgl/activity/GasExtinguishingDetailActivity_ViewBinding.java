/*
 * Wires the views of the gas-extinguishing detail screen into the target activity's fields, and
 * releases them again later. The two-argument constructor looks up each required view by resource
 * id under the given root and assigns it to the matching field. It also hooks the add and update
 * images to the target's onViewClicked. unbind may run once after binding: it nulls every field
 * and detaches both click listeners, so neither the views nor the listeners keep the activity
 * reachable.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class GasExtinguishingDetailActivity_ViewBinding implements Unbinder {
  private GasExtinguishingDetailActivity target;

  /**
   * Holds the add image so unbind can remove the click listener set on it.
   */
  private View view2131296333;

  /**
   * Holds the update image so unbind can remove the click listener set on it.
   */
  private View view2131297520;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public GasExtinguishingDetailActivity_ViewBinding(GasExtinguishingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GasExtinguishingDetailActivity_ViewBinding(final GasExtinguishingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.tvXiangmu = Utils.findRequiredViewAsType(source, R.id.tv_xiangmu, "field 'tvXiangmu'", TextView.class);
    target.tvShebeiid = Utils.findRequiredViewAsType(source, R.id.tv_shebeiid, "field 'tvShebeiid'", TextView.class);
    target.tvShebeitype = Utils.findRequiredViewAsType(source, R.id.tv_shebeitype, "field 'tvShebeitype'", TextView.class);
    target.tvCzzl = Utils.findRequiredViewAsType(source, R.id.tv_czzl, "field 'tvCzzl'", TextView.class);
    target.tvCzyl = Utils.findRequiredViewAsType(source, R.id.tv_czyl, "field 'tvCzyl'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_weizhi, "field 'tvWeizhi'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    // Looked up as a plain View first, so one reference serves the typed field, the stored holder
    // for unbind and the click wiring.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    view2131296333 = view;
    // Both add and update send their clicks to the same onViewClicked and pass the clicked view
    // along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onViewClicked'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", ImageView.class);
    view2131297520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GasExtinguishingDetailActivity target = this.target;
    // The first call clears target, so any later call fails here instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tvXiangmu = null;
    target.tvShebeiid = null;
    target.tvShebeitype = null;
    target.tvCzzl = null;
    target.tvCzyl = null;
    target.tvTime = null;
    target.tvWeizhi = null;
    target.tvBeizhu = null;
    target.add = null;
    target.update = null;
    target.recyclerviews = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131297520.setOnClickListener(null);
    view2131297520 = null;
  }
}
