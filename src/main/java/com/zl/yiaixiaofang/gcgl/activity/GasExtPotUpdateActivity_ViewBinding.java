/*
 * Binds GasExtPotUpdateActivity's views from a root view. Each required id is looked up and cast
 * into the matching field, and the two clickable views get debounced listeners that forward to the
 * activity's onViewClicked. Those two views are also kept here so that unbind, which must run at
 * most once, can detach their listeners and clear every field.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class GasExtPotUpdateActivity_ViewBinding implements Unbinder {
  private GasExtPotUpdateActivity target;

  /**
   * Holds the tv_procodetype view so unbind can remove its click listener.
   */
  private View view2131297409;

  /**
   * Holds the installTime view for the same reason.
   */
  private View view2131296705;

  public GasExtPotUpdateActivity_ViewBinding(GasExtPotUpdateActivity target) {
    // Uses the window's decor view as the search root, which requires setContentView to have run
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public GasExtPotUpdateActivity_ViewBinding(final GasExtPotUpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is what appears in that error.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.tv_ids = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tv_ids'", TextView.class);
    target.proCodetype = Utils.findRequiredViewAsType(source, R.id.proCodetype, "field 'proCodetype'", TextView.class);
    // This view is both stored in a field and wired to onViewClicked, so it is fetched untyped
    // first and then cast, letting one lookup serve both.
    view = Utils.findRequiredView(source, R.id.tv_procodetype, "field 'tvProcodetype' and method 'onViewClicked'");
    target.tvProcodetype = Utils.castView(view, R.id.tv_procodetype, "field 'tvProcodetype'", TextView.class);
    view2131297409 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // dialogs. The view passed on lets onViewClicked switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
  }

  @Override
  public void unbind() {
    GasExtPotUpdateActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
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

    // Removing the listeners breaks their hold on the activity through the captured target.
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
  }
}
