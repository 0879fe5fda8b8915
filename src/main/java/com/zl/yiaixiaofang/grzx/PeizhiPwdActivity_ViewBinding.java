/*
 * Assigns PeizhiPwdActivity's view fields from the layout and routes clicks on the confirm button
 * and the document link to its onViewClicked, then undoes both in unbind. The one-argument
 * constructor searches the window's decor view, so binding must follow setContentView.
 */
package com.zl.yiaixiaofang.grzx;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class PeizhiPwdActivity_ViewBinding implements Unbinder {
  private PeizhiPwdActivity target;

  /**
   * Listener-holding views are kept here so unbind can detach them after the activity reference is
   * cleared.
   */
  private View viewBtConfirm;

  private View viewTvWendang;

  public PeizhiPwdActivity_ViewBinding(PeizhiPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeizhiPwdActivity_ViewBinding(final PeizhiPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails at bind time.
    target.etYuming = Utils.findRequiredViewAsType(source, R.id.et_yuming, "field 'etYuming'", EditText.class);
    target.et_hao = Utils.findRequiredViewAsType(source, R.id.et_hao, "field 'et_hao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    viewBtConfirm = view;
    // DebouncingOnClickListener ignores a second click in the same frame, so a double tap on
    // confirm saves only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etH5 = Utils.findRequiredViewAsType(source, R.id.et_h5, "field 'etH5'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tv_wendang, "field 'tvWendang' and method 'onViewClicked'");
    target.tvWendang = Utils.castView(view, R.id.tv_wendang, "field 'tvWendang'", TextView.class);
    viewTvWendang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PeizhiPwdActivity target = this.target;
    // A second unbind throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etYuming = null;
    target.et_hao = null;
    target.btConfirm = null;
    target.etH5 = null;
    target.spinner = null;
    target.tvWendang = null;

    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
    viewTvWendang.setOnClickListener(null);
    viewTvWendang = null;
  }
}
