/*
 * Binds the four view fields of the device-state screen (head, iv, tv2 and tv5) under the window's
 * decor view, and clears them on unbind. Each lookup is required and type-checked, so the layout
 * must hold all four ids. unbind may run only once, and a second call throws
 * IllegalStateException.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class Zhuihuiyongdian1deetailsActivty_ViewBinding implements Unbinder {
    private Zhuihuiyongdian1deetailsActivty target;

    public Zhuihuiyongdian1deetailsActivty_ViewBinding(Zhuihuiyongdian1deetailsActivty target) {
        this(target, target.getWindow().getDecorView());
    }

    public Zhuihuiyongdian1deetailsActivty_ViewBinding(Zhuihuiyongdian1deetailsActivty target, View source) {
        this.target = target;

        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    }

    @Override
    public void unbind() {
        Zhuihuiyongdian1deetailsActivty target = this.target;
        // The guard fires on any later call, because target is nulled on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.iv = null;
        target.tv2 = null;
        target.tv5 = null;
    }
}
