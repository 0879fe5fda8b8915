/*
 * Shows Baidu-map markers for a project's hydrant devices and tracks the phone's own position on
 * the same map. onCreate first checks GPS, sets up the map in satellite mode and starts a one-shot
 * location request. It then sends a list request, and onSucceed turns each entry that has
 * coordinates into a marker. A marker's extra-info Bundle carries the device id, project code and
 * project name, which the marker click handler forwards to the detail screen. The location
 * listener runs separately: it updates the location layer on every fix and re-centres the map only
 * on the first one.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBFireHydrant11DetailActivity;
import com.zl.yiaixiaofang.gcgl.bean.NBFHListBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the list response through HttpListener; callSever, inherited from BaseActivity,
 * dispatches it to onSucceed with the request code given here (0).
 */
public class DistributionMapActivity extends BaseActivity implements HttpListener<String> {

    private Context ctx;
    MapView mMapView = null;
    private BaiduMap baiduMap;
    private Marker marker;
    /**
     * Sent as the "status" filter of the list request; it is never changed, so the request always
     * carries 0.
     */
    int status = 0;

    private LatLng latLng1;

    /**
     * Written by MyLocationListener on every fix; until a fix arrives they keep the double default
     * of 0.
     */
    double latitude1, longitudess1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //初始化SDKInitializer类，要求尽可能早的初始化，最好放在Application中进行
        SDKInitializer.initialize(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_map);
        ctx = this;

        // Runs before the map is set up, so the GPS prompt can appear while the map is still
        // loading behind it.
        initGPS();
        mMapView = findViewById(R.id.bmapView);
        baiduMap = mMapView.getMap();
        //卫星地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        //开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocationClient = new LocationClient(getApplicationContext());
        // 设置定位的相关配置
        initLocation();
        // The listener must be registered before start() so the result of requestLocation() is
        // delivered to it.
        mLocationClient.registerLocationListener(myListener);
        // 开启定位
        mLocationClient.start();
        // 请求定位
        mLocationClient.requestLocation();

        /**
         * 设置地图的显示位置
         */
        LatLng latLng = new LatLng(latitude1, longitudess1);
        // Sets an initial zoom-12 view; the first location fix later animates the camera to zoom
        // 18 on the device.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(12).build());
        baiduMap.setMapStatus(mapStatusUpdate);

