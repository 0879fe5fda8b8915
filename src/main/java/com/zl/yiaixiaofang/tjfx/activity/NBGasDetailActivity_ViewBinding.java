/*
 * Looks up the views of an NBGasDetailActivity layout by id, stores them in the activity's fields,
 * and sends clicks on three of them to the activity's onViewClicked. The constructor does all of
 * the binding at once. unbind later nulls the same fields and detaches the listeners, and it may
 * run only once for each binding object.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

import me.bakumon.numberanimtextview.NumberAnimTextView;

public class NBGasDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the activity. It is null once unbind has run, which is how a
   * second call is detected.
   */
  private NBGasDetailActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, so unbind can remove
   * their listeners. view_1 has no activity field at all.
   */
  private View tvToPersonView;

  private View tvToMapView;

  private View viewOneView;

  public NBGasDetailActivity_ViewBinding(NBGasDetailActivity target) {
    // With no explicit root, the search starts from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NBGasDetailActivity_ViewBinding(final NBGasDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message built from the description string if the id is
    // missing from source or the view has a different type.
    target.head =
            Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", NumberAnimTextView.class);
    target.tv_data_time = Utils.findRequiredViewAsType(source, R.id.tv_data_time, "field 'tv_data_time'", TextView.class);
    target.tvXiangmu = Utils.findRequiredViewAsType(source, R.id.tv_xiangmu, "field 'tvXiangmu'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.tv_to_person, "field 'tv_to_person' and method 'onViewClicked'");
    target.tv_to_person = Utils.castView(view, R.id.tv_to_person, "field 'tv_to_person'", TextView.class);
    tvToPersonView = view;
    // All three listeners call the same onViewClicked, so the activity must tell the sources apart
    // by the clicked view's id. The debouncing base class filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_locate = Utils.findRequiredViewAsType(source, R.id.tv_locate, "field 'tv_locate'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.tv_to_map, "field 'tv_to_map' and method 'onViewClicked'");
    target.tv_to_map = Utils.castView(view, R.id.tv_to_map, "field 'tv_to_map'", TextView.class);
    tvToMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvShebeiid = Utils.findRequiredViewAsType(source, R.id.tv_shebeiid, "field 'tvShebeiid'", TextView.class);
    target.tv_devType = Utils.findRequiredViewAsType(source, R.id.tv_devType, "field 'tv_devType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_imei = Utils.findRequiredViewAsType(source, R.id.tv_imei, "field 'tv_imei'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // view_1 is looked up only for its click handler, and no activity field receives it.
    view =
        Utils.findRequiredView(source, R.id.view_1, "method 'onViewClicked'");
    viewOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NBGasDetailActivity target = this.target;
    // Copying target into a local first lets the shared reference be cleared before the fields are
    // reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tv_status = null;
    target.text1 = null;
    target.tv_data_time = null;
    target.tvXiangmu = null;
    target.tv_to_person = null;
    target.tv_locate = null;
    target.tv_to_map = null;
    target.tvShebeiid = null;
    target.tv_devType = null;
    target.tvTime = null;
    target.tv_version = null;
    target.tv_imei = null;
    target.tv_beizhu = null;
    target.swipeLayout = null;

    // Clearing the listeners means the views no longer hold references back to the activity.
    tvToPersonView.setOnClickListener(null);
    tvToPersonView = null;
    tvToMapView.setOnClickListener(null);
    tvToMapView = null;
    viewOneView.setOnClickListener(null);
    viewOneView = null;
  }
}
