/*
 * Registers a narrowband electricity detector under a project and sends its details, plus the
 * current map position, to the backend. Device identity, project code and optional project name
 * arrive as intent extras; the detector model chooses the fixed type, model and protocol labels
 * shown and also which endpoint is called. A Baidu LocationClient delivers a fix every second to
 * MyLocationListener, which keeps the latest coordinates in latitude and longitudess and moves the
 * map marker. When the title bar fires onUpdate, the form is checked and the request is queued.
 * onSucceed then broadcasts a reload event and closes the screen. When no project name is passed
 * in, tapping the project row opens a CallsDialog picker that sets prcode before submit.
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
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

/**
 * Acts as listener for three things: title-bar events (onUpdate), HTTP results (onSucceed) and
 * taps on the project row (onClick).
 */
public class NBElectricityAddActivity extends BaseActivity implements IViewEventListener,HttpListener<String>, View.OnClickListener{
    private Context ctx;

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

    /**
     * Both stay 0.0 until the first valid location fix arrives. The request sends whatever they
     * hold at submit time.
     */
    double latitude;
    double longitudess;

    private String imei = "";
    private String devId = "";
    private String proname = "";
    @BindView(R.id.et_weiuzhi)
    EditText etWeiuzhi;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    private String prcode = "";
    private String type = "";
    private String sproCode;
    private BaiduMap mBaiduMap;
    private LatLng latLng;

    @BindView(R.id.tv_procodeName)
    TextView tvProcodeName;
    post_return_bean itemInfo;
    CallsDialog callsDialog;

