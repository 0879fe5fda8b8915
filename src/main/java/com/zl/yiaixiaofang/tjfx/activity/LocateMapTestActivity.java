/*
 * Lets the user pick a point on a Baidu map and hands it back to the calling screen. On start, a
 * LocationClient polls for the device position, and the first usable fix stops the polling, draws
 * the position marker and moves the map there. Each time a map move or zoom settles, the map
 * centre is stored in latitude and longitude, shown in two text views and reverse-geocoded into an
 * address label. The button returns the stored centre through setResult and closes the screen.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;

/**
 * The screen ends only through the relocate button, which reports RESULT_OK with the chosen
 * centre.
 */
public class LocateMapTestActivity extends BaseActivity {
    private LocationClient mLocationClient = null;
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private Button relocate;
    private Context ctx;
    /**
     * Centre of the map after the last finished move or zoom. Both stay 0.0 until one has
     * finished, and the button returns 0.0 in that case.
     */
    double latitude;
    double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locate);

        mMapView = findViewById(R.id.mapview);
        relocate = findViewById(R.id.relocate);

        relocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Packs the current centre as the doubles "lng" and "lat", which the caller reads
                // from the result extras.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putDouble("lng", longitude);
                bundle.putDouble("lat", latitude);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mBaiduMap = mMapView.getMap();
        //开启指南针
        mBaiduMap.setCompassEnable(true);

        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        mMapView.showZoomControls(true);
        // Starts close in, at zoom level 19, before any fix has arrived.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(19.0f));
        mMapView.showZoomControls(false);


        //定位初始化
        mLocationClient = new LocationClient(this);

        //通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a new fix every 1000 ms until the listener accepts one and stops the client.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);//获取地址描述
        //设置locationClientOption
        mLocationClient.setLocOption(option);

        //注册LocationListener监听器
        MyLocationListener myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);

        //开启定位
        mLocationClient.start();
        // Only the finish callback does any work, so the centre, the coordinate labels and the
        // address update once per settled gesture or animation, not on every frame.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                LatLng mCenterLatLng = mapStatus.target;
                 // The target of the settled status is the point under the screen centre, which is
                 // the point being chosen.
                 latitude = mCenterLatLng.latitude;
                 longitude = mCenterLatLng.longitude;
                final LatLng cenpt = new LatLng(latitude ,longitude);
                ((TextView) findViewById(R.id.tv_weidushu)).setText(String.valueOf(longitude));
                ((TextView) findViewById(R.id.tv_dianyashu)).setText(String.valueOf(latitude));

                //反向地理编码，显示地图中心点的地址
                final GeoCoder mCoder = GeoCoder.newInstance();
                // A new GeoCoder is made for each settled move and destroyed in its own result
                // callback, so each move runs its own lookup.
                ReverseGeoCodeOption mReverseGeoCodeOption = new ReverseGeoCodeOption();
                mReverseGeoCodeOption.location(cenpt);
                mCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeocodeResult) {
                        String address = reverseGeocodeResult.getAddress();
                        // An empty address or a missing location leaves the previous address text
                        // in place.
                        if (!TextUtils.isEmpty(address) && reverseGeocodeResult.getLocation() != null){

                            TextView textView = findViewById(R.id.address);
                            textView.setText(address);

                        }
                        // Destroyed whether or not an address came back, so each coder serves
                        // exactly one lookup.
                        mCoder.destroy();
                    }
                });
                mCoder.reverseGeoCode(mReverseGeoCodeOption);
            }
        });
    }
    /**
     * MapView needs the activity's resume, pause and destroy calls forwarded to it. Destroy also
     * stops the location client in case no fix was ever accepted.
     */
    protected void onResume(){
        mMapView.onResume();
        super.onResume();
    }
    protected void onPause(){
        mMapView.onPause();
        super.onPause();
    }
    protected void onDestroy(){
        mLocationClient.stop();
        mMapView.onDestroy();
        super.onDestroy();
    }
    /**
     * Receives fixes from mLocationClient and acts only on the first GPS, network or offline fix.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不在处理新接收的位置
            if (location == null || mMapView == null
                    || (location.getLocType() != BDLocation.TypeGpsLocation
                    && location.getLocType() != BDLocation.TypeNetWorkLocation
                    && location.getLocType() != BDLocation.TypeOffLineLocation)) {
                // A null or failed fix is ignored and the client keeps running, so a later fix can
                // still centre the map.
                return;
            }
            //停止定位
            mLocationClient.stop();
            // After the client is stopped and the listener unregistered, no later fix can pull the
            // map away from where the user drags it.
            mLocationClient.unRegisterLocationListener(this);
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            // Draws the position on the location layer enabled in onCreate, using the fix radius
            // as its accuracy.
            mBaiduMap.setMyLocationData(locData);
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(),
                    location.getLongitude()));
            // Animates the map centre to the fix and leaves the zoom as it is.
            mBaiduMap.animateMapStatus(msu);
        }
    }
}
