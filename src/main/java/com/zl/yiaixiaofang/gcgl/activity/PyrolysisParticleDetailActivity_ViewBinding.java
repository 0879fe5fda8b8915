/*
 * Connects the views of PyrolysisParticleDetailActivity's layout to that activity's fields and
 * sends clicks on thirteen views to its one onViewClicked method, then undoes all of it in unbind.
 * The constructor looks up each view by id under a root view, casts it to the field's type and
 * stores it on the target. Clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners. Construct this object only after the activity's layout is in
 * place, and call unbind at most once.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class PyrolysisParticleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value marks the bindings as already cleared,
     * which is why a second unbind throws.
     */
    private PyrolysisParticleDetailActivity target;

    /**
     * These fields keep the clickable views so unbind can remove their listeners. For ll_1 to ll_3
     * and btn1 to btn8 the target has no field, so these are the only references kept.
     */
    private View tvToPersonView;
    private View tvToMapView;
    private View ll1View;
    private View ll2View;
    private View ll3View;
    private View btn1View;
    private View btn2View;
    private View btn3View;
    private View btn4View;
    private View btn5View;
    private View btn6View;
    private View btn7View;
    private View btn8View;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise every required lookup below fails.
     */
    public PyrolysisParticleDetailActivity_ViewBinding(PyrolysisParticleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any root view works if it contains every id looked up below. A missing id or a view of the
     * wrong type throws at once, so a layout change can't leave a field silently null.
     */
    public PyrolysisParticleDetailActivity_ViewBinding(final PyrolysisParticleDetailActivity target, View source) {
        this.target = target;


        // Finds the view and casts it in one call. The quoted text names the field in the error
        // message when the view is absent or has another type.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
        target.tv_xiangmu = Utils.findRequiredViewAsType(source, R.id.tv_xiangmu, "field 'tv_xiangmu'", TextView.class);
        // Finds the view first and casts it separately, so the same View object both fills the
        // field and receives the listener.
        tvToPersonView = Utils.findRequiredView(source, R.id.tv_to_person, "field 'tv_to_person' and method 'onViewClicked'");
        target.tv_to_person = Utils.castView(tvToPersonView, R.id.tv_to_person, "field 'tv_to_person'", TextView.class);
        // ButterKnife's debouncing listener ignores a click that comes while an earlier debounced
        // click is still pending, so a fast double tap calls onViewClicked only once.
        tvToPersonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself, so onViewClicked must tell the thirteen sources
                // apart by the view's id.
                target.onViewClicked(v);
            }
        });
        target.tv_locate = Utils.findRequiredViewAsType(source, R.id.tv_locate, "field 'tv_locate'", TextView.class);
        tvToMapView = Utils.findRequiredView(source, R.id.tv_to_map, "field 'tv_to_map' and method 'onViewClicked'");
        target.tv_to_map = Utils.castView(tvToMapView, R.id.tv_to_map, "field 'tv_to_map'", TextView.class);
        tvToMapView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_dev_id = Utils.findRequiredViewAsType(source, R.id.tv_dev_id, "field 'tv_dev_id'", TextView.class);
        target.tv_dev_imei = Utils.findRequiredViewAsType(source, R.id.tv_dev_imei, "field 'tv_dev_imei'", TextView.class);
        target.tv_shebeitype = Utils.findRequiredViewAsType(source, R.id.tv_shebeitype, "field 'tv_shebeitype'", TextView.class);
        target.tv_dev_model = Utils.findRequiredViewAsType(source, R.id.tv_dev_model, "field 'tv_dev_model'", TextView.class);
        target.tCQReportTime = Utils.findRequiredViewAsType(source, R.id.TCQReportTime, "field 'tCQReportTime'", TextView.class);
        target.tCQReportUpTime = Utils.findRequiredViewAsType(source, R.id.TCQReportUpTime, "field 'tCQReportUpTime'", TextView.class);
        target.modelQueryTime = Utils.findRequiredViewAsType(source, R.id.ModelQueryTime, "field 'modelQueryTime'", TextView.class);
        target.tv_protocoltype = Utils.findRequiredViewAsType(source, R.id.tv_protocoltype, "field 'tv_protocoltype'", TextView.class);
        target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
        target.ll_command = Utils.findRequiredViewAsType(source, R.id.ll_command, "field 'll_command'", LinearLayout.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        // Field names and ids don't match here: down_1 fills iv1, down_3 fills iv3, and down_4
        // fills iv4. Renaming either side breaks the lookup. No view is bound to down_2 in this
        // class.
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.down_1, "field 'iv1'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.down_3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.down_4, "field 'iv4'", ImageView.class);
        // The field rv3 holds the RelativeLayout with id rv_base_info, not a RecyclerView.
        target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv_base_info, "field 'rv3'", RelativeLayout.class);
        target.rv_command = Utils.findRequiredViewAsType(source, R.id.rv_command, "field 'rv_command'", HorizontalScrollView.class);
        // Only the click is bound, so the description names just the method. An absent ll_1 still
        // throws, because the lookup is required.
        ll1View = Utils.findRequiredView(source, R.id.ll_1, "method 'onViewClicked'");
        ll1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ll2View = Utils.findRequiredView(source, R.id.ll_2, "method 'onViewClicked'");
        ll2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ll3View = Utils.findRequiredView(source, R.id.ll_3, "method 'onViewClicked'");
        ll3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn1 to btn8 share the same handler, so adding a button means adding another id case
        // inside onViewClicked as well.
        btn1View = Utils.findRequiredView(source, R.id.btn1, "method 'onViewClicked'");
        btn1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        btn2View = Utils.findRequiredView(source, R.id.btn2, "method 'onViewClicked'");
        btn2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        btn3View = Utils.findRequiredView(source, R.id.btn3, "method 'onViewClicked'");
        btn3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        btn4View = Utils.findRequiredView(source, R.id.btn4, "method 'onViewClicked'");
        btn4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        btn5View = Utils.findRequiredView(source, R.id.btn5, "method 'onViewClicked'");
        btn5View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        btn6View = Utils.findRequiredView(source, R.id.btn6, "method 'onViewClicked'");
        btn6View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        btn7View = Utils.findRequiredView(source, R.id.btn7, "method 'onViewClicked'");
        btn7View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        btn8View = Utils.findRequiredView(source, R.id.btn8, "method 'onViewClicked'");
        btn8View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local and clears the field before clearing views, so that any
        // later call sees the cleared state.
        PyrolysisParticleDetailActivity target = this.target;
        // A second unbind fails here rather than running into null view fields further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Drops every view reference held by the activity. After unbind, activity code that reads
        // these fields gets null.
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
        target.tCQReportTime = null;
        target.tCQReportUpTime = null;
        target.modelQueryTime = null;
        target.tv_protocoltype = null;
        target.tv_beizhu = null;
        target.ll_command = null;
        target.swipeLayout = null;
        target.cardView = null;
        target.iv1 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.rv3 = null;
        target.rv_command = null;

        // Each listener holds the target activity, so detaching it before dropping the view keeps
        // the views from keeping the activity reachable.
        tvToPersonView.setOnClickListener(null);
        tvToPersonView = null;
        tvToMapView.setOnClickListener(null);
        tvToMapView = null;
        ll1View.setOnClickListener(null);
        ll1View = null;
        ll2View.setOnClickListener(null);
        ll2View = null;
        ll3View.setOnClickListener(null);
        ll3View = null;
        btn1View.setOnClickListener(null);
        btn1View = null;
        btn2View.setOnClickListener(null);
        btn2View = null;
        btn3View.setOnClickListener(null);
        btn3View = null;
        btn4View.setOnClickListener(null);
        btn4View = null;
        btn5View.setOnClickListener(null);
        btn5View = null;
        btn6View.setOnClickListener(null);
        btn6View = null;
        btn7View.setOnClickListener(null);
        btn7View = null;
        btn8View.setOnClickListener(null);
        // Once the last listener is cleared, this object holds no views and no target.
        btn8View = null;
    }
}
