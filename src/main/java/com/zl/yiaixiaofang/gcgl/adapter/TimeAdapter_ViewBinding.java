/*
 * Sets the timeline row fields of TimeAdapter from a row view: title bar, divider line, time text,
 * title text and image view. It clears them on unbind. TimeAdapter's convert makes one of these
 * for each row through ButterKnife.bind.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;

public class TimeAdapter_ViewBinding implements Unbinder {
    private TimeAdapter target;

    public TimeAdapter_ViewBinding(TimeAdapter target, View source) {
        this.target = target;

        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // The divider is looked up as a plain View, so any view type under that id is accepted.
        // The other lookups require their exact classes.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txt_date_time, "field 'txtDateTime'", TextView.class);
        target.txt_date_title = Utils.findRequiredViewAsType(source, R.id.txt_date_title, "field 'txt_date_title'", TextView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        TimeAdapter target = this.target;
        // The target is set to null on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTitle = null;
        target.vLine = null;
        target.txtDateTime = null;
        target.txt_date_title = null;
        target.iv = null;
    }
}
