/*
 * Registers a relay device under a project: the project, communication equipment and parent relay
 * device are picked in dialogs, and a Baidu location client supplies coordinates. initView reads
 * the project code and name from the launching Intent, and initMap starts a client that delivers a
 * fix about every 3 s to the map and to the latitude/longitude fields. Picks must go in order,
 * because each dialog needs a value set by the one before: project code, then communication
 * number, then relay device. onUpdate, the title bar's event callback, checks the project, a fix
 * and a numeric address, then POSTs to "/addTransEquipment". A successful reply with id 0 posts an
 * EventBus event and closes the screen.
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
import com.zl.yiaixiaofang.add.utils.ChoiceRelayDev3027;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.RelayDevInfo;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.GetComEquDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

/**
 * The string fields below and the trailing fields at the end of the class are shared state: dialog
 * callbacks fill them and onUpdate reads them into the request.
 */
public class FireWater_Add_Relay_Dev_3028wActivity extends BaseActivity implements IViewEventListener, HttpListener<String>, View.OnClickListener {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.proCodeName)
    MaterialSpinner proCodeName;
    @BindView(R.id.tv_procodeName)
    TextView tvProcodeName;
    @BindView(R.id.com_equ)
    MaterialSpinner com_equ;
    @BindView(R.id.tv_com_equ)
    TextView tv_com_equ;
    @BindView(R.id.tv_relay_dev_3027)
    TextView tv_relay_dev_3027;
    @BindView(R.id.tv_address)
    EditText tv_address;
    @BindView(R.id.et_weiuzhi)
    EditText etWeiuzhi;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    private Context ctx;
    /**
     * Overwritten in initView by the "proname" Intent extra, which decides whether the project can
     * still be chosen here.
     */
    private String proname = "";
    private String devType = "";
    /**
     * Project code, from the "procode" extra or from CallsDialog; onUpdate and the equipment
     * dialog both refuse to proceed while it is null or empty.
     */
    private String prcode = "";
    /**
     * Set only by the GetComEquDialog callback and sent unchanged as "hostNum".
     */
    private String hostNum = "";
    private String comequ = "";
    private BaiduMap mBaiduMap;
    // 定位相关
    public LocationClient mLocationClient;
    /**
     * Created with the instance, so it exists before initMap registers it with the location
     * client.
     */
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * Both start at 0.0, and onUpdate reads 0/0 as "no valid fix yet".
     */
    double latitude;//纬度
    double longitudess;//经度
    private LatLng latLng;
    /**
     * Cleared on the first callback so the camera move and the error toasts happen once.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_water_add_relay_dev_3028w);
        // Binding must come before initMap and initView, because both dereference bound views such
        // as mMapView and head.
        ButterKnife.bind(this);
        ctx = this;
        initGPS();
        initMap();
        initView();

    }
    private void initGPS(){
        //判断GPS模块是否开启，如果没有则提示开启
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only prompts; location still starts below in either case, and the client can fall back
        // to network or offline fixes.
        if(!locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)){
            openGPSDialog();
        }
    }

    private void openGPSDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请打开GPS连接")
                .setIcon(R.drawable.icon_mark1)
                .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                .setPositiveButton("设置", new DialogInterface.OnClickListener(){

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // 转到手机设置界面，用户设置GPS
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 0); // 设置完成后返回到原来的界面

                    }
                }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).show();
    }
    private void initView() {

        head.setEventListener(this);
        head.setTitle("添加3028W");
        prcode=getIntent().getStringExtra("procode");
        proname=getIntent().getStringExtra("proname");
        tv_com_equ.setText(comequ);
        // An empty name means the caller did not fix the project, so the label gets an arrow and
        // opens CallsDialog through onClick.
        if(proname.equals("")){
            Drawable drawable= getResources().getDrawable(R.mipmap.right_jiantou);//指定图片
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // arrow would not show.
            drawable.setBounds(0, 0, 25, 25);//一定要设置宽高，这个是控制显示箭头大小
            tvProcodeName.setCompoundDrawables(null,null, drawable,null);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(this);
        }else {
            tvProcodeName.setText(proname);
            tvProcodeName.setVisibility(View.VISIBLE);
            // With a project passed in, the label is display-only and the project cannot be
            // changed.
            tvProcodeName.setOnClickListener(null);
        }

        Log.d("poss","=============="+proname);
        devType=getIntent().getStringExtra("devType");
        Log.d("poss","=============="+devType);
    }

    public void initMap() {
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        // 定位初始化
        mLocationClient = new LocationClient(getApplicationContext());

        // 设置定位的相关配置
        initLocation();

        // The listener is registered before start so no early fix is missed, and requestLocation
        // asks for a fix now rather than after the first 3000 ms interval.
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
        mLocationClient.requestLocation();
    }

    @Override
    protected void onDestroy() {
        // Stops polling before the map is destroyed, because each callback writes to mBaiduMap.
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }
    private void initLocation() {

        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度

        option.setCoorType("bd09ll");//设置返回经纬度坐标类型：百度经纬度坐标

        option.setScanSpan(3000);//设置发起定位请求的间隔，单位ms

        option.setIsNeedAddress(true);//设置是否使用地址信息

        option.setOpenGps(true);//设置是否使用gps

        option.setLocationNotify(true);//设置是否当GPS有效时按照1S/1次频率输出GPS结果

        option.setIsNeedLocationDescribe(true);//设置是否需要位置语义化结果

        option.setIsNeedLocationPoiList(true);//设置是否需要POI结果

        option.setIgnoreKillProcess(false);//设置是否在stop的时候不杀死定位进程

        option.setOpenGps(true);

        option.SetIgnoreCacheException(false);//设置是否不收集CRASH信息

        option.setEnableSimulateGps(false);//设置是否需要过滤GPS仿真结果

        mLocationClient.setLocOption(option);
    }
    @Override
    public void onUpdate(View v, int which) {
        // Checks run in order (project, fix, address); the first failure shows a toast and returns
        // before anything is sent.
        if (prcode==null||prcode.equals("")) {
            Toast.makeText(this,"请先选择所属项目",Toast.LENGTH_LONG).show();
            return;
        }
        if (latitude == 0 && longitudess == 0) {
            Toast.makeText(this,"正在定位，请稍后再试",Toast.LENGTH_LONG).show();
            return;
        }
        // The base address comes from the "Ipdizhi" preference, and the endpoint path is appended
        // to it.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/addTransEquipment", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        request.add("proCode", prcode);
        request.add("deviceName", etBeizhu.getText().toString());
        // Always sent as 6804, whatever devType the Intent carried.
        request.add("deviceType", 6804);
        // devId_3027, etComNum and hostNum are not checked here, so they go out as empty strings
        // if their dialogs were never completed.
        request.add("parentDevId", devId_3027);
        request.add("communicationNum", etComNum);
        request.add("hostNum",hostNum);
        request.add("port","2");
        // The address field must hold a decimal integer. Empty or non-numeric text shows a toast
        // and nothing is sent.
        try {
            request.add("address", Integer.parseInt(tv_address.getText().toString()));
        } catch (NumberFormatException e) {
            Toast.makeText(this,"请输入正确的地址",Toast.LENGTH_LONG).show();
            return;
        }
        request.add("location", etWeiuzhi.getText().toString());
        // Stays 0.0 until a valid location fix arrives; each later valid fix, about every 3 s,
        // overwrites it.
        request.add("lat", latitude);
        request.add("lng", longitudess);
        Log.d("pos","======prcode="+prcode);
        Log.d("pos","======deviceName="+etBeizhu.getText().toString());
        Log.d("pos","======communicationNum="+etComNum);
        Log.d("pos","======address="+tv_address.getText().toString());
        Log.d("pos","=latitude====="+latitude);
        Log.d("pos","==longitudess===="+longitudess);
        Log.d("pos","=备注====="+etBeizhu.getText().toString());
        Log.d("pos","====位置=="+etWeiuzhi.getText().toString());
        Log.d("pos","====hostNum=="+hostNum);
        // Request id 0 is the value onSucceed tests to recognise this add request.
        callSever.add(this, 0, request, this, true, true);
    }

    post_return_bean itemInfo;
    @Override
    public void onSucceed(int what,String response) {
        itemInfo = JSON.parseObject(response, post_return_bean.class);
        // Only the add request uses id 0, so this branch runs for its response.
        if (what == 0) {
            // 两个参数分别代表传递的事件名和传递的参数
            EventBus.getDefault().post(new Event<>("RECORD_nb", "RECORD_nb"));
            new ToastManager(ctx).show("添加中继设备成功");
            FireWater_Add_Relay_Dev_3028wActivity.this.finish();
        }
    }
    /**
     * Runs on every fix. It keeps latitude and longitudess at the latest valid fix for onUpdate and
     * moves the camera only on the first fix.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            Log.d("poss","=======位置====="+location.getCity()+location.getLatitude()+"==="+location.getLongitude());
            int locType = location.getLocType();
            // Only GPS, network and offline fix types update the coordinates sent by onUpdate; any
            // other type leaves the last good values in place.
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                    || locType == BDLocation.TypeOffLineLocation) {
                longitudess=location.getLongitude();
                latitude=location.getLatitude();
            }
            latLng=new LatLng(location.getLatitude(),location.getLongitude());
            // The blue dot is updated on every callback, including error types, using whatever
            // coordinates the callback carries.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())// 设置定位数据的精度信息
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData); // 设置定位数据

            // The first callback centres the map at zoom 18 whatever its type, and error toasts
            // appear only then, so later failures pass silently.
            if (isFirstLoc) {
                isFirstLoc = false;

                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());//创建地理坐标基本数据结构类
                MapStatus.Builder builder = new MapStatus.Builder();//生成地图状态对象的构造器

                builder.target(ll).zoom(18.0F);//设置地图中心点以及地图缩放级别

                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));//以动画方式更新地图状态

                // 定位成功时不提示，失败时提示原因
                if (location.getLocType() == BDLocation.TypeGpsLocation
                        || location.getLocType() == BDLocation.TypeNetWorkLocation
                        || location.getLocType() == BDLocation.TypeOffLineLocation) {

                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(FireWater_Add_Relay_Dev_3028wActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(FireWater_Add_Relay_Dev_3028wActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(FireWater_Add_Relay_Dev_3028wActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }
            }
        }


    }
    CallsDialog callsDialog;

    @Override
    public void onClick(View v) {

        callsDialog = new CallsDialog(this) {
            @Override
            protected void getResult(String name, String code) {
                tvProcodeName.setText(name);
                prcode = code;
                callsDialog.dismiss();
            }
        };
        callsDialog.show();
    }

    @OnClick({ R.id.tv_com_equ, R.id.tv_relay_dev_3027})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_com_equ:
                // The equipment list depends on the project, so a project code is required first.
                if(prcode!=null&&!prcode.equals("")) {
                    getComEquDialog = new GetComEquDialog(this, prcode) {
                        @Override
                        protected void getResult(String hostNumber, String hostName, String equName, String communicationNum, String hostNum) {
                            tv_com_equ.setText(equName);
                            etComNum = communicationNum;
                            // Qualified because the callback parameter hostNum shadows the field.
                            FireWater_Add_Relay_Dev_3028wActivity.this.hostNum=hostNum;
                            getComEquDialog.dismiss();
                        }
                    };
                    getComEquDialog.show();
                }else {
                    Toast.makeText(this,"请先选择所属项目",Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_relay_dev_3027:
                // etComNum is set only by the equipment callback, so the communication equipment
                // must be chosen before the relay device.
                if(etComNum!=null&&!etComNum.equals("")) {
                    choiceRelayDevType = new ChoiceRelayDev3027(this, prcode, etComNum) {
                        @Override
                        protected void getResultdev(String relayDevName, String location, String address_3027, String devID, RelayDevInfo.Data data) {
                            tv_relay_dev_3027.setText(relayDevName);
                            ll_address.setVisibility(View.VISIBLE);
                            devId_3027=devID;
                            FireWater_Add_Relay_Dev_3028wActivity.this.address_3027=address_3027;
                            choiceRelayDevType.dismiss();
                        }

                        @Override
                        protected void getResultNone(String devName, String location, String address, String devId) {
                            ll_address.setVisibility(View.VISIBLE);
                            tv_relay_dev_3027.setText(devName);
                            devId_3027=devId;
                            choiceRelayDevType.dismiss();
                        }
                    };
                    choiceRelayDevType.show();
                }else {
                    Toast.makeText(this,"请先选择通讯设备",Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
    GetComEquDialog getComEquDialog;
    ChoiceRelayDev3027 choiceRelayDevType;
    /**
     * Starting at "" rather than null lets the equals checks and request.add run before any dialog
     * has filled them.
     */
    String etComNum="";
    String devId_3027="";
    String address_3027="";
}
