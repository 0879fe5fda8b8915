// Stand-in for the EZVIZ Wi-Fi config SDK: no camera listens for the smart-config broadcast here,
// so a started config reports CONFIG_TIMEOUT on the main thread after TIMEOUT_MS unless stopped first.
package com.ezviz.sdk.configwifi;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ezviz.sdk.configwifi.common.EZConfigWifiCallback;
import com.ezviz.sdk.configwifi.smartconfig.SmartConfigParam;

public class EZWiFiConfigManager {
    public static final long TIMEOUT_MS = 20000;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Runnable pending;

    public static void startSmartConfig(Application application, SmartConfigParam param, final EZConfigWifiCallback callback) {
        stopSmartConfig();
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                callback.onError(EZConfigWifiErrorEnum.CONFIG_TIMEOUT.code, "no device answered");
            }
        };
        handler.postDelayed(pending, TIMEOUT_MS);
    }

    public static void stopSmartConfig() {
        if (pending != null) handler.removeCallbacks(pending);
        pending = null;
    }
}
