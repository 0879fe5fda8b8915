/*
 * Fills the activity's head, recyclerviews and swipeLayout fields by id from a view root, which
 * defaults to the window's decor view, and clears them again on unbind.
 */
package com.zl.yiaixiaofang.video;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class FireDetailVideoActivity_ViewBinding implements Unbinder {
    private FireDetailVideoActivity target;

    public FireDetailVideoActivity_ViewBinding(FireDetailVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FireDetailVideoActivity_ViewBinding(FireDetailVideoActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FireDetailVideoActivity target = this.target;
        // A second unbind finds target already null and throws, since the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.recyclerviews = null;
        target.swipeLayout = null;
    }
}
