/*
 * Fills RenWuShuFragment's TabLayout, mViewPager and head fields from the root view by id, and
 * fails if any view is missing or has the wrong type. unbind nulls them and the stored target.
 */
package com.zl.yiaixiaofang.gcgl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class RenWuShuFragment_ViewBinding implements Unbinder {
	private RenWuShuFragment target;

	@UiThread
	public RenWuShuFragment_ViewBinding(RenWuShuFragment target, View source) {
		this.target = target;

		target.TabLayout = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'TabLayout'", CommonTabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
		target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RenWuShuFragment target = this.target;
		// A null target means bindings were already cleared; a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.TabLayout = null;
		target.mViewPager = null;
		target.head = null;
	}
}
