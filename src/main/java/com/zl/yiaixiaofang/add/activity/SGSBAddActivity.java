/*
 * Screen for registering a device: it fills the device id, project name and device type from the
 * launching Intent, shows the user's position on a Baidu map, and collects an install time and a
 * location text. onCreate binds the views, checks GPS and then runs initView. initView wires the
 * map, starts a location client whose fixes arrive in MyLocationListener, and builds the time
 * picker whose result lands in onDateSet. The project and type rows open chooser dialogs only when
 * the Intent left them empty. onUpdate checks the form and derives a shortened device id;
 * onSucceed parses a reply and, for request 0, posts an event and closes the screen.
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
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.nBTyoeinfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.ChoiceTypeDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Acts as its own listener for the time picker, the title bar, HTTP replies and plain clicks; the
 * plain-click handler serves the rows whose listeners initView replaces.
 */
public class SGSBAddActivity extends BaseActivity implements OnDateSetListener, IViewEventListener, HttpListener<String>, View.OnClickListener {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.proCodeName)
    MaterialSpinner proCodeName;
    @BindView(R.id.tv_ids)
    TextView tv_ids;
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
    ChoiceTypeDialog choiceTypeDialog;
    CallsDialog callsDialog;
    nBTyoeinfo itemInfo;
    /**
     * Both are overwritten on every location fix, so they hold the latest coordinates in the
     * bd09ll system chosen in initLocation.
     */
    double longitudess;
    double latitude;
    private String sproCode;
    private String shebeiid = "";
    private String proname = "";
    private String devType = "";
    /**
     * Starts as the project code from the Intent and is replaced by the code picked in the
     * CallsDialog.
     */
    private String prcode = "";
    private Context ctx;
    private BaiduMap mBaiduMap;
    //定位
    private LatLng latLng;
    private TimePickerDialog mDialogAll;
    public LocationClient mLocationClient;
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * Cleared after the first fix so the camera is centred only once; later fixes only move the
     * location marker.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    /**
     * Used by onDateSet to write the install time on a 24-hour clock, to the second.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//格式化时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_nb_smoke);
        // Must run before initView, which reads the bound fields.
        ButterKnife.bind(this);

        ctx = this;

        initGPS();
        initView();

    }

    private void initGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; the network provider is ignored here.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER); // 获取GPS信息

        if (!gps) {
            openGPSDialog();
        }
    }


    /**
     * 打开GPS的dialog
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
                        // Sends the user to the system location settings page.
                        startActivityForResult(intent, 0);
                    }
                })
                .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    private void initView() {
        //获取传递过来的参数
        shebeiid = getIntent().getStringExtra("shebeiid");
        prcode = getIntent().getStringExtra("procode");
        tv_ids.setText(shebeiid);

        Log.d("poss", "==============" + shebeiid);

        //添加项目
        proname = getIntent().getStringExtra("proname");
        // A missing or empty project name shows an arrow and makes the row open the project
        // chooser through onClick.
        if (proname == null || proname.equals("")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.right_jiantou);
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set
            // first; here a 25 by 25 pixel box.
            drawable.setBounds(0, 0, 25, 25);
            tvProcodeName.setCompoundDrawables(null, null, drawable, null);//只放右边
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(this);
        } else {
            tvProcodeName.setText(proname);
            tvProcodeName.setVisibility(View.VISIBLE);
            // A name came in with the Intent, so the row is shown but not clickable.
            tvProcodeName.setOnClickListener(null);
        }
        Log.d("poss", "==============" + proname);

        //设备类型
        devType = getIntent().getStringExtra("devType");
        if (devType == null || devType.equals("")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.right_jiantou);
            drawable.setBounds(0, 0, 25, 25);
            tvProcodetype.setCompoundDrawables(null, null, drawable, null);//只放右边
            tvProcodetype.setVisibility(View.VISIBLE);
            // This replaces the listener ButterKnife set during bind, so clicks now go through
            // onClick, which hands them back to onViewClicked.
            tvProcodetype.setOnClickListener(this);
        } else {
            tvProcodetype.setText(devType);
            tvProcodetype.setVisibility(View.VISIBLE);
            // Clearing the listener also removes the ButterKnife one, so a type passed in cannot
            // be changed.
            tvProcodetype.setOnClickListener(null);
        }
        Log.d("poss", "==============" + devType);

        head.setTitle("添加设备");
        head.setEventListener(this);

        //地图
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocationClient = new LocationClient(getApplicationContext());
        // initLocation sets options on mLocationClient, so it has to run after the client is
        // created.
        initLocation();
        // 注册监听函数
        mLocationClient.registerLocationListener(myListener);
        // With the 1000 ms scan span from initLocation the client keeps reporting, and each fix
        // reaches MyLocationListener.
        mLocationClient.start();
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
                .setMinMillseconds(System.currentTimeMillis() - (long) 20 * 365 * 1000 * 60 * 60 * 24)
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
        // Stopping the client here keeps later fixes from calling into the map view that is
        // destroyed below.
        super.onDestroy();
        // 退出时销毁定位
        mLocationClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;


    }

    /**
     * 获取当前版本名称
     *
     * @return 版本号
     */
    public String getVersionName() {
        // Stays empty if the package lookup fails.
        String version = "";
        try {
            PackageInfo packageInfo = ctx.getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");// 可选，默认gcj02，设置返回的定位结果坐标系
        int span = 1000;
        option.setScanSpan(span);// 可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);// 可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);// 可选，默认false,设置是否使用gps
        option.setLocationNotify(true);// 可选，默认false，设置是否当gps有效时按照1S1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);// 可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true);// 可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);// 可选，默认true，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setOpenGps(true); // 打开gps
        option.SetIgnoreCacheException(false);// 可选，默认false，设置是否收集CRASH信息，默认收集
        option.setEnableSimulateGps(false);// 可选，默认false，设置是否需要过滤GPS仿真结果，默认需要
        mLocationClient.setLocOption(option);
    }


    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // millseconds is epoch time from the picker; sf formats it in the device's time zone.
        installTime.setText(sf.format(new Date(millseconds)));
    }

    @Override
    public void onUpdate(View view, int type) {
        // Only the install time and the location text are required; the remarks and the project
        // and type rows are not checked.
        if (TextUtils.isEmpty(installTime.getText().toString()) || TextUtils.isEmpty(etWeiuzhi.getText().toString())) {
            new ToastManager(ctx).show("请填写完整");
            return;
        }
        Log.d("procode", "" + getIntent().getStringExtra("procode"));
        String shebeiId_new;
        String string = tv_ids.getText().toString();
        // 18位设备号：去掉前8位，并在第4位后插入"00"
        if (string.length() == 18) {
            // For example ABCDEFGH1234567890 keeps 1234567890 after the first 8 characters, and
            // inserting at index 4 gives 123400567890, 12 characters; ids of any other length are
            // used unchanged.
            String substring = string.substring(8);
            StringBuilder stringBuilder = new StringBuilder(substring);
            stringBuilder.insert(4, "00");
            System.out.println(stringBuilder.toString());
            shebeiId_new = stringBuilder.toString();
        } else {
            shebeiId_new = string;
        }
        Log.d("pos", "======id=====" + shebeiId_new);
    }

    //添加设备
    @Override
    public void onSucceed(int what, String response) {
        // The reply is parsed before what is checked, so every reply is stored in itemInfo; a
        // malformed response makes fastjson throw here.
        itemInfo = JSON.parseObject(response, nBTyoeinfo.class);
        // Only request 0 counts as a finished add; it posts an Event whose two strings are both
        // RECORD_nb to EventBus subscribers, then closes the screen.
        if (what == 0) {
            EventBus.getDefault().post(new Event<>("RECORD_nb", "RECORD_nb"));
            new ToastManager(ctx).show("添加设备成功");
            finish();
        }
    }


    @OnClick({R.id.installTime, R.id.tv_procodetype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.installTime:
                // Shows the shared date-time picker under the fragment tag "all"; the chosen time
                // comes back through onDateSet.
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;

            case R.id.tv_procodetype:
                // A new dialog is built on each click; the anonymous subclass writes the chosen
                // type into the row and dismisses itself.
                choiceTypeDialog = new ChoiceTypeDialog(this) {
                    @Override
                    protected void getResults(String str) {
                        tvProcodetype.setText(str);
                        choiceTypeDialog.dismiss();
                    }
                };
                choiceTypeDialog.show();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // tvProcodetype comes here when devType was empty; it goes on to the type chooser.
        if (v.getId() == R.id.tv_procodetype) {
            onViewClicked(v);
            return;
        }
        // Other views, here the project-name row set up in initView, open the CallsDialog; a pick
        // fills in the name and replaces prcode.
        callsDialog = new CallsDialog(this) {
            @Override
            protected void getResult(String str, String code) {
                tvProcodeName.setText(str);
                prcode = code;
                callsDialog.dismiss();
            }
        };
        callsDialog.show();
    }

    //实现BDLocationListener接口,BDLocationListener为结果监听接口，异步获取定位结果
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.d("poss", "=======位置=====" + location.getCity() + location.getLatitude() + "===" + location.getLongitude());
            // Each fix updates the stored coordinates and redraws the marker with the fix's
            // accuracy radius; the direction is fixed at 100.
            longitudess = location.getLongitude();
            latitude = location.getLatitude();
            latLng = new LatLng(
                    location.getLatitude(),
                    location.getLongitude());
            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);
            // Only the first fix moves the camera, to zoom level 18 at that point, and only the
            // first fix is checked for errors.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(
                        location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
                int t = location.getLocType();
                // Codes other than 61, 161 and 66 reach the checks below; 167, 63 and 62 each show
                // their own toast, and any other code shows nothing.
                if (t != 61
                        && t != 161 && t != 66) {
                    if (t == 167) {
                        Toast.makeText(SGSBAddActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT)
                                .show();
                    } else if (t == 63) {
                        Toast.makeText(SGSBAddActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                    } else if (t == 62) {
                        Toast.makeText(SGSBAddActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
