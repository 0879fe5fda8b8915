/*
 * Binds the web activity's WebView, back icon, back label and title label to its fields by id, and
 * clears them again on unbind. No click listeners are set here, because WebViewActivity attaches
 * its own in onCreate.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tamic.jswebview.view.ProgressBarWebView;
import com.zl.yiaixiaofang.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Looks views up in the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", ProgressBarWebView.class);
    target.leftback = Utils.findRequiredViewAsType(source, R.id.leftback, "field 'leftback'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.midTitle = Utils.findRequiredViewAsType(source, R.id.mid_title, "field 'midTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Unbinding twice throws instead of clearing an already-released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
    target.leftback = null;
    target.backTv = null;
    target.midTitle = null;
  }
}
