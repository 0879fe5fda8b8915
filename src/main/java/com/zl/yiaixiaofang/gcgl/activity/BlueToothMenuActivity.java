/*
 * Lets the user pick a BLE device and send it one of four fixed hex commands, while showing
 * connection state and replies. Tapping the address view opens BLEScanActivity with request code
 * 90, and onActivityResult reads the chosen address and name and calls LeProxy.connect. The four
 * buttons go through onViewClicked to send, and CONNECT_STATE gates each of them. onCreate binds
 * BleService and mConnection hands its binder to the LeProxy singleton, while mLocalReceiver
 * listens for LeProxy's local broadcasts to update CONNECT_STATE and the status text and to check
 * received data. onDestroy undoes the receiver registration and the service binding made in
 * onCreate.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ble.api.DataUtil;
import com.ble.ble.BleService;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.LeProxy;

public class BlueToothMenuActivity extends BaseActivity {
    /**
     * These views are filled by BlueToothMenuActivity_ViewBinding during ButterKnife.bind in
     * onCreate, so they are null before that call.
     */
    BaseTitle head;
    TextView connect;
    TextView macAddress;
    Button reset;
    Button silence;
    Button answer;
    Button alarm;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Request code sent with ACTION_REQUEST_ENABLE in onResume; a cancelled result finishes the
     * activity.
     */
    private static final int REQUEST_ENABLE_BT = 2;
    /**
     * Address and name of the device chosen in the scan screen; bleAddress is also the target of
     * every send, so it stays empty until a scan result arrives.
     */
    public String bleAddress = "";
    public String bleName = "";
    public String TAG = "BLEMenu";
    private LeProxy mLeProxy;
    private BlueToothMenuActivity mContext;
    /**
     * Command frames kept as hex text; send turns them into bytes with DataUtil.hexToByteArray
     * before writing.
     */
    private String COM_RESET = "555555030100010516";
    private String COM_SILENCE = "555555030100020616";
    private String COM_ANSWER = "555555030100030716";
    private String COM_ALARM = "555555030100040816";
    /**
     * Set true by a successful connect call or a GATT connected broadcast, and false by a failed
     * connect, a disconnect, an error or a timeout.
     */
    public boolean CONNECT_STATE = false;//true,蓝牙已经连接

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_tooth_menu);
        // Fills head, connect, macAddress and the buttons, and routes their clicks to
        // onViewClicked.
        ButterKnife.bind(this);
        mContext = this;

        // checkBLEFeature is the only place mBluetoothAdapter is assigned, and it runs only on API
        // 18 and above, where BluetoothManager exists.
        if (Build.VERSION.SDK_INT >= 18) {
            checkBLEFeature();
        }

        // BIND_AUTO_CREATE starts BleService if needed; once it is bound, mConnection passes its
        // binder to LeProxy.
        bindService(new Intent(this, BleService.class), mConnection, Context.BIND_AUTO_CREATE);
        // Registered with the local broadcast manager, so only in-process broadcasts carrying the
        // actions in makeFilter reach it; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocalReceiver, makeFilter());

        mLeProxy = LeProxy.getInstance();
    }


    /**
     * Shows a toast and finishes the activity when the device lacks the BLE feature or has no
     * Bluetooth adapter.
     */
    private void checkBLEFeature() {
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, "Device does not support BLE", Toast.LENGTH_SHORT).show();
            finish();
        }
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, "Device does not support Bluetooth", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two request codes are handled: REQUEST_ENABLE_BT from onResume, and 90 from the scan
        // screen started in onViewClicked.
        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                // Declining to turn on Bluetooth closes the menu, because no command could be
                // sent.
                if (resultCode == RESULT_CANCELED) {
                    finish();
                    return;
                }
                super.onActivityResult(requestCode, resultCode, data);
                break;
            case 90:
                if (resultCode == RESULT_OK) {
                    // Only an OK result is read; the address comes from the "data" extra and the
                    // name from "name".
                    bleAddress = data.getStringExtra("data");
                    bleName = data.getStringExtra("name");
                    Log.d("data", bleAddress);
                    // The return value of connect sets the status text and CONNECT_STATE at once;
                    // the GATT broadcasts handled in mLocalReceiver may overwrite both later.
                    boolean b = mLeProxy.connect(bleAddress, true);
                    Log.e(TAG, bleAddress + " connect():" + b);
                    if (b) {
                        connect.setText("蓝牙已连接");
                        connect.setTextColor(getResources().getColor(R.color.bg_green));
                        macAddress.setText(bleName + "  " + bleAddress);
                        CONNECT_STATE = true;
                    } else {
                        Toast.makeText(this, bleAddress + "连接失败", Toast.LENGTH_SHORT).show();
                        CONNECT_STATE = false;
                    }
                }
                break;
        }
    }

    public void onViewClicked(View view) {
        // Encryption is turned off on the proxy before every click is handled, including the scan
        // click.
        mLeProxy.setEncrypt(false);
        switch (view.getId()) {
            case R.id.mac_address:
                // Request code 90 is matched in onActivityResult to read the selected device.
                startActivityForResult(new Intent(getApplicationContext(), BLEScanActivity.class), 90);
                break;
            case R.id.reset:
                // Each command button checks CONNECT_STATE first; when it is false only a toast
                // appears and nothing is written to the device.
                if(CONNECT_STATE){
                    Toast.makeText(this,"点击了复位",Toast.LENGTH_SHORT).show();
                    send(COM_RESET);
                }else {
                    Toast.makeText(this,"蓝牙未连接",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.silence:
                if(CONNECT_STATE){
                    Toast.makeText(this,"点击了消音",Toast.LENGTH_SHORT).show();
                    send(COM_SILENCE);
                }else {
                    Toast.makeText(this,"蓝牙未连接",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.answer:
                if(CONNECT_STATE){
                    Toast.makeText(this,"点击了查岗应答",Toast.LENGTH_SHORT).show();
                    send(COM_ANSWER);
                }else {
                    Toast.makeText(this,"蓝牙未连接",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.alarm:
                if(CONNECT_STATE){
                    Toast.makeText(this,"点击了手动报警",Toast.LENGTH_SHORT).show();
                    send(COM_ALARM);
                }else {
                    Toast.makeText(this,"蓝牙未连接",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Converts the hex command to bytes, writes it to bleAddress through LeProxy and reports the
     * result by toast; an empty string is ignored.
     */
    private void send(String s) {
        if (s.length() > 0) {
            byte[] value = DataUtil.hexToByteArray(s);
            // Logs the command next to its bytes turned back into hex, so the conversion can be
            // checked in logcat.
            Log.e(TAG, s + " -> " + DataUtil.byteArrayToHex(value));

            // The toast reflects only what LeProxy.send returns; any reply from the device arrives
            // separately as an ACTION_DATA_AVAILABLE broadcast.
            boolean result = mLeProxy.send(bleAddress, value);
            if (result) {
                Toast.makeText(this, "指令发送成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "指令发送失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Treats the received bytes as whitespace-separated hex text: new String decodes them with the
     * platform charset, and splitting on \s+ yields the tokens.
     */
    private void displayRxData(Intent intent) {
        String addr = intent.getStringExtra(".LeProxy.EXTRA_ADDRESS");
        String uuid = intent.getStringExtra(".LeProxy.EXTRA_UUID");
        byte[] data = intent.getByteArrayExtra(".LeProxy.EXTRA_DATA");

        String code = new String(data);
        Log.d("posss", "=======code======="+code);
        // For example, the payload "55 55 55 01 02 03 FA" gives seven tokens, so codes[6] is "FA"
        // and the toast below shows. A payload with leading whitespace yields an empty first token
        // and fails the check.
        String[] codes = code.split("\\s+");
        for (String ss : codes) {
            System.out.println(ss);
        }

        // 回复格式: 55 55 55 ... 第7个字节为 FA
        if (codes.length > 6 && codes[0].equals("55") && codes[1].equals("55") && codes[2].equals("55") && codes[6].equals("FA")){
            // The length check runs first so codes[6] cannot throw on short replies; the
            // comparison is case-sensitive, so "fa" does not match.
            Toast.makeText(this,"已完成对应指令",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the system enable dialog appears again each time the user comes
        // back with Bluetooth off.
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration and binding made in onCreate; each call matches one made there.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalReceiver);
        unbindService(mConnection);
    }

    /**
     * Maps each LeProxy action to a code from 0 to 5, then updates the UI and CONNECT_STATE for
     * that code; an unlisted action keeps -1 and matches neither switch.
     */
    private final BroadcastReceiver mLocalReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String addr = intent.getStringExtra(".LeProxy.EXTRA_ADDRESS");
            int res = -1;
            switch (intent.getAction()) {
                case ".LeProxy.ACTION_GATT_CONNECTED"://手机和蓝牙 连接
                    res = 0;
                    break;
                case ".LeProxy.ACTION_GATT_DISCONNECTED"://手机和蓝牙 断开
                    res = 1;
                    break;
                case ".LeProxy.ACTION_CONNECT_ERROR"://手机和蓝牙 连接错误
                    res = 2;
                    break;
                case ".LeProxy.ACTION_CONNECT_TIMEOUT"://手机和蓝牙 连接超时
                    res = 3;
                    break;
                case ".LeProxy.ACTION_GATT_SERVICES_DISCOVERED"://服务和特征值发现完毕
                    res = 4;
                    break;
                case ".LeProxy.ACTION_DATA_AVAILABLE"://收到蓝牙发来的数据
                    res = 5;
                    break;
            }

            switch (res) {
                case 0://连接成功
                    Toast.makeText(mContext, addr + " 2131689650", Toast.LENGTH_SHORT).show();
                    connect.setText("蓝牙连接");
                    connect.setTextColor(getResources().getColor(R.color.bg_green));
                    // Shows bleName and bleAddress from the last scan result, not addr from the
                    // broadcast.
                    macAddress.setText(bleName+" "+bleAddress);
                    CONNECT_STATE = true;
                    break;
                case 1://断开链接
                    Toast.makeText(mContext, addr + " 2131689652", Toast.LENGTH_SHORT).show();
                    connect.setText("断开连接");
                    connect.setTextColor(getResources().getColor(R.color.text_red));
                    CONNECT_STATE = false;
                    break;
                case 2:
                    Toast.makeText(mContext, addr + " 2131689651", Toast.LENGTH_SHORT).show();
                    connect.setText("连接错误");
                    connect.setTextColor(getResources().getColor(R.color.text_red));
                    CONNECT_STATE = false;
                    break;
                case 3:
                    Toast.makeText(mContext, addr + " 2131689649", Toast.LENGTH_SHORT).show();
                    connect.setText("连接超时");
                    connect.setTextColor(getResources().getColor(R.color.oval_light_yellow));
                    CONNECT_STATE = false;
                    break;
                case 4:
                    // Service discovery only shows a toast and leaves CONNECT_STATE unchanged.
                    Toast.makeText(mContext, "服务连接成功: "+addr, Toast.LENGTH_SHORT).show();
                    break;
                case 5:
                    displayRxData(intent);
                    break;
            }
        }
    };
    /**
     * Passes the bound BleService binder to the LeProxy singleton; a service disconnect is only
     * logged.
     */
    private final ServiceConnection mConnection = new ServiceConnection() {
        public void onServiceDisconnected(ComponentName name) {
            Log.w(TAG, "onServiceDisconnected()");
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.w(TAG, "onServiceConnected()");
            LeProxy.getInstance().setBleService(service);
        }
    };

    /**
     * Lists the six actions mLocalReceiver handles; an action left out here never reaches it.
     */
    private IntentFilter makeFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(".LeProxy.ACTION_GATT_CONNECTED");
        intentFilter.addAction(".LeProxy.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction(".LeProxy.ACTION_CONNECT_ERROR");
        intentFilter.addAction(".LeProxy.ACTION_CONNECT_TIMEOUT");
        intentFilter.addAction(".LeProxy.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction(".LeProxy.ACTION_DATA_AVAILABLE");
        return intentFilter;
    }

}
