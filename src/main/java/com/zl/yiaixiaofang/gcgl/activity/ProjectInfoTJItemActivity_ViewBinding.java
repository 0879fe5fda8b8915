/*
 * Binds the two views that ProjectInfoTJItemActivity uses, its list and its title bar, from a view
 * tree onto the activity's fields, and clears them again on unbind.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ProjectInfoTJItemActivity_ViewBinding implements Unbinder {
    private ProjectInfoTJItemActivity target;

    @UiThread
    public ProjectInfoTJItemActivity_ViewBinding(ProjectInfoTJItemActivity target) {
        // With no view given, the lookup runs over the window's decor view, which only holds these
        // views after setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectInfoTJItemActivity_ViewBinding(ProjectInfoTJItemActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    }

    @Override
    public void unbind() {
        ProjectInfoTJItemActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.head = null;
    }
}
