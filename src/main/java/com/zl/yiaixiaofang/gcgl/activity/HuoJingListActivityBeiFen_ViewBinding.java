/*
 * Connects HuoJingListActivityBeiFen's head, tab bar and pager fields to views found under the
 * window's decor view or a given root, and clears them again on unbind.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class HuoJingListActivityBeiFen_ViewBinding implements Unbinder {
    private HuoJingListActivityBeiFen target;

    public HuoJingListActivityBeiFen_ViewBinding(HuoJingListActivityBeiFen target) {
        this(target, target.getWindow().getDecorView());
    }

    public HuoJingListActivityBeiFen_ViewBinding(HuoJingListActivityBeiFen target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has another type, naming
        // the field in the message.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.TabLayout = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'TabLayout'", CommonTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        HuoJingListActivityBeiFen target = this.target;
        // unbind runs once; a second call throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.TabLayout = null;
        target.mViewPager = null;
    }
}
