/*
 * Binds the views of the sensor update screen into the activity's fields and sends taps on the
 * project label and the relocate button to the activity's onViewClicked(View). The constructor
 * finds each id under a root view and casts it to the field's type. The two clickable views are
 * also kept here so unbind() can detach their listeners. unbind() clears everything once and
 * throws if called again.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class NBElectricityUpdateActivity_ViewBinding implements Unbinder {
    private NBElectricityUpdateActivity target;

    private View viewXiangmu;
    private View viewRelocate;

    public NBElectricityUpdateActivity_ViewBinding(NBElectricityUpdateActivity target) {
        // Uses the window's decor view as the root, so ids are found anywhere in the activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public NBElectricityUpdateActivity_ViewBinding(final NBElectricityUpdateActivity target, View source) {
        this.target = target;

        View view;
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        // The map view is bound here; the activity's onDestroy relies on this field being set.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
        // Found once as a plain View so the same object is stored both as tvXiangmu and as the
        // click source.
        view = Utils.findRequiredView(source, R.id.tv_xiangmu, "field 'tvXiangmu' and method 'onViewClicked'");
        target.tvXiangmu = Utils.castView(view, R.id.tv_xiangmu, "field 'tvXiangmu'", TextView.class);
        viewXiangmu = view;
        // The listener captures the final target and passes the clicked view on; the handler tells
        // the two sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvShebeiid = Utils.findRequiredViewAsType(source, R.id.tv_shebeiid, "field 'tvShebeiid'", TextView.class);
        target.tv_dev_type = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tv_dev_type'", TextView.class);
        target.tv_dev_model = Utils.findRequiredViewAsType(source, R.id.tv_dev_model, "field 'tv_dev_model'", TextView.class);
        target.tv_protocolType = Utils.findRequiredViewAsType(source, R.id.tv_protocolType, "field 'tv_protocolType'", TextView.class);
        // Location and remark are bound as editable fields, unlike the read-only device fields
        // above.
        target.tvWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_weizhi, "field 'tvWeizhi'", EditText.class);
        target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", EditText.class);
        target.last_update_time = Utils.findRequiredViewAsType(source, R.id.last_update_time, "field 'last_update_time'", TextView.class);
        target.lv_bt = Utils.findRequiredViewAsType(source, R.id.lv_bt, "field 'lv_bt'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.relocate, "field 'relocate' and method 'onViewClicked'");
        target.relocate = Utils.castView(view, R.id.relocate, "field 'relocate'", Button.class);
        viewRelocate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NBElectricityUpdateActivity target = this.target;
        // A second unbind() fails here instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.mMapView = null;
        target.tvXiangmu = null;
        target.tvShebeiid = null;
        target.tv_dev_type = null;
        target.tv_dev_model = null;
        target.tv_protocolType = null;
        target.tvWeizhi = null;
        target.tvBeizhu = null;
        target.last_update_time = null;
        target.lv_bt = null;
        target.relocate = null;

        // Uses the saved views, since the target's fields are already null; removing the listeners
        // drops the last reference from these views to the activity.
        viewXiangmu.setOnClickListener(null);
        viewXiangmu = null;
        viewRelocate.setOnClickListener(null);
        viewRelocate = null;
    }
}
