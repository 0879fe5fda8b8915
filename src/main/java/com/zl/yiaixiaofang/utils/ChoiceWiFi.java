/*
 * Bottom sheet that lists the names from the system's last Wi-Fi scan results in a recycler view
 * and passes the tapped row to the subclass's getResultzhangtais. The list is built once in
 * onCreate; it does not start a scan or refresh while open.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Dialog;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ChoicezhaungtaiItenAdapter;
import com.zl.yiaixiaofang.gcgl.bean.ZhuangtaiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of the Wi-Fi networks the phone has found; a tapped row goes to getResultzhangtais
 * with the network name as both label and code.
 */
public abstract class ChoiceWiFi extends Dialog {
    private Context context;

    public ChoiceWiFi(Context context) {
        super(context, R.style.dialog_custom);
        // Kept for the layout manager and to reach the Wi-Fi system service.
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window gravity and animation are set before the content so the sheet opens from the
        // bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottom_menu_animation);
        setContentView(R.layout.pop_refund_applications);
        ((TextView) findViewById(R.id.tv_title)).setText("选择WiFi");
        RecyclerView listView = findViewById(R.id.recycle);
        listView.setLayoutManager(new LinearLayoutManager(context));
        List<ZhuangtaiInfo> list = new ArrayList<>();
        // Uses the application context for the service lookup; a null manager or null results
        // leave the list empty.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.getScanResults() != null) {
            for (ScanResult result : wifiManager.getScanResults()) {
                // Networks with an empty name are skipped; names are not merged, so two access
                // points both called Office give two rows.
                if (!TextUtils.isEmpty(result.SSID)) {
                    list.add(new ZhuangtaiInfo(result.SSID, result.SSID));
                }
            }
        }
        ChoicezhaungtaiItenAdapter adapter = new ChoicezhaungtaiItenAdapter(list);
        listView.setAdapter(adapter);
        adapter.setOnRowClickListener(new ChoicezhaungtaiItenAdapter.OnRowClickListener() {
            @Override
            public void OnRowClick(ZhuangtaiInfo info) {
                // The dialog stays open after a tap; dismissing is up to the subclass.
                getResultzhangtais(info);
            }
        });
        // A touch outside the sheet closes it without a callback.
        setCanceledOnTouchOutside(true);
    }

    protected abstract void getResultzhangtais(ZhuangtaiInfo info);
}
