/*
 * Finds the six views of XunJianJiLuAdapter in a source view, assigns them to the adapter's
 * fields, and clears them on unbind. The adapter's ButterKnife.bind call runs this constructor for
 * every row, replacing the previous row's views.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;

public class XunJianJiLuAdapter_ViewBinding implements Unbinder {
    private XunJianJiLuAdapter target;

    public XunJianJiLuAdapter_ViewBinding(XunJianJiLuAdapter target, View source) {
        this.target = target;

        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", TextView.class);
        // The iv view must be a SimpleDraweeView; a different view class under that id makes this
        // lookup throw.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
        target.mid = Utils.findRequiredViewAsType(source, R.id.mid, "field 'mid'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        XunJianJiLuAdapter target = this.target;
        // A binding can be cleared once; calling unbind again throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top = null;
        target.iv = null;
        target.mid = null;
        target.type = null;
        target.bottom = null;
        target.time = null;
    }
}
