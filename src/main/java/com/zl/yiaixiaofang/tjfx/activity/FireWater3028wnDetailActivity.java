/*
 * Shows the latest reading and health of a single 3028WN water sensor, identified by the "id" and
 * "pProcode" extras. onCreate saves the default text colours and sends a detail request with
 * request code 0. The first response fills the views and turns on pull-to-refresh; each refresh
 * sends the same request with code 1. setData resets the warning colours, then picks labels by
 * dataType and marks temperature, battery and signal in red with a toast when they pass their
 * limits. An EventBus event with key "RECORD_nb" closes the screen.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.activity.LocateOnMapActivity;
import com.zl.yiaixiaofang.gcgl.activity.RenYuanGuanLiActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.tjfx.Bean.FW3028wnDetailBean;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.DecimalFormat;

import me.bakumon.numberanimtextview.NumberAnimTextView;

/**
 * View fields are not annotated here, so they must be filled by the ButterKnife.bind call before
 * onCreate uses them.
 */
public class FireWater3028wnDetailActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener {
    BaseTitle head;
    SwipeRefreshLayout swipeLayout;
    TextView tv_to_map;
    TextView tv_to_person;
    NumberAnimTextView text1;
    RelativeLayout rv1;
    RelativeLayout rv2;
    RelativeLayout rv3;
    TextView tv_up;
    TextView tv_down;
    TextView tvXiangmu;
    TextView tvShebeiid;
    TextView tv_imei;
    TextView tv_locate;
    TextView tv_data_time;
    TextView tv_version;
    TextView tv_dianyashu_1;
    TextView tv_dainchi;
    TextView tv_env_temp;
    TextView tv_xinhaozhiling_1;
    TextView tvTime;
    TextView tv_type;
    ImageView iv_type;
    private Context ctx;
    /**
     * Default colours of the three warning fields, saved once so that setData can undo a red
     * highlight left over from an earlier response.
     */
    private ColorStateList envTempColors, voltageColors, rssiColors;

