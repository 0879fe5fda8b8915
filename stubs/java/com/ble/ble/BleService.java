// Stand-in for the vendor BLE SDK: the bound BLE service, as a plain device stand-in. There is no radio here:
// connect() connects to any well-formed address asked for, and send() takes the frames sent to the connected
// address (false for any other) and keeps them, so that a run or a test can read them (getSentFrames).
// Bind it and take the service from its LocalBinder.
package com.ble.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public class BleService extends Service {
    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private String connected;
    private final List<byte[]> sent = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public boolean connect(String address, boolean autoConnect) {
        if (!BluetoothAdapter.checkBluetoothAddress(address)) return false;
        connected = address;
        return true;
    }

    public boolean send(String address, byte[] data, boolean encrypt) {
        if (connected == null || !connected.equals(address)) return false;
        sent.add(data.clone());
        return true;
    }

    /** Hook for runs and tests: the frames taken so far, oldest first. */
    public List<byte[]> getSentFrames() {
        return sent;
    }
}
