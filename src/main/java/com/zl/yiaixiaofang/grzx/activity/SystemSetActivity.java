/*
 * Settings screen with a cache-size label, a clear-cache row and a permission row. onCreate binds
 * views, registers with EventBus and makes the activity the click listener of both rows, and
 * onClick tells them apart by identity. Clearing asks for confirmation and then calls ImageUtil.
 * The displayed size is refreshed only when an Event with key and value clear_finish arrives on
 * the main thread. onSucceed with what 0 blanks the stored login values, opens LoginActivity,
 * posts a quit event and finishes.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.ImageUtil;
import com.zl.yiaixiaofang.utils.SharedManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class SystemSetActivity extends BaseActivity implements View.OnClickListener, HttpListener<String> {
    BaseTitle head;
    TextView tvHuancun;
    LinearLayout rl_qingchuhuanchu;
    LinearLayout rl_quanxian;
    TextView tv_quanxian;
    private Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_set);
        ButterKnife.bind(this);
        // Registration here pairs with unregister in onDestroy and enables the @Subscribe method
        // below.
        EventBus.getDefault().register(this);
        rl_qingchuhuanchu.setOnClickListener(this);
        rl_quanxian.setOnClickListener(this);
        initView();
    }

    private void initView() {
        tvHuancun.setText(ImageUtil.getCacheSize());
    }

    /**
     * Opens the system request to exempt this package from battery optimization; any exception
     * from startActivity, such as no handler for the action, is only printed.
     */
    public void requestIgnoreBatteryOptimizations() {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when the PowerManager service is null.
     */
    private boolean isIgnoringBatteryOptimizations() {
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return isIgnoring;
    }

    @Override
    public void onClick(View v) {
        // Compares the clicked view with the two bound row fields; any other view is ignored.
        if (v.equals(rl_qingchuhuanchu)) {
            clearCache();
        } else if (v.equals(rl_quanxian)) {
            startActivity(new Intent(ctx, GetPermissonActivity.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void clearFinish(Event<String> event) {
        // Both key and value must equal clear_finish, so they must be non-null; the size is then
        // re-read from ImageUtil.
        if (event != null && event.key.equals("clear_finish")) {
            if (event.value.equals("clear_finish")) {
                tvHuancun.setText(ImageUtil.getCacheSize());
            }
        }

    }

    private void clearCache() {
        new AlertDialog.Builder(this)
                .setMessage("确定清除缓存？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The size label is not changed here; only clearFinish updates it.
                        ImageUtil.clearImageAllCache();

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                    }
                })
                .show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

        @Override
        public void onSucceed ( int what, String response){
            switch (what) {
                case 0:

                    // Stored appKey, role id, account and password are overwritten with empty
                    // strings. The quit event is posted after LoginActivity is started, then this
                    // screen finishes.
                    SharedManager.putString(ctx, "appKey", "");
                    SharedManager.putString(ctx, "RoleId", "");
                    SharedManager.putString(ctx, "LOGIN_ACCOUNT", "");
                    SharedManager.putString(ctx, "PSWD", "");
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    EventBus.getDefault().post(new Event<>(C.quit, "quis"));
                    finish();
                    break;
            }
        }
    }
