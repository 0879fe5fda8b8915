/*
 * Binds PersonManageAddActivity's view fields to views found by id under a root view, and sends
 * clicks on the photo view to the activity's onViewClicked. unbind reverses both steps. The
 * constructor must run after the activity's layout is set. Each lookup is required and throws if
 * the id is missing or the view has another type. unbind works once; a second call throws.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kyleduo.switchbutton.SwitchButton;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class PersonManageAddActivity_ViewBinding implements Unbinder {
  private PersonManageAddActivity target;

  /**
   * Holds the drwee view so that unbind can detach its click listener after the activity's fields
   * have been cleared.
   */
  private View view2131296526;

  public PersonManageAddActivity_ViewBinding(PersonManageAddActivity target) {
    // Searches from the window's decor view, so every view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PersonManageAddActivity_ViewBinding(final PersonManageAddActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    // drwee is looked up once and used both as the field value and as the click source, so the
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.drwee, "field 'drwee' and method 'onViewClicked'");
    target.drwee = Utils.castView(view, R.id.drwee, "field 'drwee'", SimpleDraweeView.class);
    view2131296526 = view;
    // The debouncing listener drops a rapid repeat click, so a double tap on the photo calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_phone1 = Utils.findRequiredViewAsType(source, R.id.et_phone1, "field 'et_phone1'", EditText.class);
    target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", EditText.class);
    target.et_job = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'et_job'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.sb_sms = Utils.findRequiredViewAsType(source, R.id.sb_sms, "field 'sb_sms'", SwitchButton.class);
    target.sb_fire_alarm = Utils.findRequiredViewAsType(source, R.id.sb_fire_alarm, "field 'sb_fire_alarm'", SwitchButton.class);
    target.sb_fault_alarm = Utils.findRequiredViewAsType(source, R.id.sb_fault_alarm, "field 'sb_fault_alarm'", SwitchButton.class);
    target.rv_fire = Utils.findRequiredViewAsType(source, R.id.rv_fire, "field 'rv_fire'", RelativeLayout.class);
    target.rv_fault = Utils.findRequiredViewAsType(source, R.id.rv_fault, "field 'rv_fault'", RelativeLayout.class);
    target.sb_tel_alarm = Utils.findRequiredViewAsType(source, R.id.sb_tel_alarm, "field 'sb_tel_alarm'", SwitchButton.class);
    target.sb_tel_alarm1 = Utils.findRequiredViewAsType(source, R.id.sb_tel_alarm1, "field 'sb_tel_alarm1'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    PersonManageAddActivity target = this.target;
    // target is cleared first, so a second unbind fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.drwee = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_phone1 = null;
    target.et_company = null;
    target.et_job = null;
    target.et_remark = null;
    target.sb_sms = null;
    target.sb_fire_alarm = null;
    target.sb_fault_alarm = null;
    target.rv_fire = null;
    target.rv_fault = null;
    target.sb_tel_alarm = null;
    target.sb_tel_alarm1 = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
  }
}
