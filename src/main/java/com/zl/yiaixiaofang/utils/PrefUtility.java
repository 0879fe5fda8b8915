/*
 * Thin wrapper over the app's default SharedPreferences, opened lazily from MyApplication.get() on
 * first use and then cached. Every put and del writes through commit, so the change is on disk
 * before the call returns. The getters pass the caller's default through unchanged.
 */
package com.zl.yiaixiaofang.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zl.yiaixiaofang.MyApplication;

public class PrefUtility {
    public static final String LOGIN_NAME = "login_name";
    public static final String PREFERENCE_NAME = "saveInfo";
    private static SharedPreferences pref = null;

    /**
     * The application Context from MyApplication must be ready before the first call, since the
     * instance is created here once.
     */
    public static SharedPreferences getPref() {
        if (pref == null) {
            pref = PreferenceManager.getDefaultSharedPreferences(MyApplication
                    .get());
        }
        return pref;
    }

    public static void put(String key, String value) {
        SharedPreferences.Editor edit = getPref().edit();
        edit.putString(key, value);
        // commit writes synchronously and blocks the calling thread until the disk write finishes.
        edit.commit();
    }

    public static void del(String key) {
        SharedPreferences.Editor edit = getPref().edit();
        edit.remove(key);
        edit.commit();
    }

    public static void put(String key, int value) {
        SharedPreferences.Editor edit = getPref().edit();
        edit.putInt(key, value);
        edit.commit();
    }

    /**
     * value is unboxed for putLong, so a null Long throws NullPointerException.
     */
    public static void put(String key, Long value) {
        SharedPreferences.Editor edit = getPref().edit();
        edit.putLong(key, value);
        edit.commit();
    }

    public static void put(String key, Boolean value) {
        SharedPreferences.Editor edit = getPref().edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public static boolean contains(String key) {
        return getPref().contains(key);
    }

    public static int getInt(String key, int def_value) {
        return getPref().getInt(key, def_value);
    }

    public static boolean getBoolean(String key, boolean def_value) {
        return getPref().getBoolean(key, def_value);
    }

    /**
     * def_value is unboxed as well, so it must not be null.
     */
    public static Long getLong(String key, Long def_value) {
        return getPref().getLong(key, def_value);
    }

    public static String get(String key, String def_value) {
        return getPref().getString(key, def_value);
    }
}
