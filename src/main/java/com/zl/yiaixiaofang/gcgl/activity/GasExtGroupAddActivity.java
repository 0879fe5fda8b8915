/*
 * Screen for registering a gas extinguishing cabinet group. It reads the device id and project
 * code from the launching Intent and shows the phone's position on a Baidu map. The user picks an
 * install time, a group type and, through tvProcodeName, a project. A one-shot Baidu
 * LocationClient started in initView feeds MyLocationListener, which stores latitude/longitudess
 * and centres the map on the first fix. onUpdate, fired by the title bar, validates the chosen
 * values and POSTs them to /addGasExtGroup; onSucceed then posts an EventBus refresh event and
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
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.GasExtGroupAddinfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.GasExtGroupChoiceTypeDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implementing these interfaces lets the activity itself receive date-picker results (onDateSet),
 * title-bar events (onUpdate), HTTP results (onSucceed) and clicks on tvProcodeName (onClick).
 */
public class GasExtGroupAddActivity extends BaseActivity implements OnDateSetListener, IViewEventListener, HttpListener<String>, View.OnClickListener {


    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.proCodeName)
    MaterialSpinner proCodeName;
    @BindView(R.id.tv_ids)
    TextView tv_ids;
    @BindView(R.id.proCodetype)
    TextView proCodetype;
    @BindView(R.id.installTime)
    TextView installTime;
    @BindView(R.id.et_weiuzhi)
    EditText etWeiuzhi;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_procodeName)
    TextView tvProcodeName;
    @BindView(R.id.tv_procodetype)
    TextView tvProcodetype;
    @BindView(R.id.et_czzl)
    EditText etCzzl;;
    private Context ctx;

    /**
     * Device id taken from the Intent extra "shebeiid" and shown in tv_ids; the request later
     * reads groupId back from that view's text.
     */
    private String shebeiid = "";
    /**
     * Decides the tvProcodeName mode in initView: empty makes it a clickable project picker,
     * otherwise it is a fixed label.
     */
    private String proname = "";
    /**
     * Project code sent as proCode. It starts from the Intent extra "procode" (null if absent) and
     * is replaced when a project is picked in onClick's dialog.
     */
    private String prcode = "";

    /**
     * Assigned only by the type dialog callback in onViewClicked; while it is empty, onUpdate
     * refuses to submit.
     */
    String groupeTypeId = "";

    private TimePickerDialog mDialogAll;

    public LocationClient mLocationClient;

    GasExtGroupAddinfo itemInfo;

    CallsDialog callsDialog;

    GasExtGroupChoiceTypeDialog choiceTypeDialog;


    private BaiduMap mBaiduMap;

    private LatLng latLng;

    public BDLocationListener myListener = new GasExtGroupAddActivity.MyLocationListener();

    /**
     * Makes the map camera move to the user only on the first fix.
     */
    private boolean isFirstLoc = true;

    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_ext_group_add);
        // Views must be bound before initView, which sets text and listeners on them.
        ButterKnife.bind(this);
        ctx = this;
        initGPS();

        initView();

    }

    private void initGPS() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            // The dialog does not block, so initView goes on to start location before the user
            // returns from the settings screen.
            openGPSDialog();
        }

    }

    private void openGPSDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请打开GPS连接").setIcon(R.drawable.icon_mark1).setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS").setPositiveButton("设置",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // 转到手机设置界面，用户设置GPS
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 0); // 设置完成后返回到原来的界面

                    }
                }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        }).show();
    }




    /**
     * getStringExtra returns null for a missing extra, so tv_ids then shows nothing.
     */
    private void initView() {
        shebeiid = getIntent().getStringExtra("shebeiid");
        prcode = getIntent().getStringExtra("procode");

        tv_ids.setText(shebeiid);
        Log.d("poss", "==============" + shebeiid);


        // With no fixed project name, the label gets a 25x25 arrow and opens the project picker
        // through onClick; otherwise it shows the name and ignores clicks.
        if (proname.equals("")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.right_jiantou);
            // setCompoundDrawables uses the drawable's existing bounds, so they must be set first
            // or nothing is drawn.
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

        head.setTitle("添加气体灭火装置柜组");
        // Routes the title bar's action to onUpdate, which performs the submission.
        head.setEventListener(this);


        mBaiduMap = mMapView.getMap();
        //设置普通地图 // MAP_TYPE_NORMAL 普通图; MAP_TYPE_SATELLITE 卫星图; MAP_TYPE_NONE 空白地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //地图默认为普通图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);


        //定位
        mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
        // Options are applied and the listener registered before start(), so the first fix uses
        // this configuration and reaches MyLocationListener.
        initLocation();
        mLocationClient.registerLocationListener(myListener);    //注册监听函数
        mLocationClient.start();
        mLocationClient.requestLocation();

        // Picker for year through minute, non-cyclic, opening at now. The earliest time is now
        // minus 10000L*365*24*60*60*2 = 630,720,000,000 ms, which is 7,300 days. The L suffix
        // keeps the product in long; as int it would overflow.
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
                .setMinMillseconds(System.currentTimeMillis() - 10000L * 365 * 24 * 60 * 60 * 2)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(ctx, R.color.project_colorBlue))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat.getColor(ctx, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(ctx, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    /**
     * Location is stopped before the map is destroyed, because the listener writes to mBaiduMap.
     * MapView.onDestroy releases the map, and the field is nulled afterwards.
     */
    @Override
    protected void onDestroy() {
        //退出时销毁定位
        mLocationClient.stop();
        //关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    /**
     * 定位的实现
     */
    private void initLocation() {
        // Requests a single high-accuracy fix (scan span 0) in bd09ll coordinates. These are
        // stored unchanged and sent as lat/lng, so the server receives bd09ll values.
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//可选，设置返回的定位结果坐标系为百度经纬度坐标

        option.setScanSpan(0);//可选，默认0，即仅定位一次，设置发起连续定位请求的间隔需要大于等于1000ms才是有效的

        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要

        option.setOpenGps(true);//可选，默认false,设置是否使用gps

        option.setLocationNotify(true);//可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果

        option.setIsNeedLocationDescribe(true);//可选，默认false，设置是否需要位置语义化结果，可以在BDLocation

        option.setIsNeedLocationPoiList(true);//可选，默认false，设置是否需要POI结果，可以在BDLocation

        option.setIgnoreKillProcess(false);//可选，默认true，定位SDK内部是一个service，并放到了独立进程。

        option.setOpenGps(true);//可选，默认false，设置是否使用gps

        option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集

        option.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤GPS仿真结果，默认需要

        mLocationClient.setLocOption(option);
    }

    /**
     * Inner class so it can write the activity's coordinate fields and map. Coordinates are stored
     * on every callback before the location type is examined.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            Log.d("poss", "=======位置=====" + bdLocation.getCity() + bdLocation.getLatitude() + "===" + bdLocation.getLongitude());
            longitudess = bdLocation.getLongitude();
            latitude = bdLocation.getLatitude();
            latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            // Direction is a constant 100 degrees, so the marker's heading does not follow the
            // device.
            MyLocationData data = new MyLocationData.Builder()//
                    .accuracy(bdLocation.getRadius())//
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(bdLocation.getLatitude())//
                    .longitude(bdLocation.getLongitude()).build();
            mBaiduMap.setMyLocationData(data);


            // 在第一次定位完成移动到对应位置
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                // These checks run only inside the first callback. GPS, network and offline
                // results need no action; server, network and criteria errors show a toast.
                if (bdLocation.getLocType() == BDLocation.TypeGpsLocation) {
                    //当前为GPS定位结果，可获得以下信息

                } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
                    //当前为网络定位结果，可获得以下信息

                } else if (bdLocation.getLocType() == BDLocation.TypeOffLineLocation) {
                    //当前为离线定位结果

                } else if (bdLocation.getLocType() == BDLocation.TypeServerError) {
                    //服务器错误
                    Toast.makeText(GasExtGroupAddActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkException) {
                    //网络错误
                    Toast.makeText(GasExtGroupAddActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                    //手机模式错误
                    Toast.makeText(GasExtGroupAddActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Last received coordinates. They stay 0.0 until MyLocationListener runs, and onUpdate sends
     * whatever they hold.
     */
    double latitude;
    double longitudess;


    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
        // The formatted text is both what the user sees and the installTime value onUpdate sends;
        // its emptiness is part of onUpdate's check.
        installTime.setText(sf.format(new Date(millSeconds)));
    }

    /**
     * Receives clicks on installTime and tv_procodetype through the ViewBinding class. A new type
     * dialog is built on each click. Its getResults shows the name and stores the id, qualified
     * with GasExtGroupAddActivity.this because the parameter shadows the field.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.installTime:
                // The tag "all" identifies the picker fragment in the fragment manager.
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.tv_procodetype:
                choiceTypeDialog = new GasExtGroupChoiceTypeDialog(this) {
                    @Override
                    protected void getResults(String groupeTypeName, String groupeTypeId) {
                        tvProcodetype.setText(groupeTypeName);
                        GasExtGroupAddActivity.this.groupeTypeId = groupeTypeId;
                        choiceTypeDialog.dismiss();
                    }
                };
                choiceTypeDialog.show();
                break;
        }
    }


    @Override
    public void onUpdate(View v, int actionType) {
        // Requires install time, group type and install address; etCzzl and the note may be empty
        // and are then sent as empty strings.
        if (TextUtils.isEmpty(installTime.getText().toString()) || groupeTypeId.equals("") || TextUtils.isEmpty(etWeiuzhi.getText().toString())) {
            new ToastManager(ctx).show("请填写完整");

        } else {
            Log.d("proCode", getIntent().getStringExtra("procode"));
            // The base URL is the stored "Ipdizhi" preference followed by /addGasExtGroup.
            // productionTime is always sent empty.
            Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/addGasExtGroup", RequestMethod.POST);
            request.add("appKey", SharedManager.getString(ctx, "appKey"));
            request.add("proCode", prcode);
            request.add("groupId", tv_ids.getText().toString());
            request.add("groupTypeId", groupeTypeId);
            request.add("extTotal", etCzzl.getText().toString());
            request.add("productionTime", "");
            request.add("installAddress", etWeiuzhi.getText().toString());
            request.add("installTime", installTime.getText().toString());
            request.add("lat", latitude);
            request.add("lng", longitudess);
            request.add("note", etBeizhu.getText().toString());

            Log.d("pos", "=latitude=====" + latitude);
            Log.d("pos", "=设备id=====" + tv_ids.getText().toString());
            Log.d("pos", "=类型=====" + tvProcodetype.getText().toString());
            Log.d("pos", "===prcode===" + prcode);
            Log.d("pos", "==longitudess====" + longitudess);
            Log.d("pos", "=备注=====" + etBeizhu.getText().toString());
            Log.d("pos", "====位置==" + etWeiuzhi.getText().toString());

            // Request id 0 is the what value that onSucceed's switch handles.
            callSever.add(this, 0, request, this, true, true);
        }
    }

    @Override
    public void onSucceed(int what, String result) {
        // The body is parsed before what is checked. On success, the "RECORD_gasExtGroup" event
        // lets subscribers refresh, the toast shows the groupId returned in data, and finish
        // closes the screen.
        itemInfo = JSON.parseObject(result, GasExtGroupAddinfo.class);

        switch (what) {
            case 0:
                EventBus.getDefault().post(new Event<>("RECORD_gasExtGroup", "RECORD_gasExtGroup"));
                new ToastManager(ctx).show(itemInfo.getData().getGroupId() + "添加成功");
                finish();

                break;
        }
    }

    /**
     * Measures pixel width with a fresh default Paint (default text size, not a TextView's), so
     * the widths only compare with each other.
     */
    public float gettextWidth(String text) {

        Paint paint = new Paint();

        float textWidth = paint.measureText(text);

        return textWidth;

    }

    /**
     * Left-pads each entry with spaces up to the widest entry's measured width, right-aligning
     * them, and returns the same array it modified. Example: widest 30px, entry 18px, space 3px
     * gives zoomLength 12 and 12/3 = 4 spaces. A ratio such as 4.2 yields 5, since the loop runs
     * while j < 4.2. The widest entry gets none.
     */
    public String[] changelegth(String[] text) {

        float textWidth = 0;

        for (String s : text) {

            if (gettextWidth(s) > textWidth) {

                textWidth = gettextWidth(s);

            }

        }

        float space = gettextWidth(" "); // 空格的宽度
        for (int i = 0; i < text.length; i++) {

            String value = text[i];
            float valueLength = gettextWidth(value);
            float zoomLength = textWidth - valueLength;
            String zoomStr = "";

            for (int j = 0; j < zoomLength / space; j++) {

                zoomStr += " ";

            }

            text[i] = zoomStr + value;

        }

        return text;

    }


    /**
     * Only tvProcodeName uses this listener, set in initView when proname is empty. The dialog's
     * getResult updates the label and prcode, which onUpdate then sends as proCode.
     */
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
}
