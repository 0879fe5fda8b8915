/*
 * Builds NoHttp POST requests that return strings, and adds parameters while logging each one. The
 * three factories differ only in their base address: the stored "Ipdizhi" preference, the stored
 * "quanyuming" preference with port 8880, or a fixed host. The url argument is appended directly
 * with no separator, so it must supply its own leading path characters.
 */
package com.zl.yiaixiaofang.nohttp;

import android.util.Log;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.utils.PrefUtility;

public class NoHttpMan {
	public static Request<String> creatRequest(String url) {
		Log.w("NoHttpMan", "--------------------------start--------------------------"+PrefUtility.get("Ipdizhi", "") +url);
		Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") +url, RequestMethod.POST);
		return request;
	}

	public static Request<String> createRequestJava(String url) {
		Log.w("NoHttpMan", "--------------------------start--------------------------"+PrefUtility.get("quanyuming", "") + ":8880"+url);
		Request<String> request = NoHttp.createStringRequest(PrefUtility.get("quanyuming", "") + ":8880"+url, RequestMethod.POST);
		return request;
	}

	/********** 热分解颗粒 **************/
	public static Request<String> createRequestPyrolysisParticle(String url) {
		Log.w("NoHttpMan", "--------------------------start--------------------------"+ "http://www.alarm-host.example:4118/electricity_particle/operation"+ url);
		Request<String> request = NoHttp.createStringRequest("http://www.alarm-host.example:4118/electricity_particle/operation"+ url, RequestMethod.POST);
		return request;
	}


	/**
	 * Each overload logs key=value at error level before adding it; the Integer and Double forms
	 * differ only in the value type passed to request.add.
	 */
	public static void add(Request<String> request,String key, String value){
		Log.e("NoHttpMan",key+"="+value+"");
		request.add(key,value);
	}
	public static void add(Request<String> request,String key, Integer value){
		Log.e("NoHttpMan",key+"="+value+"");
		request.add(key,value);
	}
	public static void add(Request<String> request,String key, Double value){
		Log.e("NoHttpMan",key+"="+value+"");
		request.add(key,value);
	}
}
