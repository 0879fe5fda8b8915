// Stand-in for the EZVIZ Wi-Fi config SDK: the network and device for smart config.
package com.ezviz.sdk.configwifi.smartconfig;

public class SmartConfigParam {
    public String routerWifiSsid;
    public String routerWifiPwd;
    public String deviceSerial;
}
