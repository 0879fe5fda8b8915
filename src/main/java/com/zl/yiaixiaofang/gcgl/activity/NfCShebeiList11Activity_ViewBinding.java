/*
 * Binds NfCShebeiList11Activity's six view fields by id and makes the right_tv view call its
 * no-argument onViewClicked. ButterKnife's debouncing listener drops rapid repeat taps. The
 * right_tv view is not stored on the activity, only here, so that unbind can still reach it.
 * unbind works only once: it throws on a second call, nulls the six fields and detaches the click
 * listener.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyViewPager;

public class NfCShebeiList11Activity_ViewBinding implements Unbinder {
  private NfCShebeiList11Activity target;

  /**
   * Kept only so unbind can clear the listener, since the activity has no field for this view.
   */
  private View rightTvView;

  public NfCShebeiList11Activity_ViewBinding(NfCShebeiList11Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NfCShebeiList11Activity_ViewBinding(final NfCShebeiList11Activity target, View source) {
    this.target = target;

    View view;
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TabLayout.class);
    target.contentPanle = Utils.findRequiredViewAsType(source, R.id.content_panle, "field 'contentPanle'", LazyViewPager.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", ImageView.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", LinearLayout.class);
    // The drawer, nav_view and emptyview lookups fail construction if the layout lacks them, and
    // onCreate and onSucceed depend on all three.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    // The error text names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NfCShebeiList11Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
    target.contentPanle = null;
    target.head = null;
    target.emptyview = null;
    target.navView = null;
    target.drawer = null;

    // Removing the listener releases its reference to the activity captured in the anonymous
    // class.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
