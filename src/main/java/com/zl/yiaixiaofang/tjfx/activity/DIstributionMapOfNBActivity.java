/*
 * Shows the project's wireless smoke detectors on a satellite Baidu map, together with the user's
 * own position. onCreate initialises the map SDK, starts a one-shot location request whose result
 * arrives in MyLocationListener, and sends the detector-list request. onSucceed then places one
 * marker per device that has coordinates: a static icon for normal status and a two-frame animated
 * one otherwise. Each marker carries the device id and project code in a Bundle, which a marker
 * click hands to a MapPointDialog whose callback opens the device details screen. onResume,
 * onPause and onDestroy forward the lifecycle to the map view.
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

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.activity.Shebeidetailsactivity;
import com.zl.yiaixiaofang.gcgl.bean.SheBeiListInfos;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.MapPointDialog;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import java.util.ArrayList;

public class DIstributionMapOfNBActivity extends BaseActivity implements HttpListener<String> {
    @BindView(R.id.head)
    BaseTitle head;
    //实例化定位服务，LocationClient类必须在主线程中声明。需要Context类型的参数。Context需要时全进程有效的context,推荐用getApplicationConext获取全进程有效的context。

    MapView mMapView = null;
    /**
     * Map controller of mMapView, used by onSucceed for markers and by the location listener for
     * the location layer.
     */
    private BaiduMap baiduMap;
    /**
     * Lets the location listener recentre the map on the first fix only, even when further results
     * arrive.
     */
    private boolean isFirstLoc = true;
    //*******************定位相关参数********************
    public LocationClient mLocationClient;
    public BDLocationListener myListener = new MyLocationListener();
    private Context ctx;
    /**
     * Written by the location listener; before the first fix both keep their default of 0.0.
     */
    double latitude1, longitudess1;
    private LatLng latLng1;
    /**
     * bdA and bdB are the two frames of the animated marker shown for devices whose status is not
     * normal.
     */
    BitmapDescriptor bdA = BitmapDescriptorFactory.fromResource(R.drawable.icon_mark1);
    BitmapDescriptor bdB = BitmapDescriptorFactory.fromResource(R.drawable.icon_mark2);
    BitmapDescriptor bdC = BitmapDescriptorFactory.fromResource(R.drawable.icon_mark3);
    SheBeiListInfos sheinfo;
    /**
     * Loop index used by onSucceed, kept as a field.
     */
    int i = 0;
    /**
     * Holds the most recently added marker so its extra info can be set right after addOverlay.
     */
    private Marker marker;
    MapPointDialog mapPointDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        //注意该方法要再setContentView方法之前实现
        SDKInitializer.initialize(getApplicationContext());
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_distribution_map);
        // Here ctx is the activity itself; it is used for requests, toasts and Intents.
        ctx = this;
        ButterKnife.bind(this);
        head.setTitle("无线烟感分布图");
        //检查GPS是否开启
        initGPS();
        //获取地图控件引用
        mMapView = findViewById(R.id.bmapView);
        baiduMap = mMapView.getMap();
        //设置卫星地图类型，可通过setMapType完成对地图类型的切换
        baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        //开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // The client is created before initLocation applies its options, and before the listener
        // is registered and start is called.
        mLocationClient = new LocationClient(getApplicationContext());
        //配置定位参数并包装成option对象
        initLocation();
        //设置用户自定义定位监听器，实现该接口的监听器用于接收异步返回的定位结果。参数是BDLocationListener类型
        mLocationClient.registerLocationListener(myListener);
        //开始定位
        mLocationClient.start();
        //		执行一次定位请求, 定位结果通过BDLocationListener()监听函数返回
        mLocationClient.requestLocation();
        // The location result comes back asynchronously, so this centre uses the fields as they
        // are now, which is 0.0, 0.0 before any fix. The first fix later animates the map to the
        // real position.
        LatLng cenpt = new LatLng(latitude1, longitudess1);

        //定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(12).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);
        // Asks for page 0 with up to 100 detectors of the current project at status 0; tag 0 is
        // the one onSucceed handles.
        Request<String> request = NoHttpMan.creatRequest("/query_NB_Detector_V2");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "pProcode", C.projectId);
        NoHttpMan.add(request, "status", 0);
        NoHttpMan.add(request, "page", 0);
        NoHttpMan.add(request, "pageSize", 100);
        callSever.add(ctx, 0, request, this, true, true);

    }

    /**
     * Checks only the GPS provider. When it is off, the dialog lets the user open the system
     * location settings or dismiss it.
     */
    private void initGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            openGPSDialog();
        }
    }

    private void openGPSDialog() {
        new AlertDialog.Builder(this).setTitle("请打开GPS连接")
                .setIcon(R.drawable.icon_mark1)
                .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 跳转GPS设置界面
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 0);
                    }
                })
                .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销定位监听
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }

        // 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    public void onSucceed(int what, String response) {
        // Each response is parsed into SheBeiListInfos, but only tag 0 is handled. Each device in
        // the list yields either a toast or one marker.
        sheinfo = JSON.parseObject(response, SheBeiListInfos.class);
        if (what == 0) {
            ArrayList<LatLng> points = new ArrayList<>();
            for (i = 0; i < sheinfo.getDatas().getList().size(); i++) {
                // A device with a null or empty latitude or longitude gets a toast naming its
                // device id and no marker.
                if (sheinfo.getDatas().getList().get(i).getXlat() == null || sheinfo.getDatas().getList().get(i).getYlong() == null || sheinfo.getDatas().getList().get(i).getXlat().equals("") || sheinfo.getDatas().getList().get(i).getYlong().equals("")) {
                    new ToastManager(ctx).show(sheinfo.getDatas().getList().get(i).getDevId() + "设备无经纬度信息，请完善");
                } else {
                    // Xlat is taken as the latitude and Ylong as the longitude. Both must be
                    // numeric text, because Double.parseDouble throws NumberFormatException
                    // otherwise.
                    double la = Double.parseDouble(sheinfo.getDatas().getList().get(i).getXlat());
                    double longs = Double.parseDouble(sheinfo.getDatas().getList().get(i).getYlong());
                    LatLng point = new LatLng(la, longs);
                    // A status equal to the normal text gets a fixed icon at zIndex 9, drawn above
                    // the animated markers at zIndex 0. Any other status gets the animated marker.
                    if (sheinfo.getDatas().getList().get(i).getStatus().equals("正常")) {
                        // This local bdB shadows the field of the same name, so the animated
                        // marker below still uses the field's icon_mark2 frame.
                        BitmapDescriptor bdB = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
                        OverlayOptions options = new MarkerOptions().position(point).icon(bdB).zIndex(9).draggable(false);
                        marker = (Marker) baiduMap.addOverlay(options);
                    } else {
                        ArrayList<BitmapDescriptor> giflist = new ArrayList<>();
                        giflist.add(bdA);
                        giflist.add(bdB);
                        // The marker cycles between the bdA and bdB frames at period 20.
                        OverlayOptions options = new MarkerOptions().position(point).icons(giflist).zIndex(0).period(20);
                        marker = (Marker) baiduMap.addOverlay(options);
                    }

                    // The keys id, procode and procodeName are read back in the marker click
                    // handler and reach MapPointDialog with the Bundle.
                    Bundle b = new Bundle();
                    b.putString("id", sheinfo.getDatas().getList().get(i).getDevId());
                    b.putString("procode", sheinfo.getDatas().getList().get(i).getPProcode());
                    b.putString("procodeName", sheinfo.getDatas().getList().get(i).getProCodeName());
                    marker.setExtraInfo(b);
                }
            }
            // Set once per response, after all markers are added. One listener serves every marker
            // through that marker's extra info.
            baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker clickedMarker) {
                    Bundle extraInfo = clickedMarker.getExtraInfo();
                    String id = extraInfo.getString("id");
                    String procode = extraInfo.getString("procode");
                    String procodeName = extraInfo.getString("procodeName");
                    mapPoint(extraInfo);
                    return false;
                }
            });

        }
    }

    /**
     * The anonymous MapPointDialog receives the marker's Bundle. When its onclis fires with a
     * project code, an id and a name, the dialog is dismissed and the details screen starts with
     * them under the keys id, pProcode and proCodeName.
     */
    public void mapPoint(Bundle bundle) {
        mapPointDialog = new MapPointDialog(this, bundle) {
            @Override
            protected void onclis(String procode, String id, String procodeName) {
                mapPointDialog.dismiss();
                Intent det = new Intent(ctx, Shebeidetailsactivity.class);
                det.putExtra("id", id);
                det.putExtra("pProcode", procode);
                det.putExtra("proCodeName", procodeName);
                startActivity(det);
            }
        };
        mapPointDialog.show();
    }

    /*
*接口LocationListener是定位监听器，用于接收定位结果。实现它的onReceiveLocation函数来异步获取BDLocation定位结果。
BDLocation类封装了定位SDK的定位结果，在BDLocationListener的onReceive方法中获取。并通过类中相应方法获取具体的位置相关信息。
* */


