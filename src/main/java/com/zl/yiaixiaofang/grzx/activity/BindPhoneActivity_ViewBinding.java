/*
 * Assigns BindPhoneActivity's views from the layout and sends clicks on the send, confirm, back
 * and right-title views to its onViewClicked, then clears fields and listeners in unbind. With
 * only the activity passed, lookups search the window's decor view, so binding has to follow
 * setContentView.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Listener-holding views are kept apart from the activity so unbind can detach them after the
   * target reference is gone.
   */
  private View viewSendYanzhengma;

  private View viewConfirm;

  private View viewBackTv;

  private View viewRightTv;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so layout
    // mismatches surface when binding.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The layout id here is phone while the field is named etphone.
    target.etphone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'etphone'", EditText.class);
    target.yanzhengma = Utils.findRequiredViewAsType(source, R.id.yanzhengma, "field 'yanzhengma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_yanzhengma, "field 'sendYanzhengma' and method 'onViewClicked'");
    target.sendYanzhengma = Utils.castView(view, R.id.send_yanzhengma, "field 'sendYanzhengma'", Button.class);
    viewSendYanzhengma = view;
    // Debouncing ignores a second click within the same frame, so a double tap in one frame sends
    // only one /sendCode request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.leftback = Utils.findRequiredViewAsType(source, R.id.leftback, "field 'leftback'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    viewBackTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.midTitle = Utils.findRequiredViewAsType(source, R.id.mid_title, "field 'midTitle'", TextView.class);
    // right_tv is looked up only for its click; no field receives it, so the activity sees it only
    // through the clicked view's id.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    viewRightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Unbind is one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tvTips = null;
    target.etphone = null;
    target.yanzhengma = null;
    target.sendYanzhengma = null;
    target.confirm = null;
    target.leftback = null;
    target.backTv = null;
    target.midTitle = null;

    // All four listeners are removed so the released views no longer call into the activity.
    viewSendYanzhengma.setOnClickListener(null);
    viewSendYanzhengma = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBackTv.setOnClickListener(null);
    viewBackTv = null;
    viewRightTv.setOnClickListener(null);
    viewRightTv = null;
  }
}
