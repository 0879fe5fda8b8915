// Stand-in for the EZVIZ Wi-Fi config SDK: receives config progress and errors.
package com.ezviz.sdk.configwifi.common;

public abstract class EZConfigWifiCallback {
    public void onInfo(int code, String message) {
    }

    public void onError(int code, String description) {
    }
}
