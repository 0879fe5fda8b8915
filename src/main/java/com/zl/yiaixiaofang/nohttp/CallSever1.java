/*
 * Keeps its own lazily created NoHttp request queue, separate from the queues of the sibling
 * wrappers. It queues requests with an HttpResponseListener1, which handles the wait dialog and
 * the result. Before each request is queued, the SSL socket factory and hostname verifier from
 * SSLContextUtil are attached when the stored protocol preference equals "https" and a context is
 * returned. Cancelling by sign, cancelling all and stopping touch only requests queued through
 * this class.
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

public class CallSever1 {
	private static CallSever1 sCallSever;
	private RequestQueue mRequestQueue;
	
	public synchronized static CallSever1 getRequestInstance() {
		if (sCallSever == null)
			sCallSever = new CallSever1();
		return sCallSever;
	}
	
	
	private CallSever1() {
		mRequestQueue = NoHttp.newRequestQueue();
	}
	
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
		mRequestQueue.add(what, request, new HttpResponseListener1<T>(context, request, callback, isLoading, canCancle));
	}
	
	
	public void cancelBySign(Object sign) {
        mRequestQueue.cancelBySign(sign);
	}
	
	public void cancelAll() {
		mRequestQueue.cancelAll();
	}
	
	
	/**
	 * Nothing recreates the queue after stop, so the single instance keeps the stopped queue for
	 * any later add call.
	 */
	public void stopAll() {
		mRequestQueue.stop();
	}
	
}
