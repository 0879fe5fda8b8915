/*
 * Registers one field device with the server from a form screen. onCreate binds the views, warns
 * when GPS is off, then initView copies the device id, IMEI, project code, model name and device
 * type from the launching Intent, wires the two picker fields and starts a Baidu location client
 * whose listener keeps the latest coordinates. When the title bar reports an update, onUpdate
 * checks the form and the fix, picks one of three endpoints by device type and sends the form.
 * onSucceed then posts an EventBus event and closes the screen. ButterKnife.bind must run before
 * initView because initView uses the bound views.
 */
package com.zl.yiaixiaofang.add.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.jzxiang.pickerview.TimePickerDialog;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.ChoiceTypeDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

/**
 * Acts as its own title-bar listener (onUpdate), HTTP callback (onSucceed) and click listener for
 * the model field (onClick).
 */
public class NBGasAddActivity extends BaseActivity implements IViewEventListener, HttpListener<String>, View.OnClickListener {


    /**
     * These view fields are filled by NBGasAddActivity_ViewBinding during ButterKnife.bind and are
     * null before it.
     */
    BaseTitle head;
    MapView mMapView;
    MaterialSpinner proCodeName;//型号选择
    TextView tv_ids;         //设备ID
    MaterialSpinner proCodetype;    //设备类型
    EditText etWeiuzhi;
    EditText et_beizhu;     //备注
    TextView tvProcodeName;   //设备型号
    TextView tvProcodetype;   //设备类型
    private Context ctx;
    post_return_bean itemInfo;
    private LatLng latLng;
    /**
     * Last valid fix, written by MyLocationListener. Both stay 0 until the first GPS, network or
     * offline fix, and onUpdate treats 0,0 as no fix yet.
     */
    double latitude;
    double longitudess;
    private BaiduMap mBaiduMap;
    private TimePickerDialog mDialogAll;
    public LocationClient mLocationClient;
    private String sproCode;
    /**
     * The initial empty values are replaced in initView by the Intent extras, which are null when
     * an extra is absent.
     */
    private String shebeiid = "";
    private String imei = "";
    private String proname = "";
    /**
     * Chooses the endpoint in onUpdate and is sent as devType; only the Intent sets it.
     */
    private String devType = "";
    /**
     * Project code sent as proCode. It comes from the Intent and is overwritten when a project is
     * picked in CallsDialog; onUpdate refuses to send while it is null or empty.
     */
    private String prcode = "";
    private  String  devId = "";
    LinearLayout lv_remark;
    CallsDialog callsDialog;
    ChoiceTypeDialog choiceTypeDialog;
    /**
     * Created with the activity and registered on mLocationClient in initView. As an inner class
     * it writes this activity's coordinate fields directly.
     */
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * Cleared by the first location result, so only that result recenters the map and reports
     * errors.
     */
    private boolean isFirstLoc = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_water_add3028wn);
        // Binding must follow setContentView, because the one-argument binding looks views up
        // under the window's decor view.
        ButterKnife.bind(this);
        ctx = this;
        // The GPS check only shows a prompt. initView starts location right after without waiting,
        // so network and offline fixes are still accepted when GPS stays off.
        initGPS();
        initView();

    }
    //初始化GPS
    private void initGPS(){
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so the prompt appears even when network location is
        // available.
        boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if(!enabled){
            //提示用户开启GPS
            openGPSDialog();
        }
    }

    private void openGPSDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Settings opens the system location settings page; Cancel only closes the dialog and
        // leaves GPS as it is.
        builder.setTitle("请打开GPS连接")
                .setIcon(R.drawable.icon_mark1)
                .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog1, int i) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 0);
                    }
                })
                .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Reads the Intent extras into fields and labels and makes each picker field either tappable
     * (arrow icon plus click handler) or fixed text. It then configures the map and starts
     * location.
     */
    private void initView() {
        lv_remark.setVisibility(View.VISIBLE);
        shebeiid = getIntent().getStringExtra("shebeiid");
        imei = getIntent().getStringExtra("imei");
        prcode = getIntent().getStringExtra("procode");

        tv_ids.setText(shebeiid);
        Log.d("poss", "==============" + shebeiid);
        proname = getIntent().getStringExtra("proname");
        // A missing or empty model name turns the field into a picker: tapping it runs onClick,
        // which opens CallsDialog. A given name is shown as fixed text with no click handler.
        if (proname == null || proname.equals("")) {
            Drawable mapDrawable = getResources().getDrawable(R.mipmap.right_jiantou);
            mapDrawable.setBounds(0, 0, 25, 25);//第一 0是距左边距离，第二0是距上边距离，25分别是长宽
            tvProcodeName.setCompoundDrawables(null, null, mapDrawable, null);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(this);
        } else {
            tvProcodeName.setText(proname);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(null);
        }
        Log.d("poss", "==============" + proname);
        // Hidden here, but both branches below make it visible again.
        tvProcodetype.setVisibility(View.GONE);
        devType = getIntent().getStringExtra("devType");
        // Either branch replaces the debounced listener set during binding. After initView, taps
        // on this view reach onViewClicked when devType is empty and nothing otherwise.
        if (devType == null || devType.equals("")) {
            Drawable mapDrawable = getResources().getDrawable(R.mipmap.right_jiantou);
            mapDrawable.setBounds(0, 0, 25, 25);//第一 0是距左边距离，第二0是距上边距离，25分别是长宽
            tvProcodetype.setCompoundDrawables(null, null, mapDrawable, null);
            tvProcodetype.setVisibility(View.VISIBLE);
            tvProcodetype.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked(v);
                }
            });
        } else {
            tvProcodetype.setText(devType);
            tvProcodetype.setVisibility(View.VISIBLE);
            tvProcodetype.setOnClickListener(null);
        }
        Log.d("poss", "==============" + devType);
        head.setTitle("添加设备");
        head.setEventListener(this);
        // Enabling the my-location layer lets setMyLocationData in the listener draw the marker.
        // The client is then created, configured by initLocation before start() so the first
        // request already uses those options, and given the listener.
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        // 开启定位图层
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        // 声明LocationClient类
        mLocationClient = new LocationClient(getApplicationContext());
        // 配置定位SDK参数
        initLocation();
        // 注册监听函数
        mLocationClient.registerLocationListener(myListener);
        //开始定位
        mLocationClient.start();
        // This asks for a fix right away. After that, fixes keep arriving every 1000 ms and valid
        // ones overwrite latitude and longitudess until stop() in onDestroy.
        mLocationClient.requestLocation();

    }


    @Override
    public void onUpdate(View v, int mode) {
        // The project and the location text are required; the remark may be empty. Nothing is
        // sent before the first fix has arrived.
        if (TextUtils.isEmpty(etWeiuzhi.getText().toString()) || TextUtils.isEmpty(prcode)) {
            new ToastManager(ctx).show("请填写完整");
        } else if (latitude == 0 && longitudess == 0) {
            new ToastManager(ctx).show("正在定位，请稍后再试");
        } else {
            // The three branches send the same thirteen fields and differ only in the path.
            // H68N电信版 goes to /add_H68N_lxc, H68N移动版 to /add_H68N_V2, and any other devType,
            // including null, to /add_H88N.
            Request<String> request;
            Log.d("procode", "" + getIntent().getStringExtra("procode"));
            // Putting the literal first keeps a null devType from throwing; null simply falls
            // through to the last branch.
            if ("H68N电信版".equals(devType)) {
                request = NoHttpMan.creatRequest("/add_H68N_lxc");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "proCode", prcode);
                NoHttpMan.add(request, "imei", imei);
                NoHttpMan.add(request, "devId", shebeiid);
                NoHttpMan.add(request, "location", etWeiuzhi.getText().toString());
                NoHttpMan.add(request, "devType", devType);
                NoHttpMan.add(request, "remark", et_beizhu.getText().toString());
                // lng and lat are the latest valid fix at the moment of the tap, not the marker's
                // position, which can come from an error result.
                NoHttpMan.add(request, "lng", longitudess + "");
                NoHttpMan.add(request, "lat", latitude+"");
                NoHttpMan.add(request, "version", "1");
                NoHttpMan.add(request, "sqlPort", "1433");
                // The server address and port parts come from preferences, with empty text when a
                // key is unset.
                NoHttpMan.add(request, "domainIP", PrefUtility.get("yuming",""));
                NoHttpMan.add(request, "interfacePort", PrefUtility.get("duankouhao",""));
            }else if ("H68N移动版".equals(devType)) {
                request = NoHttpMan.creatRequest("/add_H68N_V2");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "proCode", prcode);
                NoHttpMan.add(request, "devId", shebeiid);
                NoHttpMan.add(request, "imei", imei);
                NoHttpMan.add(request, "location", etWeiuzhi.getText().toString());
                NoHttpMan.add(request, "devType", devType);
                NoHttpMan.add(request, "remark", et_beizhu.getText().toString());
                NoHttpMan.add(request, "lng", longitudess + "");
                NoHttpMan.add(request, "lat", latitude+"");
                NoHttpMan.add(request, "version", "1");
                NoHttpMan.add(request, "sqlPort", "1433");
                NoHttpMan.add(request, "domainIP", PrefUtility.get("yuming",""));
                NoHttpMan.add(request, "interfacePort", PrefUtility.get("duankouhao",""));
            } else {
                request = NoHttpMan.creatRequest("/add_H88N");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "proCode", prcode);
                NoHttpMan.add(request, "devId", shebeiid);
                NoHttpMan.add(request, "imei", imei);
                NoHttpMan.add(request, "location", etWeiuzhi.getText().toString());
                NoHttpMan.add(request, "devType", devType);
                NoHttpMan.add(request, "remark", et_beizhu.getText().toString());
                NoHttpMan.add(request, "lng", longitudess + "");
                NoHttpMan.add(request, "lat", latitude+"");
                NoHttpMan.add(request, "version", "1");
                NoHttpMan.add(request, "sqlPort", "1433");
                NoHttpMan.add(request, "domainIP", PrefUtility.get("yuming",""));
                NoHttpMan.add(request, "interfacePort", PrefUtility.get("duankouhao",""));
            }
            Log.d("imei", imei);
            Log.d("pos", "====proCode====" + prcode);
            Log.d("pos", "====devId====" + shebeiid);
            Log.d("pos", "====imei====" + imei);
            Log.d("pos", "====location====" + etWeiuzhi.getText().toString());
            Log.d("pos", "====domainIP====" + PrefUtility.get("yuming",""));
            Log.d("pos", "====interfacePort====" + PrefUtility.get("duankouhao",""));
            // Request id 0 is the what value onSucceed checks before reporting success.
            callSever.add(this, 0, request, this, true, true);
        }
    }

    /**
     * Parses the body into itemInfo for every response. Only request 0, the add request, then
     * notifies RECORD_nb subscribers, shows a toast and closes the screen.
     */
    @Override
    public void onSucceed(int what, String s) {
        itemInfo = JSON.parseObject(s, post_return_bean.class);
        if (what == 0) {
            EventBus.getDefault().post(new Event<>("RECORD_nb", "RECORD_nb"));
            new ToastManager(ctx).show("添加设备成功");
            finish();
        }
    }

    /**
     * Reached from the type field's click handler. The chosen type only replaces the label text;
     * devType, which picks the endpoint, keeps its Intent value.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_procodetype:
                choiceTypeDialog = new ChoiceTypeDialog(this) {
                    @Override
                    protected void getResults(String result) {
                        tvProcodetype.setText(result);
                        choiceTypeDialog.dismiss();
                    }
                };
                choiceTypeDialog.show();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the model field registers this listener, and only when no model name came in. Each
        // tap builds a new CallsDialog, and its callback sets the label and replaces prcode with
        // the chosen project code that onUpdate sends.
        callsDialog = new CallsDialog(this) {

            @Override
            protected void getResult(String result, String procode) {
                tvProcodeName.setText(result);
                prcode = procode;
                callsDialog.dismiss();
            }
        };
        callsDialog.show();
    }


    /**
     * Called for every fix. It stores the latest valid coordinates for onUpdate and moves the
     * position marker.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.d("poss", "=======位置=====" + location.getCity() + location.getLatitude() + "===" + location.getLongitude());
            // Coordinates are stored only for GPS, network or offline fix types; other types are
            // error results. The marker below is moved in every case, using whatever coordinates
            // the result carries.
            int locType = location.getLocType();
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                    || locType == BDLocation.TypeOffLineLocation) {
                longitudess = location.getLongitude();
                latitude = location.getLatitude();
            }
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // direction is fixed at 100 degrees, so the marker's heading does not follow the
            // device.
            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);

            // Runs once and recenters at zoom 18 on the first result of any type, even an error
            // one.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // Error types are checked only on this first fix, so later errors are silent. The
                // coordinates above are stored only for a valid fix type, so an error fix leaves
                // them as they were.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {


                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {


                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {

                } else if (location.getLocType() == BDLocation.TypeServerError) {

                    Toast.makeText(NBGasAddActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {

                    Toast.makeText(NBGasAddActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {

                    Toast.makeText(NBGasAddActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }
            }

        }

    }

    /**
     * Location is stopped and the layer turned off before the map view is destroyed, because the
     * listener writes to the map.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 退出时销毁定位
        mLocationClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
    }

    /**
     * Requests a fix every 1000 ms in high-accuracy mode with GPS allowed and bd09ll coordinates.
     * These are the values the listener stores and onUpdate sends as lat and lng.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 可选，设置定位模式，默认高精度
        // LocationMode.Hight_Accuracy：高精度；
        // LocationMode. Battery_Saving：低功耗；
        // LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll"); // 可选，设置返回经纬度坐标类型，默认gcj02
        // gcj02：国测局坐标；
        // bd09ll：百度经纬度坐标；
        // bd09：百度墨卡托坐标；
        // 海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setScanSpan(1000);  // 可选，设置发起定位请求的间隔，int类型，单位ms
        // 如果设置为0，则代表单次定位，即仅定位一次，默认为0
        // 如果设置非0，需设置1000ms以上才有效
        option.setIsNeedAddress(true); // 可选，设置是否使用地址信息，默认不使用
        option.setOpenGps(true); // 可选，默认false,设置是否使用gps
        option.setLocationNotify(true); // 可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true); // 可选，默认false，设置是否需要位置语义化结果
        // 可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true); // 可选，默认false，设置是否需要POI结果
        // 可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false); // 可选，默认true，定位SDK内部是一个service，并放到了独立进程。
        // 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)

        option.setOpenGps(true); // 可选，默认false，设置是否开启Gps定位
        option.SetIgnoreCacheException(false); // 可选，默认false，设置是否收集Crash信息，默认收集
        option.setEnableSimulateGps(false); // 可选，默认false，设置是否需要过滤GPS仿真结果，默认需要
        mLocationClient.setLocOption(option);
    }

}
