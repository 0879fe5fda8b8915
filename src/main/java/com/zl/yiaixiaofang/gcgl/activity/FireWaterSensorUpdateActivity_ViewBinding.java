/*
 * Binds the views of an update form for a fire water sensor to fields of
 * FireWaterSensorUpdateActivity through ButterKnife, and forwards taps on four of them to the
 * activity. The constructor looks up each view by resource id, casts it and assigns it straight
 * into the activity's fields. Four of those views also get a debounced click listener, and this
 * binding keeps its own reference to each of them. unbind reverses both steps and may run only
 * once per binding.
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
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class FireWaterSensorUpdateActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private FireWaterSensorUpdateActivity target;

    /**
     * These four views are kept only so unbind can remove the listeners attached to them. The
     * activity fields are cleared first, so these are the only references left for that job.
     */
    private View tvComEquClickView;
    private View tvRelayDevClickView;
    private View tvSensorTypeClickView;
    private View relocateClickView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window. This must run after the activity has set its content view, or the required lookups
     * fail.
     */
    public FireWaterSensorUpdateActivity_ViewBinding(FireWaterSensorUpdateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view, so the same binding works when the layout is inflated somewhere other
     * than the window.
     */
    public FireWaterSensorUpdateActivity_ViewBinding(final FireWaterSensorUpdateActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type.
        // The quoted field name appears in that error, so a layout mismatch shows up at bind time
        // rather than later as a null field.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
        target.tvProcodeName = Utils.findRequiredViewAsType(source, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
        target.com_equ = Utils.findRequiredViewAsType(source, R.id.com_equ, "field 'com_equ'", MaterialSpinner.class);
        View view;
        // The lookup and the cast are separate here because the plain View is also needed below to
        // attach the listener. The message names both the field and the handler that depend on
        // this id.
        view = Utils.findRequiredView(source, R.id.tv_com_equ, "field 'tv_com_equ' and method 'onViewClicked'");
        target.tv_com_equ = Utils.castView(view, R.id.tv_com_equ, "field 'tv_com_equ'", TextView.class);
        tvComEquClickView = view;
        // Each of the four listeners calls the same onViewClicked, so the activity must tell the
        // sources apart by the clicked view's id. The debouncing base class drops rapid repeat
        // taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.relay_dev = Utils.findRequiredViewAsType(source, R.id.relay_dev, "field 'relay_dev'", MaterialSpinner.class);
        view = Utils.findRequiredView(source, R.id.tv_relay_dev, "field 'tv_relay_dev' and method 'onViewClicked'");
        target.tv_relay_dev = Utils.castView(view, R.id.tv_relay_dev, "field 'tv_relay_dev'", TextView.class);
        tvRelayDevClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ll_3028 = Utils.findRequiredViewAsType(source, R.id.ll_3028, "field 'll_3028'", LinearLayout.class);
        target.tv_3028_port = Utils.findRequiredViewAsType(source, R.id.tv_3028_port, "field 'tv_3028_port'", EditText.class);
        target.sensor_type = Utils.findRequiredViewAsType(source, R.id.sensor_type, "field 'sensor_type'", MaterialSpinner.class);
        view = Utils.findRequiredView(source, R.id.tv_sensor_type, "field 'tv_sensor_type' and method 'onViewClicked'");
        target.tv_sensor_type = Utils.castView(view, R.id.tv_sensor_type, "field 'tv_sensor_type'", TextView.class);
        tvSensorTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", EditText.class);
        target.tv_port = Utils.findRequiredViewAsType(source, R.id.tv_port, "field 'tv_port'", EditText.class);
        target.etWeiuzhi = Utils.findRequiredViewAsType(source, R.id.et_weiuzhi, "field 'etWeiuzhi'", EditText.class);
        target.tv_upperLimit = Utils.findRequiredViewAsType(source, R.id.tv_upperLimit, "field 'tv_upperLimit'", EditText.class);
        target.tv_lowerLimit = Utils.findRequiredViewAsType(source, R.id.tv_lowerLimit, "field 'tv_lowerLimit'", EditText.class);
        target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
        target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
        target.ll_port = Utils.findRequiredViewAsType(source, R.id.ll_port, "field 'll_port'", LinearLayout.class);
        target.lv_bt = Utils.findRequiredViewAsType(source, R.id.lv_bt, "field 'lv_bt'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.relocate, "field 'relocate' and method 'onViewClicked'");
        target.relocate = Utils.castView(view, R.id.relocate, "field 'relocate'", Button.class);
        relocateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The map view is bound like any other field. Its lifecycle calls are left to the
        // activity.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    }

    @Override
    public void unbind() {
        FireWaterSensorUpdateActivity target = this.target;
        // A second unbind fails fast here instead of calling setOnClickListener on views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity's views be released even if the activity object
        // itself outlives its layout.
        target.head = null;
        target.proCodeName = null;
        target.tvProcodeName = null;
        target.com_equ = null;
        target.tv_com_equ = null;
        target.relay_dev = null;
        target.tv_relay_dev = null;
        target.ll_3028 = null;
        target.tv_3028_port = null;
        target.sensor_type = null;
        target.tv_sensor_type = null;
        target.tv_address = null;
        target.tv_port = null;
        target.etWeiuzhi = null;
        target.tv_upperLimit = null;
        target.tv_lowerLimit = null;
        target.etBeizhu = null;
        target.ll_address = null;
        target.ll_port = null;
        target.lv_bt = null;
        target.relocate = null;
        target.mMapView = null;

        // Each anonymous listener holds the activity. Removing it stops the view from keeping the
        // activity reachable after unbind.
        tvComEquClickView.setOnClickListener(null);
        tvComEquClickView = null;
        tvRelayDevClickView.setOnClickListener(null);
        tvRelayDevClickView = null;
        tvSensorTypeClickView.setOnClickListener(null);
        tvSensorTypeClickView = null;
        relocateClickView.setOnClickListener(null);
        relocateClickView = null;
    }
}
