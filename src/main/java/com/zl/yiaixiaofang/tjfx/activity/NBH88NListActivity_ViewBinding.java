/*
 * Connects NBH88NListActivity's annotated fields to views found under a given root view, and
 * forwards clicks on the five tiles to onViewClicked. The constructor does all lookups and
 * listener setup. unbind reverses that once: it clears the activity's fields and detaches the
 * click listeners, and it throws if it is called a second time.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class NBH88NListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private NBH88NListActivity target;

    /**
     * The tile views are kept here so unbind can still detach their listeners after the activity's
     * fields have been set to null.
     */
    private View view2131296806;
    private View view2131296824;
    private View view2131296837;
    private View view2131296823;
    private View view2131296828;

    @UiThread
    public NBH88NListActivity_ViewBinding(NBH88NListActivity target) {
        // Uses the window's decor view as the root, so every bound id must already be in the
        // content view when binding happens, which is why bind runs after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NBH88NListActivity_ViewBinding(final NBH88NListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the id is missing, so a layout
        // without one of these views fails at bind time instead of with a later null.
        view = Utils.findRequiredView(source, R.id.ll_alarm, "field 'll_alarm' and method 'onViewClicked'");
        target.ll_alarm = Utils.castView(view, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
        view2131296806 = view;
        // DebouncingOnClickListener drops a further click that arrives before the main thread has
        // moved past the previous one, so a quick double tap does not start two reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_offline, "field 'll_offline' and method 'onViewClicked'");
        target.ll_offline = Utils.castView(view, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
        view2131296824 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_total, "field 'll_total' and method 'onViewClicked'");
        target.ll_total = Utils.castView(view, R.id.ll_total, "field 'll_total'", LinearLayout.class);
        view2131296837 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_normal, "field 'll_normal' and method 'onViewClicked'");
        target.ll_normal = Utils.castView(view, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
        view2131296823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_other, "field 'll_other' and method 'onViewClicked'");
        target.ll_other = Utils.castView(view, R.id.ll_other, "field 'll_other'", LinearLayout.class);
        view2131296828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The count TextViews, title, list, icon and refresh layout are looked up and cast by
        // type, and no listeners are attached to them.
        target.offline_num = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offline_num'", TextView.class);
        target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
        target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
        target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
        target.other_num = Utils.findRequiredViewAsType(source, R.id.other_num, "field 'other_num'", TextView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NBH88NListActivity target = this.target;
        // This guard makes unbind usable only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_alarm = null;
        target.ll_offline = null;
        target.ll_total = null;
        target.ll_normal = null;
        target.ll_other = null;
        target.offline_num = null;
        target.normal_num = null;
        target.alarm_num = null;
        target.total_num = null;
        target.other_num = null;
        target.head = null;
        target.recyclerviews = null;
        target.iv_right = null;
        target.swipeLayout = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity.
        view2131296806.setOnClickListener(null);
        view2131296806 = null;
        view2131296824.setOnClickListener(null);
        view2131296824 = null;
        view2131296837.setOnClickListener(null);
        view2131296837 = null;
        view2131296823.setOnClickListener(null);
        view2131296823 = null;
        view2131296828.setOnClickListener(null);
        view2131296828 = null;
    }
}
