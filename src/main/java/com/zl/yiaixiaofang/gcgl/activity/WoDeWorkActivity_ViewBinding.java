/*
 * Binds the back icon, back text and segmented tab strip of WoDeWorkActivity, searching from the
 * window's decor view by default. No click listeners are installed here; the activity sets its own
 * in onCreate after binding.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.zl.yiaixiaofang.R;

public class WoDeWorkActivity_ViewBinding implements Unbinder {
  private WoDeWorkActivity target;

  @UiThread
  public WoDeWorkActivity_ViewBinding(WoDeWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WoDeWorkActivity_ViewBinding(WoDeWorkActivity target, View source) {
    this.target = target;

    target.leftback = Utils.findRequiredViewAsType(source, R.id.leftback, "field 'leftback'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    // Each lookup throws if its id is absent, so the layout must contain all three.
    target.tl1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'tl1'", SegmentTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WoDeWorkActivity target = this.target;
    // The target is nulled before the fields, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftback = null;
    target.backTv = null;
    target.tl1 = null;
  }
}
