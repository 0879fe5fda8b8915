/*
 * Binds the host detail screen's title bar, image, four text views and history button, and routes
 * button clicks to the activity's onViewClicked. Unbind nulls every bound field, detaches the
 * click listener, and throws if the bindings were already cleared.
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

public class ChuanshuzhuangzhiDetailsActivty_ViewBinding implements Unbinder {
  private ChuanshuzhuangzhiDetailsActivty target;

  /**
   * Held separately from the activity's field so unbind can still remove the listener after that
   * field has been nulled.
   */
  private View btgHistoryView;

  public ChuanshuzhuangzhiDetailsActivty_ViewBinding(ChuanshuzhuangzhiDetailsActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChuanshuzhuangzhiDetailsActivty_ViewBinding(final ChuanshuzhuangzhiDetailsActivty target,
      View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    // Looked up as a plain View first, so the same reference serves both the typed Button field
    // and the listener.
    View view = Utils.findRequiredView(source, R.id.btg_history, "field 'btgHistory' and method 'onViewClicked'");
    target.btgHistory = Utils.castView(view, R.id.btg_history, "field 'btgHistory'", Button.class);
    btgHistoryView = view;
    // The debouncing listener drops further clicks that arrive before the current one is handled,
    // so a fast double tap opens only one history screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChuanshuzhuangzhiDetailsActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.iv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.btgHistory = null;

    btgHistoryView.setOnClickListener(null);
    btgHistoryView = null;
  }
}
