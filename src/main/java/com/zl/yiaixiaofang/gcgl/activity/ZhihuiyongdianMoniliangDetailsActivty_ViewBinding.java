/*
 * ButterKnife binding for the analog detail screen. The constructor finds each bound view under
 * the source view and stores it in the activity, and wires the history button's click to
 * onViewClicked through a debouncing listener. unbind nulls those fields and removes the click
 * listener. The button is also kept in its own field, so it can still be reached after the
 * activity's field has been cleared.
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

public class ZhihuiyongdianMoniliangDetailsActivty_ViewBinding implements Unbinder {
  private ZhihuiyongdianMoniliangDetailsActivty target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View btgHistoryView;

  public ZhihuiyongdianMoniliangDetailsActivty_ViewBinding(ZhihuiyongdianMoniliangDetailsActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhihuiyongdianMoniliangDetailsActivty_ViewBinding(final ZhihuiyongdianMoniliangDetailsActivty target,
      View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", NumberAnimTextView.class);
    // Found as a plain View first, because the same view receives both the field cast and the
    // click listener; the message names both for the missing-view error.
    view = Utils.findRequiredView(source, R.id.btg_history, "field 'btgHistory' and method 'onViewClicked'");
    target.btgHistory = Utils.castView(view, R.id.btg_history, "field 'btgHistory'", Button.class);
    btgHistoryView = view;
    // The debouncing listener ignores further clicks until the main thread has processed the
    // first, which limits double opens of the history screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhihuiyongdianMoniliangDetailsActivty target = this.target;
    // Throws on a second call, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listener drops the anonymous listener's reference to the activity.
    btgHistoryView.setOnClickListener(null);
    btgHistoryView = null;
  }
}
