/*
 * Base click listener that drops a click arriving under 800 ms after the previous one; subclasses
 * implement onSingleClick.
 */
package com.zl.yiaixiaofang.utils;

import android.view.View;

/**
 * 点击item caozu还是太快 ， 需要设定一个时间间隔，记录上一次点击时间

 把OnClickListener改成OnClickListenerWrapper ,忽略 快速的多次点击
 */
public abstract class OnClickListenerWrapper implements View.OnClickListener {
	private static long lastClickTime;

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		if (isFastDuplicateClick()) {
			return;
		}
		onSingleClick(v);
	}

	protected abstract void onSingleClick(View v);

	protected boolean isFastDuplicateClick() {
		long time = System.currentTimeMillis();
		long timeDelta = time - lastClickTime;
		// lastClickTime is static and updated even for dropped clicks, so all wrappers share one
		// window; clicks at 1000, 1500, 2400 ms run, drop, run.
		if (0 < timeDelta && timeDelta < 800) {
			lastClickTime = time;
			return true;
		}
		lastClickTime = time;
		return false;
	}
}
