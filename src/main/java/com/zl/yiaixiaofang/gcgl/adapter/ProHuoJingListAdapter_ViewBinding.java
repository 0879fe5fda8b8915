/*
 * Connects a ProHuoJingListAdapter to one row view. The constructor looks up five TextViews by id
 * and stores them in the adapter's fields, and unbind clears those fields again. A lookup whose id
 * is missing from the layout fails in the constructor, and the error message quotes the field
 * name.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class ProHuoJingListAdapter_ViewBinding implements Unbinder {
    private ProHuoJingListAdapter target;


    public ProHuoJingListAdapter_ViewBinding(ProHuoJingListAdapter target, View source) {
        this.target = target;

        target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
        target.alarmModule = Utils.findRequiredViewAsType(source, R.id.alarmModule, "field 'alarmModule'", TextView.class);
        target.alarmContent = Utils.findRequiredViewAsType(source, R.id.alarmContent, "field 'alarmContent'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        ProHuoJingListAdapter target = this.target;
        // unbind may run only once per binding: target is cleared before the fields, so a second
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.projectName = null;
        target.alarmModule = null;
        target.alarmContent = null;
        target.address = null;
        target.time = null;

    }
}
