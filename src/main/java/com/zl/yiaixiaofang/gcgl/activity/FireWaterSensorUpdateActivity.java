/*
 * Edits an existing fire-water sensor and sends the edited values to "/updateTransEquSensor".
 * onCreate copies the sensor's current values from the launching intent into string fields, and
 * initView writes them into the form. Picker dialogs opened from onViewClicked and onClick change
 * the project code, communication device, relay device and sensor type, and they show or hide the
 * address, standard port and 3028 port rows. onUpdate reads that visibility to decide which
 * address and port are sent, so picker choices take effect only if made before saving. Relocation
 * shows the map and starts location updates whose latest fix supplies lat/lng, and a response for
 * request 0 shows a toast and closes the screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.RelayDevInfo;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.CancelableDialog;
import com.zl.yiaixiaofang.utils.ChoiceFireWaterSensorType;
import com.zl.yiaixiaofang.utils.ChoiceRelayDevType;
import com.zl.yiaixiaofang.utils.GetComEquDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

/**
 * Acts as three listeners at once: IViewEventListener for the title bar's save (onUpdate),
 * HttpListener for the request result (onSucceed), and View.OnClickListener for the project label
 * (onClick).
 */
public class FireWaterSensorUpdateActivity extends BaseActivity implements IViewEventListener, HttpListener<String>, View.OnClickListener {

