/*
 * Scans the given URL list on its own thread and logs every entry that does not start with "http".
 * run() performs no other work on the entries.
 */
package com.zl.yiaixiaofang.utils;

import android.util.Log;

import java.util.ArrayList;

public class DownFile extends Thread {
    private ArrayList<String> urls;
    private static final String TAG = "DownFile";
    private String savePath;
    public DownFile(ArrayList<String> urls, String savePath) {
        this.urls = urls;
        this.savePath=savePath;
    }

    @Override
    public void run() {
        super.run();
        for (String s : urls) {
            // startsWith is case-sensitive, so an entry beginning "HTTP" is logged and skipped,
            // and a null entry throws NullPointerException.
            if (!s.startsWith("http")){
                Log.i(TAG, "run: "+s+"必须以http开头");
                continue;
            }
            
        }
    }
}
