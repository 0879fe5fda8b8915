/*
 * Registers a sensor under a project. The user picks a project, a communication device, a relay
 * and, for 3027W-type relays, a 3028 sub-relay, plus a sensor type, port and limits, and these are
 * sent as one POST form. onCreate binds the views, asks for GPS if it is off, and starts a Baidu
 * location client whose listener centres the map once and then keeps the position marker updated.
 * The picker callbacks write into shared string fields, and the visibility of the address row and
 * the 3028 row decides which of those values onUpdate sends. The pickers must be used in order: a
 * project, then a communication device, then a relay.
 */
package com.zl.yiaixiaofang.add.activity;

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
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.activity.FireWater_Add_Relay_DevActivity;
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
 * Acts as the title bar's event listener (onUpdate submits), the HTTP result listener (onSucceed),
 * and the click listener for the views that initView wires by hand.
 */
public class FireWater_Add_EquActivity extends BaseActivity implements IViewEventListener, HttpListener<String>, View.OnClickListener {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.tvProcodeName)
    TextView tvProcodeName;
    @BindView(R.id.tv_sensor_type)
    TextView tv_sensor_type;
    @BindView(R.id.tv_dev_3028w)
    TextView tv_dev_3028w;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_com_equ)
    TextView tv_com_equ;
    @BindView(R.id.tv_relay_dev)
    TextView tv_relay_dev;
    @BindView(R.id.tv_address)
    EditText tv_address;
    @BindView(R.id.tv_port)
    EditText tv_port;
    @BindView(R.id.et_weiuzhi)
    EditText etWeiuzhi;
    @BindView(R.id.rl_3028w_dev)
    RelativeLayout rl_3028w_dev;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.proCodeName)
    MaterialSpinner proCodeName;
    @BindView(R.id.com_equ)
    MaterialSpinner com_equ;
    @BindView(R.id.relay_dev)
    MaterialSpinner relay_dev;
    @BindView(R.id.dev_3028w)
    MaterialSpinner dev_3028w;
    @BindView(R.id.sensor_type)
    MaterialSpinner sensor_type;
    @BindView(R.id.tv_upperLimit)
    EditText tv_upperLimit;
    @BindView(R.id.tv_lowerLimit)
    EditText tv_lowerLimit;
    private Context ctx;
    private String shebeiid = "";
    double longitudess;
    double latitude;
    post_return_bean itemInfo;
    /**
     * Relay data from the last relay-picker result. It is passed to the 3028 picker so that picker
     * works from the chosen relay.
     */
    RelayDevInfo.Data relayBean;
    private String proname = "";
    /**
     * Project code, taken from the intent or the project dialog. onUpdate and the
     * communication-device picker both require it to be non-empty.
     */
    private String prcode = "";
    private String port = "";
    private String devType = "";
    CallsDialog callsDialog;

    /**
     * 选择通讯设备
     */
    GetComEquDialog getComEquDialog;
    ChoiceFireWaterSensorType choiceFireWaterSensorType;
    /**
     * 选择继电器
     */
    ChoiceRelayDevType choiceRelayDevType;
    /**
     * 选择3028继电器
     */
    ChoiceRelayDev_3028 choiceRelayDev_3028;
    private LatLng latLng;
    private BaiduMap mBaiduMap;
    private TimePickerDialog mDialogAll;
    public LocationClient mLocationClient;
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * Cleared by the first location fix, so the map camera moves only once.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    /**
     * Relay address sent by onUpdate. Every relay-picker callback overwrites it, and onUpdate
     * overwrites it with the typed text when the manual address row is visible.
     */
    String addressParam = "";
    /**
     * Number of the chosen communication device. While it is empty, both relay pickers refuse to
     * open.
     */
    String etComNum = "";
    String devId = "";
    /**
     * Sub-relay id from the 3028 picker. onUpdate sends it instead of devId whenever the 3028 row
     * is visible.
     */
    String devId_3028W = "";
    /**
     * Taken from the communication-device picker and only forwarded to the add-relay screen.
     */
    String hostNum = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_water_add_equ);
        // Binding must come first, because initMap and initView use the injected views, such as
        // mMapView and head.
        ButterKnife.bind(this);
        ctx = this;
        initGPS();
        initMap();
        initView();
    }

    private void initGPS() {
        //首先判断GPS是否开启
        //如果未开启，弹出提示框
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A disabled GPS provider only triggers the prompt. Location still starts, and initGPS
        // runs only from onCreate, so the setting is not checked again after the user returns.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            openGPSDialog();
        }
    }

    //弹出Dialog按钮
    private void openGPSDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("请打开GPS连接")
                .setIcon(R.drawable.icon_mark1)
                .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 0);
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
        // Reads the caller's extras. initView uses proname and devType to decide whether the
        // project and sensor type are fixed or can be picked.
        shebeiid = getIntent().getStringExtra("shebeiid");
        prcode = getIntent().getStringExtra("procode");
        Log.d("poss", "==============" + shebeiid);
        proname = getIntent().getStringExtra("proname");
        // An empty proname means no project was passed in. The name view then gets an arrow and
        // routes taps to onClick, which opens the project dialog. Otherwise the passed name is
        // shown and taps are ignored.
        if (proname.equals("")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.right_jiantou);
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
        devType = getIntent().getStringExtra("devType");
        if (devType.equals("")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.right_jiantou);
            drawable.setBounds(0, 0, 25, 25);
            tv_sensor_type.setCompoundDrawables(null, null, drawable, null);
            tv_sensor_type.setVisibility(View.VISIBLE);
            // initView runs after ButterKnife.bind, so this call replaces the @OnClick binding on
            // tv_sensor_type. Passing null in the other branch leaves the passed-in sensor type
            // fixed.
            tv_sensor_type.setOnClickListener(this);
        } else {
            tv_sensor_type.setText(devType);
            tv_sensor_type.setVisibility(View.VISIBLE);
            tv_sensor_type.setOnClickListener(null);
        }
        head.setTitle("添加传感器");
        // The title bar's action calls back into onUpdate, which is the submit step.
        head.setEventListener(this);
    }

    /*****
     *
     * 初始化地图，申请定位
     *
     */
    public void initMap() {
        mBaiduMap = mMapView.getMap();
//普通地图 ,mBaiduMap是地图控制器对象
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
//开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocationClient = new LocationClient(getApplicationContext());
        // 设置定位的相关配置

        initLocation();

        // With a 3000 ms scan span, the client keeps calling MyLocationListener about every three
        // seconds until onDestroy stops it.
        mLocationClient.registerLocationListener(myListener); // 注册监听函数
        // 开启定位
        mLocationClient.start();
        // 发起定位请求
        mLocationClient.requestLocation();
    }

    @Override
    protected void onDestroy() {
// 退出时销毁定位
        mLocationClient.stop();
// 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();

    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();

        // Together these options give repeated high-accuracy fixes in bd09ll coordinates, with
        // address and place details included.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
//可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll");
//可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setScanSpan(3000);
//可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效

        option.setIsNeedAddress(true);
//可选，设置是否使用gps，默认false
//使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setOpenGps(true);

        option.setLocationNotify(true);
//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false

        option.setIsNeedLocationDescribe(true);

        option.setIsNeedLocationPoiList(true);
//可选，定位SDK内部是一个service，并放到了独立进程。
//设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)

        option.setIgnoreKillProcess(false);

        option.setOpenGps(true);

        option.SetIgnoreCacheException(false);
//可选，设置是否收集Crash信息，默认收集，即参数为false

        option.setEnableSimulateGps(false);
//可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false

        mLocationClient.setLocOption(option);
    }

    @Override
    public void onUpdate(View v, int WitchButton) {
        // The project and the port are checked. A port that is not a decimal int gets the same
        // toast.
        if (TextUtils.isEmpty(tv_port.getText().toString()) || TextUtils.isEmpty(prcode)) {
            new ToastManager(ctx).show("请填写完整");
        } else {
            // Integer.parseInt does not trim, so text such as "12a" or " 502" ends in the same
            // toast, while "502" is sent as the int 502.
            int port;
            try {
                port = Integer.parseInt(tv_port.getText().toString());
            } catch (NumberFormatException e) {
                new ToastManager(ctx).show("请填写完整");
                return;
            }
            // The typed address counts only when the manual address row is shown. Otherwise
            // addressParam keeps the address set by the last relay picker.
            if (ll_address.getVisibility() == View.VISIBLE) {
                addressParam = tv_address.getText().toString();
            }
            // The endpoint is appended to the base address saved in preferences under "Ipdizhi".
            String url = PrefUtility.get("Ipdizhi", "") + "/addTransEquSensor";
            Request<String> request1 = NoHttp.createStringRequest(url, RequestMethod.POST);
            request1.add("appKey", SharedManager.getString(ctx, "appKey"));
            request1.add("proCode", prcode);
            // A visible 3028 row means a 3027W-type relay was chosen, so the sub-relay id replaces
            // the relay id. For example, relay "3027W" followed by a 3028 pick sends devId_3028W.
            if (rl_3028w_dev.getVisibility() == View.VISIBLE) {
                request1.add("devId", devId_3028W);
            } else {
                request1.add("devId", devId);
            }
            request1.add("sensorName", etBeizhu.getText().toString());
            request1.add("sensorType", tv_sensor_type.getText().toString());
            request1.add("communicationNum", etComNum);
            request1.add("address", addressParam);
            // The port is sent as the parsed int, not as the raw text.
            request1.add("port", port);
            request1.add("location", etWeiuzhi.getText().toString());
            request1.add("upperLimit", tv_upperLimit.getText().toString());
            request1.add("lowerLimit", tv_lowerLimit.getText().toString());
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

            // The what value 0 given here is the one onSucceed checks before it reports success.
            callSever.add(this, 0, request1, this, true, true);
        }

    }

    @Override
    public void onSucceed(int what, String response) {
        // The body is parsed on every call. Only what 0 posts the RECORD_nb event on the default
        // EventBus, shows the toast and closes the screen.
        itemInfo = JSON.parseObject(response, post_return_bean.class);
        if (what == 0) {
            EventBus.getDefault().post(new Event<String>("RECORD_nb", "RECORD_nb"));
            new ToastManager(ctx).show("添加传感器成功");
            finish();
        }
    }

    /***
     *
     * 获取字符串实际宽度
     */

    public float gettextWidth(String text) {
        // Measures with a new default Paint, not the TextView's paint, so the width uses the
        // default text size.
        float textWidth = 0;
        Paint pFont = new Paint();
        textWidth = pFont.measureText(text);
        return textWidth;
    }

    /**
     * Left-pads each entry with spaces until it is about as wide as the widest entry. It changes
     * the given array in place and returns that same array. For example, if max is 30, an entry is
     * 20 wide and a space is 4 wide, the gap is 10 and the loop adds 3 spaces.
     */
    public String[] changelegth(String[] zlnamearray) {
        //找出当前最大的宽度
        float max = 0;
        for (int i = 0; i < zlnamearray.length; i++) {
            if (gettextWidth(zlnamearray[i]) > max) {
                max = gettextWidth(zlnamearray[i]);
            }
        }
        //空字符的宽度
        float  spacewidth = gettextWidth( " ");
        for (int i = 0; i < zlnamearray.length; i++) {
            String text = zlnamearray[i];
            float licha = max - gettextWidth(text);
            String spacebuffer = "";
            // The loop runs while j is below gap/spacewidth, so a fraction rounds up: 10/4 = 2.5
            // gives j = 0, 1, 2.
            for (int j = 0; j < licha / spacewidth; j++) {
                spacebuffer += " ";
            }
            zlnamearray[i] = spacebuffer + text;

        }
        return zlnamearray;
    }

    @OnClick({R.id.tv_com_equ, R.id.tv_relay_dev, R.id.tv_dev_3028w, R.id.tv_sensor_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_com_equ:
                // The communication-device list depends on the project, so a project code must be
                // set first.
                if (prcode != null && !prcode.equals("")) {
                    // 选择通讯设备
                    getComEquDialog = new GetComEquDialog(FireWater_Add_EquActivity.this, prcode) {
                        @Override
                        protected void getResult(String hostNumber, String hostName, String comequipName, String comnum, String pickedHostNum) {
                            tv_com_equ.setText(comequipName);
                            etComNum = comnum;
                            hostNum = pickedHostNum;
                            // contains matches both "3027W" and names that extend it, such as
                            // "3027WG", and shows the 3028 row for either.
                            if (comequipName.contains("3027W")) {
                                rl_3028w_dev.setVisibility(View.VISIBLE);
                            } else {
                                rl_3028w_dev.setVisibility(View.GONE);
                            }
                            // The dialog is dismissed through the field. This works because the
                            // field is assigned before show, so it is set by the time the callback
                            // runs.
                            getComEquDialog.dismiss();
                        }
                    };
                    getComEquDialog.show();
                } else {
                    Toast.makeText(FireWater_Add_EquActivity.this, "请先选择所属项目", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_relay_dev:
                if (etComNum != null && !etComNum.equals("")) {
                    // 选择继电器
                    ll_address.setVisibility(View.GONE);
                    rl_3028w_dev.setVisibility(View.GONE);
                    choiceRelayDevType = new ChoiceRelayDevType(FireWater_Add_EquActivity.this, prcode, etComNum) {
                        @Override
                        protected void getResultdev(String dev_name, String adds, String address, String devId1, RelayDevInfo.Data data) {
                            tv_relay_dev.setText(dev_name);
                            addressParam = address;
                            devId = devId1;
                            relayBean = data;
                            // Unlike the device-name check above, this needs an exact match with
                            // one of the two names.
                            if (dev_name.equals("3027WG") || dev_name.equals("3027W")) {
                                rl_3028w_dev.setVisibility(View.VISIBLE);
                            } else {
                                rl_3028w_dev.setVisibility(View.GONE);
                            }
                            choiceRelayDevType.dismiss();
                        }

                        @Override
                        protected void newRelayDev() {
                            // Opens the add-relay screen for the current project and device. It
                            // passes devId "0" and empty 3028 flags, which mark this as a plain
                            // relay, not a 3028 child.
                            Intent intent = new Intent(FireWater_Add_EquActivity.this, FireWater_Add_Relay_DevActivity.class);
                            intent.putExtra("proname", tvProcodeName.getText().toString());
                            intent.putExtra("procode", prcode);
                            intent.putExtra("comequ", tv_com_equ.getText().toString());//通讯设备名称
                            intent.putExtra("communicationNum", etComNum);//通讯设备号
                            intent.putExtra("hostNum", hostNum);//主机号
                            intent.putExtra("add3028", "");
                            intent.putExtra("3027add3028", "");
                            intent.putExtra("devId", "0");//设备id
                            startActivity(intent);
                            choiceRelayDevType.dismiss();
                        }

                        @Override
                        protected void getResultNone(String dev_name, String adds, String address, String devId1) {
                            ll_address.setVisibility(View.VISIBLE);
                            tv_relay_dev.setText(dev_name);
                            addressParam = address;
                            devId = devId1;
                            choiceRelayDevType.dismiss();
                        }

                    };
                    choiceRelayDevType.show();
                } else {
                    Toast.makeText(FireWater_Add_EquActivity.this, "请先选择通讯设备", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_dev_3028w:
                if (etComNum != null && !etComNum.equals("")) {
                    // 选择3028w继电器
                    ll_address.setVisibility(View.GONE);
                    // The current devId and relayBean from the relay pick are passed, so this
                    // picker works under the relay chosen before.
                    choiceRelayDev_3028 = new ChoiceRelayDev_3028(FireWater_Add_EquActivity.this, prcode, etComNum, devId, relayBean) {
                        @Override
                        protected void getResultdev(String comname, String relaydev, String address, String devId3028) {
                            // The row shows the two names joined with an underscore, such as
                            // "A_B".
                            tv_dev_3028w.setText(comname + "_" + relaydev);
                            devId_3028W = devId3028;
                            addressParam = address;
                            choiceRelayDev_3028.dismiss();
                        }

                        @Override
                        protected void newRelayDev() {
                            Intent intent = new Intent(FireWater_Add_EquActivity.this, FireWater_Add_Relay_DevActivity.class);
                            intent.putExtra("proname", tvProcodeName.getText().toString());
                            intent.putExtra("procode", prcode);
                            intent.putExtra("comequ", tv_com_equ.getText().toString());//通讯设备名称
                            intent.putExtra("communicationNum", etComNum);//通讯设备号
                            intent.putExtra("hostNum", hostNum);//主机号
                            // Unlike the plain relay case, this passes the current relay's id and
                            // address and sets the "3027add3028" flag to "1".
                            intent.putExtra("devId", devId);//设备id
                            intent.putExtra("address", addressParam);//里面继电器地址
                            intent.putExtra("3027add3028", "1");
                            startActivity(intent);
                            choiceRelayDev_3028.dismiss();
                        }
                    };
                    choiceRelayDev_3028.show();
                } else {
                    Toast.makeText(FireWater_Add_EquActivity.this, "请先选择通讯设备", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_sensor_type:
                // This repeats the dialog in onClick. Which of the two handles a tap depends on
                // the listener initView left on tv_sensor_type.
                choiceFireWaterSensorType = new ChoiceFireWaterSensorType(this) {
                    @Override
                    protected void getResults(String resultName) {
                        tv_sensor_type.setText(resultName);
                        choiceFireWaterSensorType.dismiss();
                    }
                };
                choiceFireWaterSensorType.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two views that initView wires with setOnClickListener(this) reach this method.
        // Any view other than tv_sensor_type opens the project dialog.
        if (v.getId() == R.id.tv_sensor_type) {
            choiceFireWaterSensorType = new ChoiceFireWaterSensorType(this) {
                @Override
                protected void getResults(String resultName) {
                    tv_sensor_type.setText(resultName);
                    choiceFireWaterSensorType.dismiss();
                }
            };
            choiceFireWaterSensorType.show();
        } else {
            callsDialog = new CallsDialog(this) {
                @Override
                protected void getResult(String projectName, String procode) {
                    tvProcodeName.setText(projectName);
                    // The picked project code replaces prcode, which is what unlocks the
                    // communication-device picker.
                    prcode = procode;
                    callsDialog.dismiss();

                }
            };
            callsDialog.show();
        }
    }

    /**
     * 定位SDK监听函数
     */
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
            // Only the first fix moves the camera, to zoom level 18. Later fixes update the marker
            // alone, so the user can pan the map freely.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // These checks sit inside the first-fix block, so an error type is reported by
                // toast only if it arrives on the first fix.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {//gps定位
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {//网络定位
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {//离线定位信息
                } else if (location.getLocType() == BDLocation.TypeServerError) {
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
