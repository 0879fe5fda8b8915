/*
 * Shows one pyrolysis-particle device record in editable form and saves the edits, optionally with
 * a freshly located position. onCreate sends a list query (request code 0) filtered by project and
 * record id; onSucceed fills the views from the first returned record and seeds latitude and
 * longitudess from its stored coordinates. Saving runs through onUpdate, the IViewEventListener
 * callback registered on head. It posts the loaded record's fields plus the edited location and
 * remark (request code 2), and the reply either finishes the screen or shows a failure toast.
 * Confirming relocation hides lv_bt, shows the map and starts locate(), whose listener keeps
 * overwriting the coordinates that onUpdate sends while the map is visible.
 */
package com.zl.yiaixiaofang.gcgl.activity;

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
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.PyrolysisParticleListBean;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.CancelableDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

public class PyrolysisParticleUpdateActivity extends BaseActivity implements HttpListener<String>, IViewEventListener {

    @BindView(R.id.head)
    BaseTitle head;
    /**
     * Project picker; it is held in a field so its own getResult callback can dismiss it.
     */
    CallsDialog callsDialog;
    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.tv_xiangmu)
    TextView tvXiangmu;
    @BindView(R.id.tv_shebeiid)
    TextView tvShebeiid;
    @BindView(R.id.dev_id)
    TextView dev_id;
    @BindView(R.id.tv_dev_type)
    TextView tv_dev_type;
    @BindView(R.id.tv_dev_model)
    TextView tv_dev_model;
    @BindView(R.id.tv_protocolType)
    TextView tv_protocolType;
    @BindView(R.id.tv_weizhi)
    EditText tvWeizhi;
    @BindView(R.id.tv_beizhu)
    EditText tvBeizhu;
    @BindView(R.id.last_update_time)
    TextView last_update_time;
    @BindView(R.id.lv_bt)
    LinearLayout lv_bt;
    CancelableDialog cancelableDialog;
    /**
     * Whole parsed query reply; deviceInfo is its first record and stays null until the query
     * succeeds, which makes onUpdate return without sending.
     */
    PyrolysisParticleListBean shbeiDetailsinfo;
    PyrolysisParticleListBean.Data.ListData deviceInfo;
    post_return_bean modifyinfo;


    @BindView(R.id.relocate)
    Button relocate;

    /**
     * Record id from the "id" extra, sent as a query filter.
     */
    private String id = "";
    private LatLng latLng;
    /**
     * procode is the project code passed in; prcode (below) starts as a copy of it and is what the
     * picker replaces and the update request sends.
     */
    private String procode = "";
    private String proCodeName = "";

    /**
     * These start as the stored coordinates from the query. After relocation is confirmed, every
     * valid location fix overwrites them.
     */
    double latitude;   //百度地图 纬度
    double longitudess; //百度地图 经度
    // 显示自身位置的当前定位对象
    private BaiduMap mBaiduMap;
    /**
     * Created only in locate(), so it stays null unless relocation was confirmed; onDestroy relies
     * on that.
     */
    public LocationClient mLocationClient;
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * Only the first fix recenters the map and reports location error types.
     */
    private boolean isFirstLoc = true;

    private Context ctx;
    private String prcode = "";
    /**
     * The query always asks for page 1 with a page size of 10.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pyrolysisparticle_update);
        ButterKnife.bind(this);
        ctx = this;
        procode = getIntent().getStringExtra("proCode");
        // Keep both values: procode stays as passed in, while prcode can later change through the
        // project picker.
        prcode = procode;
        proCodeName = getIntent().getStringExtra("proCodeName");
        tvXiangmu.setText(proCodeName);
        id = getIntent().getStringExtra("id");
        head.setTitle("设备详情");
        dev_id.setText("网关编号");
        head.setEventListener(this);
        // Only appKey, project code, project name, id and paging carry values; every other filter
        // is sent empty.
        Request request = NoHttpMan.creatRequest("/queryPyrolysisParticlesList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", prcode);
        NoHttpMan.add(request, "proCodeName", proCodeName);
        NoHttpMan.add(request, "id", id);
        NoHttpMan.add(request, "operator_id", "");
        NoHttpMan.add(request, "shortCode", "");
        NoHttpMan.add(request, "shortPassword", "");
        NoHttpMan.add(request, "devTid", "");
        NoHttpMan.add(request, "online", "");
        NoHttpMan.add(request, "prodKey", "");
        NoHttpMan.add(request, "authKey", "");
        NoHttpMan.add(request, "ip", "");
        NoHttpMan.add(request, "deviceType", "");
        NoHttpMan.add(request, "deviceModel", "");
        NoHttpMan.add(request, "protocol", "");
        NoHttpMan.add(request, "location", "");
        NoHttpMan.add(request, "remark", "");
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        // Request code 0 routes the reply to case 0 of onSucceed.
        callSever.add(this, 0, request, this, true, true);
    }

    /**
     * Runs only from the relocation confirmation. Options are applied by initLocation before the
     * listener is registered and the client started, so the periodic scan uses them from the first
     * fix; requestLocation asks for a fix right away.
     */
    public void locate() {
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //定位初始化
        mBaiduMap.setMyLocationEnabled(true);
        // The application context is used so the client is not tied to this activity's context.
        mLocationClient = new LocationClient(getApplicationContext());
        initLocation();
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
        mLocationClient.requestLocation();
    }


    /**
     * Dispatches by request code: 0 is the initial query reply, 2 is the update reply; other codes
     * are ignored.
     */
    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 0:
                shbeiDetailsinfo = JSON.parseObject(response, PyrolysisParticleListBean.class);
                // Only the first record of the nested list is shown, and it is the record whose
                // fields onUpdate resends.
                deviceInfo = shbeiDetailsinfo.getData().getData().get(0);
                tvShebeiid.setText(deviceInfo.getDevTid());
                tv_dev_type.setText(deviceInfo.getDeviceType());
                tv_dev_model.setText(deviceInfo.getDeviceModel());
                tv_protocolType.setText(deviceInfo.getProtocol());
                tvWeizhi.setText(deviceInfo.getLocation());
                tvBeizhu.setText(deviceInfo.getRemark());
                last_update_time.setText("上次修改时间：" + deviceInfo.getUpdate_time());
                // Seeding from the stored coordinates means a save made after the map is shown but
                // before any valid fix still sends the stored position.
                latitude = Double.valueOf(deviceInfo.getLat());
                longitudess = Double.valueOf(deviceInfo.getLng());
                break;

            case 2:
                modifyinfo = JSON.parseObject(response, post_return_bean.class);
                // Only errno "100" counts as success; any other value, null included, shows the
                // failure toast and keeps the screen open.
                if ("100".equals(modifyinfo.getErrno())) {
                    Toast.makeText(ctx, "修改成功", Toast.LENGTH_SHORT).show();
                    // Records the project code that was saved, which may be the picker's choice
                    // rather than the one passed in, before closing.
                    C.projectId = prcode;
                    finish();
                } else {
                    Toast.makeText(ctx, "修改失败", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }


    /**
     * Reached through the click listeners bound on tv_xiangmu and relocate.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiangmu:
                callsDialog = new CallsDialog(this) {
                    @Override
                    protected void getResult(String result, String id) {
                        // The picker gives a display name and a code: the name only changes the
                        // label, the code goes into prcode for the next update.
                        tvXiangmu.setText(result);
                        prcode = id;
                        callsDialog.dismiss();
                    }
                };
                callsDialog.show();
                break;
            case R.id.relocate:
                // The overridden callback runs when the relocation prompt is accepted; making the
                // map visible there is also what later switches onUpdate to the live coordinates.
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

    @Override
    public void onUpdate(View view, int type) {
        // The check uses the untrimmed text, so a location made only of spaces passes here but is
        // sent trimmed to an empty string.
        if (TextUtils.isEmpty(tvWeizhi.getText().toString())) {
            new ToastManager(ctx).show("请填写完整");
            return;
        }
        // Also stops a save that happens before the query reply has set deviceInfo; in that case
        // nothing is shown.
        if (deviceInfo == null) {
            return;
        }
        // Most fields are copied unchanged from the loaded record; only location and remark come
        // from the edit fields, and the project name comes from C.proname rather than the intent.
        Request request = NoHttpMan.creatRequest("/updatePyrolysisParticles");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", prcode);
        NoHttpMan.add(request, "proCodeName", C.proname);
        NoHttpMan.add(request, "id", deviceInfo.getId());
        NoHttpMan.add(request, "operator_id", deviceInfo.getOperator_id());
        NoHttpMan.add(request, "shortCode", deviceInfo.getShortCode());
        NoHttpMan.add(request, "shortPassword", deviceInfo.getShortPassword());
        NoHttpMan.add(request, "devTid", deviceInfo.getDevTid());
        NoHttpMan.add(request, "online", deviceInfo.getOnline());
        NoHttpMan.add(request, "prodKey", deviceInfo.getProdKey());
        NoHttpMan.add(request, "authKey", deviceInfo.getAuthKey());
        NoHttpMan.add(request, "ip", deviceInfo.getIp());
        NoHttpMan.add(request, "deviceType", deviceInfo.getDeviceType());
        NoHttpMan.add(request, "deviceModel", deviceInfo.getDeviceModel());
        NoHttpMan.add(request, "protocol", deviceInfo.getProtocol());
        NoHttpMan.add(request, "location", tvWeizhi.getText().toString().trim());
        NoHttpMan.add(request, "remark", tvBeizhu.getText().toString().trim());
        // The map is visible only after relocation was confirmed; then the stored or last valid
        // located coordinates are sent, otherwise the record's own lat and lng are resent.
        if (mMapView.getVisibility() == View.VISIBLE) {
            NoHttpMan.add(request, "lat", latitude);
            NoHttpMan.add(request, "lng", longitudess);
        } else {
            NoHttpMan.add(request, "lat", deviceInfo.getLat());
            NoHttpMan.add(request, "lng", deviceInfo.getLng());
        }
        // Request code 2 routes the reply to case 2 of onSucceed.
        callSever.add(ctx, 2, request, this, true, true);
    }

    /*****
     * @see 定位监听及显示地图位置
     */
    public class MyLocationListener implements BDLocationListener {

        /**
         * With a 1000 ms scan span this runs about once a second. Each valid fix overwrites the
         * coordinates to submit, so the last valid fix before saving wins; a fix that reports an
         * error type is not stored.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {

            Log.d("poss", "=======位置=====" + location.getCity() +
                    location.getLatitude() + "===" + location.getLongitude());

            // Only GPS, network and offline fix types update the coordinates to save; server,
            // network-exception and criteria error types leave them as they were.
            int locType = location.getLocType();
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                    || locType == BDLocation.TypeOffLineLocation) {
                longitudess = location.getLongitude();
                latitude = location.getLatitude();
            }
            // Built from every fix, valid or not.
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);
            // Everything below runs once: it centers the map at zoom 18 on the first fix and, for
            // that fix only, shows a toast for server, network or criteria error types; later
            // error fixes are silent.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // The three valid fix types need no message, so their branches are empty.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(PyrolysisParticleUpdateActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(PyrolysisParticleUpdateActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(PyrolysisParticleUpdateActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }
            }

        }

    }

    /*****
     * @see 定位监听及显示地图位置设置
     */
    private void initLocation() {
        // Applied by locate() before the client starts.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll returns coordinates in the map SDK's own latitude/longitude system, so fixes can
        // be drawn on this map and saved without conversion.
        option.setCoorType("bd09ll");
        // A 1000 ms span makes the client deliver fixes repeatedly rather than once.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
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
        // The location client and map handle exist only if locate() ran, hence the null checks;
        // the listener is unregistered before the client stops.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        // The map view is bound in onCreate, so its onDestroy is called on every path.
        mMapView.onDestroy();
        super.onDestroy();
    }

}
