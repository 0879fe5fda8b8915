/*
 * Connects WebActivity's view fields and back clicks to its layout, and undoes that on unbind. The
 * one-argument constructor searches the activity's whole window, the other a given root view. Both
 * back controls forward clicks to onViewClicked, and their views are kept so unbind can detach the
 * listeners.
 */
package com.zl.yiaixiaofang.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tamic.jswebview.view.ProgressBarWebView;
import com.zl.yiaixiaofang.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View view2131296788;

  private View view2131296357;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout lacks the id, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.leftback, "field 'leftback' and method 'onViewClicked'");
    target.leftback = Utils.castView(view, R.id.leftback, "field 'leftback'", ImageView.class);
    view2131296788 = view;
    // The debouncing listener drops repeated taps in quick succession, so one double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.midTitle = Utils.findRequiredViewAsType(source, R.id.mid_title, "field 'midTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.wv, "field 'webview'", ProgressBarWebView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws; clearing target first marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftback = null;
    target.backTv = null;
    target.midTitle = null;
    target.webview = null;

    // Detaching the listeners keeps these views from holding the activity after unbind.
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
  }
}
