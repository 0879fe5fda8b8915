/*
 * Edits one existing cabinet group record. The form is prefilled from intent extras, and the user
 * may change the type, capacity, install time, address and note. A title-bar event posts all of it
 * to the server's editGasExtGroup endpoint. A Baidu location client runs for the whole life of the
 * screen: its listener keeps the latest fix in latitude and longitudess, which onUpdate sends, and
 * the first fix centres the map. The type dialog rewrites groupTypeId and the time picker rewrites
 * the install-time text, so the request carries those picks. On the success reply the screen posts
 * an EventBus event and closes.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.GasExtGroupAddinfo;
import com.zl.yiaixiaofang.gcgl.bean.NBFireHydrantDetailInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.GasExtGroupChoiceTypeDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.ModifysDialog;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implements three callbacks: HttpListener for server replies, IViewEventListener for the
 * title-bar event that reaches onUpdate, and OnDateSetListener for the install-time picker.
 */
public class GasExtGroupUpadateActivity extends BaseActivity implements HttpListener<String>, IViewEventListener, OnDateSetListener {
    private LatLng latLng;
    private Context ctx;
    /**
     * These defaults are replaced in onCreate by getStringExtra, which returns null for any extra
     * the caller did not put.
     */
    String proCode = "";
    String groupId = "";
    String groupType = "";
    String installAddress = "";
    String installTime = "";
    String note = "";
    NBFireHydrantDetailInfo shbeiDetailsinfo;
    GasExtGroupAddinfo itemInfo;
    ModifysDialog modifysDialog;
    private TimePickerDialog mDialogAll;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_ids)
    TextView tv_ids;
    @BindView(R.id.proCodetype)
    TextView proCodetype;
    @BindView(R.id.installTime)
    TextView tvInstallTime;
    @BindView(R.id.et_weiuzhi)
    EditText etWeiuzhi;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    // 定位相关
    public LocationClient mLocationClient;
    /**
     * One listener instance is created with the activity, so the object registered in onCreate is
     * the same one onDestroy unregisters.
     */
    public BDLocationListener myListener = new MyLocationListener();
    private BaiduMap mBaiduMap;
    /**
     * True until the first location callback; that callback alone recentres the map and reports
     * location error types.
     */
    private boolean isFirstLoc = true;
    /**
     * Pattern for the text that onDateSet puts in the install-time field, which onUpdate sends
     * unchanged as installTime.
     */
    private  SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    double longitudess;   //经度
    double latitude;      //纬度
    String lat = "";
    String lng = "";
    /**
     * Holds the type id that onUpdate sends. It starts as the int extra in text form and is
     * overwritten when a type is chosen in the dialog.
     */
    String groupTypeId = "";
    String productionTime = "";
    String extTotal = "";
    @BindView(R.id.tv_procodeName)
    TextView tvProcodeName;
    private String proCodeName = "";
    @BindView(R.id.tv_procodetype)
    TextView tvProcodetype;
    @BindView(R.id.et_czzl)
    EditText etCzzl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_ext_group_upadate);
        ButterKnife.bind(this);
        ctx = this;
        proCode = getIntent().getStringExtra("proCode");
        groupId = getIntent().getStringExtra("groupId");
        proCodeName = getIntent().getStringExtra("proCodeName");
        groupType = getIntent().getStringExtra("groupType");
        installAddress = getIntent().getStringExtra("installAddress");
        installTime = getIntent().getStringExtra("installTime");
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        // The extra is an int; a missing extra falls back to 0 and becomes the string "0".
        groupTypeId = getIntent().getIntExtra("groupTypeId", 0) + "";
        productionTime = getIntent().getStringExtra("productionTime");
        extTotal = getIntent().getStringExtra("extTotal");
        note = getIntent().getStringExtra("note");
        head.setTitle("修改柜组信息");
        head.setEventListener(this);
        tvProcodeName.setText(proCodeName);
        tv_ids.setText(groupId);
        tvProcodetype.setText(groupType);
        etCzzl.setText(extTotal);
        tvInstallTime.setText(installTime);
        etWeiuzhi.setText(installAddress);
        etBeizhu.setText(note);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // The my-location layer must be enabled for setMyLocationData in the listener to draw the
        // current position.
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 设置定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocationClient = new LocationClient(getApplicationContext());
        //设置定位参数
        initLocation();
        // 注册定位监听
        mLocationClient.registerLocationListener(myListener);
        // initLocation sets a 1000 ms scan span, so after start the listener is called repeatedly
        // until onDestroy stops the client; requestLocation asks for a fix at once.
        mLocationClient.start();
        // 请求定位
        mLocationClient.requestLocation();
