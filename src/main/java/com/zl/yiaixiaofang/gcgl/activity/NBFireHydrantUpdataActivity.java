/*
 * Loads one outdoor fire hydrant device's details, lets the user edit them, and posts the changes
 * back to the server. onCreate reads the project code, project name and device id from the intent
 * and sends a detail query. onSucceed either fills the form from that reply (request 0) or handles
 * the update reply (request 2). Confirming relocate swaps a panel for the Baidu map and starts
 * location; its listener keeps the latest latitude and longitude in fields. The title bar's update
 * event runs onUpdate, which builds the update request from the form and those fields.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.NBFHDetailBean;
import com.zl.yiaixiaofang.gcgl.bean.NBFireHydrantDetailInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.CancelableDialog;
import com.zl.yiaixiaofang.utils.ChoicezAIXIANDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.ModifysDialog;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

//修改室外消火栓
public class NBFireHydrantUpdataActivity extends BaseActivity implements HttpListener<String>, IViewEventListener, OnDateSetListener {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.tv_xiangmu)
    TextView tvXiangmu;
    @BindView(R.id.tv_shebeiid)
    TextView tvShebeiid;
    @BindView(R.id.tv_shebeitype)
    TextView tvShebeitype;
    @BindView(R.id.tv_protocoltype)
    TextView tvProtocoltype;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_weizhi)
    EditText tvWeizhi;
    @BindView(R.id.tv_beizhu)
    EditText tvBeizhu;
    @BindView(R.id.lv_bt)
    LinearLayout lv_bt;//不能在地图定位的区域

    @BindView(R.id.relocate)
    Button relocate;
    CallsDialog callsDialog;
    CancelableDialog cancelableDialog;
    ChoicezAIXIANDialog choicezAIXIANDialog;
    @BindView(R.id.mapview)
    MapView mMapView;
    ModifysDialog modifysDialog;
    NBFireHydrantDetailInfo.DatasBean.NBOutHydrantDetailBean.CurDatasBean curDatasBean;
    String latitudex, longitudessy;

    private Context ctx;
    /**
     * Device id from the intent, sent as devId in both the detail query and the update.
     */
    private String id = "";
    private String procode = "";
    private String proCodeName = "";
    /**
     * Project code sent with the update; it starts as the intent's code and is replaced when the
     * user picks a project.
     */
    private String prcode = "";
    private BaiduMap mBaiduMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_updata);
        ButterKnife.bind(this);
        ctx = this;
        // Query key for the detail request; getStringExtra gives null if the extra is absent.
        procode = getIntent().getStringExtra("pProcode");
        // Copied so the update uses the launch project unless the picker later changes prcode,
        // while procode stays as the queried project.
        prcode = procode;
        shebeiid = getIntent().getStringExtra("shebeiid");
        proCodeName = getIntent().getStringExtra("proCodeName");
        tvXiangmu.setText(proCodeName);//项目
        id = getIntent().getStringExtra("id");//设备ID


        //Activity title
        head.setTitle("修改室外消火栓");
        head.setEventListener(this);

        // Request 0 fetches the current device record, and case 0 in onSucceed handles its reply.
        Request<String> hsdw_request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/query_NB_Out_Hydrant_Details_V2", RequestMethod.POST);
        hsdw_request.add("appKey", SharedManager.getString(ctx, "appKey"));
        hsdw_request.add("pProcode", procode);
        hsdw_request.add("devId", id);
        // The what value 0 is the tag that onSucceed switches on to tell this reply from the
        // update reply.
        callSever.add(this, 0, hsdw_request, this, true, true);

        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 20 * 365 * 24 * 60 * 60 * 1000L)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(ctx,R.color.project_colorBlue))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat.getColor(ctx,R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(ctx,R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    /**
     * Last parsed detail reply; only request 0 sets it.
     */
    NBFHDetailBean shbeiDetailsinfo;
    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 0:
                // devType and protocoltype in the update are read back from these TextViews, so
                // they go out exactly as loaded here.
                shbeiDetailsinfo = JSON.parseObject(response, NBFHDetailBean.class);
                tvShebeiid.setText(shbeiDetailsinfo.getDatas().getDevId());//id
                tvShebeitype.setText(shbeiDetailsinfo.getDatas().getDevType());//型号
                tvTime.setText(shbeiDetailsinfo.getDatas().getInstallTime());//时间
                tvWeizhi.setText(shbeiDetailsinfo.getDatas().getLocation());//位置
                tvProtocoltype.setText(shbeiDetailsinfo.getDatas().getProtocolType());//协议
                tvBeizhu.setText(shbeiDetailsinfo.getDatas().getRemark());//备注
                break;
            case 2:
                // Success is recognised only when the whole body equals this exact text, status
                // 100 with an empty datas array. Any other body, even one with different spacing
                // or field order, takes the else branch and shows the network message.
                if (response.equals("{\"status\":\"100\",\"msgs\":\"请求成功\",\"datas\":[]}")) {
                    EventBus.getDefault().post(new Event<String>("RECORD_nbf", "RECORD_nbf"));//修改完成后发送通知刷新
                    new ToastManager(ctx).show("修改设备成功");
                    // The screen closes only on success, so a failed edit keeps the form for
                    // another try.
                    finish();
                } else {
                    new ToastManager(ctx).show("请检查网络后重试");
                }
                break;

        }
    }

    /**
     * Latest fix from the location listener, overwritten on every update and read by onUpdate.
     * Both stay 0.0 until a fix arrives.
     */
    double latitude, longitudess;
    /**
     * Non-null once any fix has arrived; onUpdate uses it as the sign that latitude and
     * longitudess hold a real position.
     */
    private LatLng latLng;


    public LocationClient mLocationClient;

    /**
     * Prepares the map's location layer and starts a new LocationClient. A client from an earlier
     * relocate is unregistered and stopped first so that two clients don't feed the same listener.
     * initLocation must run after the new client is assigned, because it sets the options on
     * mLocationClient, and before start, so the 1000 ms interval and bd09ll coordinates apply.
     */
    public void locate() {
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //设置为普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(getApplicationContext());//声明LocationClient类

        initLocation();
        mLocationClient.registerLocationListener(myListener);    //注册监听函数

        mLocationClient.start();
        // Asks for a fix right away, on top of the periodic ones started above.
        mLocationClient.requestLocation();


    }

    /**
     * One listener instance is shared by every client, so locate and onDestroy can unregister it
     * by reference.
     */
    public BDLocationListener myListener = new MyLocationListener();//定义BDLocationListener

    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.d("poss", "=======位置=====" + location.getCity() + location.getLatitude() + "===" + location.getLongitude());
            longitudess = location.getLongitude();
            latitude = location.getLatitude();
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);

            if (isFirstLoc) {
                // Cleared before the camera move, so later fixes only update the dot and don't
                // pull the view back while the user pans.
                isFirstLoc = false;

                //定位当前位置
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));


                // GPS, network and offline fixes need no message. Each of the three error types
                // shows a toast, and any other type passes silently.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {
                    // GPS定位成功
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    // 网络定位成功
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                    // 离线定位成功
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(NBFireHydrantUpdataActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(NBFireHydrantUpdataActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();


                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {


                    Toast.makeText(NBFireHydrantUpdataActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();


                }
            }
        }


    }

    /**
     * Builds the client options; mLocationClient must already be assigned.
     */
    private void initLocation() {

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy
        );//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        // bd09ll is the Baidu map's own coordinate system, so the stored lat and lng line up with
        // the map without conversion.
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系，
        int span = 1000;
        option.setScanSpan(span);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);
