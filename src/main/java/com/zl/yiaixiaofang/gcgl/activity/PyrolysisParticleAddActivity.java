/*
 * Registers a detector device, identified by the IMEI and devId extras, under a project on the
 * server. onCreate prompts for GPS if it is off, then initView fills the read-only device fields
 * from the "type" extra, shows either the passed project name or a tappable picker, and starts
 * Baidu location updates that feed both the map and the stored coordinates. When the title bar
 * fires onUpdate, the form is checked and POSTed through callSever with request id 0; onSucceed
 * reacts to that id by closing the screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

//热解颗粒配置中的添加
public class PyrolysisParticleAddActivity extends BaseActivity implements IViewEventListener,HttpListener<String> ,View.OnClickListener {
/**
 * Assigned in onCreate; onUpdate's toasts and the appKey lookup for the POST read it.
 */
private Context ctx;
/**
 * These defaults are replaced in initView by the intent extras, which are null when an extra is
 * absent.
 */
private String imei="";
private String devId="";
private String proname="";
private String prcode="";
private String type="";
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
    @BindView(R.id.tv_dev_model)
    TextView tv_dev_model;
    @BindView(R.id.tv_protocoltype)
    TextView tv_protocoltype;
    @BindView(R.id.et_weiuzhi)
    EditText etWeiuzhi;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_procodeName)
    TextView tvProcodeName;
    post_return_bean itemInfo;
    private LatLng latLng;
    private BaiduMap mBaiduMap;
    public LocationClient mLocationClient;
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * Cleared on the first location callback whatever its type, so centering and the error toasts
     * happen once.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    /**
     * Both coordinates stay 0.0 until the first valid location callback, and submit waits until
     * then.
     */
    double latitude;
    double longitudess;
    /**
     * Kept in a field so the dialog's own getResult can dismiss it.
     */
    CallsDialog callsDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbelectricity_add);
        ButterKnife.bind(this);
        ctx=this;
        // The GPS check runs first, but initView starts location whether or not the user opens
        // settings.
        initGPS();
        initView();

    }

    private void initGPS() {
        // 获取系统的LocationManager服务
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // 判断是否打开GPS，如果没有就显示提示框
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        } else {
            // Only the disabled case shows a prompt; with GPS on nothing happens here.
            openGPSDialog();
        }
    }

    private void openGPSDialog() {
        // The dialog does not block; initView runs right after it appears, so location starts
        // before the user answers.
        new AlertDialog.Builder(this)
                .setTitle("请打开GPS连接")
                .setIcon(R.drawable.icon_mark1)
                .setMessage( "为了提高定位的准确度，更好的为您服务，请打开GPS")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 跳转GPS设置界面
                        Intent intent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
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
        // prcode comes from the lower-case "procode" extra and may later be replaced by the
        // project picker.
        imei=getIntent().getStringExtra( "imei" );
        devId=getIntent().getStringExtra( "devId" );
        prcode=getIntent().getStringExtra( "procode" );
        type=getIntent().getStringExtra( "type" );
        tv_ids.setText(imei);
        // Only these two models fill in type, model and protocol; any other type leaves the
        // layout's text in those views, which the POST then sends as is.
        if("J-EI8724".equals(type)){
            tv_dev_type.setText("ElectricDetector");
            tv_dev_model.setText("J-EI8724");
            tv_protocoltype.setText("CoAP");
        }else if("EI-RN8026WN".equals(type)){
            tv_dev_type.setText("ElectricDetector");
            tv_dev_model.setText("EI-RN8026WN");
            tv_protocoltype.setText("CoAP");
        }

        Log.d("poss","=============="+imei);
        proname=getIntent().getStringExtra( "proname" );
        // With no project name passed, the label gets a 25 by 25 right arrow icon and opens the
        // project picker on tap; with a name, it shows that name, taps do nothing, and the prcode
        // from the intent is kept.
        if(proname==null||proname.equals("")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.right_jiantou);
            drawable.setBounds(0, 0, 25, 25);
            tvProcodeName.setCompoundDrawables(null, null, drawable, null);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(this);
        }else {
            tvProcodeName.setText(proname);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(null);
        }
        Log.d("poss","=============="+proname);
        // The title bar calls onUpdate on this activity, which is where the form is submitted.
        head.setEventListener(this);
        /**
         * 百度地图初始化start
         */
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocationClient = new LocationClient(getApplicationContext());

        // 设置定位参数
        initLocation();

        // Order: client created, options applied, listener registered, then started;
        // requestLocation asks the running client for a fix.
        mLocationClient.registerLocationListener( myListener );    //注册监听函数
        // 开启定位
        mLocationClient.start();

        mLocationClient.requestLocation();


        /**
         * 百度地图初始化end
         */
    }

    /**
     * Location is stopped and the layer turned off before the map view is destroyed and dropped,
     * and super.onDestroy runs last.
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
    @Override
    public void onClick(View v) {
        // Reached only from the project label, which gets this listener only when no project name
        // was passed; each tap builds a new CallsDialog whose getResult shows the chosen name,
        // replaces prcode with its code and closes the dialog.
        callsDialog = new CallsDialog( this ) {
            @Override
            protected void getResult(String name, String code) {
                tvProcodeName.setText( name );
                prcode=code;
                callsDialog.dismiss();
            }
        };
        callsDialog.show();
    }
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        // bd09ll means the lat and lng later sent to the server are in Baidu's coordinate system,
        // not raw GPS values.
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        // 1000 ms between requests, so the listener below fires about once a second while the
        // client runs.
        int span=1000;
        option.setScanSpan(span);//设置发起定位请求的间隔
        option.setIsNeedAddress(true);//设置是否需要地址信息
        option.setOpenGps(true);//设置是否使用gps
        option.setLocationNotify(true);//设置是否当gps有效时输出GPS结果
        option.setIsNeedLocationDescribe(true);//设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        option.setIsNeedLocationPoiList(true);//设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);//设置stop时是否不杀死定位进程
        option.setOpenGps(true);//设置是否使用gps
        option.SetIgnoreCacheException(false);//设置是否忽略缓存异常
        option.setEnableSimulateGps(false);//设置是否允许gps仿真结果
        // Applied in initView before the client is started.
        mLocationClient.setLocOption(option);
    }


    @Override
    public void onUpdate(View v, int responseState) {
        // Checks run in order: an empty location text blocks first, then missing coordinates; the
        // remark may be empty.
        if(TextUtils.isEmpty(etWeiuzhi.getText().toString())){
            new ToastManager(ctx).show("请填写完整");

        }else if(latitude==0&&longitudess==0){
            // Both coordinates still 0.0 means no valid fix yet; a fix where only one of them is
            // exactly 0 passes.
            new ToastManager(ctx).show("正在定位，请稍候");
        }else {
           Request<String> request = null;
            Log.d("procode",""+getIntent().getStringExtra( "procode" ));
            // Model J-EI8724 posts to /addNbElcEqu; every other type, including EI-RN8026WN and a
            // null type, posts the same parameters to /addNbElcEqu_V2.
            if("J-EI8724".equals(type)){
                // The base address comes from the "Ipdizhi" preference; domainIP and interfacePort
                // are read from "yuming" and "duankouhao", and sqlPort is fixed at "1433".
                request = NoHttp.createStringRequest( PrefUtility.get( "Ipdizhi", "" ) + "/addNbElcEqu", RequestMethod.POST );
                request.add( "appKey", SharedManager.getString( ctx, "appKey" ) );
                request.add( "procode", prcode );
                request.add( "devId", devId);
                request.add( "imei", imei);
                request.add( "devType", tv_dev_type.getText().toString());
                request.add( "devModel",  tv_dev_model.getText().toString());
                request.add( "protocolType",  tv_protocoltype.getText().toString());
                request.add( "location", etWeiuzhi.getText().toString() );
                request.add( "lat", latitude );
                request.add( "lng", longitudess );
                request.add( "remark", etBeizhu.getText().toString() );
                request.add( "sqlPort", "1433");
                request.add( "domainIP", PrefUtility.get( "yuming", "" ));
                request.add( "interfacePort", PrefUtility.get( "duankouhao", "" ) );
            }else {
                request = NoHttp.createStringRequest( PrefUtility.get( "Ipdizhi", "" ) + "/addNbElcEqu_V2", RequestMethod.POST );
                request.add( "appKey", SharedManager.getString( ctx, "appKey" ) );
                request.add( "procode", prcode );
                request.add( "devId", devId);
                request.add( "imei", imei);
                request.add( "devType", tv_dev_type.getText().toString());
                request.add( "devModel",  tv_dev_model.getText().toString());
                request.add( "protocolType",  tv_protocoltype.getText().toString());
                request.add( "location", etWeiuzhi.getText().toString() );
                request.add( "lat", latitude );
                request.add( "lng", longitudess );
                request.add( "remark", etBeizhu.getText().toString() );
                request.add( "sqlPort", "1433");
                request.add( "domainIP", PrefUtility.get( "yuming", "" ));
                request.add( "interfacePort", PrefUtility.get( "duankouhao", "" ) );
            }

            Log.d( "pos", "======online=000000000" + PrefUtility.get( "yuming", "" ) );
            Log.d( "pos", "======online=interfacePort" + PrefUtility.get( "duankouhao", "" ) );
            Log.d( "pos", "=latitude=====" + latitude);
            Log.d( "pos", "=设备id=====" + devId);
            Log.d( "pos", "=imei=====" + imei);
            Log.d( "pos", "=tv_dev_type=====" + tv_dev_type.getText().toString());
            Log.d( "pos", "=tv_dev_model=====" + tv_dev_model.getText().toString());
            Log.d( "pos", "===prcode===" + prcode);
            Log.d( "pos", "==longitudess====" + longitudess );
            Log.d( "pos", "=备注=====" + etBeizhu.getText().toString() );
            Log.d("pos","====位置=="+etWeiuzhi.getText().toString());
            // The id 0 given here is the what value onSucceed tests before closing the screen.
            callSever.add( this, 0, request, this, true, true );
        }
    }

    @Override
    public void onSucceed(int what, String response) {
        // The reply is parsed for every what value, before the id check.
        itemInfo = JSON.parseObject( response, post_return_bean.class );
        if (what == 0) {
            Toast.makeText(ctx,"添加设备成功",Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Runs on each location result from mLocationClient, about every second per initLocation.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.d( "poss", "=======位置=====" + location.getCity()+location.getLatitude()+"==="+location.getLongitude());
            // Each valid fix overwrites the coordinates, so a submit sends the most recent one;
            // fixes that report an error type are not stored.
            int locType = location.getLocType();
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                    || locType == BDLocation.TypeOffLineLocation) {
                longitudess = location.getLongitude();
                latitude = location.getLatitude();
            }

            // The map marker is updated for every result, error types included, with accuracy from
            // the radius and a fixed direction of 100.
            latLng = new LatLng(location.getLatitude(),
                    location.getLongitude());
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);
            // Only the first result moves the camera to zoom 18 and can raise an error toast;
            // later results, good or bad, just move the marker and, if valid, the coordinates.
            if (isFirstLoc) {
                // 第一次定位时，将地图位置移动到当前位置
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

                    Toast.makeText(PyrolysisParticleAddActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();

                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {

                    Toast.makeText(PyrolysisParticleAddActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();

                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {

                    Toast.makeText(PyrolysisParticleAddActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();

                }


            }


        }

    }

}
