package com.zl.yiaixiaofang.utils;

import android.os.IBinder;

import com.ble.ble.BleService;

/**
 * One shared handle on the bound BLE service: connects to a device by address and sends frames to
 * it, encrypted or not as last set.
 */
public class LeProxy {

    private static LeProxy instance;
    private BleService mBleService;
    private boolean encrypt;

    public static synchronized LeProxy getInstance() {
        if (instance == null) {
            instance = new LeProxy();
        }
        return instance;
    }

    public void setBleService(IBinder binder) {
        mBleService = ((BleService.LocalBinder) binder).getService();
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    /**
     * False while the service is not bound yet or the connect cannot start.
     */
    public boolean connect(String address, boolean autoConnect) {
        return mBleService != null && mBleService.connect(address, autoConnect);
    }

    public boolean send(String address, byte[] data) {
        return mBleService != null && mBleService.send(address, data, encrypt);
    }
}
