/*
 * Binds NBGasIndexActivity's annotated fields to views found by id and routes taps on the four
 * status tiles to onViewClicked; unbind undoes all of this. The constructor looks up each required
 * view, and Utils raises an error naming the field when a view is missing or has the wrong type.
 * The tile views are also kept in fields so that unbind can detach their listeners. unbind nulls
 * every bound field and works only once.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class NBGasIndexActivity_ViewBinding implements Unbinder {
  private NBGasIndexActivity target;

  /**
   * References to the four clickable tiles, kept only so that unbind can remove their click
   * listeners.
   */
  private View llTotalClickView;
  private View llOfflineClickView;
  private View llAlarmClickView;
  private View llNormalClickView;

  public NBGasIndexActivity_ViewBinding(NBGasIndexActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public NBGasIndexActivity_ViewBinding(final NBGasIndexActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it; the quoted description names the field
    // in the error if the view is absent.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    View view;
    // Lookup and cast are done in two steps because the same View is also kept as a click source;
    // the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_total, "field 'll_count' and method 'onViewClicked'");
    target.ll_count = Utils.castView(view, R.id.ll_total, "field 'll_count'", LinearLayout.class);
    llTotalClickView = view;
    // ButterKnife's debouncing listener ignores a tap that comes before its reset runs on the main
    // thread, so a fast double tap starts only one list screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_offline, "field 'll_offline' and method 'onViewClicked'");
    target.ll_offline = Utils.castView(view, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
    llOfflineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
    target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
    llAlarmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_normal, "field 'll_normal' and method 'onViewClicked'");
    target.ll_normal = Utils.castView(view, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    llNormalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nav_view fills the field main, which gets the side panel added to it in onCreate.
    target.main = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'main'", LinearLayout.class);
    target.offline_num = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offline_num'", TextView.class);
    target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
    target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // The DrawerLayout that openMenu and closeMenu open and close on the END side.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.draw_lay, "field 'drawer'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    NBGasIndexActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views even if the activity object is still referenced.
    target.head = null;
    target.ll_count = null;
    target.ll_offline = null;
    target.ll_alarm = null;
    target.ll_normal = null;
    target.main = null;
    target.offline_num = null;
    target.normal_num = null;
    target.alarm_num = null;
    target.total_num = null;
    target.recyclerviews = null;
    target.swipeLayout = null;
    target.iv_right = null;
    target.drawer = null;

    // Each anonymous listener holds the target, so removing it breaks the view-to-activity
    // reference.
    llTotalClickView.setOnClickListener(null);
    llTotalClickView = null;
    llOfflineClickView.setOnClickListener(null);
    llOfflineClickView = null;
    llAlarmClickView.setOnClickListener(null);
    llAlarmClickView = null;
    llNormalClickView.setOnClickListener(null);
    llNormalClickView = null;
  }
}
