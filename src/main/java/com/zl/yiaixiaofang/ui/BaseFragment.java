/*
 * Base for fragments that supply a layout id and an init hook: onCreateView inflates the layout
 * and runs init, and onResume forwards to toResume while the shown flag is set.
 */
package com.zl.yiaixiaofang.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zl.yiaixiaofang.nohttp.CallSever;

public abstract class BaseFragment extends Fragment {

	// 标示Fragment 是否显示
	private boolean isShown;
	protected ViewGroup bodyGroup;
	public CallSever callSever= CallSever.getRequestInstance();
	// 初始化布局
	protected abstract int getBody();

	// 初始化控件
	protected abstract void init();

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		isShown=true;
		int id = getBody();

		// With id 0 nothing is inflated, init is skipped and the view returned is null.
		if(id!=0){
			bodyGroup = (ViewGroup) inflater.inflate(id, container, false);
			init();

		}
		return bodyGroup;
	}

	@Override
	public final void onResume() {
		if(getActivity()== null)
			return;
		//如果Fragment跟activity是关联的
		if (isShown){
			toResume();
		}
		super.onResume();
	}

	public  void toResume(){

	}

	public  void toHide(){

	}

	public  void updateView(){

	}
	@Override
	public final void onPause() {
		super.onPause();
	}
	/**
	 * Lets a host turn off toResume calls; onCreateView sets the flag back to true.
	 */
	public final void setShown(boolean shown) {
		isShown = shown;
	}

}
