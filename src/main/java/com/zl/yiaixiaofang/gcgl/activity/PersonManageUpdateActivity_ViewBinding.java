/*
 * Binds the annotated view fields of PersonManageUpdateActivity to the views in its layout and
 * routes taps on the photo to onViewClicked; unbind undoes both. The one-argument constructor
 * looks the views up in the activity's window decor view. Each required lookup throws when the id
 * is absent or the view has another type.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class PersonManageUpdateActivity_ViewBinding implements Unbinder {
    private PersonManageUpdateActivity target;

    /**
     * Kept so that unbind can remove the click listener from the photo view.
     */
    private View drweeView;

    @UiThread
    public PersonManageUpdateActivity_ViewBinding(PersonManageUpdateActivity target) {
        // Uses the whole window as the search root, so every bound id must be inside the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonManageUpdateActivity_ViewBinding(final PersonManageUpdateActivity target, View source) {
        this.target = target;

        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        View view;
        // The view is looked up once, cast into the field, and kept in view for the click
        // listener.
        target.drwee = Utils.castView(view = Utils.findRequiredView(source, R.id.drwee, "field 'drwee' and method 'onViewClicked'"), R.id.drwee, "field 'drwee'", SimpleDraweeView.class);
        drweeView = view;
        // The debouncing listener ignores further taps until the current one has been handled, so
        // a fast double tap opens the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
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
    @CallSuper
    public void unbind() {
        // Each binding can be cleared only once; a second call throws because target is already
        // null.
        PersonManageUpdateActivity target = this.target;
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

        // Removes the click listener so the photo view no longer calls back into the activity.
        drweeView.setOnClickListener(null);
        drweeView = null;
    }
}
