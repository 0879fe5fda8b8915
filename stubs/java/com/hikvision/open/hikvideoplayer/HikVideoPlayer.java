// Stand-in for the Hikvision video player SDK: no camera or stream server is reachable here, so
// startRealPlay returns false and getLastError gives ERROR_NO_DEVICE; zoom and stop do nothing.
package com.hikvision.open.hikvideoplayer;

import android.graphics.SurfaceTexture;

public class HikVideoPlayer {
    public static final int ERROR_NO_DEVICE = 1;
    private int lastError;

    HikVideoPlayer() {
    }

    public void setHardDecodePlay(boolean hardDecode) { }
    public void setSmartDetect(boolean smartDetect) { }
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) { }

    public boolean startRealPlay(String url, HikVideoPlayerCallback callback) {
        lastError = ERROR_NO_DEVICE;
        return false;
    }

    public int getLastError() { return lastError; }
    public boolean stopPlay() { return true; }
    public boolean openDigitalZoom(CustomRect original, CustomRect current) { return false; }
    public boolean closeDigitalZoom() { return true; }
}
