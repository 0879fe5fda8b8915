/*
 * Attaches NBSmokeAddActivity's views by resource id into its fields and gives installTime and the
 * type field debounced listeners that call onViewClicked. The view holder fields keep those two
 * views so unbind can detach their listeners. unbind nulls every field and may run only once per
 * binding.
 */
package com.zl.yiaixiaofang.add.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class NBSmokeAddActivity_ViewBinding implements Unbinder {
    private NBSmokeAddActivity target;

    /**
     * Holds the installTime view so unbind can remove its click listener after the field itself is
     * cleared.
     */
    private View view2131296705;
    private View view2131297409;

    @UiThread
    public NBSmokeAddActivity_ViewBinding(NBSmokeAddActivity target) {
        // Uses the window's decor view as the root, so every id below is searched for in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NBSmokeAddActivity_ViewBinding(final NBSmokeAddActivity target, View source) {
        this.target = target;

        View view;
        // A missing view fails at once with the quoted field description, rather than leaving the
        // field null.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
        target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
        target.tv_ids = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tv_ids'", TextView.class);
        target.proCodetype = Utils.findRequiredViewAsType(source, R.id.proCodetype, "field 'proCodetype'", MaterialSpinner.class);
        // This view backs both a field and a click handler, which is why its description names
        // both.
        view = Utils.findRequiredView(source, R.id.installTime, "field 'installTime' and method 'onViewClicked'");
        target.installTime = Utils.castView(view, R.id.installTime, "field 'installTime'", TextView.class);
        view2131296705 = view;
        // DebouncingOnClickListener skips clicks that arrive before the previous one has been
        // handled, so quick double taps don't open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etWeiuzhi = Utils.findRequiredViewAsType(source, R.id.et_weiuzhi, "field 'etWeiuzhi'", EditText.class);
        target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
        target.tvProcodeName = Utils.findRequiredViewAsType(source, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_procodetype, "field 'tvProcodetype' and method 'onViewClicked'");
        target.tvProcodetype = Utils.castView(view, R.id.tv_procodetype, "field 'tvProcodetype'", TextView.class);
        view2131297409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NBSmokeAddActivity target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so a failure later in this method
        // still counts as unbound.
        this.target = null;

        target.head = null;
        target.mMapView = null;
        target.proCodeName = null;
        target.tv_ids = null;
        target.proCodetype = null;
        target.installTime = null;
        target.etWeiuzhi = null;
        target.etBeizhu = null;
        target.tvProcodeName = null;
        target.tvProcodetype = null;

        // Detaches the listeners because they capture the activity through the final target
        // parameter.
        view2131296705.setOnClickListener(null);
        view2131296705 = null;
        view2131297409.setOnClickListener(null);
        view2131297409 = null;
    }
}
