/*
 * Attaches a PyrolysisParticleDetailListAdapter to one row view. The constructor stores the row's
 * five TextViews and two LinearLayouts in the adapter's fields. It also gives each of btn1 to btn7
 * a click listener that forwards the clicked view to onViewClicked. Each button is kept in a field
 * so unbind can remove its listener before dropping the references. A binding is made on every
 * convert call, so each bound row gets its own listeners while the adapter's fields follow the
 * latest row.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class PyrolysisParticleDetailListAdapter_ViewBinding implements Unbinder {
    private PyrolysisParticleDetailListAdapter target;

    /**
     * Button views held so unbind can detach their listeners, one per button starting with btn1.
     */
    private View view2131296383;
    private View view2131296384;
    private View view2131296385;
    private View view2131296386;
    private View view2131296387;
    private View view2131296388;
    private View view2131296389;

    public PyrolysisParticleDetailListAdapter_ViewBinding(final PyrolysisParticleDetailListAdapter target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the row layout or has another type, and the
        // message quotes the field name given here.
        target.tvIds = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tvIds'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
        target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
        target.llXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing, "field 'llXiangqing'", LinearLayout.class);
        target.ll_command = Utils.findRequiredViewAsType(source, R.id.ll_command, "field 'll_command'", LinearLayout.class);
        // A plain View lookup is enough here, since only setOnClickListener is called on it.
        view2131296383 = Utils.findRequiredView(source, R.id.btn1, "method 'onViewClicked'");
        // The debouncing listener ignores further clicks until the main thread re-enables them, so
        // a fast double tap opens one popup.
        view2131296383.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the pressed button itself, which onViewClicked uses both to choose the
                // command and to find its row.
                target.onViewClicked(p0);

            }
        });
        view2131296384 = Utils.findRequiredView(source, R.id.btn2, "method 'onViewClicked'");
        view2131296384.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296385 = Utils.findRequiredView(source, R.id.btn3, "method 'onViewClicked'");
        view2131296385.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296386 = Utils.findRequiredView(source, R.id.btn4, "method 'onViewClicked'");
        view2131296386.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296387 = Utils.findRequiredView(source, R.id.btn5, "method 'onViewClicked'");
        view2131296387.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296388 = Utils.findRequiredView(source, R.id.btn6, "method 'onViewClicked'");
        view2131296388.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn7 goes to the same method; the adapter tells it apart by id and asks for a value
        // instead of a confirmation.
        view2131296389 = Utils.findRequiredView(source, R.id.btn7, "method 'onViewClicked'");
        view2131296389.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PyrolysisParticleDetailListAdapter target = this.target;
        // A second unbind throws here, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIds = null;
        target.type = null;
        target.location = null;
        target.remark = null;
        target.note = null;
        target.llXiangqing = null;
        target.ll_command = null;

        // Listeners are removed before the views are released, so a late click cannot reach the
        // adapter after unbinding.
        view2131296383.setOnClickListener(null);
        view2131296383 = null;
        view2131296384.setOnClickListener(null);
        view2131296384 = null;
        view2131296385.setOnClickListener(null);
        view2131296385 = null;
        view2131296386.setOnClickListener(null);
        view2131296386 = null;
        view2131296387.setOnClickListener(null);
        view2131296387 = null;
        view2131296388.setOnClickListener(null);
        view2131296388 = null;
        view2131296389.setOnClickListener(null);
        view2131296389 = null;
    }
}
