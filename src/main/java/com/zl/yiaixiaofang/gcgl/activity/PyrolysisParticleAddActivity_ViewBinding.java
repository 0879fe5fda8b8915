/*
 * Looks up the ten views PyrolysisParticleAddActivity declares with @BindView in a view tree and
 * writes them into its fields; unbind clears them all and detaches this binding from the activity.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class PyrolysisParticleAddActivity_ViewBinding implements Unbinder {
    private PyrolysisParticleAddActivity target;

    @UiThread
    public PyrolysisParticleAddActivity_ViewBinding(PyrolysisParticleAddActivity target) {
        // The one-argument form searches the window's decor view, which only holds these views
        // after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PyrolysisParticleAddActivity_ViewBinding(PyrolysisParticleAddActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another type throws, naming the
        // field in the message, so the layout must contain all ten, including proCodeName and
        // mapview.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
        target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
        target.tv_ids = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tv_ids'", TextView.class);
        target.tv_dev_type = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tv_dev_type'", TextView.class);
        target.tv_dev_model = Utils.findRequiredViewAsType(source, R.id.tv_dev_model, "field 'tv_dev_model'", TextView.class);
        target.tv_protocoltype = Utils.findRequiredViewAsType(source, R.id.tv_protocoltype, "field 'tv_protocoltype'", TextView.class);
        target.etWeiuzhi = Utils.findRequiredViewAsType(source, R.id.et_weiuzhi, "field 'etWeiuzhi'", EditText.class);
        target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
        target.tvProcodeName = Utils.findRequiredViewAsType(source, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
    }

    @Override
    public void unbind() {
        PyrolysisParticleAddActivity target = this.target;
        // The target is nulled before the fields, and a second call throws because target is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields does not touch the views themselves; the map's own teardown happens
        // in the activity's onDestroy.
        target.head = null;
        target.mMapView = null;
        target.proCodeName = null;
        target.tv_ids = null;
        target.tv_dev_type = null;
        target.tv_dev_model = null;
        target.tv_protocoltype = null;
        target.etWeiuzhi = null;
        target.etBeizhu = null;
        target.tvProcodeName = null;
    }
}
