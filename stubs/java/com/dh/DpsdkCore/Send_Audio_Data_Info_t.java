// Stand-in for the Dahua DPSDK: one block of talk audio to send.
package com.dh.DpsdkCore;

public class Send_Audio_Data_Info_t {
    public byte[] pData;
    public int nLen, nAudioType, nTalkBits, nSampleRate;
    public long pCallBackFun, pUserParam;

    public Send_Audio_Data_Info_t(int nLen) {
        this.nLen = nLen;
        pData = new byte[nLen];
    }
}