//可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);
//可选，默认false,设置是否使用gps

        option.setLocationNotify(true);
//可选，默认false，设置是否当gps有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);
//可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true);
//可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);
//可选，默认true，定位SDK内部是一个service，并放到了独立进程。
        // 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.SetIgnoreCacheException(false);
//可选，默认false，设置是否收集CRASH信息，默认收集
        option.setOpenGps(true);
//可选，默认false，设置是否开启Gps定位
        option.setEnableSimulateGps(false);
//可选，默认false，设置是否需要过滤gps仿真结果，默认需要
        mLocationClient.setLocOption(option);


    }


    /**
     * Lets only the first fix of this activity recenter the map; nothing in this class sets it
     * back to true.
     */
    private boolean isFirstLoc = true;

    /**
     * Value sent as the online field of the update.
     */
    String zhuangtai = "";

    /**
     * Dispatches clicks from the bound views by their id.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {

            case R.id.tv_xiangmu://选择项目
                // A new dialog is created on every tap and replaces the previous reference, which
                // getResult uses to dismiss it.
                callsDialog = new CallsDialog(this) {
                    @Override
                    protected void getResult(String name, String code) {
                        tvXiangmu.setText(name);
                        // code is kept as the project code for the update, and name only as the
                        // label.
                        prcode = code;
                        callsDialog.dismiss();
                    }
                };
                callsDialog.show();

                break;
            case R.id.relocate://设备重新定位
                // Asks for confirmation first. Only the confirm callback shows the map and starts
                // locating, so cancelling leaves the request without coordinates.
                cancelableDialog = new CancelableDialog
                        (this, "重新定位 ： 将此设备的坐标经纬度重新定位" + "  " + "(请打开手机的GPS功能)"
                        ) {
                    @Override
                    protected void onclis() {
                        // Hiding the panel and showing the map is the condition onUpdate later
                        // checks before it sends coordinates.
                        lv_bt.setVisibility(View.GONE);
                        mMapView.setVisibility(View.VISIBLE);
                        dismiss();
                        locate();
                    }
                };
                cancelableDialog.show();
                break;
        }
    }

    @Override
    public void onUpdate(View v, int code) {
        if (TextUtils.isEmpty(tvWeizhi.getText().toString())) {
            new ToastManager(ctx).show("请填写完整");
            return;
        }

        Request<String> hsdw_request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/update_NB_Out_Hydrant_Device", RequestMethod.POST);

        hsdw_request.add("appKey", SharedManager.getString(ctx, "appKey"));
        hsdw_request.add("domainIP", PrefUtility.get("yuming", ""));
        hsdw_request.add("interfacePort", PrefUtility.get("duankouhao", ""));
        // A fixed value, unlike the domain and port above, which come from preferences.
        hsdw_request.add("sqlPort", "1433");
        hsdw_request.add("pProcode", prcode);//项目
        hsdw_request.add("devId", id);//设备id
        hsdw_request.add("devType", tvShebeitype.getText().toString());//类型
        hsdw_request.add("online", zhuangtai);//状态（在线、离线）
        hsdw_request.add("installTime", tvTime.getText().toString());//时间
        hsdw_request.add("location", tvWeizhi.getText().toString());//位置
        hsdw_request.add("remark", tvBeizhu.getText().toString());//备注
        hsdw_request.add("protocoltype", tvProtocoltype.getText().toString());//协议

        // Coordinates are sent only after relocate has shown the map and the first fix has
        // arrived. Otherwise lat and lng go as empty strings, so the stored position stays.
        if (mMapView.getVisibility() == View.VISIBLE && latLng != null) {
            hsdw_request.add("lat", latitude);//经纬度
            hsdw_request.add("lng", longitudess);
        } else {
            hsdw_request.add("lat", "");//经纬度
            hsdw_request.add("lng", "");
        }
        Log.d("posdd", "======interfacePort=000000000" + PrefUtility.get("duankouhao", ""));
        Log.d("posddd", "======domainIP=000000000" + PrefUtility.get("yuming", ""));
        Log.d("pos", "=设备id=====" + id);
        Log.d("pos", "=lat=====" + latitude);
        Log.d("pos", "=lng=====" + longitudess);
        Log.d("pos", "=类型devType=====" + tvShebeitype.getText().toString());
        Log.d("pos", "===prcode===" + prcode);
        Log.d("pos", "===time===" + tvTime.getText().toString());
        Log.d("pos", "=备注=====" + tvBeizhu.getText().toString());
        Log.d("pos", "====location==" + tvWeizhi.getText().toString());
        Log.d("pos", "====协议==" + tvProtocoltype.getText().toString());


        // Request 2; the success check in onSucceed handles its reply and closes the screen.
        callSever.add(this, 2, hsdw_request, this, true, true);

    }


    String shebeiid = "";


    private TimePickerDialog mDialogAll;
    /**
     * Formats as year-month-day followed by 24-hour time to the second, the text that installTime
     * is sent as.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picked millis go to the time label, which onUpdate sends as installTime.
        tvTime.setText(sf.format(new Date(millseconds))
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }
}
