/*
 * Shows the detail card of one H68N gas device and keeps it refreshable. onCreate and onRefresh
 * send the same POST to "/get_H68N" under the server address stored as "Ipdizhi", with appKey,
 * project code and device id. onSucceed parses the reply into shbeiDetailsinfo, and setData copies
 * it into the views. Request code 0 is the first load and also attaches the refresh listener; code
 * 1 is a pull-to-refresh. The screen listens on EventBus from onCreate until onDestroy, closes
 * itself on a "RECORD_nb" event, and offers two links, to a map of the device and to the project's
 * staff list.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.zl.yiaixiaofang.tjfx.Bean.NBGasDetailBean;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.Timer;
import java.util.TimerTask;

import me.bakumon.numberanimtextview.NumberAnimTextView;

public class NBGasDetailActivity extends BaseActivity implements IViewEventListener, HttpListener<String>, SwipeRefreshLayout.OnRefreshListener{
    private Context ctx;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.text1)
    NumberAnimTextView text1;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tvXiangmu)
    TextView tvXiangmu;
    @BindView(R.id.tvShebeiid)
    TextView tvShebeiid;
    @BindView(R.id.tv_devType)
    TextView tv_devType;
    @BindView(R.id.tv_imei)
    TextView tv_imei;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.tv_locate)
    TextView tv_locate;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_data_time)
    TextView tv_data_time;
    /**
     * Device id from the "id" extra, sent as devId.
     */
    private String id ="";
    /**
     * Latest parsed reply. It is null until the first response, and clicks on the two links are
     * ignored while it is null.
     */
    NBGasDetailBean shbeiDetailsinfo;
    @BindView(R.id.tv_to_map)
    TextView tv_to_map;
    @BindView(R.id.tv_to_person)
    TextView tv_to_person;
    /**
     * Project code from the "pProcode" extra, sent as proCode.
     */
    private String procode = "";
    private String proCodeName = "";
    /**
     * Blink phase, 0, 1 or 2, shared by sparkYellow and sparkRed. Each timer tick moves it one
     * step.
     */
    private int clo = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nb_gas_detail);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so refrsesh can close the screen for as
        // long as it exists.
        EventBus.getDefault().register(this);

        ctx = this;
        procode = getIntent().getStringExtra("pProcode");
        id = getIntent().getStringExtra("id");
        head.setTitle("H68N设备详情");
        head.setEventListener(this);
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/get_H68N", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        request.add("proCode", procode);
        request.add("devId", id);
        callSever.add(this, 0, request, this, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event){if(event.key.equals("RECORD_nb")){finish();}}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSucceed(int what, String json) {
        // Parsed before the switch, so both request codes work on the fresh reply.
        shbeiDetailsinfo = JSON.parseObject(json,NBGasDetailBean.class);
        switch (what){
            case 0:
                setData();
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
            case 1:
                swipeLayout.setRefreshing(false);

                setData();
                break;
        }
    }
    public void sparkYellow() {
        // Starts a Timer that posts one step to the UI thread 1 ms after the call and then every
        // 300 ms. The steps cycle the status text through transparent, orange and yellow, so it
        // blinks.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (clo == 0) {
                            clo = 1;
                            tv_status.setTextColor(Color.TRANSPARENT);
                        } else if (clo == 1) {
                            clo = 2;
                            tv_status.setTextColor(getResources().getColor(R.color.organg_bg));
                        } else {
                            clo = 0;
                            tv_status.setTextColor(Color.YELLOW);
                        }
                    }
                });
            }
        }, 1, 300);
    }
    public void sparkRed() {
        // Blinks like sparkYellow, with text_red2 and text_red as the two visible colours, on the
        // same clo phase.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (clo == 0) {
                            clo = 1;
                            tv_status.setTextColor(Color.TRANSPARENT);
                        } else if (clo == 1) {
                            clo = 2;
                            tv_status.setTextColor(getResources().getColor(R.color.text_red2));
                        } else if (clo == 2) {
                            clo = 0;
                            tv_status.setTextColor(getResources().getColor(R.color.text_red));
                        }
                    }
                });
            }
        }, 1, 300);
    }
    public void setData(){
        // Offline wins: an online value of "" or "0" shows 离线 in gray whatever the alarm status
        // is, and leaves the number's colour as it was. Otherwise alarmStatus picks the label and
        // colour; for example, "GasAlarm" gives 报警 in red. Both values are dereferenced directly,
        // so they must be non-null.
        if (shbeiDetailsinfo.getData().getOnline().equals("") || shbeiDetailsinfo.getData().getOnline().equals("0")) {
            tv_status.setText("离线");
            tv_status.setTextColor(getResources().getColor(R.color.text_gray));
        }else if (shbeiDetailsinfo.getData().getAlarmStatus().equals("Normal")) {
            tv_status.setText("正常");
            tv_status.setTextColor(getResources().getColor(R.color.bg_green));
            text1.setTextColor(getResources().getColor(R.color.bg_green));
        } else if (shbeiDetailsinfo.getData().getAlarmStatus().equals("check")) {
            tv_status.setText("自检");
            tv_status.setTextColor(getResources().getColor(R.color.bg_green));
            text1.setTextColor(getResources().getColor(R.color.bg_green));
        } else if (shbeiDetailsinfo.getData().getAlarmStatus().equals("SensorFault")) {
            tv_status.setText("故障");
            tv_status.setTextColor(getResources().getColor(R.color.organg_bg));
            text1.setTextColor(getResources().getColor(R.color.organg_bg));
        }else if (shbeiDetailsinfo.getData().getAlarmStatus().equals("GasAlarm")) {
            tv_status.setText("报警");
            tv_status.setTextColor(getResources().getColor(R.color.text_red));
            text1.setTextColor(getResources().getColor(R.color.text_red));
        }else if (shbeiDetailsinfo.getData().getAlarmStatus().equals("Moving")) {
            tv_status.setText("动作");
            tv_status.setTextColor(getResources().getColor(R.color.text_red));
            text1.setTextColor(getResources().getColor(R.color.text_red));
        }else {
            tv_status.setText("无数据");
            tv_status.setTextColor(getResources().getColor(R.color.text_gray));
            text1.setTextColor(getResources().getColor(R.color.text_gray));
        }
        // The font is loaded from assets on every call, including each refresh.
        Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts/digifaw.ttf");
        //设置字体
        text1.setTypeface(fontFace);
        //设置气体浓度数值
        if (shbeiDetailsinfo.getData().getGasgensity() != null && !shbeiDetailsinfo.getData().getGasgensity().equals("")){
            // A non-empty density string goes to the animated counter. Otherwise the counter gets
            // the placeholder text instead of a number.
            text1.setNumberString(shbeiDetailsinfo.getData().getGasgensity());
        }else {
            text1.setNumberString("无数据");
        }

        tvXiangmu.setText(shbeiDetailsinfo.getData().getProCodeName());
        tvShebeiid.setText(shbeiDetailsinfo.getData().getDevId());
        tv_devType.setText(shbeiDetailsinfo.getData().getDevType());
        tv_imei.setText(shbeiDetailsinfo.getData().getImei());
        tvTime.setText(shbeiDetailsinfo.getData().getInstallTime());
        tv_beizhu.setText(shbeiDetailsinfo.getData().getRemark());
        tv_locate.setText(shbeiDetailsinfo.getData().getLocation() + "  |");
        // A null or empty update time shows a placeholder line instead of the prefixed time.
        if (shbeiDetailsinfo.getData().getUpdateTime() != null && !shbeiDetailsinfo.getData().getUpdateTime().equals("")) {
            tv_data_time.setText("数据更新于: " + shbeiDetailsinfo.getData().getUpdateTime());
        } else {
            tv_data_time.setText("--- 无数据 ---");
        }
        if (shbeiDetailsinfo.getData().getVersion() != null && !shbeiDetailsinfo.getData().getVersion().equals("")) {
            tv_version.setText(shbeiDetailsinfo.getData().getVersion());
        } else {
            tv_version.setText("无数据");
        }
    }


    @OnClick({R.id.tv_to_map, R.id.tv_to_person})
    public void onViewClicked(View view) {
        // Before the first reply there is nothing to pass on, so clicks do nothing.
        if (shbeiDetailsinfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_to_map:
                Intent intent = new Intent(ctx, LocateOnMapActivity.class);
                // Latitude and longitude are passed under "lat" and "lng", as the bean returns
                // them, for LocateOnMapActivity to read.
                intent.putExtra("lat", shbeiDetailsinfo.getData().getLat());
                intent.putExtra("lng", shbeiDetailsinfo.getData().getLng());
                startActivity(intent);
                break;
            case R.id.tv_to_person:
                Intent intent1 = new Intent(ctx, RenYuanGuanLiActivity.class);
                // The project code and name go to the staff list under "procode" and "proname".
                intent1.putExtra("procode", shbeiDetailsinfo.getData().getProCode());
                intent1.putExtra("proname", shbeiDetailsinfo.getData().getProCodeName());
                startActivity(intent1);
                break;
        }

    }
    @Override
    public void onRefresh() {
        // Sends the same request as onCreate, tagged with code 1 so that onSucceed only stops the
        // spinner and refills the views.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/get_H68N", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        request.add("proCode", procode);
        request.add("devId", id);
        callSever.add(ctx, 1, request, this, true, true);

    }

    @Override
    public void onUpdate(View v, int msgId) {

    }
}