    FW3028wnDetailBean shbeiDetailsinfo;
    private String id = "";
    private String procode = "";
    private String proCodeName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_water3028wn_detail);
        // Binding must come before the colour capture below, which reads from the bound views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ctx = this;
        envTempColors = tv_env_temp.getTextColors();
        voltageColors = tv_dianyashu_1.getTextColors();
        rssiColors = tv_xinhaozhiling_1.getTextColors();

        // Only the "pProcode" and "id" extras are read; proCodeName keeps its empty default.
        procode = this.getIntent().getStringExtra("pProcode");
        id = this.getIntent().getStringExtra("id");
        head.setTitle("设备详情");
        // The base address is read from the preference "Ipdizhi"; an unset value leaves only the
        // "/get_3028WN" path.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/get_3028WN", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        request.add("proCode", procode);
        request.add("devId", id);
        // Request code 0 selects the first-load branch in onSucceed.
        callSever.add(this, 0, request, this, true, true);


    }

    /**
     * Delivered on the main thread because it may call finish(); events with any other key only
     * log.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {

        if (event.key.equals("RECORD_nb")) {

            finish();
        }
        Log.d("刷新", "=======刷新=====");
    }


    @Override
    protected void onDestroy() {
        // Unregistering in onDestroy matches the registration in onCreate, so the bus holds no
        // reference to a finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onSucceed(int what, String response) {
        // Replaces the previous bean on every response, so onViewClicked always uses the latest
        // data.
        shbeiDetailsinfo = JSON.parseObject(response, FW3028wnDetailBean.class);
        switch (what) {
            // Case 0 draws the first load; case 1 clears the refresh indicator and redraws.
            case 0:
                setData();
                // Pull-to-refresh is enabled only after the first successful load, so onRefresh
                // cannot run before shbeiDetailsinfo exists.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;

            case 1:
                swipeLayout.setRefreshing(false);
                setData();
                break;
        }

    }

    public void setData() {
        // Resets the colours first, so a reading that was red on one load shows normally if the
        // next load is within limits.
        tv_env_temp.setTextColor(envTempColors);
        tv_dianyashu_1.setTextColor(voltageColors);
        tv_xinhaozhiling_1.setTextColor(rssiColors);

        // dataType "1" or "3" means pressure and "2" or "4" means level; the same codes later
        // decide between voltage and percentage.
        if (shbeiDetailsinfo.getData().getDataType().equals("1") || shbeiDetailsinfo.getData().getDataType().equals("3")) {
            iv_type.setImageResource(R.mipmap.ic_water_pressure);
            tv_type.setText("压力(MPa)");
            tv_up.setText("上限：" + shbeiDetailsinfo.getData().getDataValueUplimit());
            tv_down.setText("下限：" + shbeiDetailsinfo.getData().getDataValueDownlimit());

        } else if (shbeiDetailsinfo.getData().getDataType().equals("2") || shbeiDetailsinfo.getData().getDataType().equals("4")) {
            iv_type.setImageResource(R.mipmap.ic_water_level);
            tv_type.setText("液位(m)");
            tv_up.setText("上限：" + shbeiDetailsinfo.getData().getDataValueUplimit());
            tv_down.setText("下限：" + shbeiDetailsinfo.getData().getDataValueDownlimit());
        } else {
            // For other types the limits are shown without a prefix, and the battery section below
            // leaves its label and value unchanged.
            iv_type.setImageResource(R.mipmap.ic_sensor_type_others);
            tv_type.setText("未定义类型");
            tv_up.setText(shbeiDetailsinfo.getData().getDataValueUplimit());
            tv_down.setText(shbeiDetailsinfo.getData().getDataValueDownlimit());
        }


        // text1 is not reset, so its colour stays from the previous load when the value comes back
        // empty.
        if (shbeiDetailsinfo.getData().getDataValue() != null && !shbeiDetailsinfo.getData().getDataValue().equals("")) {
            text1.setNumberString(shbeiDetailsinfo.getData().getDataValue());
            // Status "0" shows the value in green; any other status, including empty, shows it in
            // orange.
            if (shbeiDetailsinfo.getData().getStatus().equals("0")) {

                text1.setTextColor(getResources().getColor(R.color.bg_green));

            } else {

                text1.setTextColor(getResources().getColor(R.color.organg_bg));
            }
        } else {

            text1.setNumberString("暂无数据");

        }


        tvXiangmu.setText(shbeiDetailsinfo.getData().getProCodeName());
        tvShebeiid.setText(shbeiDetailsinfo.getData().getDevId());
        tv_imei.setText(shbeiDetailsinfo.getData().getImei());
        tvTime.setText(shbeiDetailsinfo.getData().getThisAddTime());

        // The " |" suffix is added even when the location is empty.
        tv_locate.setText(shbeiDetailsinfo.getData().getLocation() + "  |");
        if (shbeiDetailsinfo.getData().getUpdateTime() != null && !shbeiDetailsinfo.getData().getUpdateTime().equals("")) {
            tv_data_time.setText(shbeiDetailsinfo.getData().getUpdateTime());
        } else {
            tv_data_time.setText("暂无数据");
        }

        if (shbeiDetailsinfo.getData().getVersion() != null && !shbeiDetailsinfo.getData().getVersion().equals("")) {
            tv_version.setText(shbeiDetailsinfo.getData().getVersion());
        } else {
            tv_version.setText("暂无数据");

        }
        /**
         * 设备环境温度判断
         */
        if (shbeiDetailsinfo.getData().getTemperature() != null && !shbeiDetailsinfo.getData().getTemperature().equals("")) {
            tv_env_temp.setText(shbeiDetailsinfo.getData().getTemperature() + "℃");
            // Strictly above 60 triggers the warning: "61.5" turns red with a toast, while "60"
            // does not.
            if (Float.valueOf(shbeiDetailsinfo.getData().getTemperature()) > 60) {
                tv_env_temp.setTextColor(Color.RED);
                Toast mToast = Toast.makeText(this, "该设备所在环境温度过高，请注意", Toast.LENGTH_LONG);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
            }

        } else {
            tv_env_temp.setText("无数据");

        }
        /**
         * 设备电池电压或电量判断
         */
        if (shbeiDetailsinfo.getData().getVoltage() != null && !shbeiDetailsinfo.getData().getVoltage().equals("")) {

            // Types 1 and 2 report voltage; types 3 and 4 report a battery percentage without any
            // low-level check.
            if (shbeiDetailsinfo.getData().getDataType().equals("1") || shbeiDetailsinfo.getData().getDataType().equals("2")) {
                DecimalFormat df = new DecimalFormat("0.00");
                // Formats to two decimals: "3.6" becomes "3.60V".
                tv_dianyashu_1.setText(df.format(Double.parseDouble(shbeiDetailsinfo.getData().getVoltage()) )+ "V");
                tv_dainchi.setText("电池电压");
                // The voltage warning fires when hostStatus is "1" or the value is below 2.7, so
                // "2.654" (shown as "2.65V") turns red.
                if (shbeiDetailsinfo.getData().getHostStatus().equals("1") || Float.valueOf(shbeiDetailsinfo.getData().getVoltage()) < 2.7) {
                    tv_dianyashu_1.setTextColor(Color.RED);
                    Toast mToast = Toast.makeText(this, "该设备电池电压偏低，请注意", Toast.LENGTH_LONG);
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                    mToast.show();
                }
            } else if (shbeiDetailsinfo.getData().getDataType().equals("3") || shbeiDetailsinfo.getData().getDataType().equals("4")) {

                // The raw value is shown as a percentage: "85" becomes "85%".
                tv_dianyashu_1.setText(shbeiDetailsinfo.getData().getVoltage() + "%");
                tv_dainchi.setText("电池电量");
            }

        } else {
            tv_dianyashu_1.setText("无数据");
        }
        /**
         * 信号质量较差判断
         */
        if (shbeiDetailsinfo.getData().getRssi() != null && !shbeiDetailsinfo.getData().getRssi().equals("")) {
            tv_xinhaozhiling_1.setText(shbeiDetailsinfo.getData().getRssi());
            // The signal value must parse as a float; for example "8" is below 10 and turns red
            // with a toast.
            if (Float.valueOf(shbeiDetailsinfo.getData().getRssi()) < 10) {
                tv_xinhaozhiling_1.setTextColor(Color.RED);
                Toast mToast = Toast.makeText(this, "该设备信号质量较差，请注意", Toast.LENGTH_LONG);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
            }
        } else {
            tv_xinhaozhiling_1.setText("无数据");
        }
    }

    /**
     * Both branches read shbeiDetailsinfo, so they need a detail response to have arrived.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_map:

                // Passes lat and lng as they came from the server, with no check for empty values.
                Intent to_map = new Intent(this.ctx, LocateOnMapActivity.class);
                to_map.putExtra("lat", shbeiDetailsinfo.getData().getLat());
                to_map.putExtra("lng", shbeiDetailsinfo.getData().getLng());
                startActivity(to_map);

                break;
            case R.id.tv_to_person:
                Intent toPerson = new Intent(this.ctx, RenYuanGuanLiActivity.class);
                toPerson.putExtra("procode", shbeiDetailsinfo.getData().getProCode());
                toPerson.putExtra("proname", shbeiDetailsinfo.getData().getProCodeName());
                startActivity(toPerson);

                break;
        }
    }

    @Override
    public void onRefresh() {
        // Same request as in onCreate; if its parameters change, both places must be changed
        // together.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/get_3028WN", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        request.add("proCode", procode);
        request.add("devId", id);
        // Request code 1 makes onSucceed stop the refresh spinner before redrawing.
        callSever.add(ctx, 1, request, FireWater3028wnDetailActivity.this, true, true);
    }
}
