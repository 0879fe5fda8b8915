/*
 * Wires the WiFi-configuration activity's views into its fields and sends clicks on three of them
 * to the activity's onViewClicked. The constructor looks up each view by id, casts it to the
 * field's type and, for the clickable ones, installs a debouncing click listener. unbind later
 * nulls those fields and detaches the listeners. The binding holds the activity until unbind,
 * which may be called only once.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class VideoMonitorWiFiConfigActivity_ViewBinding implements Unbinder {
  private VideoMonitorWiFiConfigActivity target;

  /**
   * Keeps the clicked view itself so unbind can remove its listener after the activity's field has
   * been cleared; the two fields below serve the same purpose.
   */
  private View viewTvProcodeName;

  private View viewRelocate;

  private View viewTvIgnore;

  /**
   * Binds against the window's decor view, so setContentView must already have run or the required
   * lookups fail.
   */
  public VideoMonitorWiFiConfigActivity_ViewBinding(VideoMonitorWiFiConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoMonitorWiFiConfigActivity_ViewBinding(
      final VideoMonitorWiFiConfigActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
    // The description string only feeds the exception message thrown when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_procodeName, "field 'tvProcodeName' and method 'onViewClicked'");
    target.tvProcodeName = Utils.castView(view, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
    viewTvProcodeName = view;
    // The spinner label, the relocate button and the ignore label all share one handler, so
    // onViewClicked has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_net_pwd = Utils.findRequiredViewAsType(source, R.id.et_net_pwd, "field 'et_net_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relocate, "field 'relocate' and method 'onViewClicked'");
    target.relocate = Utils.castView(view, R.id.relocate, "field 'relocate'", Button.class);
    viewRelocate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_ids = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tv_ids'", TextView.class);
    target.tv_dev_type = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tv_dev_type'", TextView.class);
    target.tv_dev_code = Utils.findRequiredViewAsType(source, R.id.tv_dev_code, "field 'tv_dev_code'", TextView.class);
    target.tv_producer = Utils.findRequiredViewAsType(source, R.id.tv_producer, "field 'tv_producer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ignore, "field 'tv_ignore' and method 'onViewClicked'");
    target.tv_ignore = Utils.castView(view, R.id.tv_ignore, "field 'tv_ignore'", TextView.class);
    viewTvIgnore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoMonitorWiFiConfigActivity target = this.target;
    // A second unbind fails fast instead of silently nulling an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.proCodeName = null;
    target.tvProcodeName = null;
    target.et_net_pwd = null;
    target.relocate = null;
    target.tv_ids = null;
    target.tv_dev_type = null;
    target.tv_dev_code = null;
    target.tv_producer = null;
    target.tv_ignore = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    viewTvProcodeName.setOnClickListener(null);
    viewTvProcodeName = null;
    viewRelocate.setOnClickListener(null);
    viewRelocate = null;
    viewTvIgnore.setOnClickListener(null);
    viewTvIgnore = null;
  }
}
