package com.zl.yiaixiaofang.video.bean;

/** Reply with the preview stream address of one monitoring point. */
public class CameraResponse {

    private String cameraUrl;

    public String getCameraUrl() {
        return cameraUrl;
    }

    public void setCameraUrl(String cameraUrl) {
        this.cameraUrl = cameraUrl;
    }
}
