/*
 * Registers a fire-hydrant sensor. The user picks a project, a sensor type, a communication
 * device, a relay device and, for some devices, a 3028W device, then fills in text fields and
 * sends them all in one POST. Each picker dialog writes its choice into shared fields (prcode,
 * etComNum, hostNum, devId, devId_3028W, addressParam) and shows or hides the address row and the
 * 3028W row. onUpdate later reads those fields and that visibility to choose which device id and
 * address to send. A project must be chosen before a communication device, and a communication
 * device before either relay picker, because each picker is built from the earlier values.
 * Meanwhile a location client feeds fixes into the map. A successful reply posts an event and
 * closes the screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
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
import android.widget.RelativeLayout;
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
import com.jzxiang.pickerview.TimePickerDialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.RelayDevInfo;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.ChoiceFireWaterSensorType;
import com.zl.yiaixiaofang.utils.ChoiceRelayDevType;
import com.zl.yiaixiaofang.utils.ChoiceRelayDev_3028;
import com.zl.yiaixiaofang.utils.GetComEquDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

/**
 * 消火栓添加设备
 */
public class FireWater_Add_EquActivity extends BaseActivity implements IViewEventListener, HttpListener<String>, View.OnClickListener {

    /**
     * Read from the "shebeiid" intent extra and only written to the log.
     */
    private String shebeiid = "";
    private String proname = "";
    /**
     * Project code. It comes from the "procode" extra or from the project dialog in onClick. It is
     * sent as proCode and passed to the communication and relay pickers.
     */
    private String prcode = "";
    private String port = "";
    /**
     * Holds the parsed reply of the last successful request; it is set in onSucceed before the
     * switch.
     */
    post_return_bean itemInfo;
    @BindView(R.id.head)
    BaseTitle head;
    MaterialSpinner proCodeName;
    MaterialSpinner sensor_type, com_equ, dev_3028w, relay_dev;
    @BindView(R.id.tv_sensor_type)
    TextView tv_sensor_type;
    @BindView(R.id.tv_com_equ)
    TextView tv_com_equ;
    @BindView(R.id.tv_relay_dev)
    TextView tv_relay_dev;
    @BindView(R.id.tv_dev_3028w)
    TextView tv_dev_3028w;

    @BindView(R.id.etBeizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_address)
    EditText tv_address;
    @BindView(R.id.tv_port)
    EditText tv_port;
    @BindView(R.id.etWeiuzhi)
    EditText etWeiuzhi;
    @BindView(R.id.mMapView)
    MapView mMapView;

    @BindView(R.id.tv_upperLimit)
    EditText tv_upperLimit;
    @BindView(R.id.tv_lowerLimit)
    EditText tv_lowerLimit;

    @BindView(R.id.tv_procodeName)
    TextView tvProcodeName;

    private Context ctx;
    private BaiduMap mBaiduMap;
    private LatLng latLng;
    public LocationClient mLocationClient;
    public BDLocationListener myListener = new FireWater_Add_EquActivity.MyLocationListener();
    /**
     * Stays true until the first fix arrives, so only that fix moves the camera and can raise an
     * error toast.
     */
    private boolean isFirstLoc = true;
    /**
     * Both coordinates are overwritten on every fix; onUpdate reads them only for its log lines,
     * not for the request.
     */
    double longitudess;
    double latitude;
    private TimePickerDialog mDialogAll;
    CallsDialog callsDialog;
    ChoiceFireWaterSensorType choiceFireWaterSensorType;
    ChoiceRelayDevType choiceRelayDevType;
    ChoiceRelayDev_3028 choiceRelayDev_3028;
    GetComEquDialog getComEquDialog;
    /**
     * The full record of the last relay picked through getResultdev. It is handed to the 3028W
     * picker together with devId, and it stays null until such a pick happens.
     */
    RelayDevInfo.Data relayBean;
    /**
     * Address sent on submit. The relay callbacks set it, and onUpdate replaces it with the typed
     * address while ll_address is visible.
     */
    String addressParam = "";
    /**
     * Communication number of the chosen communication device. While it is empty, both relay
     * pickers refuse to open with a toast.
     */
    String etComNum = "";
    /**
     * Relay device id from either relay callback. It is sent as devId only while the 3028W row is
     * hidden; otherwise devId_3028W is sent.
     */
    String devId = "";
    String devId_3028W = "";
    /**
     * Host number from the communication picker; it is only forwarded to the relay-creation
     * screen.
     */
    String hostNum = "";

    @BindView(R.id.ll_address)
    LinearLayout ll_address;

