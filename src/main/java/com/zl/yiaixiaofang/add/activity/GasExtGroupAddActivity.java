/*
 * Shows a form for registering a gas extinguishing cabinet group. It fills the group id, project
 * and type from the launching Intent, lets the user pick a missing project or type through dialogs
 * and the install time through a date-time picker, and locates the device with the Baidu location
 * client to mark it on the map. The location listener stores latitude and longitude in fields that
 * onUpdate later posts, together with the form text, to the addGasExtGroup endpoint. onSucceed
 * parses the reply, posts an EventBus event and closes the screen. ButterKnife must bind the view
 * fields in onCreate before initView reads them.
 */
package com.zl.yiaixiaofang.add.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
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

//气体灭火装置柜组
public class GasExtGroupAddActivity extends BaseActivity implements OnDateSetListener, IViewEventListener, HttpListener<String>, View.OnClickListener{
    /**
     * Title bar; initView registers this activity as its IViewEventListener, the interface that
     * onUpdate implements.
     */
    BaseTitle                 head;
    MapView                   mMapView;
    MaterialSpinner           proCodeName;
    TextView                  tv_ids;
    TextView                  proCodetype;
    TextView                  installTime;
    EditText                  etWeiuzhi;
    EditText                  etBeizhu;
    TextView                  tvProcodeName;
    TextView                  tvProcodetype;
    EditText                  etCzzl;
    private Context           ctx;
    private LatLng            latLng;
    private BaiduMap          mBaiduMap;
    /**
     * Group id from the "shebeiid" extra, shown in tv_ids; onUpdate posts the text of tv_ids
     * rather than this field.
     */
    private String            shebeiid = "";//设备编号
    private String            proname  = "";
    private String            devType  = "";
    private int               type     = 0;
    /**
     * Project code posted as proCode; it starts from the "procode" extra and is replaced by the
     * value chosen in CallsDialog.
     */
    private String            prcode   = "";
    private TimePickerDialog  mDialogAll;
    GasExtGroupAddinfo        itemInfo;
    /**
     * Type id chosen in the type picker; while it is empty, onUpdate falls back to the int extra
     * held in type.
     */
    String                    groupeTypeId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_ext_group_add);
        // Binding has to come before initView, which dereferences tv_ids, head, mMapView and the
        // other bound views.
        ButterKnife.bind(this);
        ctx = this;
        // Only prompts the user; location still starts in initView whether or not GPS is on.
        initGPS();
        initView();
    }

    private void initGPS() {
        //判断是否已打开了GPS,没打开就提示开启
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean        gps             = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            openGPSDialog();
        }
    }

    private void openGPSDialog() {
        new AlertDialog.Builder(this).setTitle("请打开GPS连接").setIcon(R.drawable.icon_mark1).setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS").setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Opens the system location settings screen with request code 0; the activity
                // continues without waiting for the result.
                startActivityForResult(intent, 0);
            }
        }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        }).show();
    }

    private void initView() {
        shebeiid = getIntent().getStringExtra("shebeiid");
        prcode = getIntent().getStringExtra("procode");
        // Defaults to -1 when the extra is absent. onUpdate posts it as groupTypeId unless a type
        // was picked into groupeTypeId.
        type = getIntent().getIntExtra("type", -1);
        tv_ids.setText(shebeiid);
        Log.d("poss", "==============" + shebeiid);
        proname = getIntent().getStringExtra("proname");
        // An empty project name makes the label tappable, with an arrow, so onClick can open
        // CallsDialog; a preset name clears the listener so the project stays fixed.
        if (proname.equals("")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.right_jiantou);
            // setCompoundDrawables draws using the drawable's own bounds, so without these 25x25
            // bounds the arrow would not be drawn.
            drawable.setBounds(0, 0, 25, 25); //设置边界
            tvProcodeName.setCompoundDrawables(null, null, drawable, null);//画在右边
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(this);
        } else {
            tvProcodeName.setText(proname);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(null);
        }
        Log.d("poss", "==============" + proname);
        devType = getIntent().getStringExtra("devType");
        // Same pattern for the type: empty devType enables the picker, a preset devType is only
        // displayed.
        if (devType.equals("")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.right_jiantou);
            drawable.setBounds(0, 0, 25, 25); //设置边界
            tvProcodetype.setCompoundDrawables(null, null, drawable, null);//画在右边
            tvProcodetype.setVisibility(View.VISIBLE);
            // While devType is empty, a tap goes to onViewClicked, the type picker.
            tvProcodetype.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked(v);
                }
            });
        } else {
            tvProcodetype.setText(devType);
            tvProcodetype.setVisibility(View.VISIBLE);
            // Replaces the click listener that ButterKnife attached, so a preset type cannot be
            // changed by tapping.
            tvProcodetype.setOnClickListener(null);
        }
        Log.d("poss", "==============" + devType);
        head.setTitle("添加气体灭火装置柜组");
        head.setEventListener(this);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(com.baidu.mapapi.map.BaiduMap.MAP_TYPE_NORMAL);//普通模式
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapType(com.baidu.mapapi.map.BaiduMap.MAP_TYPE_NORMAL);//普通模式
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocationClient = new LocationClient(getApplicationContext());
        //设置定位条件
        initLocation();
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        //开始定位
        mLocationClient.start();
        mLocationClient.requestLocation();

        // The L suffix keeps the product in long arithmetic: 20*365*86,400,000 gives
        // 630,720,000,000 ms, which would overflow an int.
        long twentyYears = 20L * 365 * 1000 * 60 * 60 * 24L;
        // Picker limited to dates from twenty years ago onward, opening at the current time;
        // Type.ALL shows date and time wheels, and the result arrives in onDateSet.
        mDialogAll = new TimePickerDialog.Builder().setCallBack(this).setCancelStringId("取消").setSureStringId("确定").setTitleStringId("选择时间").setYearText("年").setMonthText("月").setDayText("日").setHourText("时").setMinuteText("分").setCyclic(false).setMinMillseconds(System.currentTimeMillis() - twentyYears).setCurrentMillseconds(System.currentTimeMillis()).setThemeColor(ContextCompat.getColor(ctx, R.color.project_colorBlue)).setType(Type.ALL).setWheelItemTextNormalColor(ContextCompat.getColor(ctx, R.color.timetimepicker_default_text_color)).setWheelItemTextSelectorColor(ContextCompat.getColor(ctx, R.color.timepicker_toolbar_bg)).setWheelItemTextSize(12).build();


    }


    @Override
    protected void onDestroy() {
        // Stops the location client before the map is destroyed, so no further fixes reach
        // mBaiduMap.
        mLocationClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();

    }

    /**
     * 设置相关参数
     */
    private void initLocation() {

        // bd09ll makes the client return Baidu latitude/longitude, which are stored unchanged and
        // posted as lat and lng.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式
        // LocationMode.Hight_Accuracy：高精度；
        // LocationMode. Battery_Saving：低功耗；
        // LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型
        // gcj02：国测局坐标；
        // bd09ll：百度经纬度坐标；
        // bd09：百度墨卡托坐标；
        option.setScanSpan(0);//可选，设置发起定位请求的间隔，int类型，单位ms
        // 如果设置为0，则代表单次定位，即仅定位一次

        option.setIsNeedAddress(true);//可选，设置是否需要地址信息

        option.setOpenGps(true);//可选，设置是否使用gps

        option.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S1次频率输出GPS结果

        option.setIsNeedLocationDescribe(true);//可选，设置是否需要位置语义化结果

        option.setIsNeedLocationPoiList(true);//可选，设置是否需要POI结果

        option.setIgnoreKillProcess(false);//可选，设置是否在stop的时候杀死定位服务进程

        option.setOpenGps(true);//可选，设置是否使用gps
        option.SetIgnoreCacheException(false);//可选，设置是否收集CRASH信息
        option.setEnableSimulateGps(false);//可选，设置是否需要过滤GPS仿真结果
        mLocationClient.setLocOption(option);
    }


    /**
     * Cleared on the first fix, so only that fix recentres the map and reports location errors.
     */
    private boolean               isFirstLoc = true; // 是否首次定位

    //定位监听
    public LocationClient         mLocationClient;
    public BDLocationListener     myListener = new MyLocationListener();
    /**
     * Stay 0.0 until the first fix arrives; onUpdate posts whatever they hold at submit time.
     */
    double                        longitudess;
    double                        latitude;
    /**
     * Format used for the installTime text, which is posted verbatim as installTime.
     */
    private SimpleDateFormat      sf         = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    GasExtGroupChoiceTypeDialog   choiceTypeDialog;
    CallsDialog                   callsDialog;


    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Formats the picked moment with sf into the installTime label; this is the only place the
        // label is filled.
        installTime.setText(sf.format(new Date(millseconds)));
    }


    @Override
    public void onUpdate(View v, int n) {
        // Only the install time and the address are checked; if either is empty, a toast appears
        // and nothing is sent, while the remaining fields may be blank.
        if (!TextUtils.isEmpty(installTime.getText().toString()) && !TextUtils.isEmpty(etWeiuzhi.getText().toString())) {
            Log.d("proCode", getIntent().getStringExtra("procode"));
            // The base address comes from the "Ipdizhi" preference, with "/addGasExtGroup"
            // appended, sent as a POST.
            Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/addGasExtGroup", RequestMethod.POST);
            request.add("appKey", SharedManager.getString(ctx, "appKey"));
            request.add("proCode", prcode);
            request.add("groupId", tv_ids.getText().toString());
            // If no type was picked and the Intent carried no "type" extra, this sends "-1".
            request.add("groupTypeId", TextUtils.isEmpty(groupeTypeId) ? String.valueOf(type) : groupeTypeId);
            request.add("extTotal", etCzzl.getText().toString());
            // Production time is always sent empty.
            request.add("productionTime", "");
            request.add("installAddress", etWeiuzhi.getText().toString());
            request.add("installTime", installTime.getText().toString());
            request.add("lat", this.latitude);
            request.add("lng", this.longitudess);
            request.add("note", etBeizhu.getText().toString());
            Log.d("pos", "=latitude=====" + this.latitude);
            Log.d("pos", "=设备id=====" + tv_ids.getText().toString());
            Log.d("pos", "=类型=====" + tvProcodetype.getText().toString());
            Log.d("pos", "===prcode===" + prcode);
            Log.d("pos", "==longitudess====" + this.longitudess);
            Log.d("pos", "=备注=====" + etBeizhu.getText().toString());
            Log.d("pos", "====位置==" + etWeiuzhi.getText().toString());
            // Request id 0 is the value onSucceed checks before treating the reply as a successful
            // add.
            callSever.add(this, 0, request, this, true, true);
        } else {
            new ToastManager(ctx).show("请填写完整");
        }
    }

    @Override
    public void onSucceed(int what, String response) {
        // The reply is parsed before the id check, and the success toast reads
        // getData().getGroupId() from it.
        itemInfo = JSON.parseObject(response, GasExtGroupAddinfo.class);
        if (what == 0) {
            // Lets subscribers listening for "RECORD_gasExtGroup" react to the new group before
            // this screen finishes.
            EventBus.getDefault().post(new Event<>("RECORD_gasExtGroup", "RECORD_gasExtGroup"));
            new ToastManager(ctx).show(itemInfo.getData().getGroupId()+"添加成功");
            finish();
        }
    }


    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Each fix overwrites the stored coordinates and moves the location dot; the heading
            // is fixed at 100.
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
            // Only on the first fix is the camera centred at zoom 18 and the locType checked. GPS,
            // network and offline fixes return silently; the three error types show a toast.
            if (isFirstLoc) {
                isFirstLoc = false;


                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));


                if (location.getLocType() == BDLocation.TypeGpsLocation) {

                    return;
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {

                    return;
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {

                    return;
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(GasExtGroupAddActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                    return;
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(GasExtGroupAddActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                    return;
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(GasExtGroupAddActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                    return;
                }

            }

        }
    }


    /**
     * Bound to installTime and tv_procodetype. initView routes tv_procodetype here only when no
     * type is preset.
     */
    public void onViewClicked(View view) {
        // Picks the action from the id of the clicked view: the time picker for installTime, the
        // type picker for tv_procodetype.
        switch (view.getId()) {
            case R.id.installTime:
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;

            case R.id.tv_procodetype:
                // The anonymous subclass receives the selection, shows its name, stores its id in
                // groupeTypeId for onUpdate and dismisses the dialog.
                choiceTypeDialog = new GasExtGroupChoiceTypeDialog(this) {
                    @Override
                    protected void getResults(String typeName, String typeId) {
                        tvProcodetype.setText(typeName);
                        groupeTypeId = typeId;
                        choiceTypeDialog.dismiss();

                    }
                };
                choiceTypeDialog.show();
                break;
        }
    }

    /**
     * Reached only from tvProcodeName, which initView wires here when no project name was passed
     * in.
     */
    @Override
    public void onClick(View v) {
        // The chosen project's name is shown and its value becomes prcode, the proCode that
        // onUpdate sends.
        callsDialog = new CallsDialog(this) {
            @Override
            protected void getResult(String names, String values) {
                tvProcodeName.setText(names);
                prcode = values;
                callsDialog.dismiss();
            }
        };
        callsDialog.show();
    }

}
