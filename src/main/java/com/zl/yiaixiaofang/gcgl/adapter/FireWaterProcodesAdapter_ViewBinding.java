/*
 * Fills FireWaterProcodesAdapter's view fields from a row view and clears them again, as
 * ButterKnife's generated binding for that adapter. Each lookup is by id and type and is required.
 * A row layout that lacks one of these ids, or holds a view of another class under it, makes
 * findRequiredViewAsType throw, with the quoted field text naming the field in the error.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;

public class FireWaterProcodesAdapter_ViewBinding implements Unbinder
{
    private FireWaterProcodesAdapter target;

    /**
     * ButterKnife.bind in convert creates one of these per call, overwriting every field with the
     * views of the row given as source.
     */
    public FireWaterProcodesAdapter_ViewBinding(FireWaterProcodesAdapter target, View source)
    {
        this.target = target;

        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
        target.ll_procode = Utils.findRequiredViewAsType(source, R.id.ll_procode, "field 'll_procode'", LinearLayout.class);
        // The name field is looked up under the id proname, not name.
        target.name = Utils.findRequiredViewAsType(source, R.id.proname, "field 'name'", TextView.class);
        target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
        target.nums = Utils.findRequiredViewAsType(source, R.id.nums, "field 'nums'", TextView.class);
        target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
        target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
        target.ll_alarm = Utils.findRequiredViewAsType(source, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
        target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
        target.alarm_nums = Utils.findRequiredViewAsType(source, R.id.alarm_nums, "field 'alarm_nums'", TextView.class);
        target.ll_offline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
        target.offline_nums = Utils.findRequiredViewAsType(source, R.id.offline_nums, "field 'offline_nums'", TextView.class);
        target.other_nums = Utils.findRequiredViewAsType(source, R.id.other_nums, "field 'other_nums'", TextView.class);
    }

    @Override
    public void unbind()
    {
        FireWaterProcodesAdapter target = this.target;
        // Unbinding works only once. The target reference is cleared before the fields, so a
        // second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
        target.ll_procode = null;
        target.name = null;
        target.ll_total = null;
        target.nums = null;
        target.ll_normal = null;
        target.normal_num = null;
        target.ll_alarm = null;
        target.ll_other = null;
        target.alarm_nums = null;
        target.ll_offline = null;
        target.offline_nums = null;
        target.other_nums = null;
    }
}
