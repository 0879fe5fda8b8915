/*
 * Copies the list and title bar of ProjectInfoTJNFCItemActivity out of a view tree into the
 * activity's package-visible fields, which ButterKnife.bind reaches through this class's name, and
 * unbinding sets them back to null.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ProjectInfoTJNFCItemActivity_ViewBinding implements Unbinder {
    private ProjectInfoTJNFCItemActivity target;

    @UiThread
    public ProjectInfoTJNFCItemActivity_ViewBinding(ProjectInfoTJNFCItemActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectInfoTJNFCItemActivity_ViewBinding(ProjectInfoTJNFCItemActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the stated type, so the
        // layout must contain both recyclerview and head.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    }

    @Override
    public void unbind() {
        ProjectInfoTJNFCItemActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.head = null;
    }
}
