/*
 * Screen that registers a camera device with a project and attaches the phone's current position
 * to it. initView reads the device id, validate code, type, producer, project code and project
 * name from the launching Intent and shows them. It also starts a location client that polls about
 * every second. MyLocationListener stores each successful fix in latitude/longitudess and centres
 * the map on the first fix. When the title bar fires onUpdate, the form is checked and posted to
 * the "vedioMonitor" base address plus "/addDevice_YingShi", and onSucceed announces the result
 * and closes the screen; prcode may be replaced in between by the project picker opened from
 * onClick.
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
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.YS_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

/**
 * Acts as three listeners: title bar events arrive at onUpdate, HTTP results at onSucceed, and
 * taps on tvProcodeName at onClick.
 */
public class VideoMonitorAddActivity extends BaseActivity implements IViewEventListener, HttpListener<String>, View.OnClickListener {
    @BindView(R.id.head)
    BaseTitle head;

    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.proCodeName)
    MaterialSpinner proCodeName;

    @BindView(R.id.tv_ids)
    TextView tv_ids;
    @BindView(R.id.tv_dev_type)
    TextView tv_dev_type;
    @BindView(R.id.tv_dev_code)
    TextView tv_dev_code;
    @BindView(R.id.tv_producer)
    TextView tv_producer;
    @BindView(R.id.et_weiuzhi)
    EditText etWeiuzhi;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;

    /**
     * Same object as this; kept for ToastManager and SharedManager calls.
     */
    private Context ctx;


    /**
     * These four start as "" but initView overwrites them with getStringExtra, which returns null
     * for a missing extra, so they can be sent as null.
     */
    private String shebeiid = "";
    private String validateCode = "";
    private String devType = "";
    private String producer = "";

    /**
     * These hold the last successful fix from MyLocationListener and are sent as lat/lng. Both
     * stay 0.0 until the first successful fix arrives.
     */
    double latitude, longitudess;
    YS_return_bean itemInfo;
    /**
     * initView calls equals on proname, so the launching Intent must carry a "proname" extra.
     */
    private String sproCode, proname = "";
    private BaiduMap mBaiduMap;
    private LatLng latLng;
    /**
     * Sent as proCode; first taken from the Intent, then replaced by the code picked in
     * CallsDialog.
     */
    private String prcode = "";
    private TimePickerDialog mDialogAll;
    /**
     * Cleared on the first location callback so the map camera animates and error toasts show only
     * once.
     */
    private boolean isFirstLoc = true;








    @BindView(R.id.tv_procodeName)
    TextView tvProcodeName;
    /**
     * Recreated on every tap, so its getResult callback always dismisses the dialog it belongs to.
     */
    CallsDialog callsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set and bound before initGPS/initView, because initView touches the
        // bound views and the map.
        setContentView(R.layout.activity_video_monitor_add);
        ButterKnife.bind(this);
        ctx = this;
        initGPS();
        initView();
    }

    /**
     * Only prompts the user; the location client starts in initView whether or not GPS gets turned
     * on.
     */
    private void initGPS() {
        LocationManager locationManager = (LocationManager) this.getSystemService(this.LOCATION_SERVICE);
//判断GPS模块是否开启，如果没有则开启
        if (!locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            openGPSDialog();
        }
    }

    private void openGPSDialog() {
        new AlertDialog.Builder(this)
                .setTitle("请打开GPS连接")
                .setIcon(R.drawable.icon_mark1)
                .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);//设置中的GPS设置界面
                        startActivityForResult(intent, 0);
                    }
                }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Fills the form from the Intent, then wires the map and location client; the client is
     * created before initLocation because initLocation calls setLocOption on it.
     */
    private void initView() {
        shebeiid = getIntent().getStringExtra("shebeiid");
        validateCode = getIntent().getStringExtra("validateCode");
        devType = getIntent().getStringExtra("devType");
        producer = getIntent().getStringExtra("producer");
prcode=getIntent().getStringExtra("procode");




        tv_ids.setText(shebeiid);
        tv_dev_type.setText(devType);
        tv_dev_code.setText(validateCode);
        tv_producer.setText(producer);
        Log.d("poss", "==============" + shebeiid);
        proname = getIntent().getStringExtra("proname");
        // With no project name the label becomes a tappable picker with a right arrow; otherwise
        // it shows the given name and its click listener is removed, so prcode from the Intent
        // stays fixed.
        if (proname.equals("")){
            Drawable drawable =getResources().getDrawable(R.mipmap.right_jiantou);
            // setCompoundDrawables draws nothing unless bounds are set, so the arrow is given a
            // 25x25 pixel box here.
            drawable.setBounds(0, 0, 25, 25);//第一0是距左右边距离，第二0是距上下边距离，第三25长度,第四宽度
            tvProcodeName.setCompoundDrawables(null,null, drawable, null);//只放右边

            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(this);

        }else {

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
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类

        initLocation();
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);

        mLocationClient.start();
        mLocationClient.requestLocation();
    }

    @Override
    protected void onDestroy() {
        // Stopping the client first keeps later callbacks from reaching mBaiduMap after the map
        // view is destroyed and nulled.
        super.onDestroy();
        //退出时销毁定位
        mLocationClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
    }

    /**
     * Requests bd09ll coordinates so the stored fix matches the map's coordinate system, and a
     * 1000 ms scan span so callbacks keep coming and the latest fix is always stored.
     */
    private void initLocation() {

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
        //可选，设置是否使用地址信息，默认不使用

        option.setOpenGps(true);
        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true

        option.setLocationNotify(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false

        option.setIsNeedLocationDescribe(true);
        //可选，设置是否需要位置语义化结果

        option.setIsNeedLocationPoiList(true);
        //可选，设置是否收集Poi信息，默认不收集

        option.setIgnoreKillProcess(false);
        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)

        option.setOpenGps(true);

        option.SetIgnoreCacheException(false);
        //可选，设置是否收集Crash信息，默认收集

        option.setEnableSimulateGps(false);
        //可选，设置是否需要过滤GPS仿真结果，默认需要

        mLocationClient.setLocOption(option);
    }


    /**
     * Created in initView and stopped in onDestroy; it is not usable before initView runs.
     */
    public LocationClient mLocationClient;

    /**
     * An inner-class instance, so its callbacks write straight into this activity's latitude,
     * longitudess and map fields.
     */
    public BDLocationListener myListener = new MyLocationListener();

    /**
     * The arguments are ignored. A position string is required first, then a fix. Example: text
     * "3F" with no fix yet leaves both coordinates at 0.0, so the "locating" toast shows and
     * nothing is sent; a real fix at exactly 0,0 would be refused the same way.
     */
    @Override
    public void onUpdate(View v, int from) {
        if (TextUtils.isEmpty(etWeiuzhi.getText().toString())) {
            new ToastManager(ctx).show("请填写完整");
            return;
        }
        if (latitude == 0 && longitudess == 0) {
            new ToastManager(ctx).show("正在定位，请稍后再试");
            return;
        }

        Log.d("procode",getIntent().getStringExtra("procode"));

        // The base address comes from PrefUtility under "vedioMonitor" and defaults to "", which
        // leaves only the path.
        Request<String> uploadRequest = NoHttp.createStringRequest(PrefUtility.get("vedioMonitor", "") + "/addDevice_YingShi", RequestMethod.POST);
        uploadRequest.add("appKey", SharedManager.getString(ctx, "appKey"));
        uploadRequest.add("proCode", prcode);

        uploadRequest.add("cameraId", shebeiid);
        uploadRequest.add("validateCode", validateCode);
        // videoId is always sent as 0 from this screen.
        uploadRequest.add("videoId", 0);
        uploadRequest.add("producer", producer);
        uploadRequest.add("location", etWeiuzhi.getText().toString());
        uploadRequest.add("lat", latitude);
        uploadRequest.add("lng", longitudess);
        uploadRequest.add("cameraName", etBeizhu.getText().toString());
        uploadRequest.add("devType", devType);

        Log.d("pos", "======online=interfacePort" + PrefUtility.get("vedioMonitor", ""));
        Log.d("pos", "=latitude=====" + latitude);
        Log.d("pos", "=设备id=====" + tv_ids.getText().toString());
        Log.d("pos", "===prcode===" + prcode);
        Log.d("pos", "===zaixin==="+"");
        Log.d("pos", "==longitudess====" + longitudess);
        Log.d("pos", "=备注=====" + etBeizhu.getText().toString());
        Log.d("pos", "====位置==" + etWeiuzhi.getText().toString());
        Log.d("pos", "====版本==");

        // Request id 0 is the value onSucceed checks before it reports success and finishes.
        callSeverForYS7.add(this, 0, uploadRequest, this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        // The reply is parsed before the id check, so a body that fastjson cannot parse fails here
        // for any request id.
        itemInfo = JSON.parseObject(response, YS_return_bean.class);
        if (what == 0) {
            // The "RECORD_nb" event lets EventBus subscribers elsewhere refresh their device lists
            // after an add.
            EventBus.getDefault().post(new Event<Object>("RECORD_nb", "RECORD_nb"));
            new ToastManager(ctx).show("添加设备成功");
            finish();
        }
    }

    /**
     * Uses a new Paint with its default text size, so widths are in those units and not in any
     * view's font.
     */
    public float gettextWidth(String str) {
        Paint paint = new Paint();

        //测量字符串str的宽度
        return paint.measureText(str);
    }

    /**
     * Left-pads each entry with spaces up to the widest entry, changing the given array and
     * returning it. Example: widths 30 and 18 with a space width of 4 give size 12, and a < 3 adds
     * 3 spaces; size 13 gives 3.25, and the loop adds 4, so padding rounds up.
     */
    public String[] changelegth(String[] key) {
        float maxWidth = 0;
        for (String keyStr : key) {
            float w = gettextWidth(keyStr);
            if (w > maxWidth) {
                maxWidth = w;
            }
        }
        float px = gettextWidth(" ");
        int i = 0;
        for (String keyy : key) {

            float size = maxWidth - gettextWidth(keyy);
            String key1 = "";
            for (int a = 0; a < size / px; a++) {

                key1 += " ";
            }
            key[i++] = key1 + keyy;
        }
        return key;
    }



    /**
     * Receives a fix about every 1000 ms; each successful fix overwrites the coordinates that
     * onUpdate will send.
     */
    public class MyLocationListener implements BDLocationListener {

        /**
         * Runs on every poll, whether or not the fix succeeded.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            Log.d("poss", "=======位置=====" + location.getCity() + location.getLatitude() + "===" + location.getLongitude());
            // Only GPS, network and offline results update the coordinates that onUpdate sends;
            // error results keep the previous fix.
            int locType = location.getLocType();
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                    || locType == BDLocation.TypeOffLineLocation) {
                longitudess = location.getLongitude();
                latitude = location.getLatitude();
            }


            // The map marker moves for every callback, including failed ones, using whatever
            // coordinates the result carries.
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // The heading is fixed at 100 degrees, and the accuracy circle uses the fix radius.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // The zoom-18 camera move and the error toasts below run on the first callback only,
            // so later server, network or airplane-mode errors are silent.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                if (location.getLocType() == BDLocation.TypeGpsLocation){

                    // GPS定位结果

                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation){

                    // 网络定位结果

                } else if (location.getLocType() == BDLocation.TypeOffLineLocation){

                    // 离线定位结果

                } else if (location.getLocType() == BDLocation.TypeServerError) {

                    Toast.makeText(VideoMonitorAddActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();

                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {

                    Toast.makeText(VideoMonitorAddActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();

                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {

                    Toast.makeText(VideoMonitorAddActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();

                }
            }
        }


    }

    @Override
    public void onClick(View v) {
        // The anonymous subclass receives the chosen project name and code, shows the name and
        // replaces prcode.
        callsDialog = new CallsDialog(VideoMonitorAddActivity.this) {

            @Override
            protected void getResult(String proName, String proCode) {
                tvProcodeName.setText(proName);
                prcode=proCode;
                callsDialog.dismiss();
            }
        };
        callsDialog.show();
    }


}