//初始化时间控件
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 20 * 365 * 24 * 60 * 60 * 1000L)//可选起始时间范围
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(ctx, R.color.project_colorBlue))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat.getColor(ctx, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(ctx, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed and the client stopped before the map is destroyed, so no later
        // fix calls setMyLocationData on a destroyed map.
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSucceed(int what, String result) {
        // The reply is parsed for every request id, but only id 2, the edit request sent by
        // onUpdate, is acted on.
        itemInfo = JSON.parseObject(result, GasExtGroupAddinfo.class);
        if (what == 2) {
            // Subscribers matching the "RECORD_gasExtGroup" key receive this before finish()
            // closes the screen; the toast shows the groupId from the reply data, not the local
            // field.
            EventBus.getDefault().post(new Event<String>("RECORD_gasExtGroup", "RECORD_gasExtGroup"));
            new ToastManager(this.ctx).show(itemInfo.getData().getGroupId() + "修改成功");
            finish();
        }
    }

    /**
     * Builds the edit request from the current form values. lat/lng come from the latest location
     * callback, not from the lat/lng extras. They stay 0.0, the double default, until the first
     * fix arrives. The picker's text goes out as installTime, and productionTime keeps its extra.
     */
    @Override
    public void onUpdate(View view, int id) {
        Request<String> request;
        // The base address is read from preferences under "Ipdizhi" with "" as the default, and
        // the endpoint path is appended to whatever is stored there.
        request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/editGasExtGroup", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(this.ctx, "appKey"));
        request.add("proCode", proCode);  //项目编号
        request.add("groupId", groupId);  //柜机设备ID
        request.add("groupTypeId", groupTypeId);  //柜机类型id
        // Capacity, address, install time and note are read from the widgets at send time, so
        // edits made after onCreate are included.
        request.add("extTotal", etCzzl.getText().toString());       //充装总量
        request.add("productionTime", productionTime);  //出厂时间
        request.add("installAddress", etWeiuzhi.getText().toString());   //安装位置
        request.add("installTime", tvInstallTime.getText().toString());      //安装时间
        request.add("lat", latitude);         //安装纬度
        request.add("lng", longitudess);         //安装经度
        request.add("note", etBeizhu.getText().toString());           //备注
        // Sent with request id 2, the value onSucceed checks before closing the screen.
        callSever.add(this, 2, request, this, true, true);
    }


    /**
     * Receives the picked time in epoch milliseconds. The picker opens at the current time, and
     * its lower bound is now minus 20 * 365 days, i.e. 630,720,000,000 ms, with leap days not
     * counted.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        String text = sf.format(new Date(millseconds));
        tvInstallTime.setText(text);
    }

    /**
     * Measures with a new Paint at its default size and style, so the width is in pixels for that
     * paint, not for any view's font.
     */
    public float gettextWidth(String text) {
        Paint paint = new Paint();
        //得到使用该paint写上text的时候,像素为多少
        float textLength = paint.measureText(text);
        return textLength;
    }

    /**
     * 修改字符串的文本内容,使其对齐
     */
    public String[] changelegth(String[] str) {
        // 定义普通字符的最大长度
        float maxlength = 0;
        // The first pass finds the widest entry; for an empty array maxlength stays 0 and both
        // loops do nothing.
        for (String strings : str) {
            if (gettextWidth(strings) > maxlength) {
                maxlength = gettextWidth(strings);
            }
        }

        // 在每个字符串前补空格，使其宽度与最宽的一项对齐
        String blank;
        for (int i = 0; i < str.length; i++) {
            blank = "";
            float strnum = maxlength - gettextWidth(str[i]);

            // The bound is a float, so the count rounds up. With widths 30 and 12 and a space of
            // 4, strnum is 18, j runs 0..4, and five spaces are prepended. The widest entry gets
            // none because its strnum is 0.
            for (int j = 0; j < strnum / gettextWidth(" "); j++) {
                blank += " ";
            }
            // The array passed in is changed in place, and that same array is returned.
            str[i] = blank + str[i];
        }
        return str;
    }
    /**
     * Kept as a field so the anonymous subclass's getResults can dismiss the dialog; a new dialog
     * replaces it on each tap.
     */
    GasExtGroupChoiceTypeDialog choiceTypeDialog;
    @OnClick({R.id.installTime, R.id.tv_procodetype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.installTime:
                // Shows the picker built in onCreate; the chosen time arrives in onDateSet.
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.tv_procodetype:
                choiceTypeDialog = new GasExtGroupChoiceTypeDialog(this) {
                    @Override
                    protected void getResults(String groupName, String typeId) {
                        // The shown name and groupTypeId change together, so the next onUpdate
                        // sends the chosen type id.
                        tvProcodetype.setText(groupName);
                        groupTypeId = typeId;
                        choiceTypeDialog.dismiss();
                    }
                };
                choiceTypeDialog.show();
                break;
        }
    }




    /**
     * 设置相关参数
     */
    private void initLocation() {
        // Called from onCreate between creating mLocationClient and starting it. The bd09ll
        // coordinate type is Baidu's own, matching the map layer fed in the listener, and the 1000
        // ms scan span gives repeated callbacks.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
        option.setScanSpan(1000);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);//可选，默认false,设置是否使用gps
        option.setLocationNotify(true);//可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true);//可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);//可选，默认true，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程，默认不杀死
        option.setOpenGps(true);//可选，默认false，设置是否开启Gps定位
        option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
        option.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤GPS仿真结果，默认需要
        mLocationClient.setLocOption(option);
    }

    /**
     * 	实现实时位置回调监听
     *
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Every callback, whatever its locType, overwrites latitude and longitudess, so
            // onUpdate sends the most recent values received.
            Log.d("poss", "=======位置=====" + location.getCity() + location.getLatitude() + "===" + location.getLongitude());
            longitudess = location.getLongitude();
            latitude = location.getLatitude();
            latLng = new LatLng(location.getLatitude(),
                    location.getLongitude());

            // Direction is fixed at 100 degrees, and accuracy uses the fix radius.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // Only the first callback moves the camera to the fix at zoom 18 and checks the error
            // types; later errors produce no toast.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // Each of the three checked types gets its own toast; any other locType passes
                // silently.
                if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(GasExtGroupUpadateActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(GasExtGroupUpadateActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(GasExtGroupUpadateActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();

                }
            }
        }
    }

}
