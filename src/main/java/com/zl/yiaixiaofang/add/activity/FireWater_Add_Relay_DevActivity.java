/*
 * Shows a form for adding a relay device to a project and submits it as a POST to the server's
 * addTransEquipment path. onCreate binds the views, offers to open location settings if GPS is
 * off, and then initView fills labels from intent extras and starts a Baidu location client that
 * reports about every 3 s. The form's state is split across fields. prcode comes from the extra or
 * the project picker, etComNum and hostNum from the host picker, and devTypeId from the extra or
 * the type picker. latitude and longitudess come from the location listener. onUpdate checks these
 * fields and sends them, and onSucceed broadcasts a refresh event and closes the screen.
 */
package com.zl.yiaixiaofang.add.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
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
 * The title bar's event listener (set in initView) calls onUpdate, and callSever delivers replies
 * to onSucceed. onClick handles taps on the project label, and onViewClicked handles the host and
 * relay-type labels.
 */
public class FireWater_Add_Relay_DevActivity extends  BaseActivity implements IViewEventListener,HttpListener<String>,View.OnClickListener {


    BaseTitle head;

    MapView mMapView;

    ChoiceRelayDevDict choiceRelayDevType;

    /**
     * Replaced in initView by the proname extra. An empty value makes the project label a picker.
     */
    private String proname = "";

    /**
     * Replaced in initView by the devType extra. An empty value makes the relay-type label a
     * picker.
     */
    private String devType = "";

    MaterialSpinner proCodeName, com_equ, relay_dev;
    TextView tvProcodeName, tv_com_equ, tv_relay_dev;

    LinearLayout ll_address;

    EditText etWeiuzhi, tv_address, etBeizhu;


    /**
     * Project code. It is required both by onUpdate and by the host picker in onViewClicked.
     */
    private String prcode = "";

    /**
     * Set to the devMachineId the host picker returns, and sent as hostNum.
     */
    private String hostNum = "";

    /**
     * Never reassigned here, so tv_com_equ always starts with an empty label.
     */
    private String comequ = "";

    private Context ctx;

    /**
     * Stays 0 until the first valid fix. onUpdate reads 0 for both coordinates as "still
     * locating".
     */
    double latitude;

    private LatLng latLng;

    double longitudess;

    /**
     * Starts from the devTypeId extra (0 if absent). Picking a type in the relay-type dialog
     * replaces it.
     */
    private int devTypeId; // 设备类型

    public LocationClient mLocationClient;

    /**
     * Created together with the activity, but it gets fixes only after initView registers it and
     * starts the client.
     */
    public BDLocationListener myListener=new MyLocationListener();

    private BaiduMap mBaiduMap;

    /**
     * Lets only the first callback move the camera, so later fixes do not pull the map away from
     * where the user has panned.
     */
    private boolean isFirstLoc = true;

    GetComEquDialog getComEquDialog;

    /**
     * Communication number returned by the host picker, sent unchanged as communicationNum.
     */
    String etComNum = "";

    CallsDialog callsDialog;

    String devId = "";

