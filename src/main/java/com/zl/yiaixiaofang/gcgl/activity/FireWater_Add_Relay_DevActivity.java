/*
 * Gathers a relay device's details and posts them to the server's addTransEquipment endpoint.
 * onCreate binds the views, offers to open GPS settings, and reads intent extras. The
 * "3027add3028" extra picks one of two modes: "1" shows a port field and forces device type 6804
 * on submit, and any other value requires an address field. initView starts a Baidu location
 * client whose listener keeps latitude and longitudess current, and onUpdate, the title bar
 * callback, refuses to send until a fix exists. Pick dialogs fill prcode, etComNum, hostNum and
 * deviceTypeId. A successful reply posts an EventBus event and closes the screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.ChoiceRelayDevDict;
import com.zl.yiaixiaofang.utils.GetComEquDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

/**
 * Acts as the title bar's listener (onUpdate submits), the HTTP listener for the request
 * (onSucceed), and the click listener for the project name view (onClick).
 */
public class FireWater_Add_Relay_DevActivity extends BaseActivity implements IViewEventListener, HttpListener<String>, View.OnClickListener {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.mapview)
    MapView mMapView;

    //所属项目
    @BindView(R.id.proCodeName)
    MaterialSpinner proCodeName;

    @BindView(R.id.tv_procodeName)
    TextView tvProcodeName;

    //通信设备
    @BindView(R.id.com_equ)
    MaterialSpinner com_equ;
    @BindView(R.id.tv_com_equ)
    TextView tv_com_equ;
    //中继设备
    @BindView(R.id.relay_dev)
    MaterialSpinner relay_dev;
    @BindView(R.id.tv_relay_dev)
    TextView tv_relay_dev;


    //层级地址
    @BindView(R.id.ll_address)
    LinearLayout ll_address;

    //端口
    @BindView(R.id.ll_port)
    LinearLayout ll_port;

    //地址
    @BindView(R.id.tv_address)
    EditText tv_address;

    //端口号
    @BindView(R.id.tv_port)
    EditText tv_port;

    //位置
    @BindView(R.id.et_weiuzhi)
    EditText etWeiuzhi;

    //备注
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    private Context ctx;
    ChoiceRelayDevDict choiceRelayDevType;
    /**
     * latitude and longitudess start at 0 and hold the last valid fix; onUpdate reads 0/0 as "no
     * fix yet".
     */
    double latitude;
    double longitudess;
    CallsDialog callsDialog;
    GetComEquDialog getComEquDialog;
    post_return_bean itemInfo;

    /**
     * These start empty, but initView overwrites several with getStringExtra, which returns null
     * for an absent extra; proname is compared with equals, so callers must supply "proname".
     */
    private String proname = "";
    private String prcode = "";
    private String comequ = "";
    private String hostNum = "";
    private String parentId = "";
    private String address = "";
    private String port = "";

    /**
     * Comes from the intent, and is replaced when a communication device is picked in the dialog.
     */
    String etComNum = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_water_add_relay_dev);
        // Binding must come before initView, which reads and changes the bound views.
        ButterKnife.bind(this);
        ctx = this;
        // The GPS check only prompts the user; location updates start in initView whatever the
        // answer.
        initGPS();
        initView();

    }

    private void initGPS() {
        LocationManager alm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so the prompt appears even when network location is
        // available.
        if (!alm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            openGPSDialog();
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
                        // Opens the system location settings; the screen carries on with or
                        // without GPS.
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

    String devId = "";
    /**
     * Stays empty until a relay type is picked, or until onUpdate forces 6804 in port mode.
     */
    String deviceTypeId = "";

    private void initView() {
        prcode = getIntent().getStringExtra("procode");
        comequ = getIntent().getStringExtra("comequ");
        etComNum = getIntent().getStringExtra("communicationNum");
        hostNum = getIntent().getStringExtra("hostNum");
        parentId = getIntent().getStringExtra("devId");
        // The "3027add3028" extra must be present because equals is called on it. In port mode the
        // address row is hidden and the address comes from the intent instead.
        if (getIntent().getStringExtra("3027add3028").equals("1")) {
            ll_address.setVisibility(View.GONE);
            ll_port.setVisibility(View.VISIBLE);
            tv_relay_dev.setText("3028W");

            parentId = getIntent().getStringExtra("devId");
            address = getIntent().getStringExtra("address");
            // The port and address read here are only the fields' values at creation; onUpdate
            // reads them again before sending.
            port = tv_port.getText().toString();

        } else {
            address = tv_address.getText().toString();
            port = "";
        }
        proname = getIntent().getStringExtra("proname");
        tv_com_equ.setText(comequ);

        // With no project name the user must pick one: an arrow goes into the right-hand slot, and
        // this activity's onClick opens the project dialog. setCompoundDrawables uses the
        // drawable's own bounds, which is why 25x25 is set.
        if (proname.equals("")) {
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.right_jiantou);
            drawableLeft.setBounds(0, 0, 25, 25);
            tvProcodeName.setCompoundDrawables(null, null, drawableLeft, null);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(this);
        } else {
            // A project given by the caller is fixed, so the click listener is removed.
            tvProcodeName.setText(proname);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(null);
        }
        Log.d("poss", "==============" + proname);
        head.setTitle("添加中继设备");
        head.setEventListener(this);


        // The map must exist before the location client starts, because the listener writes to
        // mBaiduMap on every fix.
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocationClient = new LocationClient(getApplicationContext());
        // 设置定位的相关配置
        initLocation();
        // The listener is registered before start so that the first result is not missed;
        // requestLocation asks for a fix right away instead of waiting one scan interval.
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
        mLocationClient.requestLocation();
    }

    @Override
    protected void onDestroy() {
        // 停止定位并关闭定位图层
        mLocationClient.stop();
        // Location is stopped first, because the listener would otherwise keep writing to a map
        // that is being destroyed.
        mBaiduMap.setMyLocationEnabled(false);
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    /**
     * 设置定位的相关配置
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();

        // With a 3000 ms scan span the listener fires about every three seconds while the client
        // runs, so the coordinates keep updating until the screen is destroyed.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 设置定位模式：高精度
        option.setCoorType("bd09ll");
        // 设置返回经纬度坐标类型：百度经纬度坐标
        option.setScanSpan(3000);
        // 设置发起定位请求的间隔，单位ms
        option.setIsNeedAddress(true);
        // 设置是否需要地址信息
        option.setOpenGps(true);
        // 设置是否使用gps
        option.setLocationNotify(true);
        // 设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);
        // 设置是否需要位置语义化结果，
        // 可以在BDLocation.getLocationDescribe里得到
        option.setIsNeedLocationPoiList(true);
        // 设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);
        // 设置是否在stop的时候杀死定位SDK的服务进程
        option.setOpenGps(true);
        option.SetIgnoreCacheException(false);
        // 设置是否收集Crash信息
        option.setEnableSimulateGps(false);
        // 设置是否需要过滤GPS仿真结果
        mLocationClient.setLocOption(option);
    }

    @Override
    public void onUpdate(View view, int key) {
        // Port mode needs a port and forces type 6804, while the address from the intent is kept.
        // Any other mode needs an address and sends an empty port.
        if (getIntent().getStringExtra("3027add3028").equals("1")) {
            port = tv_port.getText().toString();
            deviceTypeId="6804";
            // An empty field shows a toast and returns without sending anything.
            if (TextUtils.isEmpty(tv_port.getText().toString())) {
                new ToastManager(ctx).show("请填写完整");
                return;
            }
        } else {
            address = tv_address.getText().toString();
            port = "";
            if (TextUtils.isEmpty(tv_address.getText().toString())) {
                new ToastManager(ctx).show("请填写完整");
                return;
            }
        }
        // In address mode, picking type 6804 from the relay dialog reveals the port row, so the
        // port is read here as well. Example: the user picks 6804 and types 502, so the request
        // carries both an address and port 502.
        if(deviceTypeId.equals("6804")){
            port=tv_port.getText().toString();
        }
        // Both zero means no valid fix has arrived yet; a real fix at exactly 0,0 would be held
        // back in the same way.
        if (latitude == 0 && longitudess == 0) {
            new ToastManager(ctx).show("正在定位，请稍候");
            return;
        }
        Log.d("procode","" + getIntent().getStringExtra("procode"));
        // The server base address comes from the "Ipdizhi" preference, and the endpoint path is
        // appended to it.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/addTransEquipment", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        request.add("proCode", prcode);
        request.add("deviceName", etBeizhu.getText().toString());
        // Sent as it stands; in address mode it is empty unless a relay type was picked.
        request.add("deviceType", deviceTypeId);
        request.add("parentDevId", parentId);
        request.add("communicationNum", etComNum);
        request.add("hostNum", hostNum);
        request.add("port", port);
        request.add("address", address);
        request.add("location", etWeiuzhi.getText().toString());
        // Both values hold the last valid location fix; the check above holds the submit until
        // one has arrived.
        request.add("lat", latitude);
        request.add("lng", longitudess);
        Log.d("pos","======prcode="+prcode);
        Log.d("pos","======deviceName="+etBeizhu.getText().toString());
        Log.d("pos","======communicationNum="+etComNum);
        Log.d("pos","======address="+tv_address.getText().toString());
        Log.d("pos","=latitude====="+latitude);
        Log.d("pos","===deviceType==="+tv_relay_dev.getText().toString());
        Log.d("pos","==longitudess===="+longitudess);
        Log.d("pos","=备注====="+etBeizhu.getText().toString());
        Log.d("pos","====位置=="+etWeiuzhi.getText().toString());
        Log.d("pos","====hostNum=="+hostNum);
        // Request id 0 is the value onSucceed switches on to report success.
        callSever.add(FireWater_Add_Relay_DevActivity.this, 0, request, this, true, true);
    }


    @Override
    public void onSucceed(int what, String response) {
        // Every reply is parsed, but only what 0 leads to the success steps below.
        itemInfo = JSON.parseObject(response, post_return_bean.class);
        // On success this posts the RECORD_nbf event on the default EventBus, then closes the
        // screen.
        switch (what) {
            case 0: {
                EventBus.getDefault().post(new Event<>("RECORD_nbf", "RECORD_nbf"));//发消息
                new ToastManager(ctx).show("添加中继设备成功");
                finish();
                break;
            }
        }
    }

    /**
     * 得到文字宽度
     */
    public float gettextWidth(String text) {
        // Uses a new Paint at its default text size, so the widths are only relative and not the
        // widths as drawn in any view.
        Paint paint = new Paint();
        float width = paint.measureText(text);
        return width;
    }

    /**
     * 在较短的文字前补空格，使各项与最长文字等宽
     */
    public String[] changelegth(String[] str) {
        // Pads the strings in place and returns the same array; an empty array comes back
        // unchanged. Example: widths 40 and 22 with a space width of 5 give 40 - 22 = 18, and the
        // loop runs while i < 3.6, adding 4 spaces.
        float maxwidth = 0;
        for (String st : str) {
            if (gettextWidth(st) > maxwidth) {
                maxwidth = gettextWidth(st);
            }
        }
        float spaceWidth = gettextWidth(" ");

        for (int index = 0; index < str.length; index++) {
            String strs = str[index];
            float difference = maxwidth - gettextWidth(strs);
            String space = "";
            // The comparison is against a fractional bound, so the count rounds up and padded
            // strings may be slightly wider than the widest.
            for (int i = 0; i < difference / spaceWidth; i++) {
                space = space + " ";
            }
            str[index] = space + strs;
        }
        return str;
    }

    @OnClick({R.id.tv_com_equ, R.id.tv_relay_dev})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_com_equ:
                // The communication device dialog is built for one project, so a project code has
                // to be chosen first.
                if (TextUtils.isEmpty(prcode)) {
                    Toast.makeText(this, "请先选择所属项目", Toast.LENGTH_LONG).show();
                } else {
                    getComEquDialog = new GetComEquDialog(this, prcode) {
                        @Override
                        protected void getResult(String hostNumber, String hostName, String deviceName, String num,String hostNumm) {
                            // The picked device's name is shown, and its num and hostNumm are
                            // stored for the request in onUpdate.
                            tv_com_equ.setText(deviceName);
                            etComNum = num;
                            hostNum=hostNumm;
                            getComEquDialog.dismiss();
                        }
                    };
                    getComEquDialog.show();
                }
                break;
            case R.id.tv_relay_dev:
                choiceRelayDevType = new ChoiceRelayDevDict(this) {
                    @Override
                    protected void getResultdev(String name, String id) {
                        tv_relay_dev.setText(name);
                        // Any type sets deviceTypeId, and 6804 also reveals the port row; picking
                        // another type later does not hide it again.
                        deviceTypeId=id;
                        if(id.equals("6804")){
                            ll_port.setVisibility(View.VISIBLE);
                        }
                        choiceRelayDevType.dismiss();
                    }
                };
                choiceRelayDevType.show();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Only wired when no project name came with the intent; the chosen code replaces prcode,
        // which the communication device guard and the request both use.
        callsDialog = new CallsDialog(this) {
            @Override
            protected void getResult(String proname1, String procode1) {
                tvProcodeName.setText(proname1);
                prcode = procode1;
                callsDialog.dismiss();
            }
        };
        callsDialog.show();
    }

    public LocationClient mLocationClient;
    public BDLocationListener myListener = new MyLocationListener();
    private BaiduMap mBaiduMap;

    private LatLng latLng;
    /**
     * isFirstLoc is cleared on the first callback of any kind, while isCentered waits for the
     * first valid fix.
     */
    private boolean isFirstLoc = true;
    private boolean isCentered = false;

    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.d("poss", "=======位置=====" + location.getCity() + location.getLatitude() + "===" + location.getLongitude());
            // Only GPS, network and offline results count as fixes; any other type leaves the
            // stored coordinates untouched.
            boolean validFix = location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation;
            if (validFix) {
                longitudess = location.getLongitude();
                latitude = location.getLatitude();
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // The heading is a fixed 100 degrees rather than a measured direction.
                MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(100).latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);
            }
            // Only the first valid fix recenters the map at zoom 18. Later valid fixes only move the
            // location marker; a failed fix changes nothing.
            if (validFix && !isCentered) {
                isCentered = true;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
            }
            // Error toasts appear only when the very first callback fails; if the first result is
            // valid, later errors show nothing.
            if (isFirstLoc) {
                isFirstLoc = false;
                if (location.getLocType() == BDLocation.TypeGpsLocation) {
                    // GPS定位结果，无需提示
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    // 网络定位结果，无需提示
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                    // 离线定位结果，无需提示
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(FireWater_Add_Relay_DevActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(FireWater_Add_Relay_DevActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(FireWater_Add_Relay_DevActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }

            }

        }

    }
}
