// Stand-in for the Dahua DPSDK: a live stream request.
package com.dh.DpsdkCore;

public class Get_RealStream_Info_t {
    public byte[] szCameraId = new byte[64];
    public int nMediaType, nRight, nStreamType, nTransType;
}