    MaterialSpinner relay_dev, sensor_type, com_equ, proCodeName;    //继电器件类型
    @BindView(R.id.mMapView)
    MapView mMapView;
    TextView tvProcodeName, tv_relay_dev, tv_com_equ, tv_sensor_type;
    private BaiduMap mBaiduMap;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.tv_address)
    EditText tv_address;
    @BindView(R.id.tv_port)
    EditText tv_port;
    @BindView(R.id.tv_3028_port)
    EditText tv_3028_port; //3028端口号
    @BindView(R.id.tv_lowerLimit)
    EditText tv_lowerLimit;
    @BindView(R.id.tv_upperLimit)
    EditText tv_upperLimit;
    @BindView(R.id.et_weiuzhi)
    EditText etWeiuzhi;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.relocate)
    Button relocate;
    @BindView(R.id.ll_port)
    LinearLayout ll_port;
    @BindView(R.id.ll_3028)
    LinearLayout ll_3028;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;

    @BindView(R.id.lv_bt)
    LinearLayout lv_bt;


    private RequestQueue mRequestQueue;
    public LocationClient mLocationClient;
    /**
     * Created with the activity so that the same instance registered in locate is the one
     * unregistered in onDestroy.
     */
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * Only the first fix recenters the map and reports error types; it is never set back to true,
     * so later fixes only move the location dot.
     */
    private boolean isFirstLoc = true;
    private String shebeiid = ""; //设备ID
    private String proname = "";
    private String prcode = "";
    private String sensorId = "";
    private String sensorName = "";
    private String sensorType = "";
    private String relayDev = "";
    /**
     * "0" stands for no relay device; onCreate turns an empty extra into "0", and the no-relay
     * picker callback sets it back to "0".
     */
    private String devId = "";
    /**
     * Keeps the communication number the screen was opened with; the request sends etComNum
     * instead, which pickers can change.
     */
    private String communicationNum = "";
    private String hostName = "";
    private String address = "";
    private String port = "";
    private String location = "";
    private String upperLimit = "";
    private String lowerLimit = "";
    private Context ctx;
    post_return_bean itemInfo;
    String addressParam = "";

    /**
     * Starts as the intent's communication number and is replaced by the communication device
     * picker. The relay picker refuses to open while it is null or empty, and it is sent as
     * "communicationNum".
     */
    String etComNum = "";//中间 通讯设备地址值
    /**
     * Set only by the communication device picker and passed on to the add-relay screen; it stays
     * empty if that picker was not used.
     */
    String hostNum = "";//中间 主机编号

    ChoiceRelayDevType choiceRelayDevType;
    RelayDevInfo.Data relayBean;

    GetComEquDialog getComEquDialog;
    CallsDialog callsDialog;

    ChoiceFireWaterSensorType choiceFireWaterSensorType;
    private LatLng latLng;
    /**
     * Coordinates of the latest fix, written by MyLocationListener and sent only while the map is
     * visible and latLng is non-null.
     */
    double longitudess, latitude;
    CancelableDialog cancelableDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_water_sensor_update);
        ButterKnife.bind(this);
        ctx = this;
        Intent intent = getIntent();
        sensorId = intent.getStringExtra("sensorId");
        sensorName = intent.getStringExtra("sensorName");
        sensorType = intent.getStringExtra("sensorType");
        relayDev = intent.getStringExtra("relayDev");
        devId = intent.getStringExtra("devId");
        // An empty devId becomes "0" so that initView shows the sensor as having no relay device.
        if (devId.equals("")) {
            devId = "0";
        }
        communicationNum = intent.getStringExtra("communicationNum");
        // The same extra is read twice: communicationNum keeps the original value, while etComNum
        // holds the current selection.
        etComNum = intent.getStringExtra("communicationNum");
        hostName = intent.getStringExtra("hostName");
        // addressParam is the value sent as "address". It is later overwritten by a relay choice,
        // or by the address field while that field is visible.
        addressParam = intent.getStringExtra("address");
        address = intent.getStringExtra("address");
        port = intent.getStringExtra("port");
        location = intent.getStringExtra("location");
        upperLimit = intent.getStringExtra("upperLimit");
        lowerLimit = intent.getStringExtra("lowerLimit");
        // initView must run after the extras are read because it copies these fields into the
        // views.
        initView();
    }

    /**
     * Only checks whether the GPS provider is on and offers the settings dialog if it is off; it
     * does not wait for the answer, and locating starts either way.
     */
    private void initGPS() {
        LocationManager locationManager = ((LocationManager) this.getSystemService(Context.LOCATION_SERVICE));
        //判断是否开启GPS模块
        boolean ok = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        if (!ok) {
            openGPSDialog();
        }
    }

    /**
     * 是否打开GPS的对话框
     */
    private void openGPSDialog() {
        new AlertDialog.Builder(this)
                .setTitle("请打开GPS连接")
                .setIcon(R.drawable.icon_mark1)
                .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 转到手机设置界面，用户设置GPS
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Opens the system location settings; this screen comes back to the front
                        // when the user returns.
                        startActivityForResult(intent, 0); // 设置完成后返回到原来的界面
                    }
                })
                .setNeutralButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }


    private void initView() {
        prcode = getIntent().getStringExtra("proCode"); //项目code
        proname = getIntent().getStringExtra("proCodeName");//项目名头
        // An empty or missing project name means the project was not fixed by the caller. The
        // label then shows an arrow and opens the project picker in onClick. Otherwise it shows
        // the name and ignores clicks.
        if (proname == null || proname.equals("")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.right_jiantou);
            // setCompoundDrawables draws a drawable at its own bounds, so the 25x25 bounds are
            // needed for the arrow to appear.
            drawable.setBounds(0, 0, 25, 25);
            tvProcodeName.setCompoundDrawables(null, null, drawable, null);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(this);
        } else {
            tvProcodeName.setText(proname);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(null);
        }
        Log.d("poss", "==============" + proname);
        tv_sensor_type.setText(sensorType);
        etBeizhu.setText(sensorName);
        tv_com_equ.setText(hostName);
        // A sensor with no relay is shown as direct connection: the address row becomes visible,
        // the relay label reads "无", and addressParam takes the intent address so it is sent
        // unless edited.
        if (devId.equals("0")) {
            ll_address.setVisibility(View.VISIBLE);
            tv_relay_dev.setText("无");
            addressParam = address;
            devId = "0";
        } else {
            tv_relay_dev.setText(relayDev);
        }
        tv_address.setText(address);
        tv_port.setText(port);
        // The one port value goes into both port fields, so whichever port row is visible at save
        // time starts from the current port.
        tv_3028_port.setText(port);
        etWeiuzhi.setText(location);
        tv_upperLimit.setText(upperLimit);
        tv_lowerLimit.setText(lowerLimit);

        head.setTitle("修改传感器");
        // Registers this activity as the title bar's IViewEventListener, whose onUpdate builds and
        // sends the update request.
        head.setEventListener(this);

    }

    // 初始化地图并开始定位
    public void locate() {
        // Called only after the user confirms relocation. The listener is registered and the
        // options are set before start, so the first fix goes to MyLocationListener with high
        // accuracy and bd09ll coordinates.
        mBaiduMap = mMapView.getMap();
        //普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //实例化定位类
        mLocationClient = new LocationClient(getApplicationContext());
        //通过LocationClientOption设置LocationClient相关参数
        initLocation();
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        //开启定位
        mLocationClient.start();
        //发送定位请求
        mLocationClient.requestLocation();
    }

    @Override
    protected void onDestroy() {
        // The location client exists only if the user relocated, hence the null check before
        // unregistering and stopping it.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Needs mLocationClient to be already created, because it ends by applying the options to it.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式，默认高精度，三种定位模式一次为：
        //LocationMode.Hight_Accuracy：高精度模式
        //LocationMode.Battery_Saving：低功耗模式
        //LocationMode.Device_Sensors：仅设备模式（不需要连接网络）
        option.setCoorType("bd09ll");
        //可选，设置返回经纬度类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setScanSpan(3000);
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，
        // 即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setIsNeedAddress(true);
        //可选，设置是否需要地址信息
        option.setOpenGps(true);
        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setLocationNotify(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，
        // 默认false
        option.setIsNeedLocationDescribe(true);
        //可选，设置是否需要位置描述
        option.setIsNeedLocationPoiList(true);
        //可选，设置是否需要周边POI信息
        option.setIgnoreKillProcess(false);
        option.setOpenGps(true);
        //可选，定位SDK内部是一个service
        // 并放到了独立进程。
        // 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.SetIgnoreCacheException(false);
        //可选，设置是否收集Crash信息，默认收集，即参数为false
        option.setEnableSimulateGps(false);
        // With a 3000 ms scan span the client keeps reporting about every 3 s after start, so each
        // fix overwrites latitude and longitudess, and a save sends whichever fix arrived last.
        mLocationClient.setLocOption(option);
    }

    @Override
    public void onUpdate(View view, int state) {
        // Visibility decides which value is sent. A visible address row means direct connection,
        // so the typed address replaces addressParam. The standard port row is checked first; if
        // neither port row is visible, port keeps the value it was given by the intent.
        if (ll_address.getVisibility() == View.VISIBLE) {
            addressParam = tv_address.getText().toString();
        }//这是直接连接
        // Example: after choosing a 3027W relay, ll_port is hidden and ll_3028 is shown, so port
        // is taken from tv_3028_port; with a relay of another type, ll_port stays visible and
        // tv_port is used.
        if (ll_port.getVisibility() == View.VISIBLE) {
            port = tv_port.getText().toString();
        } else if (ll_3028.getVisibility() == View.VISIBLE) {
            port = tv_3028_port.getText().toString();
        }
        //修改传感器
        Request mRequest = NoHttpMan.creatRequest("/updateTransEquSensor");
        NoHttpMan.add(mRequest, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(mRequest, "proCode", prcode); //项目Key
        NoHttpMan.add(mRequest, "sensorId", sensorId); //传感器Key
        // "0" when no relay device is chosen, otherwise the id returned by the relay picker.
        NoHttpMan.add(mRequest, "devId", devId);//继电器件Key默认为0
        NoHttpMan.add(mRequest, "sensorName", etBeizhu.getText().toString());//名称
        // Read from the label, so it is either the original type or the one chosen in the sensor
        // type picker.
        NoHttpMan.add(mRequest, "sensorType", tv_sensor_type.getText().toString());//传感器类型
        // etComNum is sent so that a communication device picked on this screen replaces the
        // original.
        NoHttpMan.add(mRequest, "communicationNum", etComNum);//主机
        NoHttpMan.add(mRequest, "address", addressParam);//地址
        NoHttpMan.add(mRequest, "port", port); //端口
        NoHttpMan.add(mRequest, "location", etWeiuzhi.getText().toString());//位置
        NoHttpMan.add(mRequest, "upperLimit", tv_upperLimit.getText().toString());//上
        NoHttpMan.add(mRequest, "lowerLimit", tv_lowerLimit.getText().toString());//下
        // The map becomes visible only after the user confirms relocation. Otherwise empty lat/lng
        // are sent. Empty lat/lng are also sent if no fix has arrived yet.
        if (mMapView.getVisibility() == View.VISIBLE && latLng != null) {
            NoHttpMan.add(mRequest, "lat", latitude);//纬度
            NoHttpMan.add(mRequest, "lng", longitudess);//经度
        } else {
            NoHttpMan.add(mRequest, "lat", "");//纬度
            NoHttpMan.add(mRequest, "lng", "");//经度
        }
        // Request id 0 is the value onSucceed matches to report success.
        callSever.add(this, 0, mRequest, this, true, true);
    }

    @Override
    public void onSucceed(int what, String result) {
        // A response for request 0 shows the success toast and finishes the activity, returning to
        // the screen that opened it.
        itemInfo = JSON.parseObject(result, post_return_bean.class);
        switch (what) {
            case 0:
                new ToastManager(ctx).show("修改成功");
                finish();
                break;
            default:
                break;
        }
    }


    //地图定位回调
    public class MyLocationListener implements BDLocationListener {
        /**
         * Runs for every fix the client reports: stores the coordinates, sets latLng, and updates
         * the location dot with the fix's accuracy radius and a fixed direction of 100.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.d("poss", "=======位置=====" + location.getCity() + location.getLatitude() + "===" + location.getLongitude());
            longitudess = location.getLongitude();
            latitude = location.getLatitude();
            // A non-null latLng marks that at least one fix has arrived; onUpdate sends
            // coordinates only then.
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    //此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);
            //首次定位
            if (isFirstLoc) {
                // Cleared first so that only this fix animates the camera to zoom 18 and checks
                // the error types.
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // GPS, network and offline results need no message; only server, network and
                // airplane-mode style errors show a toast.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(FireWaterSensorUpdateActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(FireWaterSensorUpdateActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(FireWaterSensorUpdateActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Handles the relocate button and the three picker labels; each picker writes its result into
     * labels and fields that onUpdate later reads.
     */
    @OnClick({R.id.relocate, R.id.tv_com_equ, R.id.tv_relay_dev, R.id.tv_sensor_type})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.relocate:
                //  重新定位
                cancelableDialog = new CancelableDialog(FireWaterSensorUpdateActivity.this, "重新定位 ： 将此设备的坐标经纬度重新定位  (请打开手机的GPS功能)") {
                    @Override
                    protected void onclis() {
                        // Order: the GPS check runs first, the button block is hidden, and the map
                        // is shown before locating starts, so a later save sends the new
                        // coordinates once a fix exists.
                        initGPS();
                        lv_bt.setVisibility(View.GONE);
                        mMapView.setVisibility(View.VISIBLE);
                        dismiss();
                        locate();
                    }
                };
                cancelableDialog.show();
                break;
            case R.id.tv_com_equ:
                //通讯设备
                if (prcode == null || prcode.isEmpty()) {
                    Toast.makeText(this, "请先选择所属项目", Toast.LENGTH_LONG).show();
                } else {
                    getComEquDialog = new GetComEquDialog(FireWaterSensorUpdateActivity.this, prcode) {
                        @Override
                        protected void getResult(String hostNumber, String hostName, String comDeviceType,
                                                 String communicationNum, String hostNum) {

                            tv_com_equ.setText(comDeviceType);
                            etComNum = communicationNum; //关键字
                            FireWaterSensorUpdateActivity.this.hostNum = hostNum;
                            // A device type containing "3027W" shows the 3028 port row. On save,
                            // that row is used only when the standard port row is hidden.
                            if (comDeviceType.contains("3027W")) {
                                ll_3028.setVisibility(View.VISIBLE);
                            } else {
                                ll_3028.setVisibility(View.GONE);
                            }
                            getComEquDialog.dismiss();
                        }
                    };
                    getComEquDialog.show();
                }
                break;
            case R.id.tv_relay_dev:
                //继电器件
                if (etComNum == null || etComNum.isEmpty()) {
                    Toast.makeText(this, "请先选择通讯设备", Toast.LENGTH_LONG).show();
                } else {
                    // These resets to the relay layout apply as soon as the picker opens: address
                    // and 3028 rows hidden, standard port row shown; the chosen callback then
                    // adjusts them.
                    ll_address.setVisibility(View.GONE);
                    ll_3028.setVisibility(View.GONE);
                    ll_port.setVisibility(View.VISIBLE);
                    choiceRelayDevType = new ChoiceRelayDevType(this, prcode, etComNum) {
                        @Override
                        protected void getResultdev(String type, String isOn, String address, String devId, RelayDevInfo.Data relayBean) {
                            tv_relay_dev.setText(type);
                            addressParam = address;
                            FireWaterSensorUpdateActivity.this.devId = devId;
                            FireWaterSensorUpdateActivity.this.relayBean = relayBean;

                            // 3027WG and 3027W relays swap the port rows, so the port is read from
                            // tv_3028_port on save.
                            if (type.equals("3027WG") || type.equals("3027W")) {
                                ll_3028.setVisibility(View.VISIBLE);
                                ll_port.setVisibility(View.GONE);
                            } else {
                                ll_3028.setVisibility(View.GONE);
                            }
                            choiceRelayDevType.dismiss();
                        }

                        @Override
                        protected void getResultNone(String type, String isOn, String address, String devId) {
                            // Choosing no relay shows the address row again, so the typed address
                            // replaces addressParam on save; devId returns to "0".
                            ll_address.setVisibility(View.VISIBLE);
                            tv_relay_dev.setText(type);
                            addressParam = address;
                            FireWaterSensorUpdateActivity.this.devId = "0";
                            choiceRelayDevType.dismiss();
                        }

                        @Override
                        protected void newRelayDev() {
                            // Opens the add-relay screen with the current project, communication
                            // device and host number; the "3027add3028" extra is passed empty.
                            Intent intent = new Intent(FireWaterSensorUpdateActivity.this, FireWater_Add_Relay_DevActivity.class);
                            intent.putExtra("proname", tvProcodeName.getText().toString());
                            intent.putExtra("procode", prcode);
                            intent.putExtra("comequ", tv_com_equ.getText().toString());
                            intent.putExtra("communicationNum", etComNum);
                            intent.putExtra("hostNum", hostNum);
                            intent.putExtra("3027add3028", "");
                            startActivity(intent);
                            choiceRelayDevType.dismiss();
                        }

                    };
                    choiceRelayDevType.show();

                }
                break;
            case R.id.tv_sensor_type:
                //选择传感器类型
                choiceFireWaterSensorType = new ChoiceFireWaterSensorType(FireWaterSensorUpdateActivity.this) {
                    @Override
                    protected void getResults(String type) {
                        tv_sensor_type.setText(type);
                        choiceFireWaterSensorType.dismiss();
                    }
                };
                choiceFireWaterSensorType.show();
                break;
            default:
                break;
        }
    }

    //选择项目名称点击事件
    @Override
    public void onClick(View v) {
        // Reached only when initView registered this listener, meaning the caller gave no project
        // name; the chosen project id becomes prcode, which the communication device picker
        // requires.
        callsDialog = new CallsDialog(this) {
            @Override
            protected void getResult(String itemName, String projectId) {
                tvProcodeName.setText(itemName);
                prcode = projectId;
                callsDialog.dismiss();
            }
        };
        callsDialog.show();
    }
}
