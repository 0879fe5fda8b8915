// Stand-in for the Dahua PlaySDK: there is no decoder here. No port is free (-1), and every
// open, play, input and capture call fails (0); stop and release calls do nothing.
package com.company.PlaySDK;

import android.view.SurfaceView;

public class IPlaySDK {
    public static int PLAYGetFreePort() { return -1; }
    public static int InitSurface(int port, SurfaceView view) { return 0; }
    public static int PLAYOpenStream(int port, byte[] fileHead, int headSize, int bufferSize) { return 0; }
    public static int PLAYPlay(int port, SurfaceView view) { return 0; }
    public static int PLAYInputData(int port, byte[] data, int length) { return 0; }
    public static int PLAYSetDecodeThreadNum(int port, int num) { return 0; }
    public static int PLAYPlaySound(int port) { return 0; }
    public static int PLAYPlaySoundShare(int port) { return 0; }
    public static int PLAYStopSound() { return 0; }
    public static int PLAYStopSoundShare(int port) { return 0; }
    public static int PLAYStop(int port) { return 0; }
    public static int PLAYCloseStream(int port) { return 0; }
    public static int PLAYReleasePort(int port) { return 0; }
    public static int PLAYCatchPicEx(int port, String path, int format) { return 0; }
    public static int PLAYOpenAudioRecord(IPlaySDKCallBack.pCallFunction callback, int bits, int sampleRate, int length, long user) { return 0; }
}
