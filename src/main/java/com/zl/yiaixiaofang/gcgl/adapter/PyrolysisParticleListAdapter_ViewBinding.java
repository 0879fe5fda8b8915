/*
 * Connects a PyrolysisParticleListAdapter to one row view. The constructor finds ten TextViews and
 * one LinearLayout by id and stores them in the adapter's fields, and unbind nulls each of them.
 * No listeners are registered, so unbinding only clears references.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class PyrolysisParticleListAdapter_ViewBinding implements Unbinder {
    private PyrolysisParticleListAdapter target;


    public PyrolysisParticleListAdapter_ViewBinding(PyrolysisParticleListAdapter target, View source) {
        this.target = target;

        // Each lookup needs its id in the row layout with the expected type; a missing or
        // mismatched view fails here, naming the field in the message.
        target.xuhao = Utils.findRequiredViewAsType(source, R.id.xuhao, "field 'xuhao'", TextView.class);
        target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
        target.tvIds = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tvIds'", TextView.class);
        target.tv_imei = Utils.findRequiredViewAsType(source, R.id.tv_imei, "field 'tv_imei'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.tvTytpe = Utils.findRequiredViewAsType(source, R.id.tv_tytpe, "field 'tvTytpe'", TextView.class);
        target.llXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing, "field 'llXiangqing'", LinearLayout.class);
        target.dev_type = Utils.findRequiredViewAsType(source, R.id.dev_type, "field 'dev_type'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        // Looked up as well because convert hides this view on every row.
        target.tv_workFlowStatus = Utils.findRequiredViewAsType(source, R.id.tv_workFlowStatus, "field 'tv_workFlowStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        PyrolysisParticleListAdapter target = this.target;
        // unbind works once: the target reference is cleared before the fields, so a repeat call
        // throws instead of touching the adapter.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xuhao = null;
        target.projectName = null;
        target.tvIds = null;
        target.tv_imei = null;
        target.address = null;
        target.tvTytpe = null;
        target.llXiangqing = null;
        target.dev_type = null;
        target.time = null;
        target.tv_remark = null;
        target.tv_workFlowStatus = null;
    }
}
