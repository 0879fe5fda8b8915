/*
 * The row click only opens the system request dialog; the label is updated in onResume, which runs
 * again when that dialog closes, so the outcome shows on return without any result callback.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.ui.BaseTitle;

/**
 * Permissions page of the system settings: shows whether the app may run in the background
 * without battery optimisation, and its row asks the system to allow that.
 */
public class GetPermissonActivity extends BaseActivity {
    BaseTitle head;
    LinearLayout rl_quanxian;
    TextView tv_quanxian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_permisson);
        ButterKnife.bind(this);
        rl_quanxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                // The request action needs this package: URI so the system knows which app to
                // exempt.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A null PowerManager counts as not exempt, so the label then reads 未允许.
        boolean ignoring = powerManager != null && powerManager.isIgnoringBatteryOptimizations(getPackageName());
        // Runs on every resume, so the label follows the latest system state.
        tv_quanxian.setText(ignoring ? "已允许" : "未允许");
    }
}
