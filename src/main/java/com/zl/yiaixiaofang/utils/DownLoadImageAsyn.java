/*
 * Downloads each URL one after another with blocking OkHttp calls inside doInBackground, saving
 * each under the directory given to the constructor. Each body is streamed into a name ending in
 * ".yixiaDownLoad" and renamed to its plain name only after the copy finishes. An HTTP failure or
 * an IOException is logged and the loop moves on to the next URL. alreadyDown and contentLength
 * are fields updated during the copy.
 */
package com.zl.yiaixiaofang.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadImageAsyn extends AsyncTask {
    private String[] urls;
    private Context context;
    private FileOutputStream fos;
    private File down;
    private String filePath;
    private int alreadyDown = 0;
    private long contentLength;

    public DownLoadImageAsyn(String[] urls, String savePath, Context context) {
        this.urls = urls;
        this.context = context;
        this.filePath = savePath;
        // Runs on the constructing thread: an existing directory has its direct entries deleted,
        // and a missing one is created. If savePath names an ordinary file, listFiles returns null
        // and the loop throws NullPointerException.
        File file = new File(savePath);
        if (file.exists()) {
            File[] subFile = file.listFiles();
            for (File s : subFile) {
                s.delete();
            }
        } else {
            file.mkdirs();
        }
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        //同步下载
        for (String url : urls) {

            try {
                Log.i("TAG", "doInBackground: " + url);
                // execute() blocks until the response arrives, which is acceptable here because
                // doInBackground runs off the main thread. A new client is created for every URL.
                Response build = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                String s = filePath + File.separator + url.substring(url.lastIndexOf("/") + 1) + ".yixiaDownLoad";
                if (build != null && build.isSuccessful()) {
                    try {
                        fos = new FileOutputStream(s);
                        Log.i("TAG", "doInBackground: 到这里是可以的--" + s);
                        InputStream in = build.body().byteStream();
                        //文件大小
                        contentLength = build.body().contentLength();
                        byte[] buff = new byte[4096];
                        int temp;
                        //下载
                        //每次读取到的大小
                        while ((temp = in.read(buff)) != -1) {
//                                已下载量
                            alreadyDown += temp;
                            fos.write(buff, 0, temp);
                            fos.flush();
                        }
                    } finally {
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } finally {
                            build.body().close();
                        }
                    }
                    // The rename is reached only after the stream was copied and closed without an
                    // exception, so any file left with the suffix is incomplete.
                    File file = new File(s);
                    file.renameTo(new File(s.replace(".yixiaDownLoad", "")));
                } else if (build != null) {
                    Log.i("TAG", "doInBackground: " + build.code());
                    build.body().close();
                } else {
                    Log.i("TAG", "doInBackground: 为空");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);

    }
}
