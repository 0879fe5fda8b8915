/*
 * Writes error-level lines to Logcat under one fixed tag, and String.valueOf turns a null message
 * into the text null.
 */
package com.zl.yiaixiaofang.utils;

import android.util.Log;

/**
 * Error-level log lines under one tag.
 */
public class LogUtils {
    private static final String TAG = "yiaixiaofang";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }
}
