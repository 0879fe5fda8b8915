/*
 * Looks up the wv and mid_title views under the given root when constructed and assigns them to
 * the fragment's fields, throwing if either is missing or of the wrong type; unbind nulls both
 * fields and the target, so a second unbind throws IllegalStateException.
 */
package com.zl.yiaixiaofang.zhyw.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tamic.jswebview.view.ProgressBarWebView;
import com.zl.yiaixiaofang.R;

public class WebViewFrgment_ViewBinding implements Unbinder {
  private WebViewFrgment target;

  public WebViewFrgment_ViewBinding(WebViewFrgment target, View source) {
    this.target = target;

    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", ProgressBarWebView.class);
    target.midTitle = Utils.findRequiredViewAsType(source, R.id.mid_title, "field 'midTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewFrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
    target.midTitle = null;
  }
}
