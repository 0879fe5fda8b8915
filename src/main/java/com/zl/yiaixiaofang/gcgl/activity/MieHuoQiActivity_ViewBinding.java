/*
 * Binds MieHuoQiActivity's title bar, tab strip, ViewPager and empty image from the layout into
 * the activity and clears them on unbind. The one-argument form searches the window's decor view,
 * so setContentView must run first.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class MieHuoQiActivity_ViewBinding implements Unbinder {
  private MieHuoQiActivity target;

  public MieHuoQiActivity_ViewBinding(MieHuoQiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MieHuoQiActivity_ViewBinding(MieHuoQiActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // The layout id is spelled emptyview in lowercase while the field is emptyView, and both
    // spellings must match their declarations.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MieHuoQiActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tab = null;
    target.vp = null;
    target.emptyView = null;
  }
}
