// Stand-in for the Dahua DPSDK: a talk stream request.
package com.dh.DpsdkCore;

public class Get_TalkStream_Info_t {
    public byte[] szCameraId = new byte[64];
    public int nAudioType, nBitsType, nSampleType, nTalkType, nTransType;
}
