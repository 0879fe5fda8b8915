/*
 * Finds the seven TextViews of TongjibaobiaoAdapter inside a source view, assigns them to the
 * adapter's fields, and nulls them again on unbind. ButterKnife.bind runs this constructor, so
 * each bind in convert overwrites the fields with the new row's views.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class TongjibaobiaoAdapter_ViewBinding implements Unbinder {
    private TongjibaobiaoAdapter target;

    public TongjibaobiaoAdapter_ViewBinding(TongjibaobiaoAdapter target, View source) {
        this.target = target;

        // Throws if the id is absent from source or is not a TextView; the quoted field name
        // appears in that error.
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvHuojing = Utils.findRequiredViewAsType(source, R.id.tv_huojing, "field 'tvHuojing'", TextView.class);
        target.tvGuzhang = Utils.findRequiredViewAsType(source, R.id.tv_guzhang, "field 'tvGuzhang'", TextView.class);
        target.tvShuixitong = Utils.findRequiredViewAsType(source, R.id.tv_shuixitong, "field 'tvShuixitong'", TextView.class);
        target.tvPinbi = Utils.findRequiredViewAsType(source, R.id.tv_pinbi, "field 'tvPinbi'", TextView.class);
        target.tvTongxunguzhang = Utils.findRequiredViewAsType(source, R.id.tv_tongxunguzhang, "field 'tvTongxunguzhang'", TextView.class);
        target.tvFankui = Utils.findRequiredViewAsType(source, R.id.tv_fankui, "field 'tvFankui'", TextView.class);
    }

    @Override
    public void unbind() {
        TongjibaobiaoAdapter target = this.target;
        // Each binding can be cleared only once; a second call finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvYear = null;
        target.tvHuojing = null;
        target.tvGuzhang = null;
        target.tvShuixitong = null;
        target.tvPinbi = null;
        target.tvTongxunguzhang = null;
        target.tvFankui = null;
    }
}
