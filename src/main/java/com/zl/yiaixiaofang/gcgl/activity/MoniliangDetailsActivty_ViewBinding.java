/*
 * Binds the views of a MoniliangDetailsActivty layout to the activity's fields and wires the
 * btg_history button to the activity's no-argument onViewClicked; unbind reverses both. The
 * one-argument constructor binds against the activity window's decor view, and the two-argument
 * one against any root view. Each lookup throws if the id is missing or the view has another type,
 * and the field name appears in the message.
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

import me.bakumon.numberanimtextview.NumberAnimTextView;

public class MoniliangDetailsActivty_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; unbind uses its null state to refuse a second call.
   */
  private MoniliangDetailsActivty target;

  /**
   * Kept so unbind can still detach the click listener after the activity's field has been
   * cleared.
   */
  private View btgHistoryView;

  public MoniliangDetailsActivty_ViewBinding(MoniliangDetailsActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoniliangDetailsActivty_ViewBinding(final MoniliangDetailsActivty target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", NumberAnimTextView.class);
    view = Utils.findRequiredView(source, R.id.btg_history, "field 'btgHistory' and method 'onViewClicked'");
    target.btgHistory = Utils.castView(view, R.id.btg_history, "field 'btgHistory'", Button.class);
    btgHistoryView = view;
    // ButterKnife's debouncing listener drops further clicks until the main loop's next frame, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
  }

  @Override
  public void unbind() {
    MoniliangDetailsActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind throws instead of touching views that
    // were already released.
    this.target = null;

    target.head = null;
    target.iv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.text1 = null;
    target.btgHistory = null;
    target.tv5 = null;

    btgHistoryView.setOnClickListener(null);
    btgHistoryView = null;
  }
}
