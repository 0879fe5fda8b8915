/*
 * Connects the head title bar, the recycler view and the main layout of SheShiListActivity to its
 * fields by id. unbind clears all three fields and may be called only once; a second call throws
 * because the target has already been set to null.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

/**
 * Provides unbinding from butter knife.
 *
 */
public class SheShiListActivity_ViewBinding implements Unbinder {
    private SheShiListActivity target;

    public SheShiListActivity_ViewBinding(SheShiListActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SheShiListActivity_ViewBinding(SheShiListActivity target, View source) {
        this.target = target;

        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SheShiListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.recyclerview = null;
        target.main = null;
    }
}
