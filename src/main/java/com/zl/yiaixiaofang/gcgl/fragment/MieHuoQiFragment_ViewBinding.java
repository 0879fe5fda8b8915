/*
 * Fills MieHuoQiFragment's three view fields with views found by id under the given root, and
 * nulls them again on unbind. The fragment triggers the binding through ButterKnife.bind in its
 * init.
 */
package com.zl.yiaixiaofang.gcgl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class MieHuoQiFragment_ViewBinding implements Unbinder {
  private MieHuoQiFragment target;

  @UiThread
  public MieHuoQiFragment_ViewBinding(MieHuoQiFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and names the field in the error
    // message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MieHuoQiFragment target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeLayout = null;
    target.main = null;
  }
}
