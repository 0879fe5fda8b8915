/*
 * Reads and writes string values in one private SharedPreferences file named "zlpj", using the
 * public key constants. The preferences object is cached in a static field the first time any
 * method is called. Later calls reuse it whatever Context they pass.
 */
package com.zl.yiaixiaofang.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedManager {

    public static final String  PSWD = "PSWD";
    public static final String  LOGIN_ACCOUNT = "LOGIN_ACCOUNT";
    public static final String  TYPE = "TYPE";
    public static final String  ROLEID = "RoleId";
    public static final String  ShowNextFlag = "ShowNextFlag";
    public static final String  Ipdizhi = "Ipdizhi";
    public static final String  APPKEY = "appKey";
    public static final String vedioMonitor = "vedioMonitor";

    private static final String SHARED_NAME = "zlpj";
    private static SharedPreferences sp;

    private static SharedPreferences getShared(Context ctx){

        // Only the Context from the first call is used to open the file.
        if (sp == null){
            sp = ctx.getSharedPreferences(SHARED_NAME,Context.MODE_PRIVATE);
        }

        return sp;
    }

    public static void putString(Context ctx,String key,String data){

        // apply() updates the in-memory values at once and writes them to disk in the background.
        getShared(ctx).edit().putString(key,data).apply();
    }

    public static String getString(Context ctx,String key){

        // Returns null when the key has never been stored.
        return getShared(ctx).getString(key,null);
    }
}
