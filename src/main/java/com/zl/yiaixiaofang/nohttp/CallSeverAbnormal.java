/*
 * Keeps its own lazily created NoHttp request queue and queues requests with an
 * HttpResponseListenerAbnormal, whose success path passes bodies on without the status check that
 * HttpResponseListener makes. Before queuing, the SSL socket factory and hostname verifier from
 * SSLContextUtil are attached when the stored protocol preference equals "https" and a context is
 * returned. Cancel and stop calls reach only requests queued here, not those in the sibling
 * wrappers' queues.
 */
package com.zl.yiaixiaofang.nohttp;

import android.content.Context;
import android.util.Log;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SSLContextUtil;

import javax.net.ssl.SSLContext;

/**
 * <p>描述：简单的二次封装，请求接口。</p>
 */

public class CallSeverAbnormal {
	private static CallSeverAbnormal sCallSever;
	private RequestQueue mRequestQueue;
	
	public synchronized static CallSeverAbnormal getRequestInstance() {
		if (sCallSever == null)
			sCallSever = new CallSeverAbnormal();
		return sCallSever;
	}
	
	
	private CallSeverAbnormal() {
		mRequestQueue = NoHttp.newRequestQueue();
	}
	
	
	/**
	 * The what value is handed back unchanged to the listener callbacks, which lets one callback
	 * tell several requests apart.
	 */
	public <T> void add(Context context, int what, Request<T> request, HttpListener<T> callback, boolean isLoading, boolean canCancle) {
		Log.w("NoHttpMan", "--------------------------end--------------------------");
		String str = PrefUtility.get("", "");
		if (str.equals("https")) {
			SSLContext sslContext = SSLContextUtil.getSSLContext();
			if (sslContext != null) {
				request.setSSLSocketFactory(sslContext.getSocketFactory());
				request.setHostnameVerifier(SSLContextUtil.HOSTNAME_VERIFIER);
				Log.w("NoHttpMan", "--------------------------set--cert--------------------------");
				
			}
		}
		mRequestQueue.add(what, request, new HttpResponseListenerAbnormal<T>(context, request, callback, isLoading, canCancle));
	}
	
	
	public void cancelBySign(Object sign) {
        mRequestQueue.cancelBySign(sign);
	}
	
	
	public void cancelAll() {
		mRequestQueue.cancelAll();
	}
	
	
	/**
	 * The queue is never rebuilt, so after this call the instance holds the stopped queue.
	 */
	public void stopAll() {
		mRequestQueue.stop();
	}


	
}
