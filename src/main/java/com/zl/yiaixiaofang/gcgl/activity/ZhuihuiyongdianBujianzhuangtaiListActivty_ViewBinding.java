/*
 * Binds the list screen's title bar, RecyclerView and SwipeRefreshLayout under the window's decor
 * view and releases them on unbind. The activity's onSucceed and listeners use recyclerview and
 * swipeLayout, so these required, type-checked lookups must succeed before any reply arrives.
 * unbind nulls the same three fields and throws if called twice.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ZhuihuiyongdianBujianzhuangtaiListActivty_ViewBinding implements Unbinder {
    private ZhuihuiyongdianBujianzhuangtaiListActivty target;

    public ZhuihuiyongdianBujianzhuangtaiListActivty_ViewBinding(ZhuihuiyongdianBujianzhuangtaiListActivty target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZhuihuiyongdianBujianzhuangtaiListActivty_ViewBinding(ZhuihuiyongdianBujianzhuangtaiListActivty target, View source) {
        this.target = target;

        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ZhuihuiyongdianBujianzhuangtaiListActivty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields makes any later unbind hit the guard above.
        this.target = null;

        target.head = null;
        target.recyclerview = null;
        target.swipeLayout = null;
    }
}
