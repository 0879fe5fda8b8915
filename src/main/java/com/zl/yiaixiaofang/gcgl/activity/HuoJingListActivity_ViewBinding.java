/*
 * Fills HuoJingListActivity's view fields from the layout and routes clicks on the three handling
 * buttons to onViewClicked, which tells them apart by view id. It keeps those three views so
 * unbind can detach their listeners after nulling the activity fields. The one-argument
 * constructor searches the whole window through the decor view.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class HuoJingListActivity_ViewBinding implements Unbinder {
    private HuoJingListActivity target;

    /**
     * These are kept only so unbind can remove the click listeners, because the activity fields
     * are nulled before that happens.
     */
    private View viewTvDealing;
    private View viewTvTrueFire;
    private View viewTvFalseFire;

    public HuoJingListActivity_ViewBinding(HuoJingListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners capture it.
     */
    public HuoJingListActivity_ViewBinding(final HuoJingListActivity target, View source) {
        this.target = target;

        View view;
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        // findRequiredView and castView are separate calls here because the raw view is also
        // needed for the listener and for viewTvDealing.
        view = Utils.findRequiredView(source, R.id.tv_dealing, "field 'tvDealing' and method 'onViewClicked'");
        target.tvDealing = Utils.castView(view, R.id.tv_dealing, "field 'tvDealing'", TextView.class);
        viewTvDealing = view;
        // DebouncingOnClickListener ignores a rapid repeat click, so a double tap runs
        // onViewClicked and its request once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_trueFire, "field 'tvTrueFire' and method 'onViewClicked'");
        target.tvTrueFire = Utils.castView(view, R.id.tv_trueFire, "field 'tvTrueFire'", TextView.class);
        viewTvTrueFire = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_falseFire, "field 'tvFalseFire' and method 'onViewClicked'");
        target.tvFalseFire = Utils.castView(view, R.id.tv_falseFire, "field 'tvFalseFire'", TextView.class);
        viewTvFalseFire = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.mRecyclerViewtab = Utils.findRequiredViewAsType(source, R.id.recyclerviewtab, "field 'mRecyclerViewtab'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        // R.id.handleType is the row that getInfu hides for every alarm type other than 1.
        target.lvHandleType = Utils.findRequiredViewAsType(source, R.id.handleType, "field 'lvHandleType'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HuoJingListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.tvDealing = null;
        target.tvTrueFire = null;
        target.tvFalseFire = null;
        target.recyclerview = null;
        target.mRecyclerViewtab = null;
        target.swipeLayout = null;
        target.main = null;
        target.lvHandleType = null;

        // Removing the listeners from the stored views stops later clicks from calling
        // onViewClicked on an activity whose fields are now null.
        viewTvDealing.setOnClickListener(null);
        viewTvDealing = null;
        viewTvTrueFire.setOnClickListener(null);
        viewTvTrueFire = null;
        viewTvFalseFire.setOnClickListener(null);
        viewTvFalseFire = null;
    }
}
