/*
 * Edits one existing relay device: initView copies the device's current values from the launching
 * Intent into the form. Dialogs can replace the project (prcode), the communication device
 * (etComNum, hostNum) or the coordinates. The shared fields are written by initView, by the dialog
 * callbacks and by MyLocationListener, and onUpdate reads them when it builds the POST.
 * Coordinates are sent only after the user has confirmed relocation, the map is visible and at
 * least one fix has arrived. onSucceed handles request 0, notifies EventBus subscribers and closes
 * the screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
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
import com.zl.yiaixiaofang.utils.CancelableDialog;
import com.zl.yiaixiaofang.utils.ChoiceRelayDevDict;
import com.zl.yiaixiaofang.utils.GetComEquDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

/**
 * Receives title-bar events through onUpdate once initView registers it with head, receives
 * request results through onSucceed, and acts as the click listener of the project-name text.
 */
public class FireWaterRelayDevUpdateActivity extends BaseActivity implements IViewEventListener, HttpListener<String>, View.OnClickListener {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.proCodeName)
    MaterialSpinner proCodeName;               //项目名称
    @BindView(R.id.tv_procodeName)
    TextView tvProcodeName;
    @BindView(R.id.com_equ)
    MaterialSpinner com_equ;                   //所属通讯设备
    @BindView(R.id.tv_com_equ)
    TextView tv_com_equ;
    @BindView(R.id.relay_dev)
    MaterialSpinner relay_dev;                 //中继设备类型
    @BindView(R.id.tv_relay_dev)
    TextView tv_relay_dev;
    @BindView(R.id.tv_address)
    EditText tv_address;                       //地址
    @BindView(R.id.et_weiuzhi)
    EditText etWeiuzhi;                        //位置
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;                         //备注
    @BindView(R.id.lv_bt)
    LinearLayout lv_bt;
    @BindView(R.id.relocate)
    Button relocate;
    @BindView(R.id.mapview)
    MapView mMapView;
    CallsDialog callsDialog;            //项目名称弹窗
    GetComEquDialog getComEquDialog;
    ChoiceRelayDevDict choiceRelayDevType;
    post_return_bean itemInfo;
    CancelableDialog cancelableDialog;
    /**
     * These start as "", but initView overwrites them with getStringExtra, which returns null for
     * any extra the caller did not put.
     */
    private String proname = "";
    private String prcode = "";
    private String hostNum = "";
    private String hostName = "";
    private String deviceName="";
    private String deviceTypeName="";
    private String address="";
    private String location="";
    private Context ctx;
    /**
     * Stays null until the first location fix. onUpdate uses it, together with map visibility, to
     * decide whether real coordinates are sent.
     */
    private LatLng latLng;
    private BaiduMap mBaiduMap;
    public LocationClient mLocationClient;
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * Only the first fix centres the map and reports error location types. Later periodic fixes
     * just move the location marker.
     */
    private boolean isFirstLoc = true;  //是否是第一次定位
    /**
     * Starts as the communication number from the Intent and is replaced when a device is picked
     * in GetComEquDialog.
     */
    String etComNum = "";
    /**
     * Both stay 0.0 until MyLocationListener stores a fix. After that, each new fix overwrites
     * them.
     */
    double longitudess;
    double latitude;
    String devId = "";                 //继电器id
    String deviceTypeId = "";          //继电器类型
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_water_relay_dev_update);
        ButterKnife.bind(this);
        ctx = this;
        // Must run after ButterKnife.bind, because initView writes into the bound views.
        initView();
    }
    //判断gps是否开启
    private void initGPS() {
        LocationManager alm = (LocationManager)this.getSystemService(Context.LOCATION_SERVICE);
        if (!alm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            openGPSDialog();
        }
    }
    //弹窗
    private void openGPSDialog(){
        // "设置" opens the system location settings screen, and "取消" just closes the prompt.
        new AlertDialog.Builder(this)
                .setTitle("请打开GPS连接").setIcon(R.drawable.icon_mark1)
                .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent,0);
                    }
                }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    private void initView() {
        // A missing extra yields null here. A null then reaches both the text fields and the
        // request parameters built in onUpdate.
        devId = getIntent().getStringExtra("devId");             //继电器id
        deviceName=getIntent().getStringExtra("deviceName");     //设备名称
        deviceTypeName=getIntent().getStringExtra("deviceTypeName");//设备类型名称
        deviceTypeId=getIntent().getStringExtra("deviceType");      //设备类型id
        prcode=getIntent().getStringExtra("proCode");               //项目code
        etComNum=getIntent().getStringExtra("communicationNum");    //通讯号
        hostName=getIntent().getStringExtra("hostName");            //所属主机名称
        hostNum=getIntent().getStringExtra("hostNum");              //所属主机编号
        address=getIntent().getStringExtra("address");              //地址
        location=getIntent().getStringExtra("location");            //位置
        proname = getIntent().getStringExtra ( "proCodeName" );     //项目名称


        tv_com_equ.setText(hostName);
        etBeizhu.setText(deviceName);
        tv_relay_dev.setText(deviceTypeName);
        tv_address.setText(address);
        etWeiuzhi.setText(location);
        // With no project name passed in, the project text becomes a picker: it gets an arrow and
        // this activity as its click listener, which opens CallsDialog in onClick. With a name
        // passed in, the text is fixed and has no listener.
        if (proname==null||proname.equals("")){

            Drawable nav_up =getResources() . getDrawable(R.mipmap.right_jiantou);
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be
            // set to 25×25 px first or the arrow will not show.
            nav_up.setBounds(0,0,25,25);
            tvProcodeName.setCompoundDrawables(null, null, nav_up,null);             //项目名称
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(this);
        }else {
            tvProcodeName.setText(proname);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(null);
        }

        Log.d("poss","=============="+proname);



        head.setTitle("修改中继设备");
        head.setEventListener(this);
    }
    /**
     * Runs only from the relocation dialog. The listener is registered and the options are applied
     * before start(), so the first fix is delivered with the configured settings.
     */
    public void locate() {
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE); // 显示卫星图层
        mBaiduMap.setMyLocationEnabled(true); // 开启定位图层
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE); // 显示卫星图层
        mBaiduMap.setMyLocationEnabled(true); // 开启定位图层
        // 定位初始化
        mLocationClient = new LocationClient(getApplicationContext()); // 声明LocationClient类

        initLocation();// 初始化
        mLocationClient.registerLocationListener(myListener); // 注册监听函数
        mLocationClient.start();
        mLocationClient.requestLocation(); // 开始定位
    }

    @Override
    protected void onDestroy() {
        // mLocationClient exists only if locate() ran. Unregistering and stopping ends the
        // 3-second periodic fixes before the activity goes away.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 高精度
        // bd09ll gives latitude and longitude in Baidu's coordinate system, the same one the map
        // uses. Those values are sent to the server unchanged.
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setIsNeedAddress(true); // 显示地址
        // Makes the client deliver a fix every 3000 ms, so latitude and longitudess keep changing
        // until onDestroy. onUpdate sends whichever fix came last.
        option.setScanSpan(3000);//3秒获取一次
        option.setOpenGps(true);//开GPS
        option.setLocationNotify(true);//GPS有效时按照1S的频率输出GPS定位信息

        option.setIsNeedLocationDescribe(true);//位置语义化信息

        option.setIsNeedLocationPoiList(true);	//当true时，表示定位结果包含定位点周边poi信息

        option.setIgnoreKillProcess(false);//是否手动停止定位
        option.setOpenGps(true);
        option.SetIgnoreCacheException(false);
        /**
         * 设置是否允许模拟位置
         */
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }

    @Override
    public void onUpdate(View btn, int which) {
        // The endpoint is the base address stored under "Ipdizhi" plus the path. The what-code 0
        // passed to callSever later ties the response to case 0 in onSucceed.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/updateTransEquipment", RequestMethod.POST);  //修改设备
        request.add("appKey", SharedManager.getString(ctx, "appKey"));//缓存到本地的appKey ；
        request.add("proCode", prcode);
        request.add("devId", devId);
        // The device name is read from etBeizhu, which initView filled with deviceName, so edits
        // in that field rename the device.
        request.add("deviceName", etBeizhu.getText().toString());                  //设备名称
        request.add("deviceType", deviceTypeId);                   //设备类型
        request.add("parentDevId", "0");                   //前置设备Id
        // etComNum and hostNum still hold the Intent values unless a device was picked in
        // GetComEquDialog.
        request.add("communicationNum", etComNum);         //通讯号
        request.add("hostNum", hostNum);                   //所属主机
        request.add("port", "");                           //所属端口
        request.add("address", tv_address.getText().toString());                   //地址
        request.add("location", etWeiuzhi.getText().toString());                   //位置
        // The map becomes visible only after the user confirms relocation. Otherwise empty lat/lng
        // are sent. Empty lat/lng are also sent if no fix has arrived yet.
        if (mMapView.getVisibility()==View.VISIBLE&&latLng!=null){
            // For example, a last fix of 30.5 / 114.3 is sent as lat=30.5 and lng=114.3.
            request.add("lat", latitude);                 //纬度
            request.add("lng", longitudess);                 //经度
        }else {
            request.add("lat", "");                 //纬度
            request.add("lng", "");                 //经度
        }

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
        // Request code 0 is the only case onSucceed handles.
        callSever.add(this, 0, request, this, true, true);
    }







    @Override
    public void onSucceed(int what, String incoming) {
        // The parsed body is stored in itemInfo. The what code alone selects the reaction.
        itemInfo = JSON.parseObject(incoming, post_return_bean.class);
        switch (what) {
            case 0:
                // Notifies EventBus subscribers with the key "RECORD_nbf" before the screen
                // closes.
                EventBus.getDefault().post(new Event<>("RECORD_nbf","RECORD_nbf"));
                new ToastManager(ctx).show("修改中继设备成功");
                this.finish();
                break;
        }

    }

    //修改前置设备
    @OnClick({ R.id.tv_com_equ,  R.id.tv_relay_dev,R.id.relocate})
    public void onViewClicked(View view) {
        // tv_com_equ, tv_relay_dev and relocate are wired here by the binding class.
        switch (view.getId()) {
            case R.id.tv_com_equ:  //修改前置设备
                //   点击前置设备弹窗，查询所有该项目下的前置设备
                if (prcode==null||prcode.isEmpty()){
                    Toast.makeText(this, "请先选择所属项目", Toast.LENGTH_LONG).show();
                }else {
                    getComEquDialog = new GetComEquDialog(this,prcode) {
                        @Override
                        protected void getResult(String hostNumber, String hostName, String name, String number,String hostNum) {
                            tv_com_equ.setText(name);     //前置设备
                            etComNum=number;              //通讯号
                            // Qualified with the outer class because the hostNum parameter hides
                            // the field of the same name.
                            FireWaterRelayDevUpdateActivity.this.hostNum=hostNum;
                            getComEquDialog.dismiss();
                        }
                    };
                    getComEquDialog.show();

                }

                break;
            case R.id.tv_relay_dev:
                // The relay type is shown but cannot be changed. The click only shows an
                // explanation centred on screen.
                Toast toast = Toast.makeText ( this, "因不同类型中继设备的组网方式不同，所以不可直接修改中继设备类型，您可尝试修改地址，或删除后重新添加", Toast.LENGTH_LONG );
                toast.setGravity ( Gravity.CENTER, 0,0 );
                toast.show ();
                break;
            case R.id.relocate:
                //点击后将此设备的坐标更改为定位位置
                cancelableDialog=new CancelableDialog(FireWaterRelayDevUpdateActivity.this, "重新定位 ： 将此设备的坐标经纬度重新定位  (请打开手机的GPS功能)") {
                    @Override
                    protected void onclis() {
                        initGPS();
                        lv_bt.setVisibility(View.GONE);
                        mMapView.setVisibility(View.VISIBLE);
                        dismiss();
                        locate();//定位到当前位置

                    }
                };
                cancelableDialog.show();
                break;
        }
    }
    /**
     * Each fix stores the coordinates read by onUpdate and moves the location marker. The marker's
     * direction is fixed at 100 degrees.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {

            Log.d("poss","=======位置====="+location.getCity()+location.getLatitude()+"==="+location.getLongitude());
            longitudess=location.getLongitude();
            latitude=location.getLatitude();
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // The first fix zooms the map to level 18 on that point. Among the location types
            // checked, GPS, network and offline fixes pass silently, while server, network and
            // criteria errors show a toast.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
                //错误返回的定位结果
                if (location.getLocType() == BDLocation.TypeGpsLocation) {

                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {

                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {

                } else if (location.getLocType() == BDLocation.TypeServerError) {

                    Toast.makeText(FireWaterRelayDevUpdateActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {

                    Toast.makeText(FireWaterRelayDevUpdateActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(FireWaterRelayDevUpdateActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        callsDialog = new CallsDialog(FireWaterRelayDevUpdateActivity.this) {
            @Override
            protected void getResult(String PSname, String PScode) {
                tvProcodeName.setText(PSname);
                prcode = PScode;

                callsDialog.dismiss();
            }
        };
        callsDialog.show();
    }
}
