// Stand-in for the Hikvision video player SDK: receives the play status.
package com.hikvision.open.hikvideoplayer;

public interface HikVideoPlayerCallback {
    enum Status { SUCCESS, FAILED, EXCEPTION }

    void onPlayerStatus(Status status, int errorCode);
}