    String deviceTypeId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_water_add_relay_dev_3025);
        // Binding has to follow setContentView because the binding searches the window's decor
        // view for every field.
        ButterKnife.bind(this);
        ctx = this;
        initGPS();
        initView();
    }


    /**
     * Only prompts the user. Location still starts in initView whether or not GPS gets enabled.
     */
    private void initGPS() {
        LocationManager alm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        if (!alm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) { //判断GPS模块是否开启
            openGPSDialog(); //提示开启GPS模块
        }
    }

    private void openGPSDialog() { //打开GPS对话框
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("请打开GPS连接")
                .setIcon(R.drawable.icon_mark1)
                .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Opens the system location settings screen with request code 0.
                        startActivityForResult(intent, 0);//此为设置完成后的回调
                    }
                })
                .setNeutralButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Extras decide which labels are fixed and which open pickers. For example, an empty proname
     * shows an arrow on the project label and routes its taps to onClick. A non-empty proname is
     * shown as plain text, and its listener is removed.
     */
    private void initView() {
        prcode = getIntent().getStringExtra("procode");
        proname = getIntent().getStringExtra("proname");
        devTypeId = getIntent().getIntExtra("devTypeId",0);

        tv_com_equ.setText(comequ);

        if (proname.equals("")) {
            Drawable nav_up = getResources().getDrawable(R.mipmap.right_jiantou);
            // setCompoundDrawables draws using the drawable's own bounds, so without this 25×25
            // box the arrow would have no size and would not appear.
            nav_up.setBounds(0, 0, 25, 25);

            tvProcodeName.setCompoundDrawables(null, null, nav_up, null);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(this);
        } else {
            tvProcodeName.setText(proname);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(null);
        }
        Log.d("poss","=============="+proname);

        devType=getIntent().getStringExtra("devType");
        if (devType.equals("")) {
            Drawable nav_up = getResources().getDrawable(R.mipmap.right_jiantou);
            nav_up.setBounds(0, 0, 25, 25);

            tv_relay_dev.setCompoundDrawables(null, null, nav_up, null);
            tv_relay_dev.setVisibility(View.VISIBLE);
            // The binding class attaches no listener to tv_relay_dev, so the type picker is wired
            // here, and only when no devType came in.
            tv_relay_dev.setOnClickListener(this::onViewClicked);
        } else {
            tv_relay_dev.setText(devType);
            tv_relay_dev.setVisibility(View.VISIBLE);
            tv_relay_dev.setOnClickListener(null);
        }

        Log.d("poss","=============="+devType);

        head.setTitle("添加中继设备");
        head.setEventListener(this);
        //获取地图控件引用
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//设置普通地图
        mBaiduMap.setMyLocationEnabled(true);//开启定位图层

        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//设置普通地图
        mBaiduMap.setMyLocationEnabled(true);//开启定位图层


        //声明LocationClient类
        mLocationClient = new LocationClient(getApplicationContext());

        // Options are set before start so the first request already uses the 3 s span and the
        // bd09ll coordinates the map expects.
        initLocation();

        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
        // start begins the periodic updates, and requestLocation asks for a fix right away instead
        // of waiting for the first interval.
        mLocationClient.requestLocation();
    }

    @Override
    protected void onDestroy() {
        //退出时销毁定位
        mLocationClient.stop();
        //关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    private void initLocation(){
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系，如果配合百度地图使用，建议设置为bd09ll;
        // Interval in milliseconds between location callbacks, so roughly one fix every 3 s while
        // the activity lives.
        int span=3000;
        option.setScanSpan(span);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);//可选，默认false,设置是否使用gps
        option.setLocationNotify(true);//可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true);//可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);//可选，默认true，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程，默认不杀死
        option.setOpenGps(true);//可选，默认false，设置是否开启Gps定位
        option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
        option.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤gps仿真结果，默认需要
        mLocationClient.setLocOption(option);
    }

    @Override
    public void onUpdate(View ed, int btnId) {
        // The project and the address are checked. The address is sent through Integer.parseInt,
        // so text that is not a decimal integer within int range gets the same toast.
        if(TextUtils.isEmpty(tv_address.getText().toString()) || TextUtils.isEmpty(prcode)){
            new ToastManager(ctx).show("请填写完整");
        }else if (latitude == 0 && longitudess == 0) {
            new ToastManager(ctx).show("正在定位，请稍后再试");
        }else {
            int address;
            try {
                address = Integer.parseInt(tv_address.getText().toString());
            } catch (NumberFormatException e) {
                new ToastManager(ctx).show("请填写完整");
                return;
            }

            Log.d("procode", "" + getIntent().getStringExtra("procode"));

            // The base address is read from preferences under "Ipdizhi", and the path is appended.
            // An empty stored value leaves only the relative path.
            Request<String> mRequest = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/addTransEquipment",RequestMethod.POST);
            mRequest.add("appKey",  SharedManager.getString(ctx,"appKey"));
            mRequest.add("proCode", prcode);
            mRequest.add("deviceName", etBeizhu.getText().toString());
            // The device type comes from the devTypeId extra, with 0 when it is absent, or from the
            // type picked on tv_relay_dev, not from the label logged below.
            mRequest.add("deviceType",devTypeId);
            // A relay is sent with no parent device and an empty port. The numeric address goes in
            // the address field instead.
            mRequest.add("parentDevId",0);
            mRequest.add("communicationNum", etComNum);
            mRequest.add("hostNum", hostNum);
            mRequest.add("port", "");
            mRequest.add("address",address);
            Log.d("pos","======num="+address);
            mRequest.add("location", etWeiuzhi.getText().toString());
            mRequest.add("lat", latitude);
            mRequest.add("lng", longitudess);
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
            // Request id 0 is the what value that onSucceed tests for before treating the reply as
            // an added device.
            callSever.add(FireWater_Add_Relay_DevActivity.this, 0, mRequest, this, true, true);
        }
    }

    post_return_bean itemInfo;
    @Override
    public void onSucceed(int what, String response) {
        itemInfo = JSON.parseObject(response, post_return_bean.class);
        if (what == 0) {
            EventBus.getDefault().post(new Event<String>("RECORD_nb", "RECORD_nb"));
            new ToastManager(ctx).show("添加中继设备成功");
            finish();
        }
    }

    /**
     * Both cases build a dialog that reports its choice through an overridden callback. The
     * dialog's result fills the label and the matching form fields, then the dialog closes itself.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_com_equ:
                // The host list depends on the project, so the project has to be picked before the
                // host picker opens.
                if (TextUtils.isEmpty(prcode)) {
                    Toast.makeText(FireWater_Add_Relay_DevActivity.this, "请先选择所属项目", Toast.LENGTH_LONG).show();
                } else {
                    getComEquDialog = new GetComEquDialog(FireWater_Add_Relay_DevActivity.this, prcode) {
                        @Override
                        protected void getResult(String hostNumber, String hostName, String deviceName, String etComNum, String devMachineId) {

                            tv_com_equ.setText(deviceName);
                            // Qualified because the callback parameter etComNum shadows the field
                            // of the same name.
                            FireWater_Add_Relay_DevActivity.this.etComNum = etComNum;
                            hostNum = devMachineId;
                            getComEquDialog.dismiss();
                        }
                    };
                    getComEquDialog.show();
                }
                break;
            case R.id.tv_relay_dev:
                choiceRelayDevType = new ChoiceRelayDevDict(FireWater_Add_Relay_DevActivity.this) {
                    @Override
                    protected void getResultdev(String name, String id) {
                        tv_relay_dev.setText(name);
                        // The dictionary returns the id as text. Parsing it here overrides any
                        // devTypeId that came in the intent.
                        devTypeId = Integer.parseInt(id);
                        choiceRelayDevType.dismiss();
                    }
                };
                choiceRelayDevType.show();
                break;
        }
    }

    /**
     * Registered only on tvProcodeName, and only when no project name came in. The chosen code
     * becomes prcode, which the host picker and onUpdate read.
     */
    @Override
    public void onClick(View view) {
        callsDialog = new CallsDialog(FireWater_Add_Relay_DevActivity.this) {
            @Override
            protected void getResult(String name, String procode) {
                tvProcodeName.setText(name);
                FireWater_Add_Relay_DevActivity.this.prcode = procode;
                callsDialog.dismiss();
            }
        };
        callsDialog.show();
    }

    /**
     * 实现定位回调监听
     */
    public class MyLocationListener implements BDLocationListener{
        @Override
        public void onReceiveLocation(BDLocation location){
            //Receive Location
            Log.d("poss","=======位置====="+location.getCity()+location.getLatitude()+"==="+location.getLongitude());
            // Every valid fix overwrites the coordinates that get submitted, so the form sends the
            // latest good fix, not the map centre. An error fix leaves them as they were.
            int locType = location.getLocType();
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                    || locType == BDLocation.TypeOffLineLocation) {
                longitudess=location.getLongitude();
                latitude=location.getLatitude();
            }

            // The map's location marker is updated on every callback, whatever its type, while the
            // submitted coordinates change only on valid fixes.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())//设置定位数据的精度信息，单位：米
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            latLng = new LatLng(location.getLatitude(),location.getLongitude());
            mBaiduMap.setMyLocationData(locData);///设置定位数据

            // Error toasts below appear only if the first callback is an error, because this flag
            // is cleared on the first call whatever its result.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());

                MapStatus.Builder builder = new MapStatus.Builder();
                // Zoom 18 centres the camera closely on the first fix.
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                if (location.getLocType() == BDLocation.TypeGpsLocation){
                    //当前为GPS定位结果
                }else if (location.getLocType() == BDLocation.TypeNetWorkLocation){
                    //当前为网络定位结果
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation){
                    //当前为离线定位结果
                } else if (location.getLocType() == BDLocation.TypeServerError){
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