        // Asks for page 0 with pageSize 100, so only the first 100 devices of the project can get
        // markers.
        Request<String> request = NoHttpMan.creatRequest("/query_NB_Out_Hydrant_V2");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "pProcode", C.projectId);
        NoHttpMan.add(request, "status", Integer.valueOf(status));
        NoHttpMan.add(request, "page", Integer.valueOf(0));
        NoHttpMan.add(request, "pageSize", Integer.valueOf(100));
        // Request code 0 is the only value onSucceed acts on.
        callSever.add(ctx, 0, request, this, true, true);


    }

    /**
     * Checks only the GPS provider; network location being on does not stop the prompt.
     */
    private void initGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!gps) {
            openGPSDialog();
        }
    }

    private void openGPSDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("请打开GPS连接").setIcon(R.drawable.icon_mark1).setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS").setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Request code 0 is passed to the settings screen; returning from it does not
                // re-check GPS here.
                startActivityForResult(intent, 0);
            }
        }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).show();
    }


    @Override
    protected void onDestroy() {
        // Listener and client are stopped before the map view is destroyed, so a late fix cannot
        // write location data into a destroyed map.
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();

    }

    NBFHListBean sheinfo;

    @Override
    public void onSucceed(int what, String response) {
        // Parses before checking the request code; a response without datas or list will throw on
        // the getDatas() calls below.
        sheinfo = JSON.parseObject(response, NBFHListBean.class);
        if (what == 0) {


            List<BitmapDescriptor> giflist = new ArrayList<BitmapDescriptor>();

            // Uses the field i as the loop index, so its value after the loop equals the list
            // size.
            for (i = 0; i < sheinfo.getDatas().getList().size(); i++) {

                // Entries with a null or empty latitude or longitude get one toast each and no
                // marker; the rest go on to be parsed.
                if (sheinfo.getDatas().getList().get(i).getLat() == null || sheinfo.getDatas().getList().get(i).getLng() == null || sheinfo.getDatas().getList().get(i).getLat().equals("") || sheinfo.getDatas().getList().get(i).getLng().equals("")) {

                    new ToastManager(ctx).show(sheinfo.getDatas().getList().get(i).getDevId() + "设备无经纬度信息，请完善");
                } else {
                    // Values must be numeric strings; a value such as "abc" makes
                    // Double.parseDouble throw NumberFormatException.
                    double doubles1 = Double.parseDouble(sheinfo.getDatas().getList().get(i).getLat());
                    double doubles2 = Double.parseDouble(sheinfo.getDatas().getList().get(i).getLng());

                    //准备 marker 的位置
                    LatLng llA = new LatLng(doubles1, doubles2);

                    // Only the exact status text "正常" gets the static icon at zIndex 9; any other
                    // status value gets the animated marker at zIndex 0, drawn beneath the normal
                    // ones.
                    if (sheinfo.getDatas().getList().get(i).getStatus().equals("正常")) {

                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);

                        //准备 marker option 添加 marker 使用
                        MarkerOptions markerOptions = new MarkerOptions().position(llA).icon(bitmap).zIndex(9).draggable(false);
                        //获取添加的 marker 这样便于后续的操作
                        marker = (Marker) baiduMap.addOverlay(markerOptions);
                    } else {

                        // The two frames bdA and bdB alternate with period 20, making abnormal
                        // devices blink.
                        List<BitmapDescriptor> list = new ArrayList<BitmapDescriptor>();
                        list.add(bdA);
                        list.add(bdB);

                        //设置 marker 的帧动画图标
                        MarkerOptions markerOptions = new MarkerOptions().position(llA).icons(list).zIndex(0).period(20);
                        //添加 marker
                        marker = (Marker) baiduMap.addOverlay(markerOptions);
                    }


                    // The Bundle travels with the marker so the click handler can open the right
                    // device without looking it up in the list again.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", sheinfo.getDatas().getList().get(i).getDevId());
                    bundle.putString("procode", sheinfo.getDatas().getList().get(i).getPProcode());
                    bundle.putString("procodeName", sheinfo.getDatas().getList().get(i).getProCodeName());
                    marker.setExtraInfo(bundle);
                }
            }

            // Installed after all markers are added; a single listener serves every marker on the
            // map.
            baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    if (marker == marker) {
                        // Reads back the three values stored at creation and passes them on under
                        // the keys "id", "pProcode" and "proCodeName".
                        Bundle bundle = marker.getExtraInfo();
                        String id = bundle.getString("id");
                        String procode = bundle.getString("procode");
                        String procodeName = bundle.getString("procodeName");
                        Intent intent = new Intent(ctx, NBFireHydrant11DetailActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("pProcode", procode);
                        intent.putExtra("proCodeName", procodeName);
                        startActivity(intent);
                    }

                    // Returning false lets the map's default marker-click handling run as well.
                    return false;
                }
            });
        }
    }

    /**
     * Frame icons for abnormal markers; they are built as field initialisers, so they exist before
     * onCreate runs.
     */
    BitmapDescriptor bdA = BitmapDescriptorFactory.fromResource(R.drawable.icon_mark1);
    BitmapDescriptor bdB = BitmapDescriptorFactory.fromResource(R.drawable.icon_mark2);
    BitmapDescriptor bdC = BitmapDescriptorFactory.fromResource(R.drawable.icon_mark3);
    int i = 0;


    /**
     * 定位相关
     */
    public LocationClient mLocationClient;
    /**
     * Cleared on the first fix, so later fixes update the blue dot without moving the camera
     * again.
     */
    private boolean isFirstLoc = true; // 是否首次定位


    /**
     * A single instance, so onDestroy can unregister the same listener object that onCreate
     * registered.
     */
    public BDLocationListener myListener = new MyLocationListener();

    /**
     * 实现定位回调
     * 定位结果返回后会回调函数
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.d("poss","=======位置====="+location.getCity()+location.getLatitude()+"==="+location.getLongitude());
            // 构造定位数据
            longitudess1 = location.getLongitude();
            // Stored for later use; the initial map centre in onCreate has already been set by
            // this point.
            latitude1 = location.getLatitude();
            latLng1 = new LatLng(location.getLatitude(), location.getLongitude());
            // Accuracy comes from the fix radius; direction is a fixed 100 rather than the device
            // heading.
            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius()).direction(100).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
            // 设置定位数据
            baiduMap.setMyLocationData(locData);
            // The location-type checks below also sit inside this block, so error toasts appear
            // only for the first fix.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // 检查定位结果类型
                if (location.getLocType() == BDLocation.TypeGpsLocation) {
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    // GPS, network and offline fixes are accepted silently; only the three error
                    // types shown here produce a toast.
                    Toast.makeText(DistributionMapActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(DistributionMapActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(DistributionMapActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    /**
     * 定位的相关配置
     */
    private void initLocation() {
        // Applied to mLocationClient at the end, so it must be called after the client is
        // constructed and before start().
        LocationClientOption option = new LocationClientOption();
        // 设置定位模式，高精度，低功耗，仅设备
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll matches the coordinate system used by Baidu map overlays, so fixes land on the
        // right spot without conversion.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A span of 0 means no periodic updates: one fix per requestLocation() call.
        option.setScanSpan(0); // 设置发起定位请求的时间间隔  小于1000为手动请求
        option.setIsNeedAddress(true); // 设置需要地址信息
        option.setOpenGps(true); // 设置开启GPS
        option.setLocationNotify(true); //设置当GPS定位结果有更新时提醒
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false); //设置stop时是否不杀死定位进程
        option.setOpenGps(true);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false); //设置是否允许模拟

        mLocationClient.setLocOption(option);

    }
}
