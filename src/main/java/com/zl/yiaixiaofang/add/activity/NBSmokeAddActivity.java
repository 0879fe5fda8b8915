/*
 * Screen for registering an NB smoke detector. onCreate binds the views, offers the GPS settings
 * screen if GPS is off, and then initView reads the device id, IMEI, project and type from the
 * launching Intent and makes only the empty project or type fields clickable. initView also starts
 * Baidu location updates, whose listener keeps the latest valid coordinates in fields. onUpdate,
 * fired from the title bar, checks the form and those coordinates and posts everything to
 * /add_NB_Detector_V2. onSucceed then broadcasts an event and closes the screen, and onDestroy
 * stops the location client and the map.
 */
package com.zl.yiaixiaofang.add.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.nBTyoeinfo;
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

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Serves as the date callback, title-bar listener, HTTP listener and click listener for its own
 * views, so every user action and server reply comes back to this one instance.
 */
public class NBSmokeAddActivity extends BaseActivity implements OnDateSetListener, IViewEventListener, HttpListener<String>, View.OnClickListener {

    @BindView(R.id.head)
    BaseTitle head;
    /**
     * 存放设备的值
     */
    private String shebeiid = "" ;
    /**
     * Like shebeiid, prcode, proname and devType, this "" default is overwritten in initView by
     * getStringExtra, which yields null when the extra is absent.
     */
    private String imei = "";
    /**
     * 设备名称
     */
    private String proname="" ;
    /**
     * 设备类型
     */
    private String devType="";
    /**
     * Project code sent as pProcode. It starts as the Intent value and CallsDialog can replace it.
     * onUpdate refuses to send while it is null or empty.
     */
    private String prcode="";
    private String sproCode;
    private BaiduMap mBaiduMap;

    private Context ctx;

    nBTyoeinfo itemInfo;
    @BindView(R.id.proCodeName)
    MaterialSpinner proCodeName;
    @BindView(R.id.tv_ids)
    TextView tv_ids;

    @BindView(R.id.mapview)
    MapView mMapView;

    @BindView(R.id.proCodetype)
    MaterialSpinner proCodetype;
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
    CallsDialog callsDialog;
    /**
     * Recreated on each tap of the type field, so this holds the dialog most recently shown, and
     * its callback dismisses it through this field.
     */
    ChoiceTypeDialog choiceTypeDialog;


    public LocationClient mLocationClient;
    /**
     * Written only by the location listener; 0.0 in both fields is treated by onUpdate as "no fix
     * yet".
     */
    double latitude;
    double longitudess;
    private TimePickerDialog mDialogAll;
    private LatLng latLng;


