/*
 * Funnels requests from screens into one shared NoHttp request queue, and wraps each request in a
 * response listener that handles a wait dialog and reports the result. Callers fetch the lazily
 * created single instance. They then call add for callbacks that take the raw string, or add_V2
 * for callbacks that take a BaseBean. Both methods first attach the SSL socket factory and
 * hostname verifier from SSLContextUtil when the stored protocol preference reads "https". The
 * cancel and stop methods act on the same queue, so they affect requests queued through either add
 * method.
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

public class CallSever {
	private static CallSever sCallSever;
	private RequestQueue mRequestQueue;
	
	/**
	 * Synchronized so that two threads calling at once cannot each build an instance, each with
	 * its own request queue.
	 */
	public synchronized static CallSever getRequestInstance() {
		if (sCallSever == null)
			sCallSever = new CallSever();
		return sCallSever;
	}
	
	
	private CallSever() {
		mRequestQueue = NoHttp.newRequestQueue();
	}
	
	
	public <T> void add(Context context, int what, Request<T> request, HttpListener<T> callback, boolean isLoading, boolean canCancle) {
		Log.w("NoHttpMan", "--------------------------end--------------------------");
		// Certificate setup runs only on an exact, case-sensitive match with "https"; any other
		// stored value leaves the request with its default connection settings.
		String str = PrefUtility.get("", "");
		if (str.equals("https")) {
			SSLContext sslContext = SSLContextUtil.getSSLContext();
			// If SSLContextUtil returns no context, certificate setup is skipped without any error
			// and the request is still queued.
			if (sslContext != null) {
				request.setSSLSocketFactory(sslContext.getSocketFactory());
				request.setHostnameVerifier(SSLContextUtil.HOSTNAME_VERIFIER);
				Log.w("NoHttpMan", "--------------------------set--cert--------------------------");
				
			}
		}
		mRequestQueue.add(what, request, new HttpResponseListener<T>(context, request, callback, isLoading, canCancle));
	}
	/**
	 * Same preparation as add, but the request must produce a String and the result goes to an
	 * HttpResponseListenerJava.
	 */
	public <T> void add_V2(Context context, int what, Request<String> request, HttpListenerV2<T> callback, boolean isLoading, boolean canCancle) {
		Log.w("NoHttpMan", "--------------------------end1111--------------------------");
		String str = PrefUtility.get("", "");
		if (str.equals("https")) {
			SSLContext sslContext = SSLContextUtil.getSSLContext();
			if (sslContext != null) {
				request.setSSLSocketFactory(sslContext.getSocketFactory());
				request.setHostnameVerifier(SSLContextUtil.HOSTNAME_VERIFIER);
				Log.w("NoHttpMan", "--------------------------set--cert--------------------------");
				
			}
		}
		mRequestQueue.add(what, request, new HttpResponseListenerJava<T>(context, request, callback, isLoading, canCancle));
	}
	
	
	public void cancelBySign(Object sign) {
        mRequestQueue.cancelBySign(sign);
	}
	
	public void cancelAll() {
		mRequestQueue.cancelAll();
	}
	
	
	/**
	 * Nothing recreates the queue after stop, so later add calls on this instance go to the
	 * stopped queue.
	 */
	public void stopAll() {
		mRequestQueue.stop();
	}
	
}
