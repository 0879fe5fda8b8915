/*
 * Binds the edit-group screen's views. The constructor finds each required view by id under a root
 * view, stores it in the activity's fields, and attaches debounced click listeners to the
 * install-time and type views that call onViewClicked. unbind reverses this and may be called only
 * once.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class GasExtGroupUpadateActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as cleared.
     */
    private GasExtGroupUpadateActivity target;

    /**
     * Kept so that unbind can remove the click listeners attached here.
     */
    private View viewInstallTime;
    private View viewProcodetype;

    @UiThread
    public GasExtGroupUpadateActivity_ViewBinding(GasExtGroupUpadateActivity target) {
        // Uses the window's decor view as the root, so this must run after setContentView or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GasExtGroupUpadateActivity_ViewBinding(final GasExtGroupUpadateActivity target, View source) {
        this.target = target;

        View view;
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
        target.tv_ids = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tv_ids'", TextView.class);
        target.proCodetype = Utils.findRequiredViewAsType(source, R.id.proCodetype, "field 'proCodetype'", TextView.class);
        // The same view is both the tvInstallTime field and a click target; the description string
        // appears in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.installTime, "field 'tvInstallTime' and method 'onViewClicked'");
        target.tvInstallTime = Utils.castView(view, R.id.installTime, "field 'tvInstallTime'", TextView.class);
        viewInstallTime = view;
        // The debouncing listener ignores a click that arrives while the previous one is still
        // being handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etWeiuzhi = Utils.findRequiredViewAsType(source, R.id.et_weiuzhi, "field 'etWeiuzhi'", EditText.class);
        target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
        target.tvProcodeName = Utils.findRequiredViewAsType(source, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_procodetype, "field 'tvProcodetype' and method 'onViewClicked'");
        target.tvProcodetype = Utils.castView(view, R.id.tv_procodetype, "field 'tvProcodetype'", TextView.class);
        viewProcodetype = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etCzzl = Utils.findRequiredViewAsType(source, R.id.et_czzl, "field 'etCzzl'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GasExtGroupUpadateActivity target = this.target;
        // A second call throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.mMapView = null;
        target.tv_ids = null;
        target.proCodetype = null;
        target.tvInstallTime = null;
        target.etWeiuzhi = null;
        target.etBeizhu = null;
        target.tvProcodeName = null;
        target.tvProcodetype = null;
        target.etCzzl = null;

        // Removing the listeners drops their references to the activity.
        viewInstallTime.setOnClickListener(null);
        viewInstallTime = null;
        viewProcodetype.setOnClickListener(null);
        viewProcodetype = null;
    }
}
