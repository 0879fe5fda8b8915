/*
 * Holds one entry of an image list: a file path, an isadd flag and, if asked for at construction,
 * a base64 string of a compressed copy of that file.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import android.text.TextUtils;
import android.util.Log;

import com.nanchen.compresshelper.CompressHelper;
import com.zl.yiaixiaofang.MyApplication;

import java.io.File;

public class AddImageBean {
    private boolean isadd;
    private String imgbase;
    private String uri;

    public boolean isadd() {
        return isadd;
    }

    /**
     * Compression and encoding run synchronously on the calling thread, and only when uri is
     * non-empty and isComperss is true. Otherwise imgbase stays null until setImgbase is called. A
     * later setUri does not recompute imgbase.
     */
    public AddImageBean(String uri, boolean isadd, boolean isComperss) {
        this.isadd = isadd;
        this.uri=uri;
        if (!TextUtils.isEmpty(uri)&&isComperss){
            //压缩图片转base64
            Log.d("AddImageBean","===zhixing ==");
            File file = new File(uri);
            File compressedImageFile = CompressHelper.getDefault(MyApplication.getContext()).compressToFile(file);
            setImgbase(MyApplication.fileToBase64(compressedImageFile));
        }
    }

    public void setIsadd(boolean isadd) {
        this.isadd = isadd;
    }

    public String getImgbase() {
        return imgbase;
    }

    public void setImgbase(String imgbase) {
        this.imgbase = imgbase;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
