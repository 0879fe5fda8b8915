// Stand-in for orhanobut Logger (com.orhanobut.logger): writes to android.util.Log.
package com.orhanobut.logger;

import android.util.Log;

public class AndroidLogAdapter {

    void log(int priority, String message) {
        Log.println(priority, "PRETTY_LOGGER", String.valueOf(message));
    }
}
