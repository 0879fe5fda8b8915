/*
 * Finds the two-tab title bar's eight child views by id and stores them in its fields; unbind
 * nulls the same fields.
 */
package com.zl.yiaixiaofang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class BaseSwitchTwoTitle_ViewBinding implements Unbinder {
  private BaseSwitchTwoTitle target;

  @UiThread
  public BaseSwitchTwoTitle_ViewBinding(BaseSwitchTwoTitle target) {
    // The bar inflates its layout into itself, so it serves as both target and source.
    this(target, target);
  }

  @UiThread
  public BaseSwitchTwoTitle_ViewBinding(BaseSwitchTwoTitle target, View source) {
    this.target = target;

    // Any id missing from base_switch_two_title, or bound to a view of another type, makes the
    // lookup throw.
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    // The underline is found as a plain View because only its background color is used.
    target.leftV = Utils.findRequiredView(source, R.id.left_v, "field 'leftV'");
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightV = Utils.findRequiredView(source, R.id.right_v, "field 'rightV'");
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'rightRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSwitchTwoTitle target = this.target;
    // Unbinding twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTv = null;
    target.leftV = null;
    target.rightTv = null;
    target.rightV = null;
    target.bottomLine = null;
    target.main = null;
    target.leftRl = null;
    target.rightRl = null;
  }
}
