/*
 * Shows a form for registering a detector device: it reads the device id, IMEI, project code and
 * project name from the launching Intent, tracks the phone's position on a Baidu map, and posts
 * everything to the server's add_NB_Detector endpoint. The location listener refreshes latitude
 * and longitudess about once a second, and onUpdate, fired from the title bar, sends those values
 * with the form fields. The project name either arrives fixed from the Intent or is picked through
 * CallsDialog, which also replaces prcode. The device type comes from ChoiceTypeDialog and the
 * install time from the time picker. When the reply to request 0 arrives, it posts a RECORD_nb
 * event and closes.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import com.zl.yiaixiaofang.gcgl.bean.nBTyoeinfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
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

public class AddShebeiActivity extends BaseActivity implements OnDateSetListener, IViewEventListener, HttpListener<String>, View.OnClickListener {
    BaseTitle head;
    MapView mMapView;
    MaterialSpinner proCodeName;
    TextView tv_ids;
    MaterialSpinner proCodetype;
    TextView installTime;
    EditText etWeiuzhi;
    EditText etBeizhu;
    TextView tvProcodetype;
    TextView tvProcodeName;
    private BaiduMap mBaiduMap;
    private String shebeiid = "";
    private String proname = "";
    /**
     * Sent as pProcode; starts as the Intent's "procode" extra and is overwritten when a project
     * is picked in CallsDialog.
     */
    private String prcode = "";
    private String imei = "";
    private String sproCode;
    public LocationClient mLocationClient;
    public BDLocationListener myListener = new MyLocationListener();
    private LatLng latLng;
    /**
     * Only the first location fix moves the camera and reports error types, so later fixes do not
     * keep re-centring the map while the user pans.
     */
    private boolean isFirstLoc = true;
    /**
     * Pattern used for the install time, so the text sent as installTime always has this layout,
     * including seconds.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * 全部模式的时间选择器
     */
    private TimePickerDialog mDialogAll;

    private Context ctx;
    nBTyoeinfo itemInfo;
    ChoiceTypeDialog choiceTypeDialog;
    CallsDialog callsDialog;
    /**
     * Written by MyLocationListener and read by onUpdate; stays 0.0 if the form is sent before the
     * first fix arrives.
     */
    double latitude;
    double longitudess;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shebie);
        ButterKnife.bind(this);
        ctx = this;
        // GPS is checked before the map and location client are set up, but setup continues
        // whether or not the user turns GPS on.
        initGPS();
        initView();
    }


    /**
     * 判断GPS是否开启，未开启时提示用户打开
     */
    private void initGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so network-only location still triggers the prompt.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!gps) {
            openGPSDialog();
        }
    }

    /**
     * 提示用户打开gps
     */
    private void openGPSDialog() {

        AlertDialog.Builder builder =
                new AlertDialog.Builder(this)
                        .setTitle("请打开GPS连接")
                        .setIcon(R.drawable.icon_mark1)
                        .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                        .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // Opens the system location settings; request code 0 is passed,
                                // and this class does not check GPS again afterwards.
                                startActivityForResult(intent, 0);// 设置完成后返回到原来的界面
                            }
                        })
                        .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
        builder.show();
    }

    private void initView() {
        // All four extras may be null if the launcher omits them; shebeiid is shown as is and
        // later trimmed from the text view in onUpdate.
        shebeiid = getIntent().getStringExtra("shebeiid");
        imei = getIntent().getStringExtra("imei");
        prcode = getIntent().getStringExtra("procode");
        tv_ids.setText(shebeiid);
        Log.d("poss", "==============" + shebeiid);
        proname = getIntent().getStringExtra("proname");


        // With no project name passed in, the name view gets an arrow and becomes clickable so
        // onClick can open CallsDialog; with a name, the click listener is removed so the name and
        // prcode stay fixed.
        if (proname == null || proname.equals("")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.right_jiantou);
            // setCompoundDrawables draws with the drawable's current bounds, so without setBounds
            // it has zero size.
            drawable.setBounds(0, 0, 25, 25);//必须设置图片大小，否则不显示
            tvProcodeName.setCompoundDrawables(null, null, drawable, null);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(this);
        } else {
            tvProcodeName.setText(proname);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(null);
        }

        Log.d("poss", "==============" + proname);
        head.setTitle("添加设备");
        head.setEventListener(this);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);


        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
        // Options are applied before the listener is registered and start is called, so the first
        // request already uses them.
        initLocation();
        mLocationClient.registerLocationListener(myListener);    //注册监听函数
        mLocationClient.start();//开启定位
        mLocationClient.requestLocation();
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
                .setMinMillseconds(System.currentTimeMillis() - (long) 630720000 * 1000)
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
        //销毁退出定位
        mLocationClient.stop();
        //关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;

    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public String getVersionName() {
        String VersionName = "";
        try {
            //获取packagemanager的实例
            PackageManager packageManager = ctx.getPackageManager();
            //获取当前应用包的信息
            PackageInfo packInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            VersionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns an empty string if the package lookup fails.
        return VersionName;
    }

    /**
     * 实现实位回调监听
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.d("poss", "=======位置=====" + location.getCity() + location.getLatitude() + "===" + location.getLongitude());
            // These two fields are the coordinates onUpdate sends as ylong and xlat, in the bd09ll
            // system set in initLocation.
            longitudess = location.getLongitude();
            latitude = location.getLatitude();
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // The marker direction is a fixed 100 degrees rather than a measured heading.
            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())// 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;


                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                // Zoom 18 is applied only once, on the first fix.
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // GPS, network and offline fixes need no message; only the three error types show
                // a toast, and only on the first fix.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(AddShebeiActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(AddShebeiActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(AddShebeiActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
        int span = 1000;
        // A span of 1000 ms makes the client report repeatedly, so onReceiveLocation keeps
        // updating the coordinates until stop is called in onDestroy.
        option.setScanSpan(span);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);//可选，默认false,设置是否使用gps
        option.setLocationNotify(true);//可选，默认false，设置是否当gps有效时按照1S1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true);//可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);//可选，默认true，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程，默认不杀死
        option.setOpenGps(true);
        option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
        option.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤gps仿真结果，默认需要
        mLocationClient.setLocOption(option);
    }


    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picked moment is formatted with sf; onUpdate later requires this text to be
        // non-empty.
        String text = sf.format(new Date(millseconds));

        installTime.setText(text);
    }


    @Override
    public void onUpdate(View v, int type) {
        // Install time and location text are required; device type and remark may be empty and are
        // sent as they are.
        if (TextUtils.isEmpty(installTime.getText().toString()) || TextUtils.isEmpty(etWeiuzhi.getText().toString())) {
            new ToastManager(ctx).show("请填写完整");
            return;
        }
        String ids = tv_ids.getText().toString();
        // An 18-character id drops its first 8 characters and gets "00" inserted after the next 4;
        // for example "ABCDEFGH0123456789" becomes "0123456789", then "012300456789". Ids of any
        // other length are sent unchanged.
        if (ids.length() == 18) {
            ids = ids.substring(8);
            StringBuilder builder = new StringBuilder(ids);
            builder.insert(4, "00");//在指定的位置4，插入指定的字符串
            System.out.println(builder.toString());
            ids = builder.toString();
        }
        // The base address comes from the "Ipdizhi" preference; if it is unset the URL is just
        // "/add_NB_Detector".
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/add_NB_Detector", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        request.add("pProcode", prcode);
        request.add("devId", ids);
        request.add("imei", imei);
        request.add("devType", tvProcodetype.getText().toString());
        // online and latestVer are sent as empty strings, and sqlPort is always "1433".
        request.add("online", "");
        request.add("installTime", installTime.getText().toString());
        request.add("location", etWeiuzhi.getText().toString());
        request.add("xlat", latitude);
        request.add("ylong", longitudess);
        request.add("remark", etBeizhu.getText().toString());
        request.add("latestVer", "");
        request.add("sqlPort", "1433");
        request.add("domainIP", PrefUtility.get("yuming", ""));
        request.add("interfacePort", PrefUtility.get("duankouhao", ""));
        Log.d("pos", "====domainIP====" + PrefUtility.get("yuming", ""));
        Log.d("pos", "====interfacePort====" + PrefUtility.get("duankouhao", ""));
        Log.d("pos", "====online====");
        Log.d("pos", "====latitude=====" + latitude);
        Log.d("pos", "====devId=====" + shebeiid);
        Log.d("pos", "====imei====" + imei);
        Log.d("pos", "====类型====" + tvProcodetype.getText().toString());
        Log.d("pos", "====prcode===" + prcode);
        Log.d("pos", "====zaixin====");
        Log.d("pos", "====longitudess====" + longitudess);
        Log.d("pos", "====备注=====" + etBeizhu.getText().toString());
        Log.d("pos", "====位置====" + etWeiuzhi.getText().toString());

        Log.d("pos", "====版本====");
        // 添加到请求队列。
        callSever.add(this, 0, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        // The reply is parsed before the what check, and nothing in it is checked, so any reply to
        // request 0 counts as success.
        itemInfo = JSON.parseObject(response, nBTyoeinfo.class);
        if (what == 0) {
            // Posts RECORD_nb on the EventBus for any subscribers before this screen finishes.
            EventBus.getDefault().post(new Event<>("RECORD_nb", "RECORD_nb"));
            new ToastManager(ctx).show("添加设备成功");
            finish();

        }

    }


    public float gettextWidth(String str) {
        // A fresh default Paint measures with its default text size, not the size of any view, so
        // the widths are only relative to each other.
        Paint pFont = new Paint();
        float width = pFont.measureText(str);
        return width;
    }

    /**
     * 调整对齐
     */
    public String[] changelegth(String[] str) {
        // Left-pads each string with spaces so all reach the width of the widest one; the input
        // array is changed in place and also returned.
        float max = 0;
        for (String s : str) {
            if (gettextWidth(s) > max) {
                max = gettextWidth(s);
            }
        }
        float spellength = gettextWidth(" ");
        for (int i = 0; i < str.length; i++) {
            String tmp = str[i];
            float r = max - gettextWidth(str[i]);
            String spell = "";
            // The loop runs while j is below r / spellength, so a fractional count rounds up: with
            // r = 10 and a space width of 4, 10 / 4 = 2.5 and j takes 0, 1, 2, adding 3 spaces.
            for (int j = 0; j < r / spellength; j++)
                spell = spell + " ";
            tmp = spell + tmp;
            str[i] = tmp;
        }
        return str;
    }

    /**
     * Bound by AddShebeiActivity_ViewBinding to the install time and device type views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.installTime:
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;


            case R.id.tv_procodetype:
                // A new dialog is built on each click; its callback writes the chosen type and
                // dismisses itself through the field, which holds the latest dialog.
                choiceTypeDialog = new ChoiceTypeDialog(this) {
                    @Override
                    protected void getResults(String s) {
                        tvProcodetype.setText(s);
                        choiceTypeDialog.dismiss();
                    }
                };
                choiceTypeDialog.show();
                break;
        }


    }


    @Override
    public void onClick(View view) {
        // Only the project name view is given this listener, and only when no name came from the
        // Intent.
        callsDialog = new CallsDialog(this) {
            @Override
            protected void getResult(String s, String s1) {
                tvProcodeName.setText(s);
                // The second value from the dialog becomes the project code sent as pProcode,
                // replacing any code from the Intent.
                prcode = s1;
                callsDialog.dismiss();
            }
        };
        callsDialog.show();
    }
}
