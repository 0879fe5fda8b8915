// Stand-in for the EZVIZ Wi-Fi config SDK: progress codes reported to onInfo.
package com.ezviz.sdk.configwifi;

public enum EZConfigWifiInfoEnum {
    CONNECTED_TO_WIFI(1);

    public final int code;

    EZConfigWifiInfoEnum(int code) {
        this.code = code;
    }
}
