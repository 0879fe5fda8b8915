/*
 * Starts a BLE scan with itself as callback, collects each newly seen device into a list kept
 * parallel to the adapter rows, and answers a tap with that row's device; onDestroy stops the
 * scan.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

import java.util.ArrayList;

/**
 * Scans for BLE devices and lists each once. A tap returns its address as "data" and its name as
 * "name" with RESULT_OK (BlueToothMenuActivity, request 90).
 */
public class BLEScanActivity extends BaseActivity implements BluetoothAdapter.LeScanCallback {
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Row i of the adapter always shows devices.get(i), because both are appended together on the
     * UI thread; the click handler relies on that.
     */
    private final ArrayList<BluetoothDevice> devices = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_scan);
        ((BaseTitle) findViewById(R.id.head)).setTitle("蓝牙设备");
        ListView listView = findViewById(R.id.listview);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BluetoothDevice device = devices.get(position);
                Intent data = new Intent();
                data.putExtra("data", device.getAddress());
                // The name may be null when the device reports none.
                data.putExtra("name", device.getName());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Null on hardware without Bluetooth; no scan runs and the list stays empty.
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.startLeScan(this);
        }
    }

    @Override
    public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
        // Scan callbacks arrive off the main thread, and the adapter may only be changed on it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // BluetoothDevice equality compares addresses, so repeated advertisements from one
                // device add a single row.
                if (!devices.contains(device)) {
                    devices.add(device);
                    adapter.add(device.getName() + "  " + device.getAddress());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mBluetoothAdapter != null) {
            // Stops callbacks before the activity is torn down.
            mBluetoothAdapter.stopLeScan(this);
        }
        super.onDestroy();
    }
}