    public BDLocationListener myListener = new MyLocationListener();
    // 首次定位
    private boolean isFirstLoc = true;
    /**
     * 24-hour pattern, so a time picked at 2:05 pm is shown and sent as "14:05" in the time part.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_nb_smoke);
        // Must run before initGPS and initView because both touch the bound views; it also
        // installs the binding's click listeners, which initView may then replace.
        ButterKnife.bind(this);
        ctx = this;
        initGPS();

        initView();
    }


    /**
     * 初始化GPS
     */
    private void initGPS() {
        //增加GPS状态查看
        LocationManager locationManager = (LocationManager)this.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!gps) {
            openGPSDialog();
        }
    }

    /**
     * 开启GPS对话框
     */
    private void openGPSDialog() {
        new AlertDialog.Builder(this)
                .setTitle("请打开GPS连接")
                .setIcon(R.drawable.icon_mark1)
                .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent,0);
                    }
                }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }
    /**
     * Reads the Intent extras, sets up the project and type fields, the map, location tracking and
     * the time picker. It relies on ButterKnife.bind having already run.
     */
    private void initView() {


        shebeiid = getIntent().getStringExtra("shebeiid");
        imei = getIntent().getStringExtra("imei");
        prcode= getIntent().getStringExtra("procode");
        tv_ids.setText(imei);
        Log.d("poss","=============="+shebeiid);
        proname= getIntent().getStringExtra("proname");
        // With no project name from the Intent, the field gets an arrow icon and routes clicks to
        // onClick, which opens CallsDialog; otherwise the name is fixed and clicks are removed.
        if (proname==null||proname.equals("")){
            Drawable nav_up=getResources().getDrawable(R.mipmap.right_jiantou);
            nav_up.setBounds(0, 0, 25, 25);//第一0是距左边距离，第二0是距上边距离，25分别是长宽
            tvProcodeName.setCompoundDrawables(null, null, nav_up, null);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(this);
        }else {
            tvProcodeName.setText(proname);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(null);

        }
        Log.d("poss","=============="+proname);
        devType= getIntent().getStringExtra("devType");
        if (devType==null||devType.equals("")){
            Drawable nav_up=getResources().getDrawable(R.mipmap.right_jiantou);
            nav_up.setBounds(0, 0, 25, 25);//第一0是距左边距离，第二0是距上边距离，25分别是长宽
            tvProcodetype.setCompoundDrawables(null, null,nav_up, null);
            tvProcodetype.setVisibility(View.VISIBLE);
            // setOnClickListener replaces the binding's debounced listener on this view, so taps
            // now go through onClick, which forwards them to onViewClicked.
            tvProcodetype.setOnClickListener(this);
        }else {
            tvProcodetype.setText(devType);
            tvProcodetype.setVisibility(View.VISIBLE);
            // Passing null drops the binding's listener as well, so a type supplied by the Intent
            // cannot be changed on this screen.
            tvProcodetype.setOnClickListener(null);

        }
        Log.d("poss","=============="+devType);


        head.setTitle("添加设备");
        // Title-bar events call onUpdate, which is where the submission starts.
        head.setEventListener(this);



        mBaiduMap = mMapView.getMap();
        mBaiduMap
                .setMapType(BaiduMap.MAP_TYPE_NORMAL);// 普通地图显示
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 普通显示模式
        mBaiduMap
                .setMapType(BaiduMap.MAP_TYPE_NORMAL);// 普通地图显示
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocationClient = new LocationClient(getApplicationContext());
        // Options are applied before start() so the first request already uses the one-second
        // interval and high-accuracy mode.
        initLocation();
        // 注册定位监听器
        mLocationClient.registerLocationListener(myListener);
        // 启动定位
        mLocationClient.start();
        mLocationClient.requestLocation();

        // 时间选择器，最早可选到20年前
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(NBSmokeAddActivity.this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 365 * 20)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(ctx, R.color.project_colorBlue))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat.getColor(ctx, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(ctx, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the periodic callbacks so the listener no longer writes to the map after it is
        // destroyed.
        mLocationClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
    }

    /**
     * 获取版本号
     */
    public String getVersionName() {
        // Stays "" when the package lookup throws NameNotFoundException.
        String version = "";
        try {
            // ---get the package info---
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);
            version = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * Configures the client for high-accuracy updates about once a second, in Baidu bd09ll
     * coordinates, with address, description and POI data. It must run after mLocationClient is
     * created and before start().
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 高精度定位
        // bd09ll means the latitude and longitude sent to the server are in Baidu's coordinate
        // system, not raw GPS values.
        option.setCoorType("bd09ll"); // 返回的定位结果是百度经纬度，默认值gcj02
        // The listener fires about once a second. latitude and longitudess keep only the latest
        // valid fix and stay 0.0 until the first one arrives.
        option.setScanSpan(1000); // 设置发起定位请求的间隔时间为1000ms
        option.setIsNeedAddress(true); // 返回的定位结果包含地址信息
        option.setOpenGps(true); // 打开gps
        option.setLocationNotify(true); // 可选，默认false,设置是否当GPS有效时按照1S/1次频率输出GPS结果

        option.setIsNeedLocationDescribe(true);// 可选，默认false,设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true); // 可选，默认false,设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        // 可选，默认true,定位SDK内部是一个service，并放到了独立进程。
        option.setIgnoreKillProcess(false);

        option.setOpenGps(true); // 打开gps
        option.SetIgnoreCacheException(false); // 可选，默认false，设置是否收集CRASH信息，默认收集

        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }



    /**
     * 百度定位
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.d("poss","======="+"位置"+"====="+location.getCity()+location.getLatitude()+"==="+location.getLongitude());
            int locType = location.getLocType();
            // Only GPS, network and offline results count as fixes. Error results such as a server
            // or network failure leave the stored coordinates unchanged.
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                    || locType == BDLocation.TypeOffLineLocation) {
                longitudess =location.getLongitude();
                latitude =location.getLatitude();
            }
            // Unlike the stored coordinates, the map dot is updated from every callback, including
            // error results.
            latLng = new LatLng(location.getLatitude(),
                    location.getLongitude());

            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);

            // Only the first callback centres the map at zoom 18 and reports error types. Later
            // callbacks just move the dot and refresh the coordinates.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));


                // Valid fix types need no message, so their branches are empty and only the three
                // error types show a toast.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {

                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {

                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {

                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(NBSmokeAddActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT)
                            .show();

                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(NBSmokeAddActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT)
                            .show();

                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(NBSmokeAddActivity.this, "手机模式错误，请检查是否飞行",
                            Toast.LENGTH_SHORT).show();

                }


            }
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {

        // Sets the text that onUpdate requires and sends as installTime.
        installTime.setText(sf.format(new Date(millseconds)));
    }

    /**
     * Project, install time and location text are required, and nothing is sent before the first
     * fix has arrived. devType is read from the text view, so a value picked in ChoiceTypeDialog
     * is the one sent. prcode is the Intent value unless CallsDialog replaced it.
     */
    @Override
    public void onUpdate(View view, int i) {
        // The type is not checked here, so an empty type text is sent as an empty devType.
        if (TextUtils.isEmpty(installTime.getText().toString()) || TextUtils.isEmpty(etWeiuzhi.getText().toString())
                || TextUtils.isEmpty(prcode)) {
            new ToastManager(ctx).show("请填写完整");
            return;
        }
        if (latitude == 0 && longitudess == 0) {
            new ToastManager(ctx).show("正在定位，请稍后再试");
            return;
        }
        Log.d("procode",String.valueOf(getIntent().getStringExtra("procode")));
        // The rearranged string built below is only printed; the IMEI field value is sent
        // unchanged.
        String ids=tv_ids.getText().toString();
        if (ids.length()==18) {
            String v = ids.substring(8);
            StringBuilder builder=new StringBuilder(v);
            builder.insert(4,"00");
            System.out.println(builder.toString());
            builder.toString();
        }

        // xlat and ylong carry the latest valid fix.
        Request request = NoHttpMan.creatRequest("/add_NB_Detector_V2");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "pProcode", prcode);
        NoHttpMan.add(request, "devId", shebeiid);
        NoHttpMan.add(request, "imei", imei);
        // Taken from the text view rather than the devType field, because the view shows either
        // the Intent value or the ChoiceTypeDialog choice.
        NoHttpMan.add(request, "devType", tvProcodetype.getText().toString());
        NoHttpMan.add(request, "online", "");
        NoHttpMan.add(request, "installTime",installTime.getText().toString());
        NoHttpMan.add(request, "location", etWeiuzhi.getText().toString());
        NoHttpMan.add(request, "xlat", latitude);
        NoHttpMan.add(request, "ylong",longitudess);
        NoHttpMan.add(request, "remark",  etBeizhu.getText().toString());
        NoHttpMan.add(request, "latestVer",  "");
        NoHttpMan.add(request, "sqlPort", "1433");
        // Domain and port come from preferences and default to "" when they were never saved.
        NoHttpMan.add(request, "domainIP", PrefUtility.get("yuming",""));
        NoHttpMan.add(request, "interfacePort", PrefUtility.get("duankouhao",""));

        Log.d("pos","====domainIP===="+PrefUtility.get("yuming",""));
        Log.d("pos","=====interfacePort===="+PrefUtility.get("duankouhao",""));
        Log.d("pos","====online===="+"");
        Log.d("pos","====latitude===="+latitude);
        Log.d("pos","====imei===="+imei);
        Log.d("pos","====设备id===="+shebeiid);
        Log.d("pos","====devType===="+tvProcodetype.getText().toString());
        Log.d("pos","====prcode===="+prcode);
        Log.d("pos","====zaixin===="+"");
        Log.d("pos","====longitudess===="+longitudess);
        Log.d("pos","====备注===="+etBeizhu.getText().toString());
        Log.d("pos","====位置===="+etWeiuzhi.getText().toString());

        // The what value 0 is the code onSucceed checks before it treats the reply as a completed
        // add.
        callSever.add(this, 0, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        // The reply is parsed before what is checked, so a body that does not match nBTyoeinfo
        // fails here for every request code.
        itemInfo = JSON.parseObject(response, nBTyoeinfo.class);


        if (what == 0) {
            // Posts a "RECORD_nb" event so EventBus subscribers can react to the new device before
            // this screen closes.
            EventBus.getDefault().post(new Event<>("RECORD_nb", "RECORD_nb"));

            new ToastManager(ctx).show("添加设备成功");
            finish();
        }
    }

    /**
     * Reached from the binding's debounced listeners and, when initView replaced them, from
     * onClick. It opens the time picker for installTime or the type chooser for the type field.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.installTime:

                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.tv_procodetype:

                // getResults only writes the chosen name into the view, and onUpdate later sends
                // that text as devType.
                choiceTypeDialog=new ChoiceTypeDialog(this) {
                    @Override
                    protected void getResults(String name) {
                        tvProcodetype.setText(name);
                        choiceTypeDialog.dismiss();
                    }
                };
                choiceTypeDialog.show();
                break;

        }
    }

    @Override
    public void onClick(View v) {

        // Reached from tvProcodeName, and from tvProcodetype when devType was empty, which goes on
        // to the type chooser. The chosen code overwrites prcode, which is sent as pProcode.
        if (v.getId() == R.id.tv_procodetype) {
            onViewClicked(v);
            return;
        }
        // Any other click opens the project chooser, which both shows the chosen name and swaps
        // the code that will be submitted.
        callsDialog=new CallsDialog(this) {
            @Override
            protected void getResult(String name,String code) {
                tvProcodeName.setText(name);
                // With a non-empty code chosen here, the project part of onUpdate's completeness
                // check passes.
                prcode=code;
                callsDialog.dismiss();
            }
        };
        callsDialog.show();
    }
}
