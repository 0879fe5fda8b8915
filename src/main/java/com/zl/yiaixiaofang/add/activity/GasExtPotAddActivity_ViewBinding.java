/*
 * Fills each view field of GasExtPotAddActivity by looking up its id under a source view. It gives
 * the group, type and install-time views click listeners that forward to onViewClicked. Those
 * three views are kept so that unbind can clear both the fields and the listeners, and a second
 * unbind fails.
 */
package com.zl.yiaixiaofang.add.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

/**
 * Created by ButterKnife.bind(this) in the activity. The activity must then not use its view
 * fields after unbind.
 */
public class GasExtPotAddActivity_ViewBinding implements Unbinder {
  private GasExtPotAddActivity target;

  /**
   * The three views with click listeners are held so that unbind can detach those listeners.
   */
  private View tvGroupBelowClick;
  private View tvProcodetypeClick;
  private View installTimeClick;

  @UiThread
  public GasExtPotAddActivity_ViewBinding(GasExtPotAddActivity target) {
    // Uses the window's decor view as the root, so every id in the inflated layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasExtPotAddActivity_ViewBinding(final GasExtPotAddActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another class. The quoted text
    // names the field in that error.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.rv_choose_group = Utils.findRequiredViewAsType(source, R.id.rv_choose_group, "field 'rv_choose_group'", RelativeLayout.class);
    target.group_below = Utils.findRequiredViewAsType(source, R.id.group_below, "field 'group_below'", TextView.class);
    View view;
    // Views that also get a click handler are found once, cast, stored in the activity, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_group_below, "field 'tv_group_below' and method 'onViewClicked'");
    target.tv_group_below = Utils.castView(view, R.id.tv_group_below, "field 'tv_group_below'", TextView.class);
    tvGroupBelowClick = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the earlier one has been
    // handled, so a quick double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_ids = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tv_ids'", TextView.class);
    target.proCodetype = Utils.findRequiredViewAsType(source, R.id.proCodetype, "field 'proCodetype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_procodetype, "field 'tvProcodetype' and method 'onViewClicked'");
    target.tvProcodetype = Utils.castView(view, R.id.tv_procodetype, "field 'tvProcodetype'", TextView.class);
    tvProcodetypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCzzl = Utils.findRequiredViewAsType(source, R.id.et_czzl, "field 'etCzzl'", EditText.class);
    target.etZlsx = Utils.findRequiredViewAsType(source, R.id.et_zlsx, "field 'etZlsx'", EditText.class);
    target.etZlxx = Utils.findRequiredViewAsType(source, R.id.et_zlxx, "field 'etZlxx'", EditText.class);
    target.etCzyl = Utils.findRequiredViewAsType(source, R.id.et_czyl, "field 'etCzyl'", EditText.class);
    target.etYlsx = Utils.findRequiredViewAsType(source, R.id.et_ylsx, "field 'etYlsx'", EditText.class);
    target.etYlxx = Utils.findRequiredViewAsType(source, R.id.et_ylxx, "field 'etYlxx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.installTime, "field 'installTime' and method 'onViewClicked'");
    target.installTime = Utils.castView(view, R.id.installTime, "field 'installTime'", TextView.class);
    installTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasExtPotAddActivity target = this.target;
    // Unbinding twice is not allowed. The second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer points at the activity.
    this.target = null;

    target.head = null;
    target.rv_choose_group = null;
    target.group_below = null;
    target.tv_group_below = null;
    target.tv_ids = null;
    target.proCodetype = null;
    target.tvProcodetype = null;
    target.etCzzl = null;
    target.etZlsx = null;
    target.etZlxx = null;
    target.etCzyl = null;
    target.etYlsx = null;
    target.etYlxx = null;
    target.installTime = null;
    target.etBeizhu = null;

    // Detaching the listeners stops these views from calling into the activity after unbind.
    tvGroupBelowClick.setOnClickListener(null);
    tvGroupBelowClick = null;
    tvProcodetypeClick.setOnClickListener(null);
    tvProcodetypeClick = null;
    installTimeClick.setOnClickListener(null);
    installTimeClick = null;
  }
}
