/*
 * Connects ChaGangInfoListActivity's head, recyclerview and main fields to the views with matching
 * ids, and sets them back to null on unbind.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ChaGangInfoListActivity_ViewBinding implements Unbinder {
    private ChaGangInfoListActivity target;

    @UiThread
    public ChaGangInfoListActivity_ViewBinding(ChaGangInfoListActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChaGangInfoListActivity_ViewBinding(ChaGangInfoListActivity target, View source) {
        this.target = target;

        // The quoted field name goes into the error raised when the id is absent or the view has
        // another type.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChaGangInfoListActivity target = this.target;
        // A second unbind call fails here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any repeat call hits the check above.
        this.target = null;

        target.head = null;
        target.recyclerview = null;
        target.main = null;
    }
}
