/*
 * Shows one electricity sensor's details for editing and sends the changes back to the server.
 * onCreate reads the project and device id from the intent and posts a details query as request 0;
 * onSucceed fills the form from that reply, including the stored latitude and longitude. The user
 * can pick another project in a dialog, which replaces prcode, or confirm a relocation, which
 * shows the map and starts location updates. Each valid fix overwrites the shared coordinates. The
 * title bar's update event calls onUpdate, which posts request 2 and closes the screen when
 * onSucceed receives the reply.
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
import com.zl.yiaixiaofang.gcgl.bean.NBElectricityDetailBean;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.CancelableDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

public class NBElectricityUpdateActivity extends BaseActivity implements HttpListener<String>, IViewEventListener {

    /**
     * Device id from the intent extra "id", sent as devId in both the details query and the
     * update.
     */
    private String id = "";
    /**
     * Used only for the details query; prcode starts with the same extra and is the value sent on
     * update.
     */
    private String procode = "";
    private String proCodeName = "";
    CancelableDialog cancelableDialog;
    //地图部分
    public LocationClient mLocationClient;
    /**
     * Created with the activity but registered with a location client only inside locate(), so no
     * fix arrives before a relocation is confirmed.
     */
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * Set first from the details reply, then replaced by each valid fix; onUpdate sends them only
     * while the map is visible.
     */
    double longitudess;
    double latitude;
    private LatLng latLng;
    private BaiduMap mBaiduMap;
    CallsDialog callsDialog;
    NBElectricityDetailBean shbeiDetailsinfo;
    post_return_bean modifyinfo;
    private Context ctx;

    MapView mMapView;
    BaseTitle head;
    TextView tvXiangmu;
    TextView tvShebeiid;
    TextView tv_dev_type;
    TextView tv_dev_model;
    TextView tv_protocolType;
    EditText tvWeizhi;
    EditText tvBeizhu;
    TextView last_update_time;
    LinearLayout lv_bt;
    Button relocate;
    /**
     * Project code sent on update; the project dialog's getResult replaces it, so a newly picked
     * project wins over the intent's value.
     */
    private String prcode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbelectricity_update);
        // Binding has to run before any view field is touched below; until then they are null.
        ButterKnife.bind(this);
        ctx = this;
        // Both codes start from the same "proCode" extra.
        prcode = procode = getIntent().getStringExtra("proCode");
        proCodeName = getIntent().getStringExtra("proCodeName");
        tvXiangmu.setText(proCodeName);
        id = getIntent().getStringExtra("id");
        head.setTitle("设备详情");
        head.setEventListener(this);
        // The server base comes from the "Ipdizhi" preference with an empty default, followed by
        // the endpoint path.
        Request<String> devDetailsinfo = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/queryNbElcEquDetails", RequestMethod.POST);
        devDetailsinfo.add("appKey", SharedManager.getString(ctx, "appKey"));
        devDetailsinfo.add("procode", procode);
        devDetailsinfo.add("devId", id);
        // Request code 0 routes the reply to case 0 of onSucceed.
        callSever.add(this, 0, devDetailsinfo, this, true, true);
    }

    //地图
    public void locate() {
        // Called only from the relocate confirmation, after the map has been made visible.
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);    //设置地图类型为普通地图
        mBaiduMap.setMyLocationEnabled(true);     // 开启定位图层
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);    //设置地图类型为普通地图
        mBaiduMap.setMyLocationEnabled(true);     // 开启定位图层
        // Built from the application context so the client does not hold this activity.
        mLocationClient = new LocationClient(getApplicationContext());
        // Options are applied before the listener is registered and the client started, so the
        // first fix already uses them.
        initLocation();
        mLocationClient.registerLocationListener(myListener);    //注册监听函数
        mLocationClient.start();
        // Asks for an immediate fix on top of the periodic ones set by the scan interval.
        mLocationClient.requestLocation();// 请求定位
    }

    @Override
    public void onSucceed(int what, String response) {
        // Codes 0 and 2 match the details query and the update; any other code is ignored.
        switch (what) {
            case 0:
                shbeiDetailsinfo = JSON.parseObject(response, NBElectricityDetailBean.class);
                tvShebeiid.setText(shbeiDetailsinfo.getData().getDevId());
                tv_dev_type.setText(shbeiDetailsinfo.getData().getDevType());
                tv_dev_model.setText(shbeiDetailsinfo.getData().getDevModel());
                tv_protocolType.setText(shbeiDetailsinfo.getData().getProtocolType());
                tvWeizhi.setText(shbeiDetailsinfo.getData().getLocation());
                tvBeizhu.setText(shbeiDetailsinfo.getData().getRemark());
                last_update_time.setText("上次修改时间：" + shbeiDetailsinfo.getData().getThisAddTime());
                // Expects the reply's lat and lng to be numeric text; for example "30.5" becomes
                // 30.5, while non-numeric text makes Double.valueOf throw NumberFormatException.
                latitude = Double.valueOf(shbeiDetailsinfo.getData().getLat().toString());
                longitudess = Double.valueOf(shbeiDetailsinfo.getData().getLng().toString());
                break;
            case 2:
                //修改框返回
                modifyinfo = JSON.parseObject(response, post_return_bean.class);
                Toast.makeText(ctx, "修改成功", Toast.LENGTH_SHORT).show();
                // Reaching this case means the update reply arrived, so the screen closes right
                // after the toast.
                finish();
                break;
        }
    }

    public void onViewClicked(View v) {
        // Handles the two views bound with click listeners: the project label and the relocate
        // button.
        switch (v.getId()) {
            case R.id.tv_xiangmu:
                // The dialog is an anonymous subclass whose getResult updates both the shown name
                // and prcode, then closes itself through the field.
                callsDialog = new CallsDialog(this) {
                    @Override
                    protected void getResult(String procodeName, String procodeXiao) {
                        tvXiangmu.setText(procodeName);
                        prcode = procodeXiao;
                        callsDialog.dismiss();
                    }
                };
                callsDialog.show();
                break;
            case R.id.relocate: //重新定位地图
                // Nothing about location changes until the user confirms in this dialog.
                cancelableDialog = new CancelableDialog(this, "重新定位 ： 将此设备的坐标经纬度重新定位  (请打开手机的GPS功能)") {
                    @Override
                    protected void onclis() {
                        // Hiding lv_bt and showing the map before locate() matters: the map's
                        // visibility is what onUpdate checks to decide whether to send
                        // coordinates.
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
    public void onUpdate(View v, int what) {
        // The location text is the only required field; an empty remark is still sent.
        if (TextUtils.isEmpty(tvWeizhi.getText().toString())) {
            new ToastManager(ctx).show("请填写完整");
            return;
        }
        Request<String> updateNb = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/updateNbElcEqu", RequestMethod.POST);
        updateNb.add("appKey", SharedManager.getString(ctx, "appKey"));
        updateNb.add("domainIP", PrefUtility.get("Ipdizhi", ""));
        updateNb.add("interfacePort", PrefUtility.get("duankouhao", ""));
        // The SQL port is fixed at 1433 rather than read from preferences.
        updateNb.add("sqlPort", "1433");
        // Sends prcode, not procode, so a project picked in the dialog is the one saved.
        updateNb.add("procode", prcode);
        updateNb.add("devId", id);
        updateNb.add("devType", tv_dev_type.getText().toString());
        updateNb.add("devModel", tv_dev_model.getText().toString());
        updateNb.add("protocolType", tv_protocolType.getText().toString());
        updateNb.add("location", tvWeizhi.getText().toString());
        updateNb.add("remark", tvBeizhu.getText().toString());
        //重新定位 新的经纬度
        if (mMapView.getVisibility() == View.VISIBLE) {
            updateNb.add("lat", latitude);
            updateNb.add("lng", longitudess);
        } else {
            updateNb.add("lat", "");
            updateNb.add("lng", "");
        }
        Log.d("procode", "==========" + prcode);
        Log.d("devType", "==========" + tv_dev_type.getText().toString());
        Log.d("protocolType", "==========" + tv_protocolType.getText().toString());
        Log.d("devModel", "==========" + tv_dev_model.getText().toString());
        Log.d("remark", "==========" + tvBeizhu.getText().toString());
        Log.d("posdd", "======interfacePort=======" + PrefUtility.get("duankouhao", ""));
        Log.d("posddd", "======domainIP=======" + PrefUtility.get("Ipdizhi", ""));
        Log.d("pos", "====设备id=====" + id);
        Log.d("pos", "====备注====" + tvBeizhu.getText().toString());
        Log.d("pos", "====location====" + tvWeizhi.getText().toString());
        Log.d("pos", "====版本====");
        // Request code 2 routes the reply to case 2 of onSucceed.
        callSever.add(this, 2, updateNb, this, true, true);

    }

    /**
     * Called for every fix, so the values sent on update are always the latest valid fix received.
     * A failed fix leaves them as they were.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Runs on every fix, about once a second under the scan interval set in initLocation.
            Log.d("poss", "=======位置=====" + location.getCity() + location.getLatitude() + "===" + location.getLongitude());
            // Only GPS, network and offline fixes count; an error type such as a server error
            // leaves the coordinates and marker unchanged.
            boolean validFix = location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation;
            if (validFix) {
                longitudess = location.getLongitude();
                latitude = location.getLatitude();
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // The direction is fixed at 100 and does not come from the fix.
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(100).latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);
            }
            // The camera recentres only on the first valid fix, at zoom 18. isCentered is never
            // reset, so a later relocation moves the marker but not the view.
            if (validFix && !isCentered) {
                isCentered = true;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            // Error toasts are shown only for the first callback; later failures are silent.
            if (isFirstLoc) {
                isFirstLoc = false;
                int type = location.getLocType();

                if (type == BDLocation.TypeGpsLocation
                        || type == BDLocation.TypeNetWorkLocation
                        || type == BDLocation.TypeOffLineLocation) {
                    // 定位成功
                } else if (type == BDLocation.TypeServerError) {
                    Toast.makeText(NBElectricityUpdateActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (type == BDLocation.TypeNetWorkException) {
                    Toast.makeText(NBElectricityUpdateActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (type == BDLocation.TypeCriteriaException) {
                    Toast.makeText(NBElectricityUpdateActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Must run after mLocationClient is created and before start(), since it applies the options
     * to that client.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy
        );// 设置定位模式为高精度
        // bd09ll coordinates match the coordinate system of the LatLng values the map is given.
        option.setCoorType("bd09ll");// 设置返回经纬度坐标类型：bd09ll 百度经纬度坐标
        // A 1000 ms interval keeps fixes coming until onDestroy stops the client.
        option.setScanSpan(1000);// 设置发起定位请求的间隔，单位ms

        option.setIsNeedAddress(true);// 需要地址信息
        option.setOpenGps(true);// 使用gps
        option.setLocationNotify(true);// GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);// 需要位置语义化结果
        option.setIsNeedLocationPoiList(true);// 需要POI结果
        option.setIgnoreKillProcess(false);// stop的时候杀死定位进程
        option.setOpenGps(true);// 使用gps
        option.SetIgnoreCacheException(false);// 不忽略缓存异常
        option.setEnableSimulateGps(false);// 过滤gps仿真结果
        mLocationClient.setLocOption(option);
    }

    @Override
    protected void onDestroy() {
        // The client and map are null unless a relocation was confirmed, hence the null checks;
        // the map view itself is always bound and destroyed.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        mMapView.onDestroy();
        // The map and location cleanup comes before super.onDestroy().
        super.onDestroy();
    }

    /**
     * Declared last but set when the activity is built, before any location callback can read it.
     */
    private boolean isFirstLoc = true;// 是否首次定位
    private boolean isCentered = false;

}
