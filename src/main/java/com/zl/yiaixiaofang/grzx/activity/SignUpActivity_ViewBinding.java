/*
 * Binds the sign-up screen's five inputs and two buttons to the activity's fields. Both buttons
 * get a debouncing listener that calls onViewClicked with the clicked view. The binding keeps its
 * own references to the two button views so unbind can detach their listeners, and unbind can run
 * only once. A lookup fails with an IllegalStateException naming the field if the layout lacks the
 * id or the view has the wrong type.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View sendYanzhengmaView;

  private View confirmView;

  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // The one-argument form searches the window's decor view, so it works only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    target.tvrealName = Utils.findRequiredViewAsType(source, R.id.tvrealName, "field 'tvrealName'", EditText.class);
    target.tvuserName = Utils.findRequiredViewAsType(source, R.id.tvuserName, "field 'tvuserName'", EditText.class);
    target.etphone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'etphone'", EditText.class);
    target.etpwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'etpwd'", EditText.class);
    target.yanzhengma = Utils.findRequiredViewAsType(source, R.id.codeInput, "field 'yanzhengma'", EditText.class);
    // findRequiredView followed by castView splits the lookup. The untyped view is kept for the
    // listener and for unbind, while the field gets the Button-typed cast.
    view = Utils.findRequiredView(source, R.id.send_yanzhengma, "field 'sendYanzhengma' and method 'onViewClicked'");
    target.sendYanzhengma = Utils.castView(view, R.id.send_yanzhengma, "field 'sendYanzhengma'", Button.class);
    sendYanzhengmaView = view;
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
    SignUpActivity target = this.target;
    // Throws on a second call because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvrealName = null;
    target.tvuserName = null;
    target.etphone = null;
    target.etpwd = null;
    target.yanzhengma = null;
    target.sendYanzhengma = null;
    target.confirm = null;

    // Detaching drops the anonymous listeners, each of which holds the activity as its final
    // target.
    sendYanzhengmaView.setOnClickListener(null);
    sendYanzhengmaView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
