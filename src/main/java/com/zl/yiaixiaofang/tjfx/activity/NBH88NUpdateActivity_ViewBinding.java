/*
 * Connects the views of NBH88NUpdateActivity's layout to its fields and routes clicks on two of
 * them to its onViewClicked method. The constructor looks up each view by id, casts it and assigns
 * it, keeping the two clickable views so unbind can later detach their listeners. Calling unbind
 * clears every bound field and both listeners, and it may run only once per instance.
 */
package com.zl.yiaixiaofang.tjfx.activity;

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

/**
 * Provides unbinding from butter knife.
 *
 */
public class NBH88NUpdateActivity_ViewBinding implements Unbinder {
    private NBH88NUpdateActivity target;

    /**
     * Kept only so unbind can remove the click listener from the tv_xiangmu view; relocateView
     * plays the same role for the relocate button.
     */
    private View tvXiangmuView;
    private View relocateView;

    /**
     * Binds against the window's decor view, so every id is searched in the whole activity layout,
     * and the activity's content must already be set.
     */
    public NBH88NUpdateActivity_ViewBinding(NBH88NUpdateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NBH88NUpdateActivity_ViewBinding(final NBH88NUpdateActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent or the view has another type, so a
        // layout that drops one of these ids fails at binding rather than leaving a null field.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.tv_xiangmu, "field 'tvXiangmu' and method 'onViewClicked'");
        target.tvXiangmu = Utils.castView(view, R.id.tv_xiangmu, "field 'tvXiangmu'", TextView.class);
        tvXiangmuView = view;
        // The debouncing listener collapses rapid repeated taps into one call; tv_xiangmu and
        // relocate share onViewClicked, which must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvShebeiid = Utils.findRequiredViewAsType(source, R.id.tv_shebeiid, "field 'tvShebeiid'", TextView.class);
        target.tv_imei = Utils.findRequiredViewAsType(source, R.id.tv_imei, "field 'tv_imei'", TextView.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        target.tvWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_weizhi, "field 'tvWeizhi'", EditText.class);
        target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", EditText.class);
        target.lv_bt = Utils.findRequiredViewAsType(source, R.id.lv_bt, "field 'lv_bt'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.relocate, "field 'relocate' and method 'onViewClicked'");
        target.relocate = Utils.castView(view, R.id.relocate, "field 'relocate'", Button.class);
        relocateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lv_bezihu = Utils.findRequiredViewAsType(source, R.id.lv_bezihu, "field 'lv_bezihu'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NBH88NUpdateActivity target = this.target;
        // The target is cleared before the fields, so a repeated unbind finds null and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.mMapView = null;
        target.tvXiangmu = null;
        target.tvShebeiid = null;
        target.tv_imei = null;
        target.tv_version = null;
        target.tvWeizhi = null;
        target.tv_beizhu = null;
        target.lv_bt = null;
        target.relocate = null;
        target.lv_bezihu = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        tvXiangmuView.setOnClickListener(null);
        tvXiangmuView = null;
        relocateView.setOnClickListener(null);
        relocateView = null;
    }
}
