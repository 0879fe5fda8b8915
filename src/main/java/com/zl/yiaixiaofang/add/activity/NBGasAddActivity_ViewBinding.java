/*
 * Binds the activity's views for ButterKnife. The constructor finds each view by id under the
 * given root and stores it in the matching field, and unbind clears them again. The type field
 * also gets a debounced click listener that calls onViewClicked, until initView replaces it.
 */
package com.zl.yiaixiaofang.add.activity;

import android.view.View;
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

public class NBGasAddActivity_ViewBinding implements Unbinder {
    private NBGasAddActivity target;

    private View tvProcodetypeView;

    /**
     * The one-argument form uses the window's decor view as root, so setContentView must have run
     * first.
     */
    public NBGasAddActivity_ViewBinding(NBGasAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NBGasAddActivity_ViewBinding(final NBGasAddActivity target, View source) {
        this.target = target;

        // Required lookups throw when an id is missing from the layout or its view has another
        // type; the quoted text names the field in that error.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
        target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
        target.tv_ids = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tv_ids'", TextView.class);
        target.proCodetype = Utils.findRequiredViewAsType(source, R.id.proCodetype, "field 'proCodetype'", MaterialSpinner.class);
        target.etWeiuzhi = Utils.findRequiredViewAsType(source, R.id.et_weiuzhi, "field 'etWeiuzhi'", EditText.class);
        target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
        target.tvProcodeName = Utils.findRequiredViewAsType(source, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
        // The raw view is kept so that unbind can drop its listener.
        View view = Utils.findRequiredView(source, R.id.tv_procodetype, "field 'tvProcodetype' and method 'onViewClicked'");
        target.tvProcodetype = Utils.castView(view, R.id.tv_procodetype, "field 'tvProcodetype'", TextView.class);
        tvProcodetypeView = view;
        // DebouncingOnClickListener ignores taps that arrive in quick succession after one it has
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lv_remark = Utils.findRequiredViewAsType(source, R.id.lv_remark, "field 'lv_remark'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NBGasAddActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.mMapView = null;
        target.proCodeName = null;
        target.tv_ids = null;
        target.proCodetype = null;
        target.etWeiuzhi = null;
        target.et_beizhu = null;
        target.tvProcodeName = null;
        target.tvProcodetype = null;
        target.lv_remark = null;

        // This removes whichever listener the view holds by then, which after initView is the one
        // initView set.
        tvProcodetypeView.setOnClickListener(null);
        tvProcodetypeView = null;
    }
}
