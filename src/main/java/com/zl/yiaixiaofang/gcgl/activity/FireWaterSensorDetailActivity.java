/*
 * Shows one sensor's details by POSTing to "/getTransEquSensorDetail" each time the screen
 * resumes, then filling the bound views from the parsed response in onSucceed. The last parsed
 * response is kept in shbeiDetailsinfo. The title bar's right icon calls onUpdate, which opens a
 * popup whose three choices start edit screens with extras read from that response. For sensors
 * whose type contains "水位", onSucceed also starts a Timer whose task counts j upward every 100 ms
 * and hands each value through updateHandler to the WaterLevel view until it reaches the computed
 * level.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.FireWaterSensorDetailBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.ui.WaterLevel;
import com.zl.yiaixiaofang.utils.ChooseDevPopWindow;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Receives network results through HttpListener (onSucceed, keyed by the request's what code) and
 * title-bar icon taps through IViewEventListener (onUpdate).
 */
public class FireWaterSensorDetailActivity extends BaseActivity implements HttpListener<String>, IViewEventListener {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.type1)
    TextView type1;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.localPosition)
    TextView localPosition;
    @BindView(R.id.sensor_name)
    TextView sensor_name;
    @BindView(R.id.sensor_value)
    TextView sensor_value;
    @BindView(R.id.sensor_value_part)
    TextView sensor_value_part;
    @BindView(R.id.sensor_location)
    TextView sensor_location;
    @BindView(R.id.thisAddTime)
    TextView thisAddTime;
    @BindView(R.id.sensor_data_time)
    TextView sensor_data_time;
    @BindView(R.id.rl_3028w)
    RelativeLayout rl_3028w;
    @BindView(R.id.relay_3028w_dev)
    TextView relay_3028w_dev;
    @BindView(R.id.location_3028w)
    TextView location_3028w;
    @BindView(R.id.voltage_3028w)
    TextView voltage_3028w;
    @BindView(R.id.relay_dev)
    TextView relay_dev;
    @BindView(R.id.relay_dev_type)
    TextView relay_dev_type;
    @BindView(R.id.relay_dev_loction)
    TextView relay_dev_loction;
    @BindView(R.id.host_name)
    TextView host_name;
    @BindView(R.id.com_dev_type)
    TextView com_dev_type;
    @BindView(R.id.host_data_time)
    TextView host_data_time;

    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.rv_water_level)
    RelativeLayout rv_water_level;
    @BindView(R.id.rl_relay_dev)
    RelativeLayout rl_relay_dev;
    @BindView(R.id.iv_conenct1)
    ImageView iv_conenct1;
    @BindView(R.id.iv_conenct2)
    ImageView iv_conenct2;
    @BindView(R.id.iv_conenct3)
    ImageView iv_conenct3;
    private Context ctx;
    private String procode = "";
    /**
     * Stays null until the first response arrives, and is replaced by every later response.
     */
    FireWaterSensorDetailBean shbeiDetailsinfo;
    private String sensorId = "";
    private String sensorType = "";
    ChooseDevPopWindow chooseDevPopWindow;
    /**
     * Progress counter, written by the timer thread in MyTimerTaskCircle and reset to 0 in
     * onSucceed before each new timer starts.
     */
    int j = 0;
    /**
     * Holds at most one running timer, because onSucceed cancels the previous one before creating
     * the next.
     */
    private Timer timerCircle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_water_sensor_detail);
        ButterKnife.bind(this);
        ctx = this;
        // The three extras all come from the starting Intent; sensorId and proCode go into every
        // detail request.
        sensorId = getIntent().getStringExtra("sensorId");
        sensorType = getIntent().getStringExtra("sensorType");
        procode = getIntent().getStringExtra("proCode");

        head.setTitle("传感器详情");
        head.setRightIv(R.drawable.update_white);
        // Routes taps on the right-hand update icon to onUpdate.
        head.setEventListener(this);

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // The server base address is read from the "Ipdizhi" preference and the app key from
        // shared storage, so both must be saved before this screen opens.
        Request<String> request4 = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/getTransEquSensorDetail", RequestMethod.POST);
        request4.add("appKey", SharedManager.getString(ctx, "appKey"));
        request4.add("proCode", procode);
        request4.add("sensorId", sensorId);
        callSever.add(FireWaterSensorDetailActivity.this, 0, request4, this, true, true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer thread so that it no longer posts progress messages once the activity is
        // gone.
        if (timerCircle != null) {
            timerCircle.cancel();
        }

    }


    @Override
    public void onSucceed(int what, String response) {
        // The response is parsed before the what check, so even a response with another code
        // replaces the stored details.
        shbeiDetailsinfo = JSON.parseObject(response, FireWaterSensorDetailBean.class);
        if (what == 0) {
            Glide.with(ctx).load(R.drawable.net_connect).asGif().into(iv_conenct1);
            Glide.with(ctx).load(R.drawable.net_connect).asGif().into(iv_conenct2);
            Glide.with(ctx).load(R.drawable.net_connect).asGif().into(iv_conenct3);
            type.setText(shbeiDetailsinfo.getData().getSensorType());
            type1.setText(shbeiDetailsinfo.getData().getSensorType());
            projectName.setText(shbeiDetailsinfo.getData().getProCodeName());
            // Builds one line from the host id of the communication device plus the sensor's
            // address and port.
            localPosition.setText("主机号:" + shbeiDetailsinfo.getData().getCommDevice().getHostId() + ",地址号:" + shbeiDetailsinfo.getData().getAddress() + ",端口号:" + shbeiDetailsinfo.getData().getPort());
            sensor_name.setText("传感器名称：" + shbeiDetailsinfo.getData().getSensorName());
            sensor_value.setText(shbeiDetailsinfo.getData().getValue()+shbeiDetailsinfo.getData().getUnit());
            // Shows the range as "lower~upper", for example "0~5".
            sensor_value_part.setText(shbeiDetailsinfo.getData().getLowerLimit() + "~" + shbeiDetailsinfo.getData().getUpperLimit());
            sensor_location.setText(shbeiDetailsinfo.getData().getLocation());
            thisAddTime.setText(shbeiDetailsinfo.getData().getThisAddTime());
            sensor_data_time.setText(shbeiDetailsinfo.getData().getUpdateTime());


            // A null or empty repeater list hides both repeater panels; otherwise the relay panel
            // shows the last entry of the list.
            if (shbeiDetailsinfo.getData().getRepeaterList() != null && shbeiDetailsinfo.getData().getRepeaterList().size() != 0) {
                rl_relay_dev.setVisibility(View.VISIBLE);
                relay_dev.setText(shbeiDetailsinfo.getData().getRepeaterList().get(shbeiDetailsinfo.getData().getRepeaterList().size() - 1).getDeviceName());
                relay_dev_type.setText(shbeiDetailsinfo.getData().getRepeaterList().get(shbeiDetailsinfo.getData().getRepeaterList().size() - 1).getDeviceTypeName());
                relay_dev_loction.setText(shbeiDetailsinfo.getData().getRepeaterList().get(shbeiDetailsinfo.getData().getRepeaterList().size() - 1).getLocation());

                // Whether the 3028w panel appears depends on the last entry's type name, but its
                // voltage and location come from the first entry. For a one-element list these are
                // the same entry.
                if (shbeiDetailsinfo.getData().getRepeaterList().get(shbeiDetailsinfo.getData().getRepeaterList().size() - 1).getDeviceTypeName().equals("3027W")) {
                    rl_3028w.setVisibility(View.VISIBLE);
                    voltage_3028w.setText(shbeiDetailsinfo.getData().getRepeaterList().get(0).getValue() + "V");
                    location_3028w.setText(shbeiDetailsinfo.getData().getRepeaterList().get(0).getLocation());
                } else {
                    rl_3028w.setVisibility(View.GONE);
                }
            } else {
                rl_3028w.setVisibility(View.GONE);
                rl_relay_dev.setVisibility(View.GONE);
            }
            host_name.setText(shbeiDetailsinfo.getData().getCommDevice().getHostName());
            // An empty communication device type is shown as "6020".
            if (shbeiDetailsinfo.getData().getCommDevice().getComDeviceType().equals("")) {
                com_dev_type.setText("6020");
            } else {
                com_dev_type.setText(shbeiDetailsinfo.getData().getCommDevice().getComDeviceType());
            }
            // The animated level panel appears only for a "水位" type with a non-null value; any
            // other sensor shows type1 instead.
            if (shbeiDetailsinfo.getData().getSensorType().contains("水位") && shbeiDetailsinfo.getData().getValue() != null) {
                rv_water_level.setVisibility(View.VISIBLE);
                // The WaterLevel view is looked up here rather than bound, and is assigned before
                // the timer starts, so the handler never sees it unset.
                waveviewCicle = findViewById(R.id.waveview_circle);
                // Level is a truncated percentage of value over upper limit. For example, value
                // "2.5" with upper "5" gives 2.5*100/5 = 50, and "1.23" with "3" gives 41. An
                // empty value or an upper limit of "" or "0" gives 0, which also avoids dividing
                // by zero.
                if (shbeiDetailsinfo.getData().getValue().equals("") || shbeiDetailsinfo.getData().getValue() == null || shbeiDetailsinfo.getData().getUpperLimit().equals("0") || shbeiDetailsinfo.getData().getUpperLimit().equals("")) {
                    level = 0;
                } else {
                    level = (int) (Float.parseFloat(shbeiDetailsinfo.getData().getValue()) * 100 / Float.parseFloat(shbeiDetailsinfo.getData().getUpperLimit()));
                }
                // Each resume triggers another response, so the old timer is cancelled to keep two
                // tasks from driving the same view.
                if (timerCircle != null) {
                    timerCircle.cancel();
                }
                j = 0;
                mTaskCircle = new MyTimerTaskCircle(updateHandler);
                timerCircle = new Timer();
                // The first tick runs at once, then one tick follows every 100 ms.
                timerCircle.schedule(mTaskCircle, 0, 100);

            } else {
                type1.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onUpdate(View view, int i) {
        // Tells the popup whether the 3028w panel is showing, as 1 or 0.
        int showRelay = rl_3028w.getVisibility()==View.VISIBLE?1:0;
        chooseDevPopWindow = new ChooseDevPopWindow(FireWaterSensorDetailActivity.this,showRelay) {
            @Override
            protected void onclick1() {
                // Opens the sensor edit screen; relayDev is taken from the on-screen text rather
                // than from the response.
                Intent intent = new Intent(ctx, FireWaterSensorUpdateActivity.class);
                intent.putExtra("sensorId", shbeiDetailsinfo.getData().getSensorId());
                intent.putExtra("sensorName", shbeiDetailsinfo.getData().getSensorName());
                intent.putExtra("sensorType", shbeiDetailsinfo.getData().getSensorType());
                intent.putExtra("proCode", shbeiDetailsinfo.getData().getProCode());
                intent.putExtra("proCodeName", shbeiDetailsinfo.getData().getProCodeName());
                intent.putExtra("relayDev", relay_dev.getText().toString());
                intent.putExtra("devId", shbeiDetailsinfo.getData().getDevId());
                intent.putExtra("communicationNum", shbeiDetailsinfo.getData().getCommunicationNum());
                intent.putExtra("hostName", shbeiDetailsinfo.getData().getCommDevice().getHostName());
                intent.putExtra("address", shbeiDetailsinfo.getData().getAddress());
                intent.putExtra("port", shbeiDetailsinfo.getData().getPort());
                intent.putExtra("location", shbeiDetailsinfo.getData().getLocation());
                intent.putExtra("upperLimit", shbeiDetailsinfo.getData().getUpperLimit());
                intent.putExtra("lowerLimit", shbeiDetailsinfo.getData().getLowerLimit());
                startActivity(intent);
                dismiss();
            }

            @Override
            protected void onclis2() {
                // This choice only opens the relay edit screen when the response has a non-empty
                // devId, and it passes the last repeater entry; otherwise it shows a toast. The
                // popup closes in both cases.
                if(shbeiDetailsinfo.getData().getDevId()!=null&&!shbeiDetailsinfo.getData().getDevId().equals("")){
                    Intent intent = new Intent(ctx, FireWaterRelayDevUpdateActivity.class);
                    intent.putExtra("devId", shbeiDetailsinfo.getData().getDevId());
                    intent.putExtra("deviceName", shbeiDetailsinfo.getData().getRepeaterList().get(shbeiDetailsinfo.getData().getRepeaterList().size() - 1).getDeviceName());
                    intent.putExtra("deviceType", shbeiDetailsinfo.getData().getRepeaterList().get(shbeiDetailsinfo.getData().getRepeaterList().size() - 1).getDeviceType());
                    intent.putExtra("deviceTypeName", shbeiDetailsinfo.getData().getRepeaterList().get(shbeiDetailsinfo.getData().getRepeaterList().size() - 1).getDeviceTypeName());
                    intent.putExtra("proCode", shbeiDetailsinfo.getData().getProCode());
                    intent.putExtra("proCodeName", shbeiDetailsinfo.getData().getProCodeName());
                    intent.putExtra("relayDev", relay_dev.getText().toString());
                    intent.putExtra("communicationNum", shbeiDetailsinfo.getData().getCommunicationNum());
                    intent.putExtra("hostName", shbeiDetailsinfo.getData().getCommDevice().getHostName());
                    intent.putExtra("address", shbeiDetailsinfo.getData().getAddress());
                    intent.putExtra("hostNum",shbeiDetailsinfo.getData().getCommDevice().getHostId());
                    intent.putExtra("location", shbeiDetailsinfo.getData().getLocation());
                    startActivity(intent);
                }else{
                    new ToastManager(ctx).show("暂无中继设备");
                }
                dismiss();
            }

            @Override
            protected void onclis3() {
                // This choice opens the same relay edit screen but passes the first repeater
                // entry, and it does not check devId.
                Intent intent = new Intent(ctx, FireWaterRelayDevUpdateActivity.class);
                intent.putExtra("devId", shbeiDetailsinfo.getData().getDevId());
                intent.putExtra("deviceName", shbeiDetailsinfo.getData().getRepeaterList().get(0).getDeviceName());
                intent.putExtra("deviceType", shbeiDetailsinfo.getData().getRepeaterList().get(0).getDeviceType());
                intent.putExtra("deviceTypeName", shbeiDetailsinfo.getData().getRepeaterList().get(0).getDeviceTypeName());
                intent.putExtra("proCode", shbeiDetailsinfo.getData().getProCode());
                intent.putExtra("proCodeName", shbeiDetailsinfo.getData().getProCodeName());
                intent.putExtra("relayDev", relay_dev.getText().toString());
                intent.putExtra("communicationNum", shbeiDetailsinfo.getData().getCommunicationNum());
                intent.putExtra("hostName", shbeiDetailsinfo.getData().getCommDevice().getHostName());
                intent.putExtra("address", shbeiDetailsinfo.getData().getAddress());
                intent.putExtra("hostNum",shbeiDetailsinfo.getData().getCommDevice().getHostId());
                intent.putExtra("location", shbeiDetailsinfo.getData().getLocation());
                startActivity(intent);
                dismiss();
            }
        };
        chooseDevPopWindow.show(iv_right);

    }

    /**
     * Runs on the Timer's own thread and touches no views, passing each value to the handler so
     * the view is updated on the thread that created the handler.
     */
    class MyTimerTaskCircle extends TimerTask {
        Handler handler;

        public MyTimerTaskCircle(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            Message message = handler.obtainMessage();
            message.what = 2;
            // The message carries j before the increment, and it is sent only while the
            // incremented j is below level+2, so values 0 through level are sent. For level 50 the
            // last value sent is 50; at 51, j becomes 52 and nothing is sent. The task keeps
            // running silently until the timer is cancelled. A level above 100 wraps back through
            // 0 after 100.
            message.obj = j++ % 101;
            if (j < level + 2) {
                handler.sendMessage(message);
            }
        }
    }

    WaterLevel waveviewCicle;
    /**
     * Only what code 2, as set by MyTimerTaskCircle, is handled; each message sets the progress
     * and restarts the wave.
     */
    Handler updateHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                waveviewCicle.setProgress((Integer) msg.obj);
                waveviewCicle.start();
            }
        }
    };
    private MyTimerTaskCircle mTaskCircle;
    /**
     * The percentage computed in onSucceed, and the stop point that MyTimerTaskCircle reads.
     */
    private int level = 0;
}
