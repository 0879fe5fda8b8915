// Stand-in for the Dahua DPSDK: the SDK's audio callback info.
package com.dh.DpsdkCore;

public class Audio_Fun_Info_t {
    public long pCallBackFun, pUserParam;
}
