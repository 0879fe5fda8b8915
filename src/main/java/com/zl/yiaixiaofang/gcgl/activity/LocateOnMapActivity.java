/*
 * Shows a Baidu map with one marker at the coordinates passed in the intent, and lets the user
 * recentre the map or share the position. onCreate builds point once and every later action reads
 * it. The lifecycle overrides forward resume, pause and destroy to the MapView.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

/**
 * Shows one device's position ("lat"/"lng" text extras) as a marker. Relocate centres the map on it
 * again; share sends the coordinates as text.
 */
public class LocateOnMapActivity extends BaseActivity {
    BaseTitle head;
    Button share;
    Button relocate;
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Set once in onCreate from the extras and reused unchanged by share and relocate.
     */
    private LatLng point;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locate_on_map);
        // head is used right after this call, so it relies on bind having assigned it.
        ButterKnife.bind(this);
        head.setTitle("设备位置");
        mMapView = findViewById(R.id.mapview);
        mBaiduMap = mMapView.getMap();
        point = new LatLng(toDouble(getIntent().getStringExtra("lat")), toDouble(getIntent().getStringExtra("lng")));
        mBaiduMap.addOverlay(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding)));
        // Zoom is applied first and the centre second, both as instant changes, so the map opens
        // at level 18 already over the marker.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(18.0f));
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(point));
    }

    /**
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on bad
     * text; the catch turns either into 0.
     */
    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The shared text is latitude, a comma, then longitude in Java's default double
                // format, e.g. "31.2,121.5".
                intent.putExtra(Intent.EXTRA_TEXT, point.latitude + "," + point.longitude);
                startActivity(Intent.createChooser(intent, "分享位置"));
                break;
            case R.id.relocate:
                // An animated move, unlike the instant jump in onCreate; newLatLng keeps whatever
                // zoom the user has set.
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(point));
                break;
        }
    }

    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    /**
     * The MapView is torn down before the activity's own onDestroy, the same order used in
     * onResume and onPause.
     */
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }
}
