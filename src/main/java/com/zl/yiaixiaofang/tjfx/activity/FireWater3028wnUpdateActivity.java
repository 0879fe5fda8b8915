/*
 * Shows and edits one 3028WN device. onCreate posts a get_3028WN request using the proCode and id
 * extras, and onSucceed fills the read-only fields and the editable location from the reply
 * (request code 0). The relocate button first asks for confirmation, then swaps the button row for
 * the map and starts Baidu location; its listener overwrites latitude and longitudess with each
 * valid fix. The project field opens a picker that replaces prcode. onUpdate, fired from the title
 * bar, posts update_3028WN with these values (request code 2), and a successful reply shows a
 * toast and closes the screen.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.tjfx.Bean.FW3028wnDetailBean;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.CancelableDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

/**
 * Receives both server replies through HttpListener, told apart by the what code given to
 * callSever.add, and the title bar's confirm through IViewEventListener.
 */
public class FireWater3028wnUpdateActivity extends BaseActivity implements HttpListener<String>, IViewEventListener {
    /**
     * The view fields are assigned by the binding class during ButterKnife.bind, so they stay null
     * until onCreate has bound them.
     */
    BaseTitle head;
    MapView mMapView;
    TextView tvXiangmu;
    TextView tvShebeiid;
    TextView tv_imei;
    TextView tv_version;
    EditText tvWeizhi;
    EditText tv_up;
      EditText tv_down;
    LinearLayout lv_bt;
    Button relocate;
    CallsDialog callsDialog;
    post_return_bean modifyinfo;
    private Context ctx;

