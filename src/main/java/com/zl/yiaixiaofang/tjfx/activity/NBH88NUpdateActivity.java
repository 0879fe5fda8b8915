/*
 * Edits one H88N device. onCreate fetches the device from "/get_H88N" using the proCode and id
 * extras, and the code 0 reply fills the form and seeds latitude and longitudess from the server's
 * xlat and ylong. Tapping the project name opens CallsDialog, which stores the chosen code in
 * prcode. Confirming the relocate dialog hides lv_bt, shows the map and starts a LocationClient
 * whose listener updates the coordinates and the map marker. onUpdate posts "/update_H88N" with
 * code 2, and that reply closes the screen.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.NBH88NDetailBean;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.CancelableDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

/**
 * onSucceed receives the load and save replies; onUpdate does the save.
 */
public class NBH88NUpdateActivity extends BaseActivity implements HttpListener<String>, IViewEventListener {


    private Context ctx;
    NBH88NDetailBean shbeiDetailsinfo;
    post_return_bean modifyinfo;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.tv_xiangmu)
    TextView tvXiangmu;
    @BindView(R.id.tv_shebeiid)
    TextView tvShebeiid;
    @BindView(R.id.tv_weizhi)
    EditText tvWeizhi;
    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.lv_bezihu)
    LinearLayout lv_bezihu;
    @BindView(R.id.lv_bt)
    LinearLayout lv_bt;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_imei)
    TextView tv_imei;
    @BindView(R.id.relocate)
    Button relocate;
    @BindView(R.id.tv_beizhu)
    EditText tv_beizhu;


    /**
     * Kept in a field so the dialog's own getResult callback can dismiss it.
     */
    CallsDialog callsDialog;
    CancelableDialog cancelableDialog;
    /**
     * These start from the server's xlat/ylong and are overwritten by each valid location fix.
     */
    double latitude;
    double longitudess;

    /**
     * Device id from the Intent, sent both when loading and when saving.
     */
    private String id = "";
    /**
     * procode is the project the screen was opened with and is used only for loading; prcode, set
     * from it in onCreate, is the value that gets saved.
     */
    private String procode = "";
    private String proCodeName = "";
    private LatLng latLng;
    /**
     * Set only in locate; the location listener writes to it, so callbacks arrive only after
     * locate has run.
     */
    private BaiduMap mBaiduMap;
    /**
     * Null until the first relocate; locate and onDestroy stop it only when it is set.
     */
    public LocationClient mLocationClient;
    /**
     * One listener instance is reused by every LocationClient that locate creates.
     */
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * True until the first fix arrives, so a failed first fix is reported only once.
     */
    private boolean isFirstLoc = true;
    /**
     * Never reset, so a second relocate on the same screen moves the marker but does not zoom
     * again.
     */
    private boolean isCentered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_water3028wn_update);
        ButterKnife.bind(this);

        ctx = this;
        procode = getIntent().getStringExtra("proCode");
        // Saving without picking a project sends the project the screen was opened with.
        prcode = procode;
        id = getIntent().getStringExtra("id");
        head.setTitle("修改设备");
        head.setEventListener(this);

        Request request = NoHttpMan.creatRequest("/get_H88N");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", procode);
        NoHttpMan.add(request, "devId", id);
        // Loading uses code 0; the save in onUpdate uses code 2, and onSucceed tells the two
        // replies apart by these codes.
        callSever.add(this, 0, request, this, true, true);


    }


    /**
     * Runs only after the relocate dialog is confirmed. It stops the earlier LocationClient, if
     * any, and creates a new one each time.
     */
    public void locate() {
        mBaiduMap = mMapView.getMap(); //MapView为主界面上的类，建议将地图控制器设为成员变量
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        mBaiduMap.setMyLocationEnabled(true);

        //设置为普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //开启我的位置图层
        mBaiduMap.setMyLocationEnabled(true);
        //定位服务的客户端
        if (mLocationClient != null) {
            // The old client is detached and stopped before a new one is made, so a repeated
            // relocate does not leave two clients delivering fixes to the shared listener.
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        // The client must exist before initLocation, which stores its options in mLocationClient.
        mLocationClient = new LocationClient(getApplicationContext());
        //定位初始化
        initLocation();
        mLocationClient.registerLocationListener(myListener);

        mLocationClient.start();
        mLocationClient.requestLocation();

    }


    /**
     * Code 0 fills the form from the detail reply; code 2 is the reply to onUpdate's save and
     * closes the screen.
     */
    @Override
    public void onSucceed(int i, String result) {
        switch (i) {
            case 0:
                shbeiDetailsinfo = JSON.parseObject(result, NBH88NDetailBean.class);
                tvXiangmu.setText(shbeiDetailsinfo.getData().getProCodeName());
                tvShebeiid.setText(shbeiDetailsinfo.getData().getDevId());
                tv_imei.setText(shbeiDetailsinfo.getData().getImei());
                tv_version.setText(shbeiDetailsinfo.getData().getSoftVersion());

                tvWeizhi.setText(shbeiDetailsinfo.getData().getLocation());
                tv_beizhu.setText(shbeiDetailsinfo.getData().getRemark());
                lv_bezihu.setVisibility(View.VISIBLE);
                // Double.valueOf throws on a null or non-numeric string. These parsed values are
                // what onUpdate sends if the map is shown but no valid fix has arrived.
                latitude = Double.valueOf(shbeiDetailsinfo.getData().getXlat());
                longitudess = Double.valueOf(shbeiDetailsinfo.getData().getYlong());
                break;

            case 2:
                modifyinfo = JSON.parseObject(result, post_return_bean.class);
                Toast.makeText(ctx, "修改成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @OnClick({R.id.relocate, R.id.tv_xiangmu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //重新定位
            case R.id.relocate:
                cancelableDialog = new CancelableDialog(this, "重新定位 ： 将此设备的坐标经纬度重新定位  (请打开手机的GPS功能)") {
                    @Override
                    protected void onclis() {
                        // Making the map visible is what later tells onUpdate to send coordinates,
                        // so this happens before locate.
                        lv_bt.setVisibility(View.GONE);
                        mMapView.setVisibility(View.VISIBLE);
                        dismiss();
                        locate();
                    }
                };
                cancelableDialog.show();
                break;
            //选择项目
            case R.id.tv_xiangmu:
                callsDialog = new CallsDialog(this) {
                    @Override
                    protected void getResult(String name, String procode) {
                        tvXiangmu.setText(name);
                        prcode = procode;
                        callsDialog.dismiss();

                    }
                };
                callsDialog.show();


                break;
        }
    }


    /**
     * Sends nothing and shows a toast when the location text is empty. devType and version are
     * always sent as empty strings, and remark may be empty.
     */
    @Override
    public void onUpdate(View view, int i) {
        if (TextUtils.isEmpty(tvWeizhi.getText().toString())) {
            new ToastManager(ctx).show("请填写完整");
            return;
        }
        Request request = NoHttpMan.creatRequest("/update_H88N");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", prcode);
        NoHttpMan.add(request, "devId", id);
        NoHttpMan.add(request, "devType", "");
        NoHttpMan.add(request, "version", "");
        NoHttpMan.add(request, "remark", tv_beizhu.getText().toString());
        NoHttpMan.add(request, "location", tvWeizhi.getText().toString());
        // Coordinates are sent only if relocation was started. Before a valid fix arrives, these are
        // still the server values; for example, xlat "30.5" is sent as "30.5". Otherwise empty
        // strings are sent.
        if (mMapView.getVisibility() == View.VISIBLE) {

            NoHttpMan.add(request, "lat", latitude + "");
            NoHttpMan.add(request, "lng", longitudess + "");
        } else {

            NoHttpMan.add(request, "lat", "");
            NoHttpMan.add(request, "lng", "");
        }

        callSever.add(this, 2, request, this, true, true);

    }


    /**
     * 设置相关参数到LocationClientOption中
     * 相关参数请参考LocationClientOption类中的说明
     */
    private void initLocation() {

        // Requests bd09ll coordinates with a 1000 ms scan span, so fixes keep arriving about once
        // a second until the client is stopped.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
//高精度定位模式

        option.setCoorType("bd09ll");
//返回百度经纬度坐标

        option.setScanSpan(1000);
//定位请求的间隔，单位ms

        option.setIsNeedAddress(true);
//需要地址信息

        option.setOpenGps(true);
//开启GPS

        option.setLocationNotify(true);

        option.setIsNeedLocationDescribe(true);
//需要位置描述信息

        option.setIsNeedLocationPoiList(true);
//需要周边POI信息

        option.setIgnoreKillProcess(false);

        option.setOpenGps(true);
//开启GPS

        option.SetIgnoreCacheException(false);

        option.setEnableSimulateGps(false);


        // Options take effect only on the client held in mLocationClient, which is why locate
        // creates the client first.
        mLocationClient.setLocOption(option);
    }

    private String prcode = "";


    // 定位SDK监听函数
    public class MyLocationListener implements BDLocationListener {

        /**
         * GPS, network and offline results count as valid fixes; only these overwrite latitude and
         * longitudess, so an error result keeps the previous coordinates. Example: if the first
         * callback is TypeNetWorkException, the network toast appears and nothing moves; a later
         * GPS fix still sets the marker and zooms, because isCentered is separate from isFirstLoc.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {

            Log.d("poss", "=======位置=====" + location.getCity() + location.getLatitude() + "===" + location.getLongitude());
            boolean validFix = location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation;
            if (validFix) {
                longitudess = location.getLongitude();
                latitude = location.getLatitude();
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // The accuracy circle uses the fix's radius, and the direction is fixed rather
                // than read from the device.
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(100)
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                // Every valid fix moves the location marker. Only the first valid one also zooms to
                // 18; the first fix of any type shows an error toast for a failed fix type.
                mBaiduMap.setMyLocationData(locData);
            }
            if (validFix && !isCentered) {
                isCentered = true;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            if (isFirstLoc) {
                isFirstLoc = false;

                // 定位成功时不提示，失败时按错误类型提示
                if (location.getLocType() != BDLocation.TypeGpsLocation
                        && location.getLocType() != BDLocation.TypeNetWorkLocation
                        && location.getLocType() != BDLocation.TypeOffLineLocation) {
                    if (location.getLocType() == BDLocation.TypeServerError) {
                        Toast.makeText(NBH88NUpdateActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                    } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                        Toast.makeText(NBH88NUpdateActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                    } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                        Toast.makeText(NBH88NUpdateActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                    }
                }



            }
        }
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped and the listener detached before the map view is destroyed,
        // and both steps come before super.onDestroy.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }
}
