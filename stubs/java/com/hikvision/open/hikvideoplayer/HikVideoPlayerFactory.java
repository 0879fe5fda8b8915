// Stand-in for the Hikvision video player SDK: there is no native player to load.
package com.hikvision.open.hikvideoplayer;

public class HikVideoPlayerFactory {
    public static void initLib(String appKey, boolean printLog) {
    }

    public static HikVideoPlayer provideHikVideoPlayer() {
        return new HikVideoPlayer();
    }
}
