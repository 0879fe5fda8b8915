/*
 * Sets the seven row fields of TranDevListAdapter, six TextViews and one LinearLayout, from a row
 * view by id, and sets them to null again on unbind. The adapter's convert creates one of these
 * for each row it binds through ButterKnife.bind, so the fields always match the row being filled.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class TranDevListAdapter_ViewBinding implements Unbinder {
    private TranDevListAdapter target;

    /**
     * Every lookup is required and typed. A missing id or a view of another class in the row
     * layout makes ButterKnife throw here, before convert can use the fields.
     */
    public TranDevListAdapter_ViewBinding(TranDevListAdapter target, View source) {
        this.target = target;

        target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
        target.xuhao = Utils.findRequiredViewAsType(source, R.id.xuhao, "field 'xuhao'", TextView.class);
        target.alarmModule = Utils.findRequiredViewAsType(source, R.id.alarmModule, "field 'alarmModule'", TextView.class);
        target.alarmContent = Utils.findRequiredViewAsType(source, R.id.alarmContent, "field 'alarmContent'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.llXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing, "field 'llXiangqing'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TranDevListAdapter target = this.target;
        // Unbind is meant to run once per binding: target is cleared first, and a later call fails
        // here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.projectName = null;
        target.xuhao = null;
        target.alarmModule = null;
        target.alarmContent = null;
        target.address = null;
        target.time = null;
        target.llXiangqing = null;
    }
}