//百度定位模块
    private void initLocation() {
        // Options are collected here and applied in a single setLocOption call at the end. This
        // must run after mLocationClient is created and before start is called in onCreate.
        LocationClientOption option = new LocationClientOption();
//可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        /*
        * 可选，设置返回经纬度坐标类型，默认gcj02
        * gcj02：国测局坐标；
        * bd09ll：百度经纬度坐标；
        * bd09：百度墨卡托坐标；
        * 海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        * */

        option.setCoorType("bd09ll");

        /*
        * 可选，设置发起定位请求的间隔，int类型，单位ms
        * 如果设置为0，则代表单次定位，即仅定位一次，默认为0
        * 如果设置非0，需设置1000ms以上才有效
        * */
        option.setScanSpan(0);

        // The listener below reads the city, coordinates, accuracy radius and location type from
        // each result.
        option.setIsNeedAddress(true);

        /*
        * 可选，设置是否使用gps，默认false
        * 使用高精度和仅用设备两种定位模式的，参数必须设置为true
        * */
        option.setOpenGps(true);

        /*
        * 可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        * */
        option.setLocationNotify(true);

        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);

        /*
        * 可选，定位SDK内部是一个service，并放到了独立进程。
        * 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        * */
        option.setIgnoreKillProcess(false);

        option.setOpenGps(true);

        /*
        * 可选，设置是否收集Crash信息，默认收集，即参数为false
        * */
        option.SetIgnoreCacheException(false);

        /*
        *可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false
        *  */
        option.setEnableSimulateGps(false);
        // Options set after this call would not be applied, since the client receives the option
        // object here.
        mLocationClient.setLocOption(option);


    }


    /**
     * 实现实位回调监听
     */
    public class MyLocationListener implements BDLocationListener {
        /**
         * Runs for each location result. It stores the coordinates in the activity's fields and
         * feeds the position and accuracy radius to the map's location layer, with a fixed
         * direction of 100. On the first result only, it also zooms in and reports error location
         * types.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            Log.d("poss","=======位置====="+location.getCity()+location.getLatitude()+"==="+location.getLongitude());
            longitudess1 = location.getLongitude();
            latitude1 = location.getLatitude();
            latLng1 = new LatLng(location.getLatitude(), location.getLongitude());
            MyLocationData locationData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    //设置定位数据的精度信息，单位：米
                    .direction(100)
                    //此处设置开发者获取到的方向信息，顺时针0-360
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            //设置定位数据，只有先允许定位图层后设置数据才会生效，参见 setMyLocationEnabled(boolean)
            baiduMap.setMyLocationData(locationData);

            // The first fix replaces the zoom-12 centre set in onCreate with an animated move to
            // the user's position at zoom 18.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));

                // GPS, network and offline results need no message; server, network and criteria
                // errors show a short toast. These checks sit inside the first-fix branch, so
                // later results are not checked.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(DIstributionMapOfNBActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(DIstributionMapOfNBActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(DIstributionMapOfNBActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
