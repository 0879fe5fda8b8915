// Stand-in for orhanobut Logger (com.orhanobut.logger): hands messages to the added adapters.
package com.orhanobut.logger;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Logger {

    private static final List<AndroidLogAdapter> adapters = new CopyOnWriteArrayList<>();

    private Logger() {
    }

    public static void addLogAdapter(AndroidLogAdapter adapter) {
        adapters.add(adapter);
    }

    public static void e(String message, Object... args) {
        String text = args.length == 0 ? message : String.format(message, args);
        // Unlike orhanobut Logger, the text gets no border or caller lines.
        for (AndroidLogAdapter a : adapters) a.log(Log.ERROR, text);
    }
}
