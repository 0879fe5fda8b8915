/*
 * Registers a detector device with the server. The screen shows the IMEI and the optional project
 * and type passed in the launching intent, follows the phone's position on a Baidu map, and sends
 * the form when the title bar's action fires. onCreate binds the views, prompts if GPS is off,
 * then fills the form and starts location updates, which keep overwriting latitude and
 * longitudess. onUpdate checks the form and the fix and posts the request with id 0. For that id,
 * onSucceed posts a RECORD_nb event and closes the screen.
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
import com.zl.yiaixiaofang.utils.ChoiceCardTypeDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Acts as its own listener for the time picker, the title bar, network replies and view clicks, so
 * all of these callbacks work directly on the bound fields below.
 */
public class NB8014NAddActivity extends BaseActivity implements OnDateSetListener, IViewEventListener, HttpListener<String>, View.OnClickListener {


    BaseTitle head;
    MapView mMapView;
    MaterialSpinner proCodeName;
    TextView tv_ids;
    MaterialSpinner proCodetype;
    TextView installTime;
    EditText etWeiuzhi;
    EditText etBeizhu;
    TextView tvProcodeName;
    TextView tvProcodetype;
    /**
     * These defaults are overwritten in initView; getStringExtra returns null for an absent extra,
     * so each may be null afterwards.
     */
    private String shebeiid = "";
    private String imei = "";
    private String proname = "";
    private String devType = "";
    /**
     * Sent as pProcode. It comes from the procode extra or from the project dialog, and onUpdate
     * refuses to submit while it is null or empty.
     */
    private String prcode = "";
    CallsDialog callsDialog;
    ChoiceCardTypeDialog choiceTypeDialog;
    nBTyoeinfo itemInfo;
    /**
     * Both stay 0.0 until the listener accepts a GPS, network or offline fix; onUpdate reads both
     * still being 0 as no fix yet.
     */
    double latitude;
    double longitudess;
    private BaiduMap mBaiduMap;
    private Context ctx;
    public LocationClient mLocationClient;
    public BDLocationListener myListener = new MyLocationListener();


