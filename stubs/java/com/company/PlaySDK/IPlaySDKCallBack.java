// Stand-in for the Dahua PlaySDK: its callback types.
package com.company.PlaySDK;

public class IPlaySDKCallBack {
    public interface pCallFunction {
        void invoke(byte[] pData, int nLen, long nUser);
    }
}
