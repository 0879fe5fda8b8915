/*
 * Fills in the seven row TextView fields of SGSB_GL_Adapter by looking up ids inside a row view,
 * and clears them again on unbind. ButterKnife.bind in the adapter's convert creates one of these
 * for each row it binds, so the fields then point at that row's views.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class SGSB_GL_Adapter_ViewBinding implements Unbinder {
    private SGSB_GL_Adapter target;

    /**
     * Each lookup is required: ButterKnife throws if the id is missing from the row layout or the
     * view is not a TextView. The quoted field name goes into that error message.
     */
    public SGSB_GL_Adapter_ViewBinding(SGSB_GL_Adapter target, View source) {
        this.target = target;

        target.xuhao = Utils.findRequiredViewAsType(source, R.id.xuhao, "field 'xuhao'", TextView.class);
        target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
        target.devId = Utils.findRequiredViewAsType(source, R.id.devId, "field 'devId'", TextView.class);
        target.imei = Utils.findRequiredViewAsType(source, R.id.imei, "field 'imei'", TextView.class);
        target.tvTytpe = Utils.findRequiredViewAsType(source, R.id.tv_tytpe, "field 'tvTytpe'", TextView.class);
        target.tv_dev_type = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tv_dev_type'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    }

    @Override
    public void unbind() {
        SGSB_GL_Adapter target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xuhao = null;
        target.projectName = null;
        target.devId = null;
        target.imei = null;
        target.tvTytpe = null;
        target.tv_dev_type = null;
        target.address = null;
    }
}
