/*
 * Connects RenwussActivitu's views and click handler to a layout. The constructor looks up the
 * pager and both labels by id and casts each to its field type. It also gives each label a
 * debounced click listener that forwards to onViewClicked. unbind reverses this once, clearing the
 * target's fields and listeners; a second call throws IllegalStateException because target is
 * already null.
 */
package com.zl.yiaixiaofang.tjfx.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.NoScrollViewPager;
import com.zl.yiaixiaofang.R;

public class RenwussActivitu_ViewBinding implements Unbinder {
  private RenwussActivitu target;

  /**
   * Kept so that unbind can remove the listeners set here; the target's own fields are cleared
   * separately.
   */
  private View daijiedanClickView;
  private View yijiedanClickView;

  public RenwussActivitu_ViewBinding(RenwussActivitu target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    View view;
    // The same view serves both the field cast and the listener. A missing id throws with this
    // description text in the message.
    view = Utils.findRequiredView(source, R.id.tv_daijiedan, "field 'tvDaijiedan' and method 'onViewClicked'");
    target.tvDaijiedan = Utils.castView(view, R.id.tv_daijiedan, "field 'tvDaijiedan'", TextView.class);
    daijiedanClickView = view;
    // Debouncing collapses rapid repeated taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yijiedan, "field 'tvYijiedan' and method 'onViewClicked'");
    target.tvYijiedan = Utils.castView(view, R.id.tv_yijiedan, "field 'tvYijiedan'", TextView.class);
    yijiedanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RenwussActivitu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tvDaijiedan = null;
    target.tvYijiedan = null;

    daijiedanClickView.setOnClickListener(null);
    daijiedanClickView = null;
    yijiedanClickView.setOnClickListener(null);
    yijiedanClickView = null;
  }
}
