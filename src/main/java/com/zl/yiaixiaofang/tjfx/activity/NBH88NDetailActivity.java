/*
 * Shows the detail page for one H88N device. onCreate reads the project code, project name and
 * device id from the launching Intent and posts a /get_H88N request with request code 0.
 * Pull-to-refresh posts the same request with code 1. Both responses arrive in onSucceed, which
 * parses the JSON into shbeiDetailsinfo and calls setData to fill the views from it. The procode
 * and id fields carry the request parameters from onCreate to onRefresh and onUpdate, and
 * shbeiDetailsinfo is shared by setData and the click handler. An EventBus subscription is
 * registered in onCreate and removed in onDestroy.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.activity.LocateOnMapActivity;
import com.zl.yiaixiaofang.gcgl.activity.RenYuanGuanLiActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.NBH88NDetailBean;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.TimeUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

import me.bakumon.numberanimtextview.NumberAnimTextView;

/**
 * Serves as its own title-bar listener, HTTP callback and refresh listener, so each of those
 * callbacks lands on this instance and reads its fields.
 */
public class NBH88NDetailActivity extends BaseActivity implements IViewEventListener, HttpListener<String>, SwipeRefreshLayout.OnRefreshListener {


    /**
     * The view fields are assigned by the generated binding class when ButterKnife.bind runs; they
     * are null before that and again after unbind.
     */
    BaseTitle head;
    TextView tv_status;
    TextView tv_temperature;
    TextView tv_csq;
    NumberAnimTextView text1;
    TextView tv_data_time;
    TextView tvXiangmu;
    TextView tv_to_person;
    TextView tv_locate;
    TextView tv_to_map;
    TextView tvShebeiid;
    TextView tv_devType;
    TextView tvTime;
    TextView tv_version;
    TextView tv_imei;
    TextView tv_beizhu;
    SwipeRefreshLayout swipeLayout;
    private Context ctx;

    /**
     * id and procode start empty, are set from Intent extras in onCreate, and are reused for every
     * later request and for the alarm-history Intent.
     */
    private String id = "";
    private String procode = "";
    private String proCodeName = "";
    /**
     * Colour phase shared by both blink timers; each tick moves it 0 to 1 to 2 and back to 0.
     */
    private int clo = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, since binding looks views up in the
        // inflated layout; the tvXiangmu.setText call below depends on that order.
        setContentView(R.layout.activity_nb_gas_h88n_detail);
        //绑定依赖注入框架
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ctx = this;

        procode = getIntent().getStringExtra("pProcode");
        proCodeName = getIntent().getStringExtra("proCodeName");
        // Shows the passed project name at once; setData later replaces it with the project name
        // in the response.
        tvXiangmu.setText( proCodeName );

