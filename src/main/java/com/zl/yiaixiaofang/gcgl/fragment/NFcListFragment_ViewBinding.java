/*
 * Fills NFcListFragment's recyclerview, swipeLayout and main fields from the given root view by
 * id, and fails if any view is missing or has the wrong type. unbind nulls those fields and the
 * stored target.
 */
package com.zl.yiaixiaofang.gcgl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class NFcListFragment_ViewBinding implements Unbinder {
	private NFcListFragment target;

	@UiThread
	public NFcListFragment_ViewBinding(NFcListFragment target, View source) {
		this.target = target;

		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
		target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
		target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NFcListFragment target = this.target;
		// A null target means unbind has already run; clearing it before the fields makes a second
		// call fail at once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerview = null;
		target.swipeLayout = null;
		target.main = null;
	}
}
