// Stand-in for the vendor BLE SDK: the bound BLE service. There is no Bluetooth device here, so
// connecting and sending fail (false). Bind it and take the service from its LocalBinder.
package com.ble.ble;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class BleService extends Service {
    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public boolean connect(String address, boolean autoConnect) {
        return false;
    }

    public boolean send(String address, byte[] data, boolean encrypt) {
        return false;
    }
}
