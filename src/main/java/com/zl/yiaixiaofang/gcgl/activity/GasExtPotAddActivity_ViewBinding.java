/*
 * Wires GasExtPotAddActivity's form views from its layout into the activity's fields and sends
 * clicks on the pot type text and the install time text to the activity's onViewClicked; unbind
 * nulls those fields and detaches both listeners. Every lookup is required, so construction must
 * follow setContentView, and unbind may run only once.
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

public class GasExtPotAddActivity_ViewBinding implements Unbinder {
  private GasExtPotAddActivity target;

  /**
   * These two clickable views are kept only so unbind can detach their listeners.
   */
  private View tvProcodetypeView;

  private View installTimeView;

  public GasExtPotAddActivity_ViewBinding(GasExtPotAddActivity target) {
    // The decor view is the lookup root, so it needs the activity's content already set.
    this(target, target.getWindow().getDecorView());
  }

  public GasExtPotAddActivity_ViewBinding(final GasExtPotAddActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.tv_ids = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tv_ids'", TextView.class);
    // proCodetype (R.id.proCodetype) and tvProcodetype (R.id.tv_procodetype) are separate views;
    // only the second is clickable and shows the chosen type.
    target.proCodetype = Utils.findRequiredViewAsType(source, R.id.proCodetype, "field 'proCodetype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_procodetype, "field 'tvProcodetype' and method 'onViewClicked'");
    target.tvProcodetype = Utils.castView(view, R.id.tv_procodetype, "field 'tvProcodetype'", TextView.class);
    tvProcodetypeView = view;
    // This click leads to the tv_procodetype case, which opens the type dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit texts are read as raw strings in onUpdate, so binding them here is what keeps those
    // reads from hitting null fields.
    target.etCzzl = Utils.findRequiredViewAsType(source, R.id.et_czzl, "field 'etCzzl'", EditText.class);
    target.etZlsx = Utils.findRequiredViewAsType(source, R.id.et_zlsx, "field 'etZlsx'", EditText.class);
    target.etZlxx = Utils.findRequiredViewAsType(source, R.id.et_zlxx, "field 'etZlxx'", EditText.class);
    target.etCzyl = Utils.findRequiredViewAsType(source, R.id.et_czyl, "field 'etCzyl'", EditText.class);
    target.etYlsx = Utils.findRequiredViewAsType(source, R.id.et_ylsx, "field 'etYlsx'", EditText.class);
    target.etYlxx = Utils.findRequiredViewAsType(source, R.id.et_ylxx, "field 'etYlxx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.installTime, "field 'installTime' and method 'onViewClicked'");
    target.installTime = Utils.castView(view, R.id.installTime, "field 'installTime'", TextView.class);
    installTimeView = view;
    // This click leads to the installTime case, which shows the date-time picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
  }

  @Override
  public void unbind() {
    GasExtPotAddActivity target = this.target;
    // A second unbind throws instead of doing nothing.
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

    // Detaching the listeners drops the anonymous classes' references to the activity.
    tvProcodetypeView.setOnClickListener(null);
    tvProcodetypeView = null;
    installTimeView.setOnClickListener(null);
    installTimeView = null;
  }
}
