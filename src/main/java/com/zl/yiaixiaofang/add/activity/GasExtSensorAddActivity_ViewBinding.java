/*
 * Connects a GasExtSensorAddActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's fields. Five of the text views get a click listener that forwards to
 * the activity's onViewClicked, and those five are also kept in this object's own fields so unbind
 * can later take the listeners off them. unbind must run at most once, after binding; it clears
 * every field it set on the activity and detaches the listeners.
 */
package com.zl.yiaixiaofang.add.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class GasExtSensorAddActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here marks the bindings as
     * already released.
     */
    private GasExtSensorAddActivity target;

    /**
     * The five clickable views are held only so unbind can remove their listeners; each is stored
     * right after its listener is attached.
     */
    private View view2131297365;
    private View view2131297404;
    private View view2131297409;
    private View view2131297367;
    private View view2131297161;

    /**
     * Looks up ids across the whole decor view, so setContentView must already have run on the
     * activity.
     */
    public GasExtSensorAddActivity_ViewBinding(GasExtSensorAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GasExtSensorAddActivity_ViewBinding(final GasExtSensorAddActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the quoted field if the id is absent
        // or the view has another type, so a layout that drops one of these ids breaks at bind
        // time.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.rv_choose_group = Utils.findRequiredViewAsType(source, R.id.rv_choose_group, "field 'rv_choose_group'", RelativeLayout.class);
        target.group_below = Utils.findRequiredViewAsType(source, R.id.group_below, "field 'group_below'", TextView.class);
        // Clickable views are found as a plain View and then cast, so the same instance can be
        // kept for listener removal; the description names both the field and the handler for the
        // error message.
        view = Utils.findRequiredView(source, R.id.tv_group_below, "field 'tv_group_below' and method 'onViewClicked'");
        target.tv_group_below = Utils.castView(view, R.id.tv_group_below, "field 'tv_group_below'", TextView.class);
        view2131297365 = view;
        // The debouncing listener drops a tap that follows another too closely, so a double tap
        // does not run onViewClicked twice; all five listeners call the same method, which must
        // tell them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter, so each listener keeps the activity
                // reachable until unbind removes it.
                target.onViewClicked(p0);
            }
        });
        target.rv_choose_pot = Utils.findRequiredViewAsType(source, R.id.rv_choose_pot, "field 'rv_choose_pot'", RelativeLayout.class);
        target.pot_below = Utils.findRequiredViewAsType(source, R.id.pot_below, "field 'pot_below'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pot_below, "field 'tv_pot_below' and method 'onViewClicked'");
        target.tv_pot_below = Utils.castView(view, R.id.tv_pot_below, "field 'tv_pot_below'", TextView.class);
        view2131297404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lv_id = Utils.findRequiredViewAsType(source, R.id.lv_id, "field 'lv_id'", LinearLayout.class);
        target.tvPotId = Utils.findRequiredViewAsType(source, R.id.tv_potId, "field 'tvPotId'", TextView.class);
        target.proCodetype = Utils.findRequiredViewAsType(source, R.id.proCodetype, "field 'proCodetype'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_procodetype, "field 'tvProcodetype' and method 'onViewClicked'");
        target.tvProcodetype = Utils.castView(view, R.id.tv_procodetype, "field 'tvProcodetype'", TextView.class);
        view2131297409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.hostNum = Utils.findRequiredViewAsType(source, R.id.hostNum, "field 'hostNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_hostNum, "field 'tv_hostNum' and method 'onViewClicked'");
        target.tv_hostNum = Utils.castView(view, R.id.tv_hostNum, "field 'tv_hostNum'", TextView.class);
        view2131297367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etPort = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'etPort'", EditText.class);
        target.etSensorProduct = Utils.findRequiredViewAsType(source, R.id.et_sensorProduct, "field 'etSensorProduct'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sensorProductTime, "field 'sensorProductTime' and method 'onViewClicked'");
        target.sensorProductTime = Utils.castView(view, R.id.sensorProductTime, "field 'sensorProductTime'", TextView.class);
        view2131297161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GasExtSensorAddActivity target = this.target;
        // A second call throws here instead of running into the already nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.rv_choose_group = null;
        target.group_below = null;
        target.tv_group_below = null;
        target.rv_choose_pot = null;
        target.pot_below = null;
        target.tv_pot_below = null;
        target.lv_id = null;
        target.tvPotId = null;
        target.proCodetype = null;
        target.tvProcodetype = null;
        target.hostNum = null;
        target.tv_hostNum = null;
        target.etAddress = null;
        target.etPort = null;
        target.etSensorProduct = null;
        target.sensorProductTime = null;

        // Removing the listeners drops the anonymous objects that hold the activity, so these
        // views no longer reference it through them.
        view2131297365.setOnClickListener(null);
        view2131297365 = null;
        view2131297404.setOnClickListener(null);
        view2131297404 = null;
        view2131297409.setOnClickListener(null);
        view2131297409 = null;
        view2131297367.setOnClickListener(null);
        view2131297367 = null;
        view2131297161.setOnClickListener(null);
        view2131297161 = null;
    }
}
