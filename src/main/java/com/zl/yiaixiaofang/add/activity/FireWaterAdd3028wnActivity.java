/*
 * Collects a 3028WN device's project, type and location text, tracks the phone's position, and
 * submits them together. onCreate fills the labels from the extras, registers a location listener
 * that stores the last usable fix in latitude and longitudess and centres the map once, then
 * starts updates. onUpdate, the title bar's save, reads those coordinates and prcode, so it
 * refuses to send until a fix has arrived and a project is known. The two dialogs only rewrite
 * prcode and the type label that onUpdate later reads; onDestroy stops the location client before
 * tearing down the map.
 */
package com.zl.yiaixiaofang.add.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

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
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.ChoiceTypeDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

/**
 * 添加 NB水系统 (3028WN) device: extras shebeiid, imei, proname, procode, devType. The title bar's
 * save posts /add_3028WN (the 3028WN endpoints are /get_, /update_, /delete_3028WN) with the
 * latest location fix, then posts RECORD_nb and closes.
 */
public class FireWaterAdd3028wnActivity extends BaseActivity implements IViewEventListener, HttpListener<String>, View.OnClickListener {

    BaseTitle head;
    MapView mMapView;
    MaterialSpinner proCodeName;
    TextView tv_ids;
    MaterialSpinner proCodetype;
    EditText etWeiuzhi;
    TextView tvProcodeName;
    TextView tvProcodetype;
    private Context ctx;
    private BaiduMap mBaiduMap;
    public LocationClient mLocationClient;
    /**
     * latitude and longitudess hold the last GPS, network or offline fix in bd09ll; both stay 0
     * until the first one, which onUpdate reads as not located yet.
     */
    double latitude;
    double longitudess;
    /**
     * Cleared by the first callback, so the camera animates to the position once and later fixes
     * only move the marker.
     */
    private boolean isFirstLoc = true;
    private String shebeiid = "";
    private String imei = "";
    /**
     * Starts as the procode extra and is replaced by a CallsDialog choice; null or empty blocks
     * the save.
     */
    private String prcode = "";
    CallsDialog callsDialog;
    ChoiceTypeDialog choiceTypeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_water_add3028wn);
        ButterKnife.bind(this);
        ctx = this;
        shebeiid = getIntent().getStringExtra("shebeiid");
        imei = getIntent().getStringExtra("imei");
        prcode = getIntent().getStringExtra("procode");
        tv_ids.setText(shebeiid);
        String proname = getIntent().getStringExtra("proname");
        // As in the other add forms: with no project name the label becomes the project picker.
        if (proname == null || proname.equals("")) {
            setArrow(tvProcodeName);
            tvProcodeName.setOnClickListener(this);
        } else {
            tvProcodeName.setText(proname);
            tvProcodeName.setOnClickListener(null);
        }
        String devType = getIntent().getStringExtra("devType");
        if (devType == null || devType.equals("")) {
            setArrow(tvProcodetype);
        } else {
            tvProcodetype.setText(devType);
            tvProcodetype.setOnClickListener(null);
        }
        head.setTitle("添加设备");
        head.setEventListener(this);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // A 1000 ms span makes the client report repeatedly rather than once, until onDestroy
        // stops it.
        option.setScanSpan(1000);
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                int locType = location.getLocType();
                // Other location types leave the stored coordinates untouched, so the marker is
                // redrawn at the previous fix and onUpdate keeps using it.
                if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                        || locType == BDLocation.TypeOffLineLocation) {
                    longitudess = location.getLongitude();
                    latitude = location.getLatitude();
                }
                mBaiduMap.setMyLocationData(new MyLocationData.Builder().accuracy(location.getRadius())
                        .direction(100).latitude(latitude).longitude(longitudess).build());
                if (isFirstLoc) {
                    isFirstLoc = false;
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(new LatLng(latitude, longitudess)).zoom(18.0f);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
            }
        });
        mLocationClient.start();
        mLocationClient.requestLocation();
    }

    private void setArrow(TextView view) {
        Drawable drawable = getResources().getDrawable(R.mipmap.right_jiantou);
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first; 25
        // by 25 pixels here.
        drawable.setBounds(0, 0, 25, 25);
        view.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void onUpdate(View v, int mode) {
        // mode is not read; both the location text and a project code are required.
        if (TextUtils.isEmpty(etWeiuzhi.getText().toString()) || TextUtils.isEmpty(prcode)) {
            new ToastManager(ctx).show("请填写完整");
            return;
        }
        // Both zero means no usable fix has been stored since the screen opened.
        if (latitude == 0 && longitudess == 0) {
            new ToastManager(ctx).show("正在定位，请稍后再试");
            return;
        }
        Request<String> request = NoHttpMan.creatRequest("/add_3028WN");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", prcode);
        NoHttpMan.add(request, "devId", shebeiid);
        NoHttpMan.add(request, "imei", imei);
        // Sent from the label, so it carries the devType extra or the ChoiceTypeDialog choice.
        NoHttpMan.add(request, "devType", tvProcodetype.getText().toString());
        NoHttpMan.add(request, "location", etWeiuzhi.getText().toString());
        // Coordinates go as decimal text from string concatenation, e.g. 116.404 becomes
        // "116.404".
        NoHttpMan.add(request, "lng", longitudess + "");
        NoHttpMan.add(request, "lat", latitude + "");
        // Request id 0 is the one onSucceed acts on.
        callSever.add(this, 0, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        if (what == 0) {
            // Subscribers to RECORD_nb are told before the screen closes.
            EventBus.getDefault().post(new Event<>("RECORD_nb", "RECORD_nb"));
            new ToastManager(ctx).show("添加设备成功");
            finish();
        }
    }

    /**
     * Bound to tv_procodetype; it stays active only while no devType came in.
     */
    public void onViewClicked(View view) {
        // Kept in a field so the anonymous callback can dismiss the dialog it belongs to.
        choiceTypeDialog = new ChoiceTypeDialog(this) {
            @Override
            protected void getResults(String result) {
                tvProcodetype.setText(result);
                choiceTypeDialog.dismiss();
            }
        };
        choiceTypeDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Registered only on tvProcodeName and only when no proname extra arrived; the choice sets
        // both the label and the proCode sent on save.
        callsDialog = new CallsDialog(this) {
            @Override
            protected void getResult(String result, String procode) {
                tvProcodeName.setText(result);
                prcode = procode;
                callsDialog.dismiss();
            }
        };
        callsDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the client first keeps the listener from writing to the map after the MapView
        // is destroyed.
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
    }
}