    /**
     * Its visibility decides which device id onUpdate sends, so every callback that shows or hides
     * it changes the request.
     */
    @BindView(R.id.rl_3028w_dev)
    RelativeLayout rl_3028w_dev;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_water_add_equ);
        ButterKnife.bind(this);
        ctx = this;
        // The GPS check only prompts the user and does not block, so initView starts the location
        // client whether or not GPS is enabled.
        initGPS();
        initView();


    }

    private void initGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked. If it is off, a dialog offers the system location
        // settings, and Cancel just closes the dialog.
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {//未开定位服务
            openGPSDialog();
        }
    }

    private void openGPSDialog() {
        new AlertDialog.Builder(this)
                .setTitle("请打开GPS连接")
                .setIcon(R.drawable.icon_mark1)
                .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                .setPositiveButton("设置",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //跳转GPS设置界面
                                Intent intent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, 0);
                            }
                        })
                .setNeutralButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        })
                .show();
    }

    private void initView() {

        shebeiid = getIntent().getStringExtra("shebeiid");
        prcode = getIntent().getStringExtra("procode");
        Log.d("poss", "==============" + shebeiid);
        proname = getIntent().getStringExtra("proname");
        // An empty project name means the caller fixed no project. The title then gets an arrow
        // and becomes a tap target handled by onClick. Otherwise the given name is shown and taps
        // are turned off.
        if (proname.equals("")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.right_jiantou);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set here to
            // 25×25 px before it is attached.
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
        head.setTitle("添加传感器");
        head.setEventListener(this);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);  // 普通地图
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // The options are applied before the listener is registered and the client started.
        // requestLocation asks for one fix right away instead of waiting for the first periodic
        // scan.
        mLocationClient = new LocationClient(getApplicationContext());
        initLocation();
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
        mLocationClient.requestLocation();
    }

    @Override
    protected void onDestroy() {
        // The client is stopped before the location layer and map view are torn down, because the
        // listener writes to mBaiduMap on every fix.
        mLocationClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    /**
     * Configures high-accuracy fixes in bd09ll coordinates, with a 3000 ms scan span, so
     * MyLocationListener gets a new fix about every 3 seconds while the client runs.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //高精度定位模式

        option.setCoorType("bd09ll");
        //返回百度经纬度坐标

        option.setScanSpan(3000);
        //定位请求的间隔，单位ms

        option.setIsNeedAddress(true);
        //需要地址信息

        option.setOpenGps(true);
        //使用gps

        option.setLocationNotify(true);
        //gps有效时按照1S/1次频率输出GPS结果

        option.setIsNeedLocationDescribe(true);
        //需要位置语义化结果

        option.setIsNeedLocationPoiList(true);
        //需要POI结果

        option.setIgnoreKillProcess(false);
        //stop的时候杀死定位进程

        option.setOpenGps(true);
        //使用gps

        option.SetIgnoreCacheException(false);
        //收集Crash信息

        option.setEnableSimulateGps(false);
        //过滤gps仿真结果

        mLocationClient.setLocOption(option);
    }

    @Override
    public void onUpdate(View view, int action) {

        if ((ll_address.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_address.getText().toString())) || TextUtils.isEmpty(tv_port.getText().toString())) {
            new ToastManager(ctx).show("请填写完整");
            return;
        }
        // The address field is read only while its row is visible. That happens only after
        // getResultNone. Otherwise addressParam keeps the address that came with the relay or 3028W
        // choice, so hiding ll_address changes what is sent.
        if (ll_address.getVisibility() == View.VISIBLE) {
            addressParam = tv_address.getText().toString();
        }

        Log.d("procode", "" + getIntent().getStringExtra("procode"));
        // The endpoint is the stored "Ipdizhi" prefix plus "/addTransEquSensor". The sensor type,
        // name, location and limits are sent as typed, even when empty.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/addTransEquSensor", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        request.add("proCode", prcode);
        // The row is visible after a communication device whose name contains "3027W", or after a
        // relay named exactly "3027W" or "3027WG". In that case devId_3028W is sent, which is
        // still empty if no 3028W device was picked.
        if (rl_3028w_dev.getVisibility() == View.VISIBLE) {
            request.add("devId", devId_3028W);
        } else {
            request.add("devId", devId);
        }
        request.add("sensorName", etBeizhu.getText().toString());
        request.add("sensorType", tv_sensor_type.getText().toString());
        request.add("communicationNum", etComNum);
        request.add("address", addressParam);
        request.add("port", tv_port.getText().toString());
        request.add("location", etWeiuzhi.getText().toString());
        request.add("upperLimit", tv_upperLimit.getText().toString());
        request.add("lowerLimit", tv_lowerLimit.getText().toString());
        Log.d("pos", "======devId=" + devId);
        Log.d("pos", "======sensorName=" + etBeizhu.getText().toString());
        Log.d("pos", "======sensorType=" + tv_sensor_type.getText().toString());
        Log.d("pos", "======communicationNum=" + etComNum);
        Log.d("pos", "======address=" + addressParam);
        Log.d("pos", "======port=" + tv_port.getText().toString());

        Log.d("pos", "=latitude=====" + latitude);
        Log.d("pos", "===prcode===" + prcode);
        Log.d("pos", "==longitudess====" + longitudess);
        Log.d("pos", "=备注=====" + etBeizhu.getText().toString());
        Log.d("pos", "====位置==" + etWeiuzhi.getText().toString());
        // Request code 0 routes the reply to case 0 in onSucceed.
        callSever.add(this, 0, request, this, true, true);

    }

    @Override
    public void onSucceed(int what, String result) {
        itemInfo = JSON.parseObject(result, post_return_bean.class);
        switch (what) {
            case 0:
                EventBus.getDefault().post(new Event<>("RECORD_nb", "RECORD_nb"));
                new ToastManager(ctx).show("添加传感器成功");
                finish();
                break;
        }
    }

    /**
     * 得到某个字符串的绘制宽度
     *
     * @param text 某个字符串
     * @return 字符串宽度
     */
    public float gettextWidth(String text) {
        // A default Paint is used, so the width is in pixels at the default text size, not at the
        // size of any view on this screen.
        float width = 0;
        Paint paint = new Paint();
        width = paint.measureText(text);
        return width;
    }

    /**
     * 在字符串前补空格，使数组中各字符串宽度对齐
     * @param comequ 要对齐的数组
     */
    public String[] changelegth(String[] comequ) {
        // The first loop finds the widest string. The second prepends spaces until each string
        // roughly reaches that width, and the array is changed in place and returned.
        float maxwidth = 0;
        for (String s : comequ) {
            if (gettextWidth(s) > maxwidth) {
                maxwidth = gettextWidth(s);
            }
        }
        float width_ = gettextWidth(" ");
        for (int i = 0; i < comequ.length; i++) {
            String s = comequ[i];
            float curwidth = maxwidth - gettextWidth(s);
            String space = "";
            // The count rounds up. With a widest string of 30 px, a current one of 18 px and a 5
            // px space, curwidth / width_ is 2.4, so j runs 0, 1 and 2 and three spaces are added.
            // An empty array comes back unchanged.
            for (int j = 0; j < (curwidth / width_); j++) {
                space += " ";
            }
            s = space + s;
            comequ[i] = s;
        }
        return comequ;
    }

    @OnClick({R.id.tv_sensor_type, R.id.tv_com_equ, R.id.tv_relay_dev, R.id.tv_dev_3028w
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sensor_type:
                //选择传感器类型
                choiceFireWaterSensorType = new ChoiceFireWaterSensorType(this) {
                    @Override
                    protected void getResults(String data) {
                        tv_sensor_type.setText(data);
                        choiceFireWaterSensorType.dismiss();
                    }
                };
                choiceFireWaterSensorType.show();
                break;
            case R.id.tv_com_equ:
                if (TextUtils.isEmpty(prcode)) {
                    Toast.makeText(this, "请先选择所属项目", Toast.LENGTH_LONG).show();
                } else {
                    getComEquDialog = new GetComEquDialog(this, prcode) {
                        @Override
                        protected void getResult(String hostNumber, String hostName, String comequName, String communicationNum, String hostn) {

                            tv_com_equ.setText(comequName);
                            etComNum = communicationNum;
                            hostNum = hostn;
                            if (comequName.contains("3027W")) {
                                rl_3028w_dev.setVisibility(View.VISIBLE);
                            } else {
                                rl_3028w_dev.setVisibility(View.GONE);
                            }
                            getComEquDialog.dismiss();
                        }
                    };
                    getComEquDialog.show();
                }
                break;
            case R.id.tv_relay_dev:
                if (TextUtils.isEmpty(etComNum)) {
                    Toast.makeText(this, "请先选择通讯设备", Toast.LENGTH_LONG).show();
                } else {
                    ll_address.setVisibility(View.GONE);
                    // Both rows are hidden before the relay picker opens. If it is closed without
                    // a choice, they stay hidden until a callback shows one again. The next submit
                    // then falls back to devId and addressParam.
                    rl_3028w_dev.setVisibility(View.GONE);
                    choiceRelayDevType = new ChoiceRelayDevType(this, prcode, etComNum) {
                        @Override
                        protected void getResultdev(String names, String id, String address, String devId, RelayDevInfo.Data vo) {
                            tv_relay_dev.setText(names);
                            addressParam = address;
                            // The qualified name is needed because the parameter devId hides the
                            // field of the same name.
                            FireWater_Add_EquActivity.this.devId = devId;
                            relayBean = vo;
                            //是否需要选择原3028W的设备
                            if (names.equals("3027WG") || names.equals("3027W")) {
                                rl_3028w_dev.setVisibility(View.VISIBLE);
                            } else {
                                rl_3028w_dev.setVisibility(View.GONE);
                            }
                            choiceRelayDevType.dismiss();
                        }

                        @Override
                        protected void getResultNone(String name, String id, String address, String devId) {
                            ll_address.setVisibility(View.VISIBLE);

                            tv_relay_dev.setText(name);
                            addressParam = address;
                            FireWater_Add_EquActivity.this.devId = devId;

                            choiceRelayDevType.dismiss();

                        }

                        @Override
                        protected void newRelayDev() {
                            // Opens the relay-creation screen for a new relay, with devId "0" and
                            // both 3028 flags empty. This screen stays open underneath.
                            Intent intent = new Intent(ctx, FireWater_Add_Relay_DevActivity.class);
                            intent.putExtra("proname", tvProcodeName.getText().toString());
                            intent.putExtra("procode", prcode);
                            intent.putExtra("comequ", tv_com_equ.getText().toString());
                            intent.putExtra("communicationNum", etComNum);
                            intent.putExtra("hostNum", hostNum);
                            intent.putExtra("add3028", "");
                            intent.putExtra("3027add3028", "");
                            intent.putExtra("devId", "0");
                            startActivity(intent);
                            choiceRelayDevType.dismiss();
                        }
                    };
                    choiceRelayDevType.show();
                }

                break;
            case R.id.tv_dev_3028w:
                if (TextUtils.isEmpty(etComNum)) {
                    Toast.makeText(this, "请先选择通讯设备", Toast.LENGTH_LONG).show();
                } else {

                    // Only the address row is hidden here; the 3028W row stays visible so this
                    // picker can still be reached.
                    ll_address.setVisibility(View.GONE);
                    // The picker is built from the current relay id and relayBean, so it depends
                    // on a prior relay pick through getResultdev.
                    choiceRelayDev_3028 = new ChoiceRelayDev_3028(this, prcode, etComNum, devId, relayBean) {

                        @Override
                        protected void getResultdev(String names, String types, String id, String devids_3028) {
                            // The label is shown as name_type. Only devId_3028W changes, and the
                            // relay devId stays as it was.
                            tv_dev_3028w.setText(names + "_" + types);

                            devId_3028W = devids_3028;
                            choiceRelayDev_3028.dismiss();
                        }

                        @Override
                        protected void newRelayDev() {
                            Intent intent = new Intent(FireWater_Add_EquActivity.this, FireWater_Add_Relay_DevActivity.class);
                            intent.putExtra("proname", tvProcodeName.getText().toString());
                            intent.putExtra("procode", prcode);
                            intent.putExtra("comequ", tv_com_equ.getText().toString());
                            intent.putExtra("communicationNum", etComNum);
                            intent.putExtra("hostNum", hostNum);
                            intent.putExtra("devId", devId);
                            intent.putExtra("address", addressParam);
                            // Unlike the relay-picker path, this sends "3027add3028" as "1" along
                            // with the current relay id and address, so the creation screen works
                            // from the existing relay rather than "0".
                            intent.putExtra("3027add3028", "1");
                            startActivity(intent);
                            choiceRelayDev_3028.dismiss();
                        }
                    };
                    choiceRelayDev_3028.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        callsDialog = new CallsDialog(this) {
            @Override
            protected void getResult(String name, String code) {
                tvProcodeName.setText(name);
                prcode = code;
                callsDialog.dismiss();

            }
        };
        callsDialog.show();
    }


    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.d("poss", "=======位置=====" + location.getCity() + location.getLatitude() + "===" + location.getLongitude());
            longitudess = location.getLongitude();
            latitude = location.getLatitude();
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
//       MyLocationData.Builder定位数据建造器,accuracy获取定位精度,latitude获取纬度,longitude获取经度
            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // The flag is cleared even when the first fix is an error, so later failures show no
            // toast. The camera animates to zoom 18 on that first fix only.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                //定位未成功时提示原因
                if (location.getLocType() != BDLocation.TypeGpsLocation && location.getLocType() != BDLocation.TypeNetWorkLocation && location.getLocType() != BDLocation.TypeOffLineLocation) {
                    if (location.getLocType() == BDLocation.TypeServerError) {
                        Toast.makeText(FireWater_Add_EquActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                    } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                        Toast.makeText(FireWater_Add_EquActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                    } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                        Toast.makeText(FireWater_Add_EquActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