    FW3028wnDetailBean shbeiDetailsinfo;
    private String id = "";
    /**
     * Project code from the launching Intent; it is used for the detail fetch and the log lines,
     * while prcode is what the update sends.
     */
    private String procode = "";
    private String proCodeName = "";
    private BaiduMap mBaiduMap;
    //定位服务客户端
    public LocationClient mLocationClient;
    public BDLocationListener myListener = new MyLocationListener();
    private LatLng latLng;
    /**
     * Coordinates sent by onUpdate: they start as the server's values and are overwritten by each
     * valid fix from MyLocationListener.
     */
    double latitude;
    double longitudess;
    /**
     * Cleared by the first location callback of any type and never reset, so the location error
     * toasts appear at most once for each activity instance.
     */
    private boolean isFirstLoc = true;
    /**
     * Set by the first valid fix so the map zooms to it once; later fixes leave the camera where
     * it is.
     */
    private boolean isCentered = false;
    /**
     * Starts equal to procode and is replaced when the user picks another project in CallsDialog.
     */
    private String prcode="";
    CancelableDialog cancelableDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_water_update);
        // Binding must happen before any view is used; it fills the fields and routes tv_xiangmu
        // and relocate clicks to onViewClicked.
        ButterKnife.bind(this);
        ctx=this;
        Intent i=getIntent();
        procode=i.getStringExtra("proCode");
        prcode=procode;
        id=getIntent().getStringExtra("id");
        head.setTitle("设备详情");
        head.setEventListener(this);


        // The server base address comes from preferences; the reply arrives in onSucceed with what
        // 0.
        Request<String> get3028WN = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi","")+"/get_3028WN", RequestMethod.POST);
        get3028WN.add("appKey", SharedManager.getString(ctx,"appKey"));
        get3028WN.add("proCode", procode);
        get3028WN.add("devId", id);
        callSever.add(this,0,get3028WN,this,true,true);



    }


    /**
     * Called only from the relocate dialog's confirm. Any earlier client is unregistered and
     * stopped first, so repeated relocates never leave two clients feeding the same listener.
     */
    public void locate(){
        //初始化地图
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        //普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        // Options must be set before start, so initLocation runs after the client is created and
        // before it starts.
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类
        initLocation();
        //通过LocationClientOption设置LocationClient相关参数
        mLocationClient.registerLocationListener(myListener);
        //注册监听函数
        mLocationClient.start();
        mLocationClient.requestLocation();


    }



    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 0:
                 // Case 0 is the detail fetch started in onCreate.
                 shbeiDetailsinfo = JSON.parseObject(response, FW3028wnDetailBean.class);
                tvXiangmu.setText(shbeiDetailsinfo.getData().getProCodeName());
                tvShebeiid.setText(shbeiDetailsinfo.getData().getDevId());
                tv_imei.setText(shbeiDetailsinfo.getData().getImei());
                tv_version.setText(shbeiDetailsinfo.getData().getVersion());
                tvWeizhi.setText(shbeiDetailsinfo.getData().getLocation());

                // These hold the server's coordinates. If the user relocates but no valid fix has
                // arrived yet, these values are what onUpdate sends.
                latitude=Double.valueOf(shbeiDetailsinfo.getData().getLat().toString());
                // Lat and lng are converted with toString and then parsed, so a non-numeric value
                // makes Double.valueOf throw NumberFormatException.
                longitudess=Double.valueOf(shbeiDetailsinfo.getData().getLng().toString());
                break;
            // Case 2 is the update sent by onUpdate; the parsed body is stored, but the only
            // action taken is closing the screen.
            case 2:
                modifyinfo = JSON.parseObject(response, post_return_bean.class
                );
                Toast.makeText(ctx,"修改成功",Toast.LENGTH_SHORT).show();
                finish();

                break;
        }
    }

    /**
     * Reached through the binding class's click listeners and dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.relocate:
                cancelableDialog=new CancelableDialog(this,"重新定位 ： 将此设备的坐标经纬度重新定位" +
                        " " +
                        " " +
                        "(请打开手机的GPS功能)") {
                    @Override
                    protected void onclis() {
                        // Hiding the button row and showing the map also makes onUpdate send the
                        // coordinates instead of empty strings.
                        lv_bt.setVisibility(View.GONE);
                        mMapView.setVisibility(View.VISIBLE);
                        dismiss();
                        locate();

                    }
                };
                cancelableDialog.show();
                    break;
            case R.id.tv_xiangmu:
                callsDialog = new CallsDialog(FireWater3028wnUpdateActivity.this) {

                    @Override
                    protected void getResult(String name, String code) {
                        tvXiangmu.setText(name);
                        // Only prcode changes here; procode keeps the launching project.
                        prcode = code;
                        callsDialog.dismiss();
                    }


                };
                callsDialog.show();
                break;
                }
    }

    @Override
    public void onUpdate(View view, int position) {//确定
        // Only the location text is required; empty limit fields are sent as empty strings.
        if(TextUtils.isEmpty(tvWeizhi.getText().toString())) {
            new ToastManager(ctx).show("请填写完整");
            return;
        }
        Request<String> modifyinfo = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/update_3028WN", RequestMethod.POST);
        modifyinfo.add("appKey", SharedManager.getString(ctx,"appKey"));
        modifyinfo.add("proCode", prcode);
        modifyinfo.add("devId", id);
        modifyinfo.add("location", tvWeizhi.getText().toString());
         // Map visibility records whether relocate was confirmed. For example, if the user never
         // relocates, lat and lng go out as empty strings even though the server's values were
         // loaded.
         if(mMapView.getVisibility()==View.VISIBLE) {
             modifyinfo.add("lat", latitude);
             modifyinfo.add("lng", longitudess);
         }

        else{
             modifyinfo.add("lat", "");
             modifyinfo.add("lng", "");
         }
           modifyinfo.add("dataValueUplimit", tv_up.getText().toString());
           modifyinfo.add("dataValueDownlimit", tv_down.getText().toString());


        // Logs procode, not the prcode value that is sent.
        Log.d("pos","====proCode===="+procode);
        Log.d("pos","====设备id====="+id);
        Log.d("pos","====location===="+tvWeizhi.getText().toString());
        Log.d("pos","====dataValueUplimit===="+tv_up.getText().toString());
        Log.d("pos","====dataValueDownlimit===="+tv_down.getText().toString());

        // What 2 routes the reply to case 2 of onSucceed.
        callSever.add(this, 2,modifyinfo , this, true, true);



    }


    /**
     * 配置定位SDK参数
     */
    private void initLocation(){
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy
        );//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        // bd09ll makes the fixes, and therefore the lat and lng that onUpdate sends, Baidu BD-09
        // latitude and longitude.
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
        int span=1000;
        // A 1000 ms span makes the client report repeatedly, so the coordinates keep being
        // overwritten until onDestroy stops it.
        option.setScanSpan(span);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);//可选，默认false,设置是否使用gps
        option.setLocationNotify(true);//可选，默认false，设置是否当gps有效时按照1S1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true);//可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);//可选，默认true，设置定位SDK内部是否在服务里定位SDK，如果设置为true，退出服务后不再有gps
        option.setOpenGps(true);//可选，默认false
        option.SetIgnoreCacheException(false);//可选，默认false，收集cache中的异常信息
        option.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤GPS仿真结果，默认需要
        mLocationClient.setLocOption(option);
    }
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Logs every callback, valid or not.
            Log.d("poss","=======位置====="+location.getCity()+location.getLatitude()+"==="+location.getLongitude());
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            boolean validFix = location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation;
            // Only GPS, network and offline results count as fixes; error types leave the stored
            // coordinates and the marker unchanged.
            if (validFix) {
                longitudess = location.getLongitude();
                latitude = location.getLatitude();
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(100)
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .build();
                // Moves the my-location marker to the fix, with a fixed direction of 100.
                mBaiduMap.setMyLocationData(locData);
            }
            // Only the first valid fix centres the map at zoom 18, and only the first fix reports
            // error types. Later valid fixes only move the location marker.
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
                if (location.getLocType() == BDLocation.TypeGpsLocation) {

                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {

                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {

                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(FireWater3028wnUpdateActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(FireWater3028wnUpdateActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(FireWater3028wnUpdateActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }



    @Override
    protected void onDestroy() {
        // The client is stopped before the map is destroyed, so no later callback can update a map
        // that has been torn down.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }
}
