/*
 * Calls the SOAP indexProcodes method with appKey, page and a fixed pageSize of 10 on a worker
 * thread while a waiting dialog is shown. The endpoint is the stored "Ipdizhi" preference. A
 * transport error reports false with the exception text, and a body that is not a SoapObject
 * reports false with its text. Otherwise the first property of the body is parsed as BaseBean.
 * Status "100" reports true with the raw JSON string, and any other status reports false with the
 * server's msgs. Every completed path calls the abstract taskResult on the worker thread, then
 * messages the handler to close the dialog.
 */
package com.zl.yiaixiaofang.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.zl.yiaixiaofang.request.bean.BaseBean;
import com.zl.yiaixiaofang.ui.MyWatingDialog;
import com.zl.yiaixiaofang.utils.PrefUtility;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * 首页 接口请求 （带返回）
 */
public abstract class IndexProcodesRequest {
	/**
	 * Handler用来对主线程进行刷新的
	 */
	private Handler handler = new Handler() {
		// Bound to the constructing thread's looper, so the dismiss happens on that thread rather
		// than on the worker.
		public void handleMessage(android.os.Message msg) {
			// 只要在handler收到消息的时候，就对界面进行刷新
			dialog.dismiss();
		};
	};
	private MyWatingDialog dialog;

	public IndexProcodesRequest(Context context, final String appKey, final int page) {
		dialog = new MyWatingDialog(context);
		dialog.show();
		new Thread(new Runnable() {

			@Override
			public void run() {
				// Built inside the thread from the final constructor arguments, so each instance
				// sends one fresh request.
				SoapObject request = new SoapObject("http://soap-api.example/", "indexProcodes");
				// 要调用的接口方法
				request.addProperty("appKey", appKey);
				request.addProperty("page", page);
				request.addProperty("pageSize", 10);
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
				envelope.bodyOut = request;
				envelope.dotNet = true;
				envelope.setOutputSoapObject(request);
				HttpTransportSE ht = new HttpTransportSE(PrefUtility.get("Ipdizhi", ""));
				try {
					// 地址 和 方法
					ht.call("http://soap-api.example/" + "indexProcodes", envelope);
				} catch (Exception e) {
					e.printStackTrace();
					taskResult(false, e.toString());
					// Returning right after the dismiss message keeps taskResult to a single call
					// per request.
					handler.sendEmptyMessage(0);
					return;
				}
				if (!(envelope.bodyIn instanceof SoapObject)) {
					taskResult(false, String.valueOf(envelope.bodyIn));
					handler.sendEmptyMessage(0);
					return;
				}
				SoapObject sl = (SoapObject) envelope.bodyIn;
				// Logs the whole response body before only its first property is parsed.
				Logger.e("envelope.bodyIn.toString()=" + envelope.bodyIn.toString());
				BaseBean bb = JSON.parseObject(String.valueOf(sl.getProperty(0)), BaseBean.class);
				Logger.e(String.valueOf(sl.getProperty(0)));
				// Only the exact string "100" counts as success; a null status throws outside the
				// try and skips the dismiss.
				if (bb.getStatus().equals("100")) {
					taskResult(true, String.valueOf(sl.getProperty(0)));
				} else {
					taskResult(false, bb.getMsgs());
				}
				handler.sendEmptyMessage(0);

			}
		}).start();

	}

	/**
	 * 返回结果
	 * 
	 * @param isOK 结果表示
	 */

	public abstract void taskResult(boolean isOK, String result);
}
