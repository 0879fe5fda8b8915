/*
 * Bottom-sheet dialog listing protocol types fetched from the server. onCreate sends a POST to the
 * base address stored under "Ipdizhi" plus "/getProtocolType", with the stored appKey, under
 * request id 1. onSucceed parses the reply into ComProtolTypeBean and fills the RecyclerView. A
 * tapped row is handed to the subclass through getResult with its protocol, code and comNum.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ChoiceComProtolAdapter;
import com.zl.yiaixiaofang.gcgl.bean.ComProtolTypeBean;
import com.zl.yiaixiaofang.nohttp.CallSeverNew;
import com.zl.yiaixiaofang.nohttp.HttpListener;

public abstract class ProtolTypeDialog extends Dialog implements HttpListener<String> {
	private Context context;
	RecyclerView listView;
	ComProtolTypeBean itemInfo;
	ChoiceComProtolAdapter adapter;

	public CallSeverNew callSever = CallSeverNew.getRequestInstance();

	/**
	 * The context must be an Activity, because onCreate casts it to read the display size.
	 */
	public ProtolTypeDialog(Context context) {
		super(context, R.style.dialog_custom);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window dialogWindow = this.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setWindowAnimations(R.style.bottom_menu_animation);
		setContentView(R.layout.pop_refund_application);
		listView = findViewById(R.id.recycle);
		listView.setLayoutManager(new LinearLayoutManager(context));
		// A missing "Ipdizhi" value makes the URL just "/getProtocolType".
		String urgcurl = PrefUtility.get("Ipdizhi", "") + "/getProtocolType";
		Request<String> requeestList = NoHttp.createStringRequest(urgcurl,
				RequestMethod.POST);
		requeestList.add("appKey",
				SharedManager.getString(context, "appKey"));
		// Request id 1 is the only id onSucceed acts on.
		callSever.add(context, 1, requeestList, this, true, true);
		Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽和高
		WindowManager.LayoutParams params = this.getWindow().getAttributes(); // 获取对话框当前的参数值
		// Stretches the dialog to the full screen width, since it sits at the bottom as a sheet.
		params.width = d.getWidth(); // 宽度设置为屏幕宽度
		params.dimAmount = 0.2f;//设置背景色灰度
		this.getWindow().setAttributes(params);
		this.setCanceledOnTouchOutside(true); // 设置点击屏幕关闭对话框
	}

	@Override
	public void onSucceed(int what, String result) {
		// The JSON is parsed before the id check, so a reply for any id is parsed even when it is
		// then ignored.
		itemInfo = JSON.parseObject(result, ComProtolTypeBean.class);
		if (what == 1) {

			adapter = new ChoiceComProtolAdapter(itemInfo.getData());
			listView.setAdapter(adapter);
			adapter.setOnRowClickListener(new ChoiceComProtolAdapter.OnRowClickListener() {
				@Override
				public void OnRowClick(ComProtolTypeBean.Data data) {
					// Hands the tapped row's protocol, code and comNum to the subclass, in that
					// order.
					getResult(data.getProtocol(),data.getCode(),data.getComNum());
					}
				});


			}
		}

		protected abstract void getResult(String cpu1,String cpu5,String cpu15);
	}
