/*
 * Binds PersonManageDetailActivity's view fields to views found by id under a root view. Clicks on
 * both phone text views go to the activity's single onViewClicked, which tells them apart by view
 * id. Every lookup is required and throws if a view is missing or has another type, so the layout
 * must contain all of them. unbind clears the fields and detaches both listeners; a second call
 * throws.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class PersonManageDetailActivity_ViewBinding implements Unbinder {
  private PersonManageDetailActivity target;

  /**
   * Holds the et_phone view so that unbind can detach its click listener.
   */
  private View view2131296583;

  /**
   * Holds the et_phone1 view so that unbind can detach its click listener.
   */
  private View view2131296584;

  public PersonManageDetailActivity_ViewBinding(PersonManageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonManageDetailActivity_ViewBinding(final PersonManageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.drwee = Utils.findRequiredViewAsType(source, R.id.drwee, "field 'drwee'", SimpleDraweeView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    // The same view object becomes both the field and the click source.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone' and method 'onViewClicked'");
    target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", TextView.class);
    view2131296583 = view;
    // The debouncing listener drops a rapid repeat click, so a double tap on a number does not
    // open the dialer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_phone1, "field 'et_phone1' and method 'onViewClicked'");
    target.et_phone1 = Utils.castView(view, R.id.et_phone1, "field 'et_phone1'", TextView.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", TextView.class);
    target.et_job = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'et_job'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", TextView.class);
    target.is_sms = Utils.findRequiredViewAsType(source, R.id.is_sms, "field 'is_sms'", ImageView.class);
    target.is_fire_alarm = Utils.findRequiredViewAsType(source, R.id.is_fire_alarm, "field 'is_fire_alarm'", ImageView.class);
    target.is_fault_alarm = Utils.findRequiredViewAsType(source, R.id.is_fault_alarm, "field 'is_fault_alarm'", ImageView.class);
    // No listener is attached to iv_right here; the activity uses it only as the anchor for its
    // pop-up menu.
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.is_voice_tel = Utils.findRequiredViewAsType(source, R.id.is_voice_tel, "field 'is_voice_tel'", ImageView.class);
    target.is_voice_tel1 = Utils.findRequiredViewAsType(source, R.id.is_voice_tel1, "field 'is_voice_tel1'", ImageView.class);
    target.lv_fire_alarm = Utils.findRequiredViewAsType(source, R.id.lv_fire_alarm, "field 'lv_fire_alarm'", LinearLayout.class);
    target.lv_fault_alarm = Utils.findRequiredViewAsType(source, R.id.lv_fault_alarm, "field 'lv_fault_alarm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonManageDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of clearing the fields twice.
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
    target.is_sms = null;
    target.is_fire_alarm = null;
    target.is_fault_alarm = null;
    target.iv_right = null;
    target.is_voice_tel = null;
    target.is_voice_tel1 = null;
    target.lv_fire_alarm = null;
    target.lv_fault_alarm = null;

    // Detaching both listeners drops their references to the activity.
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
  }
}
