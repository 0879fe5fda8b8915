// Stand-in for the Dahua DPSDK: receives platform status changes.
package com.dh.DpsdkCore;

public interface fDPSDKStatusCallback {
    void invoke(int nHandle, int nStatus);
}
