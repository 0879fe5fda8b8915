/*
 * Binds the views of the controller-status detail screen to its fields and wires its history
 * button. The constructor finds each required view by id under the given root and assigns it to
 * the target activity's field. The button click goes through a debouncing listener to
 * onViewClicked. unbind clears those fields and the click listener.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class KongzhiqiZhuangtaiDetailsActivty_ViewBinding implements Unbinder {
  private KongzhiqiZhuangtaiDetailsActivty target;

  private View btgHistoryView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public KongzhiqiZhuangtaiDetailsActivty_ViewBinding(KongzhiqiZhuangtaiDetailsActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public KongzhiqiZhuangtaiDetailsActivty_ViewBinding(final KongzhiqiZhuangtaiDetailsActivty target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is missing from the layout or the view is of another type.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    // The button's view is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btg_history, "field 'btgHistory' and method 'onViewClicked'");
    target.btgHistory = Utils.castView(view, R.id.btg_history, "field 'btgHistory'", Button.class);
    btgHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call finds the target already null and throws, so unbind may run once per binding.
    KongzhiqiZhuangtaiDetailsActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.iv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.btgHistory = null;
    target.tv5 = null;

    // Removing the listener stops the button from calling back into the released activity.
    btgHistoryView.setOnClickListener(null);
    btgHistoryView = null;
  }
}
