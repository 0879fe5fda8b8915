/*
 * Connects ZhenShiHuoJingActivity's title bar, text box and submit button to views in its layout.
 * It also sends taps on the button to onViewClicked. The one-argument constructor uses the
 * window's decor view as the root. unbind clears the fields and the button's listener. It works
 * once, and a second call throws.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ZhenShiHuoJingActivity_ViewBinding implements Unbinder {
  private ZhenShiHuoJingActivity target;

  /**
   * Held only so unbind can remove the submit button's listener.
   */
  private View view2131296380;

  @UiThread
  public ZhenShiHuoJingActivity_ViewBinding(ZhenShiHuoJingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhenShiHuoJingActivity_ViewBinding(final ZhenShiHuoJingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here during binding.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    view2131296380 = view;
    // The debouncing listener ignores a tap that comes while the previous one is still being
    // handled, so a double tap can't run the submit logic twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the tapped view isn't passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhenShiHuoJingActivity target = this.target;
    // Clearing the target first makes a repeated unbind throw instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.etContent = null;
    target.btSubmit = null;

    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}
