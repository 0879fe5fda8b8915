/*
 * Static helpers with no required call order. They format durations and the current time, read
 * screen size and convert dp to pixels, query the active network, and grab a video thumbnail. Two
 * static members are shared across callers: the HH:mm formatter and a ConnectivityManager cached
 * from the first Context passed in.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class PlayerUtils {

	/**
	 * Splits milliseconds into hours, minutes and seconds with integer division and pads each part
	 * to two digits; the hour part is omitted when zero. Example: 3723000 ms gives 1 h, 2 min, 3
	 * s, so "01:02:03", while 125000 ms gives "02:05".
	 */
	public static String converLongTimeToStr(long time) {
		long hour = (time / (1000 * 60 * 60));
		long minute = (time - hour * (1000 * 60 * 60)) / (1000 * 60);
		long second = ((time - hour * (1000 * 60 * 60)) - minute * (1000 * 60)) / 1000;

		String hourStr = hour < 10 ? "0" + hour : "" + hour;
		String minuteStr = minute < 10 ? "0" + minute : "" + minute;
		String secondStr = second < 10 ? "0" + second : "" + second;

		if(hour > 0){
			return hourStr + ":" + minuteStr + ":" + secondStr;
		}else{
			return minuteStr + ":" + secondStr;
		}
	}

	public static int getScreenWidth(Activity activity) {
		DisplayMetrics outMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics.widthPixels;
	}


	public static int getScreenHeight(Activity activity) {
		DisplayMetrics outMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics.heightPixels;
	}

	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.0, 10.3 dp
		// gives 20.6 + 0.5 = 21.1, so 21. px2dip rounds the same way in reverse.
		return (int) (dpValue * scale + 0.5f);
	}

	public static int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

    /*
     * 获取当前HH:mm格式时间
     */

	public static final SimpleDateFormat HHmm = new SimpleDateFormat("HH:mm");

	public static String getCurrentHHmmTime() {
		String currentTime = HHmm.format(new Date());
		return currentTime;
	}

	private static ConnectivityManager mConnectivityManager = null;

	/**
	 * Caches the service from the first Context given; later calls reuse it whatever Context they
	 * pass.
	 */
	private static ConnectivityManager getConnectivityManager(Context context) {
		if (null == mConnectivityManager) {
			mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		}

		return mConnectivityManager;
	}

	public static boolean isNetworkConnected(Context context) {
		if (context != null) {
			ConnectivityManager cm = getConnectivityManager(context);
			NetworkInfo info = cm.getActiveNetworkInfo();

			// Reports true only when an active network exists and isAvailable; a null Context
			// gives false without touching the manager.
			return info != null && info.isAvailable();
		}

		return false;
	}

	public static boolean isWifiConnected(Context context) {
		if (context != null) {
			ConnectivityManager cm = getConnectivityManager(context);
			NetworkInfo info = cm.getActiveNetworkInfo();

			// Checks only the active network's type, so Wi-Fi counts even when isAvailable would
			// be false.
			return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
		}

		return false;
	}

	public static boolean isMobileConnected(Context context) {
		if (context != null) {
			ConnectivityManager cm = getConnectivityManager(context);
			NetworkInfo info = cm.getActiveNetworkInfo();

			return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
		}

		return false;
	}

	/**
	 * Takes a frame chosen by getFrameAtTime's default and scales and crops it to width × height.
	 * ThumbnailUtils recycles the full frame, and any exception while reading leaves the result
	 * null.
	 */
	public static Bitmap createVideoThumbnail(String videoPath, int width, int height) {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		Bitmap bitmap = null;

		try {
			// API 14 and later use the overload that takes request headers, passed here as an
			// empty map.
			if (Build.VERSION.SDK_INT >= 14)
				retriever.setDataSource(videoPath, new HashMap<String, String>());
			else
				retriever.setDataSource(videoPath);

			bitmap = retriever.getFrameAtTime();

			if (bitmap != null)
				bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
		} catch (Exception ex) { } finally {
			try {
				// An exception from release is swallowed so the thumbnail, or null, is still
				// returned.
				retriever.release();
			} catch (Exception ex) { }
		}

		return bitmap;
	}
}
