/*
 * Connects FireAlarmProCodeListActivity's four view fields to the views with matching ids, and
 * disconnects them again. Construction looks each view up under a root view and assigns it to the
 * field. unbind sets the same fields back to null and may run only once.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class FireAlarmProCodeListActivity_ViewBinding implements Unbinder {
    private FireAlarmProCodeListActivity target;

    @UiThread
    public FireAlarmProCodeListActivity_ViewBinding(FireAlarmProCodeListActivity target) {
        // With no root given, the window's decor view is searched, so this form works only after
        // setContentView has installed the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FireAlarmProCodeListActivity_ViewBinding(FireAlarmProCodeListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view is not of the stated type,
        // and the quoted field name is used in that error.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
        target.mRecyclerViewtab = Utils.findRequiredViewAsType(source, R.id.recyclerviewtab, "field 'mRecyclerViewtab'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FireAlarmProCodeListActivity target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.recyclerviews = null;
        target.mRecyclerViewtab = null;
        target.swipeLayout = null;
    }
}
