package com.zl.yiaixiaofang.utils;

import android.content.Context;

import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.gcgl.bean.Event;

import java.io.File;
import java.text.DecimalFormat;

import de.greenrobot.event.EventBus;

/**
 * The app's image cache: its size for the settings screen, and clearing it. The image libraries
 * keep their disk caches in the app's cache folders.
 */
public class ImageUtil {

    public static String getCacheSize() {
        Context ctx = MyApplication.getContext();
        long size = folderSize(ctx.getCacheDir()) + folderSize(ctx.getExternalCacheDir());
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        }
        return df.format(size / 1024.0 / 1024.0) + "MB";
    }

    /**
     * Deletes the cache folders' contents, then posts Event("clear_finish", "clear_finish").
     */
    public static void clearImageAllCache() {
        Context ctx = MyApplication.getContext();
        deleteContents(ctx.getCacheDir());
        deleteContents(ctx.getExternalCacheDir());
        EventBus.getDefault().post(new Event<String>("clear_finish", "clear_finish"));
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) for (File f : files) size += folderSize(f);
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            deleteContents(f);
            f.delete();
        }
    }
}