        id = getIntent().getStringExtra("id");
        head.setTitle("H88N设备详情");
        head.setEventListener(this);
        Request<String> request;
        request = NoHttpMan.creatRequest("/get_H88N");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", procode);
        NoHttpMan.add(request, "devId", id);
        // Request code 0 marks the first load, so the response reaches onSucceed with what = 0.
        callSever.add(this, 0, request, this,true,true);
    }

    // 收到 RECORD_nb 事件时关闭页面
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> ev) {
        // Any other key leaves the page open; the log line below runs for every event received.
        if (ev.key.equals("RECORD_nb") ) {
            finish();
        }
        Log.d("刷新", "=======刷新=====");
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in onCreate, so no event is delivered to
        // a destroyed page.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    NBH88NDetailBean shbeiDetailsinfo;

    @Override
    public void onSucceed(int what, String resully) {


        // Parsed before the switch for both request codes; the new bean replaces the previous one,
        // so a refresh overwrites what setData last showed.
        shbeiDetailsinfo = JSON.parseObject(resully, NBH88NDetailBean.class);

        switch (what) {
            case 0: {
                setData();
                // The refresh listener is attached only after the first successful load, so
                // pull-to-refresh does nothing before data has arrived.
                swipeLayout.setOnRefreshListener(this);
                // 设置下拉刷新的按钮的颜色
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
            }
            case 1: {
                // Stops the spinner that the pull gesture started.
                swipeLayout.setRefreshing(false);
                setData();
            }
            break;
        }
    }

    /**
     * 状态文字黄色闪烁
     */
    public void sparkYellow() {

        // Each call creates a new Timer: first tick after 1 ms, then every 300 ms. One full
        // three-colour cycle takes 900 ms. Ticks are posted to the UI thread because views may
        // only be changed there.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {// UI thread
                    @Override
                    public void run() {
                        // Cycle is transparent, then orange, then yellow.
                        if(clo == 0){
                            clo = 1;
                            tv_status.setTextColor(Color.TRANSPARENT);
                        }else if(clo == 1){
                            clo = 2;
                            tv_status.setTextColor(getResources().getColor(R.color.organg_bg));
                        }else {
                            clo = 0;
                            tv_status.setTextColor(Color.YELLOW);
                        }
                    }
                });
            }
        }, 1, 300);

    }
    public void sparkRed() {

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {// UI thread
                    @Override
                    public void run() {
                        // Cycle is transparent, then text_red2, then text_red; clo only ever holds
                        // 0, 1 or 2, so one branch always matches.
                        if(clo == 0){
                            clo = 1;
                            tv_status.setTextColor(Color.TRANSPARENT);
                        }else if(clo == 1){
                            clo = 2;
                            tv_status.setTextColor(getResources().getColor(R.color.text_red2));
                        }else if(clo == 2){
                            clo = 0;
                            tv_status.setTextColor(getResources().getColor(R.color.text_red));
                        }
                    }
                });
            }
        }, 1, 300);

    }
    public void setData(){

        // The server state must match one of these strings exactly; any other value, including
        // null, falls through to the grey "暂无数据" label.
        if("设备正常".equals(shbeiDetailsinfo.getData().getDeviceState())){
            tv_status.setText("正常");
            tv_status.setTextColor(getResources().getColor(R.color.bg_green));
            text1.setTextColor(getResources().getColor(R.color.bg_green));
        }else if("设备报警".equals(shbeiDetailsinfo.getData().getDeviceState())){
            tv_status.setText("报警");
            tv_status.setTextColor(getResources().getColor(R.color.text_red));
            text1.setTextColor(getResources().getColor(R.color.text_red));
        }else if("报警恢复正常".equals(shbeiDetailsinfo.getData().getDeviceState())){
            // For the two recovery states, the label reads 正常 only when updateTime is non-empty
            // and TimeUtil.compareTime returns true; otherwise the recovery label is shown. The
            // colour is green either way.
            if(!StringUtils.isEmpty(shbeiDetailsinfo.getData().getUpdateTime())&&TimeUtil.compareTime(shbeiDetailsinfo.getData().getUpdateTime())){
                tv_status.setText("正常");
            }else{
                tv_status.setText("报警恢复");
            }
            tv_status.setTextColor(getResources().getColor(R.color.bg_green));
            text1.setTextColor(getResources().getColor(R.color.bg_green));
        }else if("设备传感器故障".equals(shbeiDetailsinfo.getData().getDeviceState())){
            tv_status.setText("传感器故障");
            tv_status.setTextColor(getResources().getColor(R.color.organg_bg));
            text1.setTextColor(getResources().getColor(R.color.organg_bg));
        }else if("设备传感器故障恢复".equals(shbeiDetailsinfo.getData().getDeviceState())){
            if(!StringUtils.isEmpty(shbeiDetailsinfo.getData().getUpdateTime())&&TimeUtil.compareTime(shbeiDetailsinfo.getData().getUpdateTime())){
                tv_status.setText("正常");
            }else{
                tv_status.setText("故障恢复");
            }
            tv_status.setTextColor(getResources().getColor(R.color.bg_green));
            text1.setTextColor(getResources().getColor(R.color.bg_green));
        }else if("传感器失效".equals(shbeiDetailsinfo.getData().getDeviceState())){
            tv_status.setText("传感器失效");
            tv_status.setTextColor(getResources().getColor(R.color.organg_bg));
            text1.setTextColor(getResources().getColor(R.color.organg_bg));
        }else{
            tv_status.setText("暂无数据");
            tv_status.setTextColor(getResources().getColor(R.color.text_gray));
            text1.setTextColor(getResources().getColor(R.color.text_gray));
        }

        //        设置字体
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/digifaw.ttf");
        text1.setTypeface(typeface);
        if(shbeiDetailsinfo.getData().getGasConcentrationValue() != null && !shbeiDetailsinfo.getData().getGasConcentrationValue().equals("")) {
            // The concentration is scaled by 100 before display; for example, "0.05" times 100
            // gives BigDecimal 5.00, shown as "5.00". A non-numeric string makes the BigDecimal
            // constructor throw NumberFormatException.
            BigDecimal bb1 = new BigDecimal(shbeiDetailsinfo.getData().getGasConcentrationValue());
            BigDecimal bb2 = new BigDecimal(100);
            text1.setNumberString(String.valueOf(bb1.multiply(bb2)));
        }else{
            text1.setNumberString("无数据");
        }
        // Temperature, signal value and software version each show the "无数据" placeholder when null
        // or empty.
        if(shbeiDetailsinfo.getData().getAmbientTempratureValue() != null && !shbeiDetailsinfo.getData().getAmbientTempratureValue().equals("")) {
            tv_temperature.setText(shbeiDetailsinfo.getData().getAmbientTempratureValue());
        }else{
            tv_temperature.setText("无数据");
        }

        if(shbeiDetailsinfo.getData().getCsqValue() != null && !shbeiDetailsinfo.getData().getCsqValue().equals("")) {
            tv_csq.setText(shbeiDetailsinfo.getData().getCsqValue());
        }else{
            tv_csq.setText("无数据");
        }
        tvXiangmu.setText(shbeiDetailsinfo.getData().getProCodeName());
        tvShebeiid.setText(shbeiDetailsinfo.getData().getDevId());
        tv_devType.setText( shbeiDetailsinfo.getData().getDevType() );
        tv_imei.setText( shbeiDetailsinfo.getData().getImei());
        tvTime.setText(shbeiDetailsinfo.getData().getInstallTime());
        tv_beizhu.setText(shbeiDetailsinfo.getData().getRemark());
        // The location is followed by a "  |" separator.
        tv_locate.setText(shbeiDetailsinfo.getData().getLocation()+"  |");


        // The update time gets a label prefix; when it is missing, a dashed placeholder is shown
        // instead.
        if(shbeiDetailsinfo.getData().getUpdateTime()!=null && !shbeiDetailsinfo.getData().getUpdateTime().equals("")){
            tv_data_time.setText("数据更新于: "+shbeiDetailsinfo.getData().getUpdateTime());
        }else{
            tv_data_time.setText("--- 无数据 ---");
        }
        if(shbeiDetailsinfo.getData().getSoftVersion() != null && !shbeiDetailsinfo.getData().getSoftVersion().equals("")) {
            tv_version.setText( shbeiDetailsinfo.getData().getSoftVersion());
        }else{
            tv_version.setText("无数据");
        }

    }

    /**
     * Reads the loaded response, so it does nothing until onSucceed has set shbeiDetailsinfo.
     */
    public void onViewClicked(View view) {
        if (shbeiDetailsinfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_to_person: {
                Intent intent = new Intent(ctx, RenYuanGuanLiActivity.class);
                // Passes the project code from the response (getpProcode), not the procode
                // received in the Intent.
                intent.putExtra("procode",shbeiDetailsinfo.getData().getpProcode());
                intent.putExtra("proname",shbeiDetailsinfo.getData().getProCodeName());
                startActivity(intent);

            }
            break;
            case R.id.tv_to_map: {
                Intent intent = new Intent(ctx, LocateOnMapActivity.class);
                // Coordinates are passed through exactly as the response returned them.
                intent.putExtra("lat",shbeiDetailsinfo.getData().getXlat());
                intent.putExtra("lng",shbeiDetailsinfo.getData().getYlong());
                startActivity(intent);
            }
            break;
        }
    }
    @Override
    public void onRefresh() {
        Request<String> request;
        request = NoHttpMan.creatRequest("/get_H88N");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", procode);
        NoHttpMan.add(request, "devId", id);
        // Request code 1 routes the response to the refresh branch of onSucceed, which stops the
        // spinner.
        callSever.add(ctx, 1, request, this,true,true);
    }

    @Override
    public void onUpdate(View v, int pos) {
        // Uses the Intent-supplied procode and id, so the alarm history opens even before the
        // detail response has loaded.
        Intent intent=new Intent(ctx,NBGasAlarmHistoryActivity.class);
        intent.putExtra("proCode",procode);
        intent.putExtra("devId",id);
        startActivity(intent);
    }
}