    /**
     * Lets only the first location callback move the camera and report a location error.
     */
    private boolean isFirstLoc = true;
    private LatLng latLng;
    private String sproCode;
    /**
     * The text it produces for the picked time is sent unchanged as installTime.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_8014n_smoke);
        // Binding must come before initView, which reads the bound views; because it comes first,
        // initView's setOnClickListener calls replace the listeners set during binding.
        ButterKnife.bind(this);


        ctx = this;
        // The GPS prompt does not block setup: the form and the location client start whether or
        // not the dialog is answered.
        initGPS();
        initView();
    }



    //检查GPS是否打开
    private void initGPS() {
        //获取位置管理服务
        LocationManager locationManager;
        String serviceName = Context.LOCATION_SERVICE;
        locationManager = (LocationManager) this.getSystemService(serviceName);
        // Only the GPS provider is checked, so having network location on does not avoid the
        // prompt.
        boolean ok = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        if (!ok) {
            openGPSDialog();    //打开gps的等待对话框
        }
    }

    //掉转到打开G开关控制页面
    private void openGPSDialog() {
        new AlertDialog.Builder(this)
                .setTitle("请打开GPS连接")
                .setIcon(R.drawable.icon_mark1)
                .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                .setPositiveButton("设置",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // Opens the system location settings; location updates keep
                                // running while the user is there and after returning.
                                startActivityForResult(
                                        intent, 0);
                            }
                        })
                .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Reads the intent extras into the form, sets up the map and location client, then builds the
     * install-time picker. The picker's earliest time is now minus 365L*24*60*60*1000*20 =
     * 630,720,000,000 ms, twenty 365-day years. The long literal keeps the product in long
     * arithmetic; a single year in ms, 31,536,000,000, already exceeds the int limit of
     * 2,147,483,647.
     */
    private void initView() {
        shebeiid = getIntent().getStringExtra("shebeiid");
        imei = getIntent().getStringExtra("imei");
        prcode = getIntent().getStringExtra("procode");
        tv_ids.setText(imei);
        Log.d("poss", "==============" + shebeiid);
        proname = getIntent().getStringExtra("proname");
        // Without a project name the user has to pick one: the label gets an arrow and opens the
        // project dialog through onClick. With a name, the label is fixed and prcode keeps the
        // value of the procode extra.
        if (TextUtils.isEmpty(proname)) {
            Drawable drawable_right = getResources().getDrawable(R.mipmap.right_jiantou);
            // setCompoundDrawables draws a drawable at its own bounds, so the bounds must be set
            // first or the arrow has no size; 25 by 25 is in pixels.
            drawable_right.setBounds(0, 0, 25, 25);
            tvProcodeName.setCompoundDrawables(null, null, drawable_right, null);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(this);
        } else {
            tvProcodeName.setText(proname);
            tvProcodeName.setVisibility(View.VISIBLE);

            tvProcodeName.setOnClickListener(null);

        }
        Log.d("poss", "==============" + proname);
        devType = getIntent().getStringExtra("devType");
        // The device type follows the same pattern; onUpdate submits the label's text rather than
        // devType, so a type picked in the dialog is what gets sent.
        if (TextUtils.isEmpty(devType)) {
            Drawable drawable_right = getResources().getDrawable(R.mipmap.right_jiantou);
            drawable_right.setBounds(0, 0, 25, 25);
            tvProcodetype.setCompoundDrawables(null, null, drawable_right, null);
            tvProcodetype.setVisibility(View.VISIBLE);
            // This replaces the debounced listener installed during binding, so taps on the type
            // label reach onClick and open the type dialog.
            tvProcodetype.setOnClickListener(this);
        } else {
            tvProcodetype.setText(devType);
            tvProcodetype.setVisibility(View.VISIBLE);
            tvProcodetype.setOnClickListener(null);
        }
        Log.d("poss", "==============" + devType);

        head.setTitle("添加设备");
        // Makes the title bar's action call onUpdate, which is the submit path.
        head.setEventListener(this);

        mBaiduMap = mMapView.getMap();

        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//地图模式为普通
        // The location layer has to be enabled before the listener's setMyLocationData calls can
        // take effect.
        mBaiduMap.setMyLocationEnabled(true);
        // Built on the application context, and it must exist before initLocation, which applies
        // its options to this client.
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类
        initLocation();
        mLocationClient.registerLocationListener(myListener);
        // The listener is registered before start, so the first fix is delivered; requestLocation
        // then asks for a fix immediately.
        mLocationClient.start();
        // 开始定位
        mLocationClient.requestLocation();

        //构建时间选择器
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
                //开始日期
                .setMinMillseconds(System.currentTimeMillis() - 365l * 24 * 60 * 60 * 1000 * 20)
                //结束日期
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
        // Stops location updates and turns off the location layer before the map view is
        // destroyed; mMapView is nulled afterwards, so nothing may use it after this point.
        super.onDestroy();
        // 退出时销毁定位
        mLocationClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
    }

