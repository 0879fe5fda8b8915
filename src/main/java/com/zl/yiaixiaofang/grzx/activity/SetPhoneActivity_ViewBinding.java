/*
 * Wires the set-phone screen. Three EditTexts are looked up into fields. The send-code and confirm
 * buttons are bound to fields and each gets a debouncing click listener that forwards to
 * onViewClicked, which tells them apart by view id. The two button views are also held here, so
 * unbind can remove their listeners after nulling the activity's fields.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class SetPhoneActivity_ViewBinding implements Unbinder {
  private SetPhoneActivity target;

  private View sendYanzhengmaView;

  private View confirmView;

  public SetPhoneActivity_ViewBinding(SetPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPhoneActivity_ViewBinding(final SetPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The layout ids differ from the field names (userPhone to etphone, codeInput to yanzhengma),
    // so renaming either side must keep this mapping.
    target.etphone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'etphone'", EditText.class);
    target.etpwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'etpwd'", EditText.class);
    target.yanzhengma = Utils.findRequiredViewAsType(source, R.id.codeInput, "field 'yanzhengma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_yanzhengma, "field 'sendYanzhengma' and method 'onViewClicked'");
    target.sendYanzhengma = Utils.castView(view, R.id.send_yanzhengma, "field 'sendYanzhengma'", Button.class);
    sendYanzhengmaView = view;
    // DebouncingOnClickListener drops a click that follows another before the next frame, which
    // limits double taps that would send a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetPhoneActivity target = this.target;
    // Throws on a second call because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etphone = null;
    target.etpwd = null;
    target.yanzhengma = null;
    target.sendYanzhengma = null;
    target.confirm = null;

    // Listeners are removed through the held views because the activity's button fields were
    // already nulled above.
    sendYanzhengmaView.setOnClickListener(null);
    sendYanzhengmaView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
