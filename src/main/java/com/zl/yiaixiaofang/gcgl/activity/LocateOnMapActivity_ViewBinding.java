/*
 * Connects LocateOnMapActivity to its layout. It binds the title bar and the share and relocate
 * buttons into the activity and routes clicks on both buttons to one onViewClicked(View) method,
 * which tells them apart by the view it receives. viewShare and viewRelocate keep the button views
 * so that unbind can detach their listeners and drop every reference.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class LocateOnMapActivity_ViewBinding implements Unbinder {
  private LocateOnMapActivity target;

  private View viewShare;

  private View viewRelocate;

  public LocateOnMapActivity_ViewBinding(LocateOnMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public LocateOnMapActivity_ViewBinding(final LocateOnMapActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", Button.class);
    viewShare = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relocate, "field 'relocate' and method 'onViewClicked'");
    target.relocate = Utils.castView(view, R.id.relocate, "field 'relocate'", Button.class);
    viewRelocate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LocateOnMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.share = null;
    target.relocate = null;

    // Listeners are removed before the view references are cleared, so the buttons no longer call
    // into a released activity.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewRelocate.setOnClickListener(null);
    viewRelocate = null;
  }
}
