/*
 * Collects the details of a new outdoor fire hydrant device and sends them to the server. The
 * device id, project code, IMEI and optional project name arrive as intent extras. When no project
 * name is passed, tapping the project row opens a chooser that supplies the code. A Baidu location
 * client started in initView keeps refreshing the stored coordinates and centres the map on the
 * first fix, and a time picker fills in the install time. When the title bar raises its event,
 * onUpdate checks the form and submits it, and onSucceed posts an EventBus event and closes the
 * screen.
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
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.NBFHAddinfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.ChoicezAIXIANDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Acts as its own time-picker callback, title-bar listener, HTTP listener and project-row click
 * listener, so all of these callbacks land in this one instance.
 */
public class NBFireHydrantAddActivity extends BaseActivity implements OnDateSetListener, IViewEventListener, HttpListener<String>, View.OnClickListener {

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
    @BindView(R.id.et_xieyi)
    TextView etXieyi;
    private Context ctx;
    private LatLng latLng;
    private BaiduMap mBaiduMap;
    /**
     * Coordinates of the last GPS, network or offline fix. Both stay 0 until the first such fix,
     * and onUpdate reads that as still locating.
     */
    double latitude;
    double longitudess;
    private String sproCode;
    /**
     * These are overwritten from intent extras in initView, and getStringExtra returns null for a
     * missing extra, so these defaults don't survive that.
     */
    private String shebeiid = "";
    private String imei = "";
    private String proname="";
    /**
     * Must be non-empty before submit. It comes from the procode extra or from the chooser opened
     * in onClick.
     */
    private String prcode="";
    /**
     * Built once in initView and shown each time the install-time field is tapped.
     */
    private TimePickerDialog mDialogAll;
    NBFHAddinfo itemInfo;
    CallsDialog callsDialog;
    ChoicezAIXIANDialog choicezAIXIANDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_add);
        // Binding must come before initView, which reads the bound views.
        ButterKnife.bind(this);
        ctx = this;
        initGPS();
        initView();
    }
    /**
     * Only prompts when the GPS provider is off. Location still starts right after in initView, so
     * network fixes can arrive without GPS.
     */
    private void initGPS() {
        LocationManager mlocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = mlocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            openGPSDialog();
        }

    }
    /**
     * The positive button opens the system location settings with request code 0, and the neutral
     * button only closes the prompt.
     */
    private void openGPSDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请打开GPS连接")
                .setIcon(R.drawable.icon_mark1)
                .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //转入GPS设置页面.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 0);
                    }
                })
                .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
        .show();
    }
    /**
     * Shows the fixed device type 3037WN and protocol coap, which onUpdate later sends as entered
     * values. It also sets up the project row, the map, location updates and the time picker.
     */
    private void initView() {
        shebeiid = getIntent().getStringExtra("shebeiid");
        prcode = getIntent().getStringExtra("procode");
        imei = getIntent().getStringExtra("imei");
        tv_ids.setText(shebeiid);
        tvProcodetype.setText("3037WN");
        etXieyi.setText("coap");
        Log.d("poss","=============="+shebeiid);
        proname=getIntent().getStringExtra("proname");
        // A passed project name fixes the project: the row shows it and its click listener is
        // cleared, so prcode can't be changed here.
        if (proname!=null&&!proname.equals("")) {
            tvProcodeName.setText(proname);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(null);
        }else {
            Drawable nav_up = getResources().getDrawable(R.mipmap.right_jiantou);
            // setCompoundDrawables draws using the drawable's own bounds, so the arrow needs 25x25
            // bounds set first or it would not appear.
            nav_up.setBounds(0, 0, 25, 25);
            tvProcodeName.setCompoundDrawables(null, null, nav_up, null);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(this);
        }
        Log.d("poss","=============="+proname);
        head.setTitle("添加室外消防栓");
        head.setEventListener(this);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        // The application context keeps the client from tying itself to this activity's context.
        mLocationClient = new LocationClient(getApplicationContext());
        // Options must be set and the listener registered before start, so that the first fix
        // already uses them and is delivered.
        initLocation();
        mLocationClient.registerLocationListener(myListener);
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
                .setMinMillseconds(System.currentTimeMillis() - 20L * 365 * 24 * 3600 * 1000)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(ctx, R.color.project_colorBlue))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat.getColor(ctx, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(ctx, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }
    /**
     * Location updates stop before the map view is destroyed, since the listener writes into
     * mBaiduMap on every callback.
     */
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

    /**
     * bd09ll makes the SDK return Baidu's own latitude and longitude, which are the values sent to
     * the server. A 1000 ms scan span gives repeated callbacks rather than one.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式
        option.setCoorType("bd09ll");//返回百度经纬度坐标
        option.setScanSpan(1000);//定位请求的间隔，单位ms
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);//需要位置描述
        option.setIsNeedLocationPoiList(true);//需要POI结果
        option.setIgnoreKillProcess(false);
        option.setOpenGps(true);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);

    }
    /**
     * Install time is sent to the server in this text form, as shown in the field.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public LocationClient mLocationClient;
    /**
     * An inner-class instance, so it can write this activity's coordinates and map.
     */
    public BDLocationListener myListener = new NBFireHydrantAddActivity.MyLocationListener();
    /**
     * Only the first callback moves the camera and may show an error toast.
     */
    private boolean isFirstLoc = true;
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        //显示选择的时间
        String text = sf.format(new Date(millseconds));
        installTime.setText(text);
    }

    @Override
    public void onUpdate(View v, int code) {
        // Runs when the title bar raises its event, since the head registers this activity; the
        // code argument is ignored. Project, install time and location text must be non-empty,
        // while the remark may be empty. Coordinates are the last valid fix received; the submit
        // waits until one has arrived.
        if (!TextUtils.isEmpty(installTime.getText().toString())&&!TextUtils.isEmpty(etWeiuzhi.getText().toString())
                &&!TextUtils.isEmpty(prcode)) {
            if (latitude == 0 && longitudess == 0) {
                new ToastManager(ctx).show("正在定位，请稍候");
                return;
            }
            // Fixed values go with the form: online "0" and sqlPort "1433". Domain and interface
            // port come from preferences and default to empty.
            Request<String> request = NoHttpMan.creatRequest("/add_NB_Out_Hydrant_Device");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "pProcode", prcode);
            NoHttpMan.add(request, "devId", shebeiid);
            NoHttpMan.add(request, "imei", imei);
            NoHttpMan.add(request, "devType", tvProcodetype.getText().toString());
            NoHttpMan.add(request, "online", "0");
            NoHttpMan.add(request, "installTime", installTime.getText().toString());
            NoHttpMan.add(request, "location", etWeiuzhi.getText().toString());
            NoHttpMan.add(request, "lat", latitude);
            NoHttpMan.add(request, "lng",longitudess);
            NoHttpMan.add(request, "remark", etBeizhu.getText().toString());
            NoHttpMan.add(request, "protocolType", etXieyi.getText().toString());
            NoHttpMan.add(request, "sqlPort", "1433");
            NoHttpMan.add(request, "domainIP", PrefUtility.get("yuming", ""));
            NoHttpMan.add(request, "interfacePort", PrefUtility.get("duankouhao", ""));
            // Request tag 0 is the value onSucceed checks before finishing.
            callSever.add(this, 0, request, this, true, true);
        }else {
            new ToastManager(ctx).show("请填写完整");
        }
    }

    @Override
    public void onSucceed(int what, String response) {
        itemInfo = JSON.parseObject(response, NBFHAddinfo.class);
        if (what == 0) {
                // Posts an Event with key RECORD_nbf for EventBus subscribers, then confirms and
                // closes the screen.
                EventBus.getDefault().post(new Event<>("RECORD_nbf", "RECORD_nbf"));
                new ToastManager(ctx).show("添加设备成功");
                finish();
        }

    }
    /**
     * Measures with a fresh default Paint, so the width ignores any view's text size.
     */
    public float gettextWidth(String name) {
        return new Paint().measureText(name);

    }
    /**
     * Right-aligns the names in place by left-padding each with spaces to the widest one. For
     * example, with widest 30 px, name 13 px and space 3 px, the gap is 17 and the loop runs while
     * j < 5.67, adding 6 spaces, so padding rounds up. The same array is returned.
     */
    public String[] changelegth(String[] names) {
        float temp = 0;
        int i = 0;

        for (String name : names) {
            if (NBFireHydrantAddActivity.this.gettextWidth(name) > temp) {
                temp = NBFireHydrantAddActivity.this.gettextWidth(name);
            }
        }
        while (i < names.length) {
            String name = names[i];
            int j = 0;
            float spaceNum = gettextWidth(" ");

            float thiswidth = temp - gettextWidth(name);
            String newname = "";
            while (j < thiswidth / spaceNum) {
                newname += " ";
                j++;
            }
            newname += name;
            names[i] = newname;
            i++;
        }
        return names;
    }

    /**
     * Reached through the generated binding's debounced listener.
     */
    @OnClick({R.id.installTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.installTime:
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
        }
    }

    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.d("poss","=======位置====="+location.getCity()+location.getLatitude()+"==="+location.getLongitude());
            // Called about every 1000 ms because of the scan span. Each valid fix overwrites the
            // stored coordinates that are later sent with the request; an error fix does not.
            int locType = location.getLocType();
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                    || locType == BDLocation.TypeOffLineLocation) {
                longitudess=location.getLongitude();
                NBFireHydrantAddActivity.this.latitude=location.getLatitude();
            }
            // Unlike the stored coordinates, the marker position is updated on every callback,
            // error fixes included.
            latLng = new LatLng(location.getLatitude(), location.getLongitude());

            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);
            // The map centres at zoom 18 on the first callback's position whatever its type. Error
            // toasts show only if that first callback is an error, so a later error stays silent.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                if (location.getLocType() == BDLocation.TypeGpsLocation) {

                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {

                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {

                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(NBFireHydrantAddActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(NBFireHydrantAddActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(NBFireHydrantAddActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    /**
     * Registered only when no project name was passed. Each tap makes a new chooser, whose
     * getResult sets the shown name and prcode, then closes it.
     */
    @Override
    public void onClick(View view) {
        callsDialog=new CallsDialog(NBFireHydrantAddActivity.this) {
            @Override
            protected void getResult(String name, String code) {
                tvProcodeName.setText(name);
                prcode=code;
                callsDialog.dismiss();
            }
        };
        callsDialog.show();
    }
}
