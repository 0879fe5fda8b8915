/*
 * Connects HuoJingListTongjiActivity's annotated view fields to views in its layout and clears
 * them again. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id in the given source view and checks its type, and fails if a view
 * is missing or has another class.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class HuoJingListTongjiActivity_ViewBinding implements Unbinder {
    private HuoJingListTongjiActivity target;

    @UiThread
    public HuoJingListTongjiActivity_ViewBinding(HuoJingListTongjiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HuoJingListTongjiActivity_ViewBinding(HuoJingListTongjiActivity target, View source) {
        this.target = target;

        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HuoJingListTongjiActivity target = this.target;
        // unbind may run only once: the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the activity no longer points at its views after
        // unbinding.
        target.head = null;
        target.recyclerview = null;
        target.swipeLayout = null;
        target.main = null;
    }
}
