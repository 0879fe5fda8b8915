/*
 * Connects NFCSearchActivity's view fields and its filter button to the inflated layout, and
 * disconnects them again. The constructor looks up each id under the given root view, the window's
 * decor view by default, so the content view must be set first, as onCreate does before
 * ButterKnife.bind. unbind reverses every assignment and may run only once per binding.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.DrawerLayout;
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

public class NFCSearchActivity_ViewBinding implements Unbinder {
    private NFCSearchActivity target;

    private View rightTvClickView;

    public NFCSearchActivity_ViewBinding(NFCSearchActivity target) {
        // The decor view is the search root, which covers the whole content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public NFCSearchActivity_ViewBinding(final NFCSearchActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has a different type, so
        // the layout and the target's fields must stay in step.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyView'", ImageView.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", LinearLayout.class);
        target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
        target.ll_alarm = Utils.findRequiredViewAsType(source, R.id.ll_alarm, "field 'll_alarm'", LinearLayout.class);
        target.ll_offline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
        target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
        target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
        target.ll_fault = Utils.findRequiredViewAsType(source, R.id.ll_fault, "field 'll_fault'", LinearLayout.class);
        target.offline_num = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offline_num'", TextView.class);
        target.normal_num = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normal_num'", TextView.class);
        target.alarm_num = Utils.findRequiredViewAsType(source, R.id.alarm_num, "field 'alarm_num'", TextView.class);
        target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
        target.fault_num = Utils.findRequiredViewAsType(source, R.id.fault_num, "field 'fault_num'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
        // Kept so unbind can detach the listener later.
        rightTvClickView = view;
        // The debouncing listener ignores taps that arrive while a previous one is still pending,
        // so rapid taps on the filter button call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NFCSearchActivity target = this.target;
        // A second call throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.emptyView = null;
        target.drawer = null;
        target.navView = null;
        target.ll_count = null;
        target.ll_alarm = null;
        target.ll_offline = null;
        target.ll_total = null;
        target.ll_normal = null;
        target.ll_fault = null;
        target.offline_num = null;
        target.normal_num = null;
        target.alarm_num = null;
        target.total_num = null;
        target.fault_num = null;
        target.recyclerview = null;
        target.swipeLayout = null;

        // Removing the listener drops the anonymous class's reference to target, so the view no
        // longer holds the activity.
        rightTvClickView.setOnClickListener(null);
        rightTvClickView = null;
    }
}
