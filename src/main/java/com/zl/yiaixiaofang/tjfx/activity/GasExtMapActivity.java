/*
 * Shows a Baidu map of the gas fire-extinguishing device groups for the project code passed in the
 * intent. onCreate starts a single location fix and sends a list request for the groups. The
 * location listener moves the my-location layer and centres the map on the first fix. onSucceed
 * turns each group that has coordinates into a marker and stores the group's fields in that
 * marker's Bundle. A marker click reads the Bundle back and opens GasExtPotListActivity. The
 * MapView is told about onResume, onPause and onDestroy so the map follows the activity's
 * lifecycle.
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
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.activity.GasExtPotListActivity;
import com.zl.yiaixiaofang.gcgl.bean.GasExtGroupListInfos;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import java.util.ArrayList;

public class GasExtMapActivity extends BaseActivity implements HttpListener<String> {
    /**
     * Assigned in onCreate from the layout and used by the lifecycle methods, so they rely on
     * onCreate having run.
     */
    MapView mMapView =  null;
    private BaiduMap baiduMap;
    private Context ctx;
    /**
     * Holds only the marker added most recently; each marker carries its own data in its
     * extra-info Bundle.
     */
    private Marker marker;

    /**
     * Latest location fix, written by MyLocationListener on every callback.
     */
    private LatLng latLng1;
    private int page=0;

    String proCode="";



    // 定位相关
    public LocationClient mLocationClient;
    /**
     * Makes only the first callback re-centre the map and show the error toasts, so later fixes do
     * not move the user's view.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    public BDLocationListener myListener = new MyLocationListener();

    /**
     * bdA and bdB are the two frames of the animated marker used for groups whose status is not
     * normal.
     */
    BitmapDescriptor bdA = BitmapDescriptorFactory.fromResource(R.drawable.icon_mark1);
    BitmapDescriptor bdB = BitmapDescriptorFactory.fromResource(R.drawable.icon_mark2);
    BitmapDescriptor bdC = BitmapDescriptorFactory.fromResource(R.drawable.icon_mark3);

    /**
     * Last parsed list response, replaced on every successful callback.
     */
    GasExtGroupListInfos sheinfo;


    /**
     * A field rather than a local, reused as the loop counter in onSucceed.
     */
    int index=0;
    double longitudess1, latitude1;

    @BindView(R.id.head)
    BaseTitle head;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Baidu SDK must be initialised before the layout holding the MapView is inflated, so
        // this comes ahead of setContentView.
        SDKInitializer.initialize(getApplicationContext());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_ext_map);
        ctx=this;
        ButterKnife.bind(this);
        head.setTitle("气体灭火装置分布图");
        // Only warns about GPS; location still starts below whether or not the user opens
        // settings.
        initGPS();
        // 获取地图控件引用
        mMapView = findViewById(R.id.bmapView);
        baiduMap = mMapView.getMap();
        // 普通地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启图层定位
        baiduMap.setMyLocationEnabled(true);

        // 定位初始化
        mLocationClient = new LocationClient(getApplicationContext());
        // 设置定位参数
        initLocation();
        // 注册定位监听
        mLocationClient.registerLocationListener(myListener);
        // 开启定位
        mLocationClient.start();
        //并申请最新定位
        mLocationClient.requestLocation();
        //设置中心点和缩放比例；
        LatLng cenpt = new LatLng(latitude1, longitudess1);
        // Sets the initial view at zoom 12 on the stored coordinates; the first location fix later
        // animates the map to zoom 18 on the real position.
        MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(12).build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        baiduMap.setMapStatus(mapStatusUpdate);

        // The same project code is used to filter the request sent below.
        proCode=getIntent().getStringExtra("proCode");

        //加载列表
        Request<String> req= NoHttpMan.creatRequest("/query_GasExt_Group_list");
        // The appKey saved in shared preferences is sent to authenticate the request; empty
        // strings leave the type, address and sort filters unset.
        NoHttpMan.add(req,"appKey",SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(req,"proCode",proCode);
        NoHttpMan.add(req,"groupTypeId","");
        NoHttpMan.add(req,"installAddress","");
        // Page 0 with a page size of 100 is the only request made here, so at most one page is
        // plotted.
        NoHttpMan.add(req,"page",page);
        NoHttpMan.add(req,"pageSize",100);
        NoHttpMan.add(req,"sortName","");
        NoHttpMan.add(req,"sortOrder","");
        // Request id 0 is what routes the response into the what==0 branch of onSucceed.
        callSever.add(ctx,0,req,this,true,true);
    }


    /**
     * Checks only the GPS provider; network location is not considered.
     */
    private void initGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS是否打开
        boolean ok = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        if (!ok) {
            openGPSDialog();//如果Gps没开就去开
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
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Opens the system location settings screen.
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
        // 退出时注销定位监听
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        // 在activity执行onDestroy时销毁地图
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
    public void onSucceed(int what, String result) {
        // The response is parsed for every request id, but only id 0 is handled below.
        sheinfo= JSON.parseObject(result,GasExtGroupListInfos.class);

        if(what==0){

            for (index = 0; index < sheinfo.getData().getList().size(); index++) {

                // Latitude and longitude must both be non-null and non-empty; otherwise a toast
                // names the group's id and no marker is added. A non-numeric value would make
                // parseDouble throw.
                if(sheinfo.getData().getList().get(index).getLat()!=null&&sheinfo.getData().getList().get(index).getLng()!=null&&!sheinfo.getData().getList().get(index).getLat().equals("")&&!sheinfo.getData().getList().get(index).getLng().equals("")) {
                    //设置传感器于经纬度
                    double l1 = Double.parseDouble(sheinfo.getData().getList().get(index).getLat());//经纬度不能为空
                    double l2 = Double.parseDouble(sheinfo.getData().getList().get(index).getLng());//经纬度不能为空

                    LatLng ll = new LatLng(l1, l2);
                    // Status "正常" gets a static icon at z-index 9, above the animated markers at
                    // 0. Any other status alternates bdA and bdB, and period(20) sets how many
                    // frames pass between icon switches.
                    if (sheinfo.getData().getList().get(index).getStatus().equals("正常")) {
                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
                        OverlayOptions option = new MarkerOptions().position(ll).icon(bitmap).zIndex(9).draggable(false);
                        marker = (Marker) baiduMap.addOverlay(option);
                    } else {
                        ArrayList<BitmapDescriptor> bitmaplist = new ArrayList<>();//图片来源
                        bitmaplist.add(bdA);
                        bitmaplist.add(bdB);
                        OverlayOptions option = new MarkerOptions().position(ll).icons(bitmaplist).zIndex(0).period(20);
                        marker = (Marker) baiduMap.addOverlay(option);
                    }
                    // Each marker carries its group's fields, so the click handler needs neither
                    // the list nor an index.
                    Bundle bundle = new Bundle();
                    bundle.putString("groupId",sheinfo.getData().getList().get(index).getGroupId());
                    bundle.putString("proCode",sheinfo.getData().getList().get(index).getProCode());
                    bundle.putString("proCodeName",sheinfo.getData().getList().get(index).getProCodeName());
                    bundle.putString("groupType",sheinfo.getData().getList().get(index).getGroupType());
                    bundle.putString("installAddress",sheinfo.getData().getList().get(index).getInstallAddress());
                    bundle.putString("installTime",sheinfo.getData().getList().get(index).getInstallTime());
                    bundle.putString("note",sheinfo.getData().getList().get(index).getNote());
                    marker.setExtraInfo(bundle);
                }else{
                    ToastManager toast=new ToastManager(ctx);
                    toast.show(sheinfo.getData().getList().get(index).getGroupId()+"设备无经纬度信息，请完善");
                }
            }
            // 设置点击监听
            baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    if (marker == marker) {
                        //点击后跳转到装置详情
                        Bundle mark=marker.getExtraInfo();

                        String groupId=mark.getString("groupId");
                        String _proCode=mark.getString("proCode");
                        String proCodeName=mark.getString("proCodeName");
                        String groupType=mark.getString("groupType");
                        String installAddress=mark.getString("installAddress");
                        String installTime=mark.getString("installTime");
                        String note=mark.getString("note");

                        // Each Bundle value is passed under the same key name to the group's
                        // detail list.
                        Intent intent=new Intent(ctx,GasExtPotListActivity.class);
                        intent.putExtra("groupId",groupId);
                        intent.putExtra("proCode",_proCode);
                        intent.putExtra("proCodeName",proCodeName);
                        intent.putExtra("groupType",groupType);
                        intent.putExtra("installAddress",installAddress);
                        intent.putExtra("installTime",installTime);
                        intent.putExtra("note",note);
                        startActivity(intent);
                    }

                    return false;
                }
            });

        }

    }


    /***
     * 定位结果回调，重写onReceiveLocation方法
     */
    public class MyLocationListener implements BDLocationListener {
        /**
         * Each fix updates the stored coordinates and the my-location layer, using the fix's
         * radius as the accuracy.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.d("poss","=======位置====="+location.getCity()+location.getLatitude()+"==="+location.getLongitude());
            longitudess1 = location.getLongitude();
            latitude1 = location.getLatitude();
            latLng1 = new LatLng(location.getLatitude(),
                    location.getLongitude());
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 方向固定为100度
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            baiduMap.setMyLocationData(locData);
            // The flag is cleared before the animation, so only this first fix zooms to level 18.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // Error location types are checked only on the first fix. For example,
                // TypeNetWorkException shows the network error toast.
                if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(GasExtMapActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(GasExtMapActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(GasExtMapActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Must run after mLocationClient is constructed and before start(), because it applies the
     * options to that client.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式
        // bd09ll matches the Baidu map's own coordinate system, so fixes line up with the markers
        // without conversion.
        option.setCoorType("bd09ll");//返回百度经纬度坐标系
        int span = 0;
        option.setScanSpan(span);//0 即仅定位一次
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);//GPS有效时输出GPS结果
        option.setIsNeedLocationDescribe(true);//需要位置语义化结果
        option.setIsNeedLocationPoiList(true);//需要POI结果
        option.setIgnoreKillProcess(false);
        option.setOpenGps(true);//使用gps
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);//不使用gps仿真结果
        mLocationClient.setLocOption(option);
    }
}
