/*
 * Holds one image path with an isadd flag and, if asked for at construction, the base64 text of a
 * compressed copy of the image.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import android.text.TextUtils;

import com.nanchen.compresshelper.CompressHelper;
import com.zl.yiaixiaofang.MyApplication;

import java.io.File;

public class AddImageBean1 {
    private boolean isadd;
    private String imgbase;
    private String uri;

    public boolean isadd() {
        return isadd;
    }

    /**
     * With a non-empty uri and isComperss true, the file is compressed through CompressHelper and
     * encoded at once on the calling thread; in every other case imgbase stays null. Changing uri
     * afterwards leaves imgbase unchanged.
     */
    public AddImageBean1(String uri, boolean isadd, boolean isComperss) {
        this.isadd = isadd;
        this.uri=uri;
        if (!TextUtils.isEmpty(uri)&&isComperss){
            //压缩图片转base64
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
