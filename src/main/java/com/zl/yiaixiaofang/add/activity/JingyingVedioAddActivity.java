/*
 * Screen for registering a video camera under a project. It shows the device id passed in,
 * collects connection details, brand, type and an optional DVR link, tracks the phone's position
 * with the Baidu location SDK, and on submit posts everything to the addCamera endpoint. onCreate
 * binds the views, prompts to enable GPS if that provider is off, then fills defaults and starts
 * location updates every five seconds. The location listener writes the latitude and longitude
 * fields that onUpdate reads, and onUpdate refuses to send until a valid fix has set them. A
 * successful response posts an event on EventBus and closes the screen.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.kyleduo.switchbutton.SwitchButton;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.add.utils.ChoiceCameraBrand;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.CameraTypeBean;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.AICameraTypeDialog;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.ChoiceVideoService;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.util.regex.Pattern;

/**
 * Serves as its own title-bar listener through onUpdate, which sends the request, as the HTTP
 * callback through onSucceed, and as the click handler for the picker rows.
 */
public class JingyingVedioAddActivity extends BaseActivity implements IViewEventListener, HttpListener<String>, View.OnClickListener {
    private Context ctx;
    @BindView(R.id.head)
    BaseTitle head;


    @BindView(R.id.tv_ids)
    TextView tv_ids;
    @BindView(R.id.et_mediaIp)
    EditText et_mediaIp;
    @BindView(R.id.et_srsIp)
    EditText et_srsIp;
    @BindView(R.id.et_mediaPort)
    EditText et_mediaPort;
    @BindView(R.id.et_userName)
    EditText et_userName;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.tv_procodeName)
    TextView tvProcodeName;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.bb_type)
    TextView bb_type;
    @BindView(R.id.et_location)
    EditText et_location;
    @BindView(R.id.tv_dvr)
    TextView tv_dvr;


    @BindView(R.id.sbIos)
    SwitchButton sbIos;

    @BindView(R.id.rl_dvr)
    RelativeLayout rl_dvr;
    @BindView(R.id.lv_channel)
    LinearLayout lv_channel;
    @BindView(R.id.et_channel)
    EditText et_channel;
    MaterialSpinner proCodeName;
    /**
     * Device id from the launching intent; it is shown in tv_ids, and that text is what the
     * request sends as cameraId.
     */
    private String shebeiid = "";
    private String sproCode;
    private String proname = "";
    /**
     * Sent as proCode. It comes from the intent's procode extra and is replaced when the user
     * picks a project in CallsDialog; submitting is blocked while it is null or empty.
     */
    private String prcode = "";
    post_return_bean itemInfo;
    CallsDialog callsDialog;
    /**
     * "0" is the value sent while no DVR is chosen. The DVR picker replaces it with the chosen
     * service's id, and turning the switch off resets it.
     */
    private String myVideoId = "0";
    /**
     * Recomputed on every submit: the typed channel when the switch is on, otherwise "1".
     */
    private String channelNum = "1";
    ChoiceCameraBrand choiceTypeDialog;
    public LocationClient mLocationClient;
    public BDLocationListener myListener = new MyLocationListener();
    private BaiduMap mBaiduMap;
    private boolean isFirstLoc = true;// 是否首次定位
    MapView mMapView;
    private LatLng latLng;
    AICameraTypeDialog aiCameraTypeDialog;
    ChoiceVideoService choiceVideoService;

    /**
     * Written by the location listener only for GPS, network or offline fixes and read by
     * onUpdate, where both being 0 means no fix yet.
     */
    double latitude;
    double longitudess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_jingying_vedio);
        // Binding must follow setContentView and precede initView, which uses the bound fields.
        ButterKnife.bind(this);
        ctx = this;
        initGPS();
        initView();

    }

    /**
     * Checks only the GPS provider. The prompt is advice: nothing waits on it.
     */
    private void initGPS() {
        LocationManager alm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        if (!alm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {//定位GPS不可用，弹出对话框提示用户打开GPS设置
            openGPSDialog();
        }
    }

    /**
     * The dialog does not hold up onCreate, so initView has already started the location client by
     * the time the user answers it.
     */
    private void openGPSDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请打开GPS连接")
                .setIcon(R.drawable.icon_mark1)
                .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Opens the system location settings with request code 0.
                        startActivityForResult(intent, 0);    //此为设置完成后返回到获取界面
                    }
                }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }


    private void initView() {

        // Missing extras leave these null: no shebeiid gives an empty tv_ids, and no procode keeps
        // prcode null until a project is picked.
        shebeiid = getIntent().getStringExtra("shebeiid");
        prcode = getIntent().getStringExtra("procode");
        tv_ids.setText(shebeiid);
        // These defaults are sent unchanged unless edited; only the media IP is checked further on
        // submit.
        et_mediaPort.setText("8000");
        et_userName.setText("admin");
        et_password.setText("admin");
        Log.d("poss", "==============" + shebeiid);
        proname = getIntent().getStringExtra("proname");
        // With no project name passed in, the project row becomes a picker with an arrow.
        // Otherwise it shows the given name and its click listener is removed, which fixes the
        // project for this screen.
        if (proname == null || proname.equals("")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.right_jiantou);
            drawable.setBounds(0, 0, 25, 25);//第一0是距左右边距离，第二0是距上下边距离，第三长度,第四宽度
            tvProcodeName.setCompoundDrawables(null, null, drawable, null);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setOnClickListener(this);
        } else {
            // Always true at this point, because the outer test already excluded null.
            if (proname != null) {
                tvProcodeName.setText(proname);
                tvProcodeName.setVisibility(View.VISIBLE);
                tvProcodeName.setOnClickListener(null);
            }
        }
        Log.d("poss", "==============" + proname);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to 25 by 25
        // first; this one drawable instance is shared by the three picker rows.
        Drawable drawable1 = getResources().getDrawable(R.mipmap.right_jiantou);
        drawable1.setBounds(0, 0, 25, 25);//第一0是距左右边距离，第二0是距上下边距离，第三长度,第四宽度
        tv_type.setCompoundDrawables(null, null, drawable1, null);
        tv_type.setOnClickListener(this);
        bb_type.setCompoundDrawables(null, null, drawable1, null);
        bb_type.setOnClickListener(this);

        tv_dvr.setCompoundDrawables(null, null, drawable1, null);
        tv_dvr.setOnClickListener(this);

        // The DVR and channel rows start hidden to match the unchecked switch, and the listener
        // below keeps them in step with it.
        sbIos.setChecked(false);
        rl_dvr.setVisibility(View.GONE);
        lv_channel.setVisibility(View.GONE);
        sbIos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rl_dvr.setVisibility(View.VISIBLE);
                    lv_channel.setVisibility(View.VISIBLE);
                } else if (!isChecked) {
                    // Turning the switch off also clears the DVR choice, so a later submit sends
                    // videoId "0" and channel "1" even if a DVR had been picked before.
                    rl_dvr.setVisibility(View.GONE);
                    lv_channel.setVisibility(View.GONE);
                    tv_dvr.setText("");
                    myVideoId = "0";
                }
            }
        });

        head.setTitle("添加设备");
        head.setEventListener(this);

        // The my-location layer must be enabled for the MyLocationData that the listener feeds in
        // to be drawn.
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);

        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocationClient = new LocationClient(getApplicationContext());

        //通过LocationClientOption设置LocationClient相关参数
        initLocation();

        mLocationClient.registerLocationListener(myListener); // 注册监听函数

        // start begins the periodic updates configured in initLocation, and requestLocation asks
        // for one right away as well.
        mLocationClient.start();
        mLocationClient.requestLocation();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 退出时销毁定位
        mLocationClient.stop();
        //关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        // The client is stopped before the map is torn down, so no further fixes arrive for the
        // destroyed map.
        mMapView = null;
    }


    /**
     * 设置定位参数
     */
    private void initLocation() {


        // Must be applied before start in initView. Because the type is bd09ll, the lat and lng
        // sent to the server are in Baidu's coordinate system rather than raw GPS values.
        LocationClientOption option = new LocationClientOption();

        // 高精度定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        // 返回百度经纬度坐标
        option.setCoorType("bd09ll");

        // 定位请求间隔，单位ms
        option.setScanSpan(1000 * 5);

        // 需要地址信息
        option.setIsNeedAddress(true);

        // 使用gps
        option.setOpenGps(true);

        // GPS有效时按1S/1次频率输出GPS结果
        option.setLocationNotify(true);

        // 需要位置语义化描述和周边POI
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);

        // stop时结束定位服务进程
        option.setIgnoreKillProcess(false);

        option.setOpenGps(true);

        option.SetIgnoreCacheException(false);

        // 过滤GPS仿真结果
        option.setEnableSimulateGps(false);

        mLocationClient.setLocOption(option);
    }

    /**
     * 定位回调监听
     */
    public class MyLocationListener implements BDLocationListener {

        /**
         * Called for each fix, about every five seconds, failed ones included.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {

            Log.d("poss", "=======位置=====" + location.getCity() + location.getLatitude() + "===" + location.getLongitude());

            // Each valid fix overwrites these, so the request carries the most recent good fix;
            // an error fix leaves them as they were. Before any fix arrives both are 0.0.
            int locType = location.getLocType();
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                    || locType == BDLocation.TypeOffLineLocation) {
                longitudess = location.getLongitude();
                latitude = location.getLatitude();
            }
            // Unlike the two fields above, latLng and the map marker follow every callback, error
            // fixes included.
            latLng = new LatLng(location.getLatitude(), location.getLongitude());

            // 更新定位在地图上显示最新的定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);

            // Only the first callback recentres the map, at zoom 18. The error toasts sit inside
            // the same branch, so they appear only when that first fix failed; later failures stay
            // silent.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(JingyingVedioAddActivity.this
                            , "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(JingyingVedioAddActivity.this
                            , "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(JingyingVedioAddActivity.this
                            , "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    public static boolean isIP(String addr) {
        String rexp = "[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}";
        Pattern pat = Pattern.compile(rexp);

        pat.matcher(addr).matches();


        return pat.matcher(addr).matches();
    }

    @Override
    public void onUpdate(View v, int which) {

        // Only the project, media IP and location are required. The other fields may be sent empty.
        if (!TextUtils.isEmpty(et_mediaIp.getText().toString()) && !TextUtils.isEmpty(et_location.getText().toString())
                && !TextUtils.isEmpty(prcode)) {
            if (!isIP(et_mediaIp.getText().toString())) {
                new ToastManager(ctx).show("IP地址格式不正确");
                return;
            }
            if (latitude == 0 && longitudess == 0) {
                new ToastManager(ctx).show("正在定位，请稍后再试");
                return;
            }
            if (sbIos.isChecked()) {
                // With the switch on, whatever is typed is sent, including an empty string.
                channelNum = et_channel.getText().toString();
            } else {
                channelNum = "1";
            }
            // The base address is read from preferences on every submit, so a changed value
            // applies to the next request.
            Request<String> request = NoHttp.createStringRequest(PrefUtility.get("vedioMonitor", "") + "/addCamera", RequestMethod.POST);
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "cameraId", tv_ids.getText().toString());
            NoHttpMan.add(request, "mediaIp", et_mediaIp.getText().toString());
            NoHttpMan.add(request, "srsIp", et_srsIp.getText().toString());
            NoHttpMan.add(request, "mediaPort", et_mediaPort.getText().toString());
            NoHttpMan.add(request, "userName", et_userName.getText().toString());
            NoHttpMan.add(request, "password", et_password.getText().toString());
            // p2pType, validateCode, cameraName and producer are fixed here rather than taken from
            // the form.
            NoHttpMan.add(request, "p2pType", "rsvv");
            NoHttpMan.add(request, "validateCode", "");
            NoHttpMan.add(request, "channelNum", channelNum);
            NoHttpMan.add(request, "cameraName", "");
            NoHttpMan.add(request, "devType", tv_type.getText().toString());
            NoHttpMan.add(request, "brandType", bb_type.getText().toString());
            NoHttpMan.add(request, "videoId", myVideoId);
            NoHttpMan.add(request, "proCode", prcode);
            NoHttpMan.add(request, "producer", "示例厂商");
            NoHttpMan.add(request, "location", et_location.getText().toString());
            // Sent as numbers from the most recent valid fix, which may be older than the last
            // callback if later fixes failed.
            NoHttpMan.add(request, "lng", longitudess);
            NoHttpMan.add(request, "lat", latitude);
            // Request id 0 is the value onSucceed tests for.
            callSever.add(this, 0, request, this, true, true);
        } else {
            new ToastManager(ctx).show("请填写完整");
        }

    }


    @Override
    public void onSucceed(int what, String response) {
        // itemInfo is parsed but not inspected. Any response delivered here for request 0 posts
        // the RECORD_nb event, shows the success toast and closes the screen.
        itemInfo = JSON.parseObject(response, post_return_bean.class);
        if (what == 0) {
            EventBus.getDefault().post(new Event<String>("RECORD_nb", "RECORD_nb"));
            new ToastManager(ctx).show("添加设备成功");
            finish();

        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.bb_type:
                // Each pick builds a fresh dialog and stores it in a field before showing it, so
                // the result callback can dismiss it through that field.
                choiceTypeDialog = new ChoiceCameraBrand(this) {
                    @Override
                    protected void getResults(String style) {
                        bb_type.setText(style);
                        choiceTypeDialog.dismiss();
                    }
                };
                choiceTypeDialog.show();
                break;

            case R.id.tv_dvr:
                // The row shows producer and address; only the id is kept for the request, in
                // myVideoId.
                choiceVideoService = new ChoiceVideoService(this) {
                    @Override
                    protected void getResultdev(String producer, String videoIp, String videoId, String videoPort) {
                        tv_dvr.setText(producer + "  " + videoIp + ":" + videoPort);
                        myVideoId = videoId;
                        choiceVideoService.dismiss();
                    }
                };
                choiceVideoService.show();
                break;
            case R.id.tv_type:
                // Receives the brand text currently shown. That text is empty until a brand has
                // been chosen, so picking the brand first changes what this dialog is given.
                aiCameraTypeDialog = new AICameraTypeDialog(this, bb_type.getText().toString()) {

                    @Override
                    protected void getResult(CameraTypeBean.Data data) {
                        tv_type.setText(data.getTypeName());
                        aiCameraTypeDialog.dismiss();

                    }
                };
                aiCameraTypeDialog.show();
                break;
            // Reachable only when no project name came with the intent, because otherwise initView
            // removed this listener. A pick updates both the label and prcode.
            case R.id.tv_procodeName:
                callsDialog = new CallsDialog(this) {
                    @Override
                    protected void getResult(String proname, String procode) {
                        tvProcodeName.setText(proname);
                        prcode = procode;
                        callsDialog.dismiss();
                    }
                };
                callsDialog.show();
                break;
        }
    }

}
