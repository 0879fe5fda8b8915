/*
 * Connects FireDoorActivity's four view fields, including iv_right, to the views with matching
 * ids, and clears them again. Construction searches a root view for each id. unbind nulls the
 * fields and may run only once.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class FireDoorActivity_ViewBinding implements Unbinder {
    private FireDoorActivity target;

    @UiThread
    public FireDoorActivity_ViewBinding(FireDoorActivity target) {
        // With no root given, the window's decor view is searched, so this form works only after
        // setContentView has installed the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FireDoorActivity_ViewBinding(FireDoorActivity target, View source) {
        this.target = target;

        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        // Like the other lookups, this throws if R.id.iv_right is absent from the layout or is not
        // an ImageView.
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FireDoorActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.recyclerviews = null;
        target.swipeLayout = null;
        target.iv_right = null;
    }
}