    public LocationClient mLocationClient;
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * Only the first valid fix recenters the map, so later periodic fixes don't pull the view away
     * from where the user has panned. isFirstLoc marks the first callback, used for error reports.
     */
    private boolean isFirstLoc = true;
    private boolean isCentered = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbelectricity_add);
        ButterKnife.bind(this);
        ctx = this;
        initGPS();
        initView();
    }

    /**
     * Checks only the GPS provider, so a device with network location on but GPS off still gets
     * the prompt.
     */
    private void initGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //判断GPS模块是否开启，如果没有则提示开启
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            openGPSDialog();
        }
    }
    /**
     * 弹出提示框
     */
    private void openGPSDialog() {
        // The settings button opens the system location settings screen. The cancel button only
        // dismisses the dialog, and the map still locates by whatever sources remain.
        new AlertDialog.Builder(this)
                .setTitle("请打开GPS连接")
                .setIcon(R.drawable.icon_mark1)
                .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                .setPositiveButton("设置",new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which){
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent,0);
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
        // Any of these extras may be absent and come back null. imei and devId are sent unchanged,
        // while prcode can later be replaced by the picker.
        imei = getIntent().getStringExtra("imei");
        devId = getIntent().getStringExtra("devId");
        prcode = getIntent().getStringExtra("procode");
        type = getIntent().getStringExtra("type");
        tv_ids.setText(imei);

        // Only these two models fill the labels. For any other type the three TextViews keep their
        // layout text, and that text is what gets submitted.
        if ("J-EI8724".equals(type)) {
            tv_dev_type.setText("ElectricDetector");
            tv_dev_model.setText("J-EI8724");
            tv_protocoltype.setText("CoAP");
        }else if ("EI-RN8026WN".equals(type)) {
            tv_dev_type.setText("ElectricDetector");
            tv_dev_model.setText("EI-RN8026WN");
            tv_protocoltype.setText("CoAP");
        }
        Log.d("poss","=============="+imei);
        proname = getIntent().getStringExtra("proname");
        // A known project name locks the project: the row shows it and clicking does nothing.
        // Otherwise a 25x25 arrow is drawn on the right and taps go to onClick.
        if (proname != null && !proname.equals("")) {
            tvProcodeName.setText(proname);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.right_jiantou);
            drawable.setBounds(0, 0, 25, 25);
            tvProcodeName.setCompoundDrawables(null,null,drawable,null);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(this);
        }
        Log.d("poss","=============="+proname);
        head.setEventListener(this);

        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        // 定位初始化
        mLocationClient = new LocationClient(getApplicationContext());
        initLocation();
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
        mLocationClient.requestLocation();
    }
    /**
     * Stops location updates before the map view is destroyed, so no later fix calls
     * setMyLocationData on a destroyed map.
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
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // A scan span of 1000 ms makes the client report about once per second, and this is why
        // centering in the listener is guarded by isCentered.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.setOpenGps(true);// 打开gps
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }

    /**
     * Runs on every periodic fix. It keeps the newest valid coordinates for submission and moves
     * the location marker.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.d("poss","=======位置====="+ location.getCity()+location.getLatitude()+"==="+location.getLongitude());
            // Only GPS, network and offline results count as a usable position. Error result types
            // leave the stored coordinates and the marker as they were.
            boolean validFix = location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation;
            if (validFix) {
                longitudess = location.getLongitude();
                latitude = location.getLatitude();
                // latLng is assigned here but nothing else in this class reads it.
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // 构造定位数据
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(100).latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                // 设置定位数据
                mBaiduMap.setMyLocationData(locData);
            }
            if (validFix && !isCentered) {
                isCentered = true;
                // 设置状态信息
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                // Zoom 18 frames the area right around the fix when the map first centers.
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
            }
            if (isFirstLoc) {
                isFirstLoc = false;
                // The three success types have empty branches. Only server, network and
                // airplane-mode errors on the very first callback raise a toast, so the same
                // errors on later callbacks pass silently.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {
                    // GPS定位结果
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    // 网络定位结果
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                    // 离线定位结果
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(NBElectricityAddActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(NBElectricityAddActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(NBElectricityAddActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Called by the title bar. The location text is the only required field, and a blank value
     * stops the submit with a "please complete" toast. The remark may be empty.
     */
    @Override
    public void onUpdate(View v, int positionTag) {
        if (TextUtils.isEmpty(etWeiuzhi.getText().toString())) {
            new ToastManager(ctx).show("请填写完整");
        } else {
            Log.d("procode",String.valueOf(getIntent().getStringExtra("procode")));
            Request<String> request;
            // Both branches send the same parameters and differ only in path: J-EI8724 goes to
            // /addNbElcEqu, and every other type, including EI-RN8026WN, goes to /addNbElcEqu_V2.
            if ("J-EI8724".equals(type)) {
                request = NoHttpMan.creatRequest("/addNbElcEqu");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "procode", prcode);
                NoHttpMan.add(request, "devId", devId);
                NoHttpMan.add(request, "imei", imei);
                NoHttpMan.add(request, "devType", tv_dev_type.getText().toString());
                NoHttpMan.add(request, "devModel", tv_dev_model.getText().toString());
                NoHttpMan.add(request, "protocolType", tv_protocoltype.getText().toString());
                NoHttpMan.add(request, "location", etWeiuzhi.getText().toString());
                // lat and lng are taken at the moment of submit. If the user taps update before
                // any valid fix, both go out as 0.0.
                NoHttpMan.add(request, "lat", latitude);
                NoHttpMan.add(request, "lng", longitudess);
                NoHttpMan.add(request, "remark", etBeizhu.getText().toString());
                NoHttpMan.add(request, "sqlPort", "1433");
                // The domain and port come from preferences saved under "yuming" and "duankouhao".
                // Either one is sent as an empty string if it was never stored.
                NoHttpMan.add(request, "domainIP", PrefUtility.get("yuming", ""));
                NoHttpMan.add(request, "interfacePort", PrefUtility.get("duankouhao", ""));
            }else {
                request = NoHttpMan.creatRequest("/addNbElcEqu_V2");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "procode", prcode);
                NoHttpMan.add(request, "devId", devId);
                NoHttpMan.add(request, "imei", imei);
                NoHttpMan.add(request, "devType", tv_dev_type.getText().toString());
                NoHttpMan.add(request, "devModel", tv_dev_model.getText().toString());
                NoHttpMan.add(request, "protocolType", tv_protocoltype.getText().toString());
                NoHttpMan.add(request, "location", etWeiuzhi.getText().toString());
                NoHttpMan.add(request, "lat", latitude);
                NoHttpMan.add(request, "lng", longitudess);
                NoHttpMan.add(request, "remark", etBeizhu.getText().toString());
                NoHttpMan.add(request, "sqlPort", "1433");
                NoHttpMan.add(request, "domainIP", PrefUtility.get("yuming", ""));
                NoHttpMan.add(request, "interfacePort", PrefUtility.get("duankouhao", ""));
            }
            Log.d("type",String.valueOf(type));
            Log.d("pos", "====domainIP====" + PrefUtility.get("yuming", ""));
            Log.d("pos", "====interfacePort====" + PrefUtility.get("duankouhao", ""));
            Log.d("pos", "====latitude====" + latitude);
            Log.d("pos", "====devId====" + devId);
            Log.d("pos", "====imei====" + imei);
            Log.d("pos", "====tv_dev_type====" + tv_dev_type.getText().toString());
            Log.d("pos", "====tv_dev_model====" + tv_dev_model.getText().toString());
            Log.d("pos", "====prcode====" + prcode);
            Log.d("pos", "====domainIP====" + "1433");
            Log.d("pos", "====protocolType====" + tv_protocoltype.getText().toString());

            Log.d("pos", "====longitudess====" + longitudess);
            Log.d("pos", "====remark====" + etBeizhu.getText().toString());
            Log.d("pos", "====location====" + etWeiuzhi.getText().toString());
            // The request is queued with what = 0, and this activity is the listener, so the
            // result comes back to onSucceed with that same value.
            callSever.add(this, 0, request, this, true, true);
        }
    }

    @Override
    public void onSucceed(int what, String response) {
        itemInfo = JSON.parseObject(response, post_return_bean.class);
        // what is checked against the 0 used when the request was queued. The parsed itemInfo is
        // not checked, so any successful HTTP response counts as added.
        if (what == 0) {
            // Broadcasts RECORD_nb, the key the electricity lists reload on, then shows the toast and
            // closes.
            EventBus.getDefault().post(new Event<String>("RECORD_nb", "RECORD_nb"));
            new ToastManager(ctx).show("添加设备成功");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on each tap. Its getResult callback writes the chosen name into
        // the row and the chosen code into prcode, which the next onUpdate sends.
        callsDialog = new CallsDialog(this) {
            @Override
            protected void getResult(String item, String proCode) {
                tvProcodeName.setText(item);
                prcode = proCode;
                callsDialog.dismiss();
            }
        };
        callsDialog.show();
    }
}
