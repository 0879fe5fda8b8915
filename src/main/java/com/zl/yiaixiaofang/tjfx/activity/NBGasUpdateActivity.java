/*
 * Shows one device's details fetched from the server, lets the user change its project, location
 * text and remark, and can take a fresh position from Baidu location services before posting the
 * update. onCreate posts to "/get_H68N" with what 0, and onSucceed fills the views and stores the
 * server's coordinates. The relocate button leads to locate(), whose listener overwrites latitude
 * and longitudess with each valid fix. onUpdate posts to "/update_H68N" with what 2, and the reply
 * closes the screen. The coordinates are sent only when the map has been made visible by a
 * relocation.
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
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.tjfx.Bean.NBGasDetailBean;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.CancelableDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

public class NBGasUpdateActivity extends BaseActivity implements HttpListener<String>, IViewEventListener {


    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.tv_xiangmu)
    TextView tvXiangmu;
    @BindView(R.id.tv_shebeiid)
    TextView tvShebeiid;
    @BindView(R.id.tv_imei)
    TextView tv_imei;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_weizhi)
    EditText tvWeizhi;
    @BindView(R.id.tv_beizhu)
    EditText tv_beizhu;
    @BindView(R.id.lv_bt)
    LinearLayout lv_bt;
    @BindView(R.id.relocate)
    Button relocate;
    private Context ctx;
    private String id = "";
    private String procode = "";
    private String proCodeName = "";
    private BaiduMap mBaiduMap;
    private LatLng latLng;
    CallsDialog callsDialog;
    /**
     * Both coordinates start at 0.0, take the server's values in onSucceed case 0, and are then
     * replaced by each valid location fix.
     */
    double latitude;
    double longitudess;
    public LocationClient mLocationClient;

    public BDLocationListener myListener = new MyLocationListener();
    /**
     * isFirstLoc limits the error toast to the first callback, and isCentered limits the camera
     * move to the first valid fix. locate() resets neither, so a second relocation neither
     * recentres the map nor reports errors again.
     */
    private boolean isFirstLoc = true;
    private boolean isCentered = false;
    NBGasDetailBean shbeiDetailsinfo;
    post_return_bean modifyinfo;
    CancelableDialog cancelableDialog;
    /**
     * The project code sent with the update. It starts as the intent's proCode and is replaced
     * when a project is picked in CallsDialog, while procode keeps the original.
     */
    private String prcode = "";
    @BindView(R.id.lv_bezihu)
    LinearLayout lv_bezihu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_water3028wn_update);
        ButterKnife.bind(this);
        ctx = this;
        // The chained assignment gives both fields the same intent extra.
        prcode= procode = getIntent().getStringExtra("proCode");
        id = getIntent().getStringExtra("id");

        head.setTitle("设备详情");
        head.setEventListener(this);
        // The base address is read from the "Ipdizhi" preference. The what value 0 is how
        // onSucceed routes this reply to the detail branch.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/get_H68N", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        request.add("proCode", procode);
        request.add("devId", id);
        Log.d("proCode", procode);
        Log.d("devId", id);
        callSever.add(this, 0, request, this,
                true, true);

    }



    /**
     * Starts a new location session on the map. It is called only from the relocate dialog's
     * confirm action.
     */
    public void locate() {

        mBaiduMap = mMapView.getMap();
        //普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
//开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //开始定位
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        // initLocation sets its options on this new instance, so it must run after construction
        // and before start().
        mLocationClient = new LocationClient(getApplicationContext());
        //设置定位条件
        initLocation();
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
        mLocationClient.requestLocation();
    }

    @Override
    public void onSucceed(int what, String response) {
        // Only what 0 (details) and what 2 (update) are handled. Any other code is ignored.
        switch (what) {//当前请求返回回来的what
            case 0:
                shbeiDetailsinfo = JSON.parseObject(response, NBGasDetailBean.class);
                tvXiangmu.setText(shbeiDetailsinfo.getData().getProCodeName());
                tvShebeiid.setText(shbeiDetailsinfo.getData().getDevId());
                tv_imei.setText(shbeiDetailsinfo.getData().getImei());
                tv_version.setText(shbeiDetailsinfo.getData().getVersion());
                tvWeizhi.setText(shbeiDetailsinfo.getData().getLocation());
                tv_beizhu.setText(shbeiDetailsinfo.getData().getRemark());
                lv_bezihu.setVisibility(View.VISIBLE);
                // The coordinates are parsed from their string form, for example "30.5" becomes
                // 30.5. They stay in these fields until a valid location fix overwrites them.
                latitude = Double.valueOf(shbeiDetailsinfo.getData().getLat().toString());
                longitudess = Double.valueOf(shbeiDetailsinfo.getData().getLng().toString());
                break;
            case 2:
                // The parsed reply is not inspected. Any successful response to the update shows
                // the success toast and closes the activity.
                modifyinfo = JSON.parseObject(response, post_return_bean.class);
                Toast.makeText(ctx, "修改成功", Toast.LENGTH_SHORT).show();
                finish();
                break;

        }
    }

    /**
     * The ViewBinding class below wires clicks on these two views to this method through
     * debouncing listeners.
     */
    @OnClick({R.id.tv_xiangmu, R.id.relocate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiangmu:
                // The picked project changes only the displayed name and prcode. procode and the
                // device id stay as loaded.
                callsDialog=new CallsDialog(this) {
                    @Override
                    protected void getResult(String projectName, String projectCode) {
                        tvXiangmu.setText(projectName);
                        prcode=projectCode;
                        callsDialog.dismiss();
                    }
                };
                callsDialog.show();
                break;
            case R.id.relocate:
                // Confirming hides lv_bt and shows the map. That visibility is what onUpdate later
                // checks to decide whether to send coordinates.
                cancelableDialog = new CancelableDialog(this, "重新定位 ： 将此设备的坐标经纬度重新定位  (请打开手机的GPS功能)") {
                    @Override
                    protected void onclis() {
                        lv_bt.setVisibility(View.GONE);
                        mMapView.setVisibility(View.VISIBLE);
                        dismiss();
                        locate();
                    }
                };
                cancelableDialog.show();

                break;
        }
    }


    /**
     * The which argument is ignored. Any event from the title bar submits the form.
     */
    @Override
    public void onUpdate(View view, int which) {
        // Only the location text is required. An empty remark is sent as an empty string.
        if(TextUtils.isEmpty(tvWeizhi.getText().toString())){
            new ToastManager(ctx).show("请填写完整");
            return;
        }
            Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/update_H68N", RequestMethod.POST);
            request.add("appKey", SharedManager.getString(ctx, "appKey"));
        request.add("proCode", prcode);
        request.add("devId", id);
        // devType and version are always sent as empty strings here.
        request.add("devType", "");
        request.add("version", "");
        request.add("remark", tv_beizhu.getText().toString());
        request.add("location",tvWeizhi.getText().toString());
        // If relocation was never confirmed, lat and lng go out as empty strings even though the
        // server's values are stored. After relocation they carry the latest valid fix, for
        // example 30.5 and 114.3, or the server's values if no valid fix has arrived yet.
        if(mMapView.getVisibility()==View.VISIBLE) {
            request.add("lat", latitude);
            request.add("lng", longitudess);
        }else{
            request.add("lat", "");
            request.add("lng", "");
        }
        Log.d("pos", "=设备id=====" +id);
        Log.d("pos", "====location==" +tvWeizhi.getText().toString());
        // The what value 2 sends the reply to the update branch of onSucceed, which closes the
        // screen.
        callSever.add(this, 2, request, this,
                true, true);

    }

    /**
     * This fires on every fix, about every 1000 ms per the scan span. Each valid fix overwrites
     * latitude and longitudess, so an update sends the most recent valid fix.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.d("poss", "=======位置=====" + location.getCity() + location.getLatitude() + "===" + location.getLongitude());
            // GPS, network and offline-cache results count as fixes. Any other type, such as a
            // server error, leaves the stored coordinates and marker unchanged.
            boolean validFix = location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation;
            if (validFix) {
                longitudess = location.getLongitude();
                latitude = location.getLatitude();
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // The marker uses the fix's accuracy radius and a fixed direction of 100.
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(100)
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();


                // mBaiduMap is assigned in locate() before the client starts, so it is set when
                // fixes arrive.
                mBaiduMap.setMyLocationData(locData);
            }
            // The camera is centred only on the first valid fix. Later valid fixes only move the
            // location marker.
            if (validFix && !isCentered) {
                isCentered = true;
//地图初始化
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            // This runs on the very first callback, whether or not it is a valid fix. Only the
            // three error types show a toast, and the valid types fall through with no action.
            if (isFirstLoc) {
                isFirstLoc = false;

                if (location.getLocType() == BDLocation.TypeGpsLocation) {
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(NBGasUpdateActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(NBGasUpdateActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(NBGasUpdateActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }


            }

        }

    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
//设置定位模式：高精度

        option.setCoorType("bd09ll");
//设置返回经纬度坐标类型：百度经纬度坐标

        option.setScanSpan(1000);
//设置发起定位请求的间隔，单位ms

        option.setIsNeedAddress(true);

        option.setOpenGps(true);
//设置使用gps

        option.setLocationNotify(true);
//设置当GPS有效时按照1S/1次频率输出GPS结果

        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);

        option.setIgnoreKillProcess(false);

        option.setOpenGps(true);

        option.SetIgnoreCacheException(false);

        option.setEnableSimulateGps(false);

        mLocationClient.setLocOption(option);
    }



    @Override
    protected void onDestroy() {
        // The client is stopped before the map is destroyed, so further fixes do not reach a
        // destroyed map.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }
}
