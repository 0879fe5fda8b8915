/*
 * Puts a camera onto the phone's Wi-Fi through the EZ smart-config SDK, then moves on to
 * VideoMonitorAddActivity. Device details come in as intent extras and are shown read-only. The
 * SSID starts as the phone's current network and can be replaced through a ChoiceWiFi picker.
 * Pressing relocate opens a loading dialog, schedules a message that closes it after 30 seconds
 * and starts smart config with that SSID, the typed password and the device serial. A
 * CONNECTED_TO_WIFI info callback, or a tap on tv_ignore, forwards the same six extras to the add
 * screen and finishes this one.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ezviz.sdk.configwifi.EZConfigWifiErrorEnum;
import com.ezviz.sdk.configwifi.EZConfigWifiInfoEnum;
import com.ezviz.sdk.configwifi.EZWiFiConfigManager;
import com.ezviz.sdk.configwifi.common.EZConfigWifiCallback;
import com.ezviz.sdk.configwifi.smartconfig.SmartConfigParam;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.ZhuangtaiInfo;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.ChoiceWiFi;
import com.zl.yiaixiaofang.utils.ToastManager;
import com.zl.yiaixiaofang.utils.WeiboDialogUtils;

public class VideoMonitorWiFiConfigActivity extends BaseActivity {


    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.tv_ids)
    TextView tv_ids;
    @BindView(R.id.tv_dev_code)
    TextView tv_dev_code;
    @BindView(R.id.tv_dev_type)
    TextView tv_dev_type;
    @BindView(R.id.tv_producer)
    TextView tv_producer;
    @BindView(R.id.proCodeName)
    MaterialSpinner proCodeName;
    @BindView(R.id.et_net_pwd)
    EditText et_net_pwd;
    @BindView(R.id.tv_procodeName)
    TextView tvProcodeName;
    @BindView(R.id.relocate)
    Button relocate;
    @BindView(R.id.tv_ignore)
    TextView tv_ignore;

    /**
     * These values are copied from intent extras in initView and forwarded unchanged to
     * VideoMonitorAddActivity; the project code is read from the key "procode".
     */
    private String shebeiid = "";
    private String validateCode = "";
    private String devType = "";
    private String producer = "";
    private String proname = "";
    private String prcode = "";
    /**
     * SSID used for configuration: set from getSSID on start and overwritten when the user picks a
     * network.
     */
    private String wifi = "";
    private Context ctx;

    private Dialog mWeiboDialog;
    /**
     * Created on the main thread while the activity is constructed, so handleMessage runs there;
     * message 1, posted 30 s after relocate is pressed, closes the loading dialog whether or not
     * configuration has finished.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_monitor_wifi_config);
        ButterKnife.bind(this);
        ctx = this;
        initView();
    }

    private void initView() {
        proname = getIntent().getStringExtra("proname");
        shebeiid = getIntent().getStringExtra("shebeiid");
        validateCode = getIntent().getStringExtra("validateCode");
        devType = getIntent().getStringExtra("devType");
        producer = getIntent().getStringExtra("producer");
        prcode = getIntent().getStringExtra("procode");


        tv_ids.setText(shebeiid);
        tv_dev_type.setText(devType);
        tv_dev_code.setText(validateCode);
        tv_producer.setText(producer);

        Log.d("poss", "==============" + shebeiid);

        // When no quoted SSID is available the label starts empty and the user has to pick a
        // network.
        wifi = getSSID();
        tvProcodeName.setText(wifi);
        tvProcodeName.setVisibility(View.VISIBLE);
        head.setTitle("配置网络");
    }

    /**
     * WifiInfo.getSSID returns the name in double quotes when it decodes as UTF-8, and only that
     * form is unwrapped: "\"Home\"" (6 chars) becomes Home. Any other value, or a missing manager
     * or connection info, yields an empty string.
     */
    public String getSSID() {
        WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo info = wifiManager.getConnectionInfo();
            if (info != null) {
                String ssid = info.getSSID();
                if (ssid.length() > 2 && ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"') {
                    return ssid.substring(1, ssid.length() - 1);
                }
            }
        }
        return "";
    }


    @Override
    protected void onDestroy() {
        // Pending dialog-close messages are dropped and smart config is stopped so neither
        // outlives the activity.
        mHandler.removeCallbacksAndMessages(null);
        EZWiFiConfigManager.stopSmartConfig();
        super.onDestroy();
    }

    /**
     * Kept in a field so the override below can dismiss the same picker instance that was shown.
     */
    ChoiceWiFi choiceWiFi;

    @OnClick({R.id.relocate, R.id.tv_ignore, R.id.tv_procodeName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_procodeName:
                choiceWiFi = new ChoiceWiFi(VideoMonitorWiFiConfigActivity.this) {
                    @Override
                    protected void getResultzhangtais(ZhuangtaiInfo info) {

                        // The picked entry's text becomes both the shown SSID and the value
                        // startConfig sends.
                        tvProcodeName.setText(info.getZhaungtai());
                        wifi = info.getZhaungtai();
                        choiceWiFi.dismiss();
                    }
                };
                choiceWiFi.show();
                break;

            case R.id.relocate:
                new ToastManager(ctx).show("start");
                mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ctx, "正在配置网络...");
                // Timeout: the dialog closes after 30000 ms even if the SDK reports nothing.
                mHandler.sendEmptyMessageDelayed(1, 30000);
                startConfig();
                break;
            case R.id.tv_ignore:
                // Skips configuration and opens the add screen with the same extras a successful
                // configuration passes.
                Intent intent = new Intent(getApplicationContext(), VideoMonitorAddActivity.class);
                intent.putExtra("producer", producer);
                intent.putExtra("shebeiid", shebeiid);
                intent.putExtra("validateCode", validateCode);
                intent.putExtra("devType", devType);
                intent.putExtra("proname", proname);
                intent.putExtra("procode", prcode);
                startActivity(intent);
                finish();
                break;
        }
    }

    //开始配网
    public void startConfig() {
        SmartConfigParam smartConfigParam = new SmartConfigParam();
        // wifi and the password field are read at press time; an empty SSID or password is passed
        // as it is.
        String routerWifiSsid = wifi;
        String routerWifiPwd = et_net_pwd.getText().toString();
        // The SDK call takes an Application, so the application context is cast to it.
        Application application = (Application) getApplicationContext();
        smartConfigParam.routerWifiSsid = routerWifiSsid;
        smartConfigParam.routerWifiPwd = routerWifiPwd;
        smartConfigParam.deviceSerial = shebeiid;


        EZWiFiConfigManager.startSmartConfig(application, smartConfigParam, new EZConfigWifiCallback() {
            @Override
            public void onInfo(int retCode, String s) {
                super.onInfo(retCode, s);
                // Only CONNECTED_TO_WIFI counts as success; other info codes are handled by the
                // superclass alone.
                if (EZConfigWifiInfoEnum.CONNECTED_TO_WIFI.code == retCode) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    new ToastManager(ctx).show("网络配置成功");

                    // Configuration is stopped before this activity finishes and hands over to the
                    // add screen.
                    EZWiFiConfigManager.stopSmartConfig();

                    Intent intent = new Intent(getApplicationContext(), VideoMonitorAddActivity.class);
                    intent.putExtra("producer", producer);
                    intent.putExtra("shebeiid", shebeiid);
                    intent.putExtra("validateCode", validateCode);
                    intent.putExtra("devType", devType);
                    intent.putExtra("proname", proname);
                    intent.putExtra("procode", prcode);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(int retCode, String errorDes) {
                super.onError(retCode, errorDes);
                EZWiFiConfigManager.stopSmartConfig();
                // Smart config is stopped on every error. Only these two error codes get further
                // handling here. For any other code, the dialog stays open until the 30 s message
                // closes it.
                if (retCode == EZConfigWifiErrorEnum.CONFIG_TIMEOUT.code) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    new ToastManager(ctx).show("配网超时");
                    EZWiFiConfigManager.stopSmartConfig();
                }
                // Reported when the SDK cannot send the configuration to the device; the toast
                // asks for the phone to be on the same Wi-Fi.
                if (retCode == EZConfigWifiErrorEnum.CAN_NOT_SEND_CONFIGURATION_TO_DEVICE.code) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    new ToastManager(ctx).show("手机必须连接到同一wifi");
                }
            }
        });
    }
}
