/*
 * Looks up the title bar's eleven child views by id and stores them in its package-private fields,
 * then nulls them all on unbind.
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

public class BaseSwitchThreeTitle_ViewBinding implements Unbinder {
  private BaseSwitchThreeTitle target;

  @UiThread
  public BaseSwitchThreeTitle_ViewBinding(BaseSwitchThreeTitle target) {
    // The view is its own source because BaseSwitchThreeTitle inflates its layout into itself
    // before binding.
    this(target, target);
  }

  @UiThread
  public BaseSwitchThreeTitle_ViewBinding(BaseSwitchThreeTitle target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from base_switch_three_title or the view found has
    // another type.
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    // Underline and bottom-line views are taken as plain View, since only their background color
    // is set.
    target.leftV = Utils.findRequiredView(source, R.id.left_v, "field 'leftV'");
    target.midTv = Utils.findRequiredViewAsType(source, R.id.mid_tv, "field 'midTv'", TextView.class);
    target.midV = Utils.findRequiredView(source, R.id.mid_v, "field 'midV'");
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightV = Utils.findRequiredView(source, R.id.right_v, "field 'rightV'");
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.midRl = Utils.findRequiredViewAsType(source, R.id.mid_rl, "field 'midRl'", RelativeLayout.class);
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'rightRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSwitchThreeTitle target = this.target;
    // unbind may run once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this binding's references to the views.
    target.leftTv = null;
    target.leftV = null;
    target.midTv = null;
    target.midV = null;
    target.rightTv = null;
    target.rightV = null;
    target.bottomLine = null;
    target.main = null;
    target.leftRl = null;
    target.midRl = null;
    target.rightRl = null;
  }
}
