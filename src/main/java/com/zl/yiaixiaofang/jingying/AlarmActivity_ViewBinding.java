/*
 * Binding class that connects AlarmActivity's annotated fields to views found under a source view,
 * which defaults to the window's decor view. Four of those views also get debouncing click
 * listeners that forward to onViewClicked. The four clickable views are kept in fields so unbind
 * can detach their listeners. unbind nulls every bound field and throws if it is called a second
 * time.
 */
package com.zl.yiaixiaofang.jingying;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class AlarmActivity_ViewBinding implements Unbinder {
  private AlarmActivity target;

  /**
   * The four view fields hold the clickable views so that unbind can remove their listeners later.
   */
  private View view2131297383;

  private View view2131297289;

  private View view2131297455;

  private View view2131297456;

  @UiThread
  public AlarmActivity_ViewBinding(AlarmActivity target) {
    // With no explicit source, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmActivity_ViewBinding(final AlarmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view id is missing or the view has a different type.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // The view is found once and cast separately, because the same instance is needed both for the
    // field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_locate, "field 'tv_locate' and method 'onViewClicked'");
    target.tv_locate = Utils.castView(view, R.id.tv_locate, "field 'tv_locate'", TextView.class);
    view2131297383 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onViewClicked'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    view2131297289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_projectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tv_projectName'", TextView.class);
    target.tv_cameraId = Utils.findRequiredViewAsType(source, R.id.tv_cameraId, "field 'tv_cameraId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_person, "field 'tv_to_person' and method 'onViewClicked'");
    target.tv_to_person = Utils.castView(view, R.id.tv_to_person, "field 'tv_to_person'", TextView.class);
    view2131297455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_video, "field 'tv_to_video' and method 'onViewClicked'");
    target.tv_to_video = Utils.castView(view, R.id.tv_to_video, "field 'tv_to_video'", TextView.class);
    view2131297456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmActivity target = this.target;
    // A cleared target means unbind already ran, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so any later unbind call hits the guard above.
    this.target = null;

    target.head = null;
    target.iv = null;
    target.tv_type = null;
    target.tv_locate = null;
    target.tv_address = null;
    target.tv_time = null;
    target.tv_projectName = null;
    target.tv_cameraId = null;
    target.tv_to_person = null;
    target.tv_to_video = null;

    // Removing each listener releases the anonymous listener, which holds a reference to the
    // activity.
    view2131297383.setOnClickListener(null);
    view2131297383 = null;
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297455.setOnClickListener(null);
    view2131297455 = null;
    view2131297456.setOnClickListener(null);
    view2131297456 = null;
  }
}
