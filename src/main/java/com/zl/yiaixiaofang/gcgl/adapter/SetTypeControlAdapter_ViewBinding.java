/*
 * Sets the five TextView fields of SetTypeControlAdapter from a row view by id lookup, and sets
 * them to null on unbind. A new one is made each time the adapter's convert calls
 * ButterKnife.bind, so the fields always reflect the row being filled.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class SetTypeControlAdapter_ViewBinding implements Unbinder {
    private SetTypeControlAdapter target;

    /**
     * Each lookup throws if the id is absent from the row or the view is not a TextView, so the
     * layout and these ids must stay in step.
     */
    public SetTypeControlAdapter_ViewBinding(SetTypeControlAdapter target, View source) {
        this.target = target;

        target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
        target.alarmModule = Utils.findRequiredViewAsType(source, R.id.alarmModule, "field 'alarmModule'", TextView.class);
        target.alarmContent = Utils.findRequiredViewAsType(source, R.id.alarmContent, "field 'alarmContent'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        SetTypeControlAdapter target = this.target;
        // Unbind works only once: target is cleared first, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.projectName = null;
        target.alarmModule = null;
        target.alarmContent = null;
        target.address = null;
        target.time = null;
    }
}
