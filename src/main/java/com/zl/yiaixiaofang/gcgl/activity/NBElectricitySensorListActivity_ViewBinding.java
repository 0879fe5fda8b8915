/*
 * Binds the views of the sensor list screen into the activity's fields and routes taps on six of
 * them to the activity's single onViewClicked(View) handler. The constructor looks up each id
 * under a root view, casts it to the field's type and stores it on the target. Clickable views are
 * also kept in this object's own fields so unbind() can remove their listeners. unbind() can run
 * only once: it clears the target's fields, then detaches the listeners.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

/**
 * Holds the target only between construction and unbind(); unbind() uses a null target to detect a
 * second call.
 */
public class NBElectricitySensorListActivity_ViewBinding implements Unbinder {
    private NBElectricitySensorListActivity target;

    /**
     * Each of these six fields keeps a view that got a click listener, so unbind() can reach it
     * even after the target's fields are cleared.
     */
    private View viewToPerson;
    private View viewToMap;
    private View viewDeal;
    private View viewWtDeal;
    private View viewDown1;
    private View viewDown3;

    public NBElectricitySensorListActivity_ViewBinding(NBElectricitySensorListActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public NBElectricitySensorListActivity_ViewBinding(final NBElectricitySensorListActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field that could not be found when a required id is
        // missing from the layout.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
        target.tv_xiangmu = Utils.findRequiredViewAsType(source, R.id.tv_xiangmu, "field 'tv_xiangmu'", TextView.class);
        // A view that is both a field and a click source is found once as a plain View and then
        // cast, so the same object gets the field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_to_person, "field 'tv_to_person' and method 'onViewClicked'");
        target.tv_to_person = Utils.castView(view, R.id.tv_to_person, "field 'tv_to_person'", TextView.class);
        viewToPerson = view;
        // The anonymous listener captures the final target, which keeps the activity reachable
        // from the view until unbind() removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six clickable views call the same handler with the clicked view, so the
                // handler has to tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.tv_locate = Utils.findRequiredViewAsType(source, R.id.tv_locate, "field 'tv_locate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_to_map, "field 'tv_to_map' and method 'onViewClicked'");
        target.tv_to_map = Utils.castView(view, R.id.tv_to_map, "field 'tv_to_map'", TextView.class);
        viewToMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_dev_id = Utils.findRequiredViewAsType(source, R.id.tv_dev_id, "field 'tv_dev_id'", TextView.class);
        target.tv_dev_imei = Utils.findRequiredViewAsType(source, R.id.tv_dev_imei, "field 'tv_dev_imei'", TextView.class);
        target.tv_shebeitype = Utils.findRequiredViewAsType(source, R.id.tv_shebeitype, "field 'tv_shebeitype'", TextView.class);
        target.tv_dev_model = Utils.findRequiredViewAsType(source, R.id.tv_dev_model, "field 'tv_dev_model'", TextView.class);
        target.tv_protocoltype = Utils.findRequiredViewAsType(source, R.id.tv_protocoltype, "field 'tv_protocoltype'", TextView.class);
        target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_deal, "field 'tv_deal' and method 'onViewClicked'");
        target.tv_deal = Utils.castView(view, R.id.tv_deal, "field 'tv_deal'", TextView.class);
        viewDeal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wt_deal, "field 'tv_wt_deal' and method 'onViewClicked'");
        target.tv_wt_deal = Utils.castView(view, R.id.tv_wt_deal, "field 'tv_wt_deal'", TextView.class);
        viewWtDeal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        // The id down_1 is stored in the field iv1; field names and ids differ here and for down_3
        // and rv_base_info.
        view = Utils.findRequiredView(source, R.id.down_1, "field 'iv1' and method 'onViewClicked'");
        target.iv1 = Utils.castView(view, R.id.down_1, "field 'iv1'", ImageView.class);
        viewDown1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.down_3, "field 'iv3' and method 'onViewClicked'");
        target.iv3 = Utils.castView(view, R.id.down_3, "field 'iv3'", ImageView.class);
        viewDown3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rv_base_info is only bound as a field and gets no click listener.
        target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv_base_info, "field 'rv3'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NBElectricitySensorListActivity target = this.target;
        // A second unbind() throws instead of running the nulling and listener removal again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before anything else, so the null check in a later call
        // fails at once.
        this.target = null;

        target.head = null;
        target.recyclerviews = null;
        target.tv_xiangmu = null;
        target.tv_to_person = null;
        target.tv_locate = null;
        target.tv_to_map = null;
        target.tv_time = null;
        target.tv_dev_id = null;
        target.tv_dev_imei = null;
        target.tv_shebeitype = null;
        target.tv_dev_model = null;
        target.tv_protocoltype = null;
        target.tv_beizhu = null;
        target.tv_deal = null;
        target.tv_wt_deal = null;
        target.swipeLayout = null;
        target.iv1 = null;
        target.iv3 = null;
        target.rv3 = null;

        // Removing each listener drops the anonymous class that holds the activity; this must use
        // the saved views because the target's fields are already null.
        viewToPerson.setOnClickListener(null);
        viewToPerson = null;
        viewToMap.setOnClickListener(null);
        viewToMap = null;
        viewDeal.setOnClickListener(null);
        viewDeal = null;
        viewWtDeal.setOnClickListener(null);
        viewWtDeal = null;
        viewDown1.setOnClickListener(null);
        viewDown1 = null;
        viewDown3.setOnClickListener(null);
        viewDown3 = null;
    }
}
