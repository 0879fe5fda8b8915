// Stand-in for the EZVIZ Wi-Fi config SDK: error codes reported to onError.
package com.ezviz.sdk.configwifi;

public enum EZConfigWifiErrorEnum {
    CONFIG_TIMEOUT(1), CAN_NOT_SEND_CONFIGURATION_TO_DEVICE(2);

    public final int code;

    EZConfigWifiErrorEnum(int code) {
        this.code = code;
    }
}