    /**
     * Returns the app's versionName, or an empty string when the package lookup fails; ctx must
     * already be set, which happens in onCreate.
     */
    public String getVersionName() {
        String version = "";
        try {
            // 获取packagemanager的实例
            PackageManager packageManager = ctx.getPackageManager();
            // getPackageName()是你当前类的包名，0代表是获取版本信息
            PackageInfo packInfo = packageManager.getPackageInfo(ctx.getPackageName(),
                    0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }
    /**
     * A 1000 ms scan span makes the listener fire repeatedly, so latitude and longitudess always
     * hold the latest valid fix. bd09ll means the coordinates sent on submit are Baidu
     * coordinates, not WGS84.
     */
    private void initLocation() {
        // Nothing reaches the client until setLocOption at the end, so mLocationClient must
        // already exist when this runs.
        LocationClientOption option = new LocationClientOption();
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
        option.setScanSpan(1000);
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setIsNeedAddress(true);
//可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);
//可选，设置是否使用gps，默认false
//使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setLocationNotify(true);
//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setIsNeedLocationDescribe(true);
//可选，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”，默认为false
        option.setIsNeedLocationPoiList(true);
//可选，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);
//可选，默认true，定位SDK内部是一个SERVICE，并放到了独立进程，
//设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.SetIgnoreCacheException(false);
//可选，默认false，设置是否收集CRASH信息，默认收集
        option.setOpenGps(true);
//可选，默认false,设置是否开启Gps定位
        option.setEnableSimulateGps(false);
//可选，默认false，设置是否需要过滤Gps仿真结果，默认需要
        mLocationClient.setLocOption(option);
    }
    /**
     * 回调监听
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
        // millSeconds is the picked instant in epoch ms; the formatted text shown here is the
        // exact value onUpdate sends.
        installTime.setText(sf.format(new Date(millSeconds)));
    }
    /**
     * 头部监听
     */
    @Override
    public void onUpdate(View view, int msg) {
        // Project, install time and location text are checked, and nothing is sent before the
        // first fix has arrived.
        if (TextUtils.isEmpty(installTime.getText().toString()) || TextUtils.isEmpty(etWeiuzhi.getText().toString())
                || TextUtils.isEmpty(prcode)) {
            new ToastManager(ctx).show("请填写完整");
            return;
        }
        // The listener always sets both coordinates together, so both still being 0.0 means no
        // accepted fix yet; a real fix at exactly 0,0 is refused the same way.
        if (latitude == 0 && longitudess == 0) {
            new ToastManager(ctx).show("正在定位，请稍后再试");
            return;
        }
        Log.d("procode", "" + getIntent().getStringExtra("procode"));
        String ids = tv_ids.getText().toString();
        String str;
        if (ids.length() == 18) {
            str = ids.substring(8);
            StringBuilder str1 = new StringBuilder(str);
            str1.insert(4, "00");
            System.out.println(str1.toString());
            str = str1.toString();
        }


        // appKey comes from SharedManager, and domainIP and interfacePort come from the preference
        // keys yuming and duankouhao; each is empty when unset.
        Request request = NoHttpMan.creatRequest("/add_NB_Detector_V2");

        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "pProcode", prcode);
        NoHttpMan.add(request, "devId",shebeiid );
        NoHttpMan.add(request, "imei", imei);
        NoHttpMan.add(request, "devType", tvProcodetype.getText().toString());
        // online and latestVer are sent as empty strings, and sqlPort is always the fixed text
        // 1433.
        NoHttpMan.add(request, "online", "");
        NoHttpMan.add(request, "installTime", installTime.getText().toString());
        NoHttpMan.add(request, "location", etWeiuzhi.getText().toString());
        // latitude is sent as xlat and longitude as ylong, both as numbers taken from the last
        // accepted fix.
        NoHttpMan.add(request, "xlat", latitude);
        NoHttpMan.add(request, "ylong", longitudess);
        NoHttpMan.add(request, "remark", etBeizhu.getText().toString());
        NoHttpMan.add(request, "latestVer", "");
        NoHttpMan.add(request, "sqlPort", "1433");
        NoHttpMan.add(request, "domainIP", PrefUtility.get("yuming",""));
        NoHttpMan.add(request, "interfacePort", PrefUtility.get("duankouhao",""));
        Log.d("pos","====appKey====");
        Log.d("pos","====domainIP===="+ PrefUtility.get("yuming",""));
        Log.d("pos","=====interfacePort===="+PrefUtility.get("duankouhao",""));
        Log.d("pos","====online===="          );
        Log.d("pos","====latitude===="+ latitude);
        Log.d("pos","====imei===="+imei);
        Log.d("pos","====设备id====="+shebeiid);
        Log.d("pos","====类型====="+ tvProcodetype.getText().toString());
        Log.d("pos","====prcode===="+prcode);
        Log.d("pos","====installTime===="+installTime.getText().toString());
        Log.d("pos","====zaixin===="              );
        Log.d("pos","====xlat===="+ latitude);
        Log.d("pos","====ylong===="+longitudess);
        Log.d("pos","====备注====="+etBeizhu.getText().toString());
        Log.d("pos","====位置===="+etWeiuzhi.getText().toString());
        Log.d("pos","====版本===="                );
        // The request id 0 is what onSucceed matches to treat a reply as a completed add.
        callSever.add(this, 0, request, this, true, true);
    }
    @Override
    public void onSucceed(int what, String response) {
        // The reply is parsed into itemInfo before the id is checked.
        itemInfo = JSON.parseObject(response, nBTyoeinfo.class);
        if (what == 0) {
            // Notifies any EventBus subscriber of RECORD_nb, then closes the screen on a
            // successful reply to request 0.
            EventBus.getDefault().post(new Event<>("RECORD_nb", "RECORD_nb"));
            new ToastManager(ctx).show("添加设备成功");
            finish();
        }

    }

    /**
     * The view binding routes the install-time and type labels here; only the install-time id
     * opens the picker, shown under the tag all.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.installTime) {
            mDialogAll.show(getSupportFragmentManager(), "all");
        }
    }

    /**
     * 实现定位回调
     */
    public class MyLocationListener implements BDLocationListener {
        /**
         * Runs once per fix, about every second. A valid fix overwrites the coordinates used on
         * submit; an error fix leaves them as they were.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.d("poss","=======位置====="+location.getCity()+location.getLatitude()+"==="+location.getLongitude() );
            int locType = location.getLocType();
            // Only GPS, network and offline fixes update the coordinates used on submit; error
            // results still reach the map code below with whatever coordinates they carry.
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                    || locType == BDLocation.TypeOffLineLocation) {
                longitudess = location.getLongitude();
                latitude = location.getLatitude();
            }
            //定位
            latLng = new LatLng(location.getLatitude(), location.getLongitude());

            // 设置定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 方向信息，顺时针0-360
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            // 设置定位数据, 只有先允许定位图层后设置数据才会生效，参见 setMyLocationEnabled(boolean)
            mBaiduMap.setMyLocationData(locData);
            // Only the first callback recenters the map at zoom 18 and shows a toast for a server,
            // network or criteria error. Later errors are not reported, and later fixes move the
            // marker without moving the camera.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                if (location.getLocType() == BDLocation.TypeGpsLocation) {

                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(NB8014NAddActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(NB8014NAddActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(NB8014NAddActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Reached only through the listeners set in initView, so each dialog can open only when
        // its intent extra was empty.
        switch (view.getId()) {
            case R.id.tv_procodeName:
                // A new dialog is created on each tap; getResult writes both the label and prcode,
                // so the picked code replaces any earlier one.
                callsDialog = new CallsDialog(NB8014NAddActivity.this) {
                    @Override
                    protected void getResult(String name, String code) {
                        tvProcodeName.setText(name);

                        prcode = code;
                        callsDialog.dismiss();

                    }
                };
                callsDialog.show();
                break;

            case R.id.tv_procodetype:
                choiceTypeDialog = new ChoiceCardTypeDialog(NB8014NAddActivity.this) {
                    @Override
                    protected void getResults(String order) {
                        // The chosen string becomes the label's text, which onUpdate sends as
                        // devType.
                        tvProcodetype.setText(order);
                        choiceTypeDialog.dismiss();
                    }
                };
                choiceTypeDialog.show();
                break;
        }
    }
    /**
     * Built once in initView and reused for every install-time tap.
     */
    private TimePickerDialog mDialogAll;
}
