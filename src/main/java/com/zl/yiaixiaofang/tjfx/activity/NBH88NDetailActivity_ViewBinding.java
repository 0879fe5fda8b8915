/*
 * Connects NBH88NDetailActivity's view fields to the views in its layout and routes clicks to its
 * onViewClicked. The constructor looks up each view by resource id, casts it to the field's type
 * and assigns it to the target; ButterKnife's required-view helpers fail if a view is absent.
 * Three views get a click listener that forwards the clicked view to onViewClicked. Those views
 * are kept in fields so unbind can detach the listeners. unbind then clears every field it set and
 * may run only once.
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

public class NBH88NDetailActivity_ViewBinding implements Unbinder {
  private NBH88NDetailActivity target;

  private View rippleclickView1;
  private View rippleclickView2;
  private View rippleclickView5;

  /**
   * Binds against the activity's decor view, so the activity's content view must already be set.
   */
  public NBH88NDetailActivity_ViewBinding(NBH88NDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted descriptions are used only in the error raised when a lookup or cast fails, naming
   * the field or method involved.
   */
  public NBH88NDetailActivity_ViewBinding(final NBH88NDetailActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_temperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tv_temperature'", TextView.class);
    target.tv_csq = Utils.findRequiredViewAsType(source, R.id.tv_csq, "field 'tv_csq'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", NumberAnimTextView.class);
    target.tv_data_time = Utils.findRequiredViewAsType(source, R.id.tv_data_time, "field 'tv_data_time'", TextView.class);
    target.tvXiangmu = Utils.findRequiredViewAsType(source, R.id.tv_xiangmu, "field 'tvXiangmu'", TextView.class);
    // Looked up as a plain View first, because the same view is both cast into the field and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.tv_to_person, "field 'tv_to_person' and method 'onViewClicked'");
    target.tv_to_person = Utils.castView(view, R.id.tv_to_person, "field 'tv_to_person'", TextView.class);
    rippleclickView1 = view;
    // ButterKnife's debouncing listener ignores a second click posted before the first has been
    // handled, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_locate = Utils.findRequiredViewAsType(source, R.id.tv_locate, "field 'tv_locate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_map, "field 'tv_to_map' and method 'onViewClicked'");
    target.tv_to_map = Utils.castView(view, R.id.tv_to_map, "field 'tv_to_map'", TextView.class);
    rippleclickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShebeiid = Utils.findRequiredViewAsType(source, R.id.tv_shebeiid, "field 'tvShebeiid'", TextView.class);
    target.tv_devType = Utils.findRequiredViewAsType(source, R.id.tv_devType, "field 'tv_devType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_imei = Utils.findRequiredViewAsType(source, R.id.tv_imei, "field 'tv_imei'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // view_1 has no field, only a click binding; onViewClicked receives it and switches on its id.
    view = Utils.findRequiredView(source, R.id.view_1, "method 'onViewClicked'");
    rippleclickView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The null check makes a second unbind throw IllegalStateException instead of nulling fields
    // twice.
    NBH88NDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so nothing may touch them once unbind has
    // run.
    target.head = null;
    target.tv_status = null;
    target.tv_temperature = null;
    target.tv_csq = null;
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

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // target.
    rippleclickView1.setOnClickListener(null);
    rippleclickView1 = null;
    rippleclickView2.setOnClickListener(null);
    rippleclickView2 = null;
    rippleclickView5.setOnClickListener(null);
    rippleclickView5 = null;
  }
}
