/*
 * Fills the activity's three layout-bound fields from the view tree and clears them again on
 * unbind. The field names are passed into each lookup so that a missing view or a wrong type fails
 * with that name.
 */
package com.zl.yiaixiaofang.mywork.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class HuoJingGongzuoLiuCanModifyActivity_ViewBinding implements Unbinder {
    private HuoJingGongzuoLiuCanModifyActivity target;

    @UiThread
    public HuoJingGongzuoLiuCanModifyActivity_ViewBinding(HuoJingGongzuoLiuCanModifyActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HuoJingGongzuoLiuCanModifyActivity_ViewBinding(HuoJingGongzuoLiuCanModifyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.recycles = Utils.findRequiredViewAsType(source, R.id.recycles, "field 'recycles'", RecyclerView.class);
        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HuoJingGongzuoLiuCanModifyActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.recycles = null;
        target.llView = null;
    }
}
