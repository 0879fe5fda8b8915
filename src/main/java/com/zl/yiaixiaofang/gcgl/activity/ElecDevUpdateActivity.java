/*
 * Lets the user edit an electrical device's name and address and, optionally, pick new map
 * coordinates for it. onCreate fills the views from Intent extras. The relocate button asks for
 * confirmation and then opens the map picker with request code 90, and onActivityResult stores the
 * latitude and longitude it returns. onUpdate, the IViewEventListener callback this activity
 * registers on the title bar, checks the address and posts the edit to /updateElcEquipment as
 * request 2. onSucceed handles request 2 by showing a toast and closing the screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.model.LatLng;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.NBElectricityDetailBean;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.tjfx.activity.LocateMapTestActivity;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.CancelableDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

/**
 * 修改设备
 */

public class ElecDevUpdateActivity extends BaseActivity implements HttpListener<String>, IViewEventListener {
    /**
     * Holds the activity itself; the toasts and the update request use it as their context.
     */
    private Context ctx;

    @BindView(R.id.head)
    BaseTitle head;
    post_return_bean modifyinfo;

    CallsDialog callsDialog;
    CancelableDialog cancelableDialog;
    /**
     * The "" defaults are overwritten in onCreate by getStringExtra, which returns null for any
     * extra the caller did not put.
     */
    private String address = "";
    private String id = "";
    private String proCodeName = "";
    private String thisAddTime = "";
    private String devName = "";
    private String hostNum = "";
    private String communicationNum = "";
    @BindView(R.id.tv_address)
    EditText tv_address;

    @BindView(R.id.tv_install_time)
    TextView tv_install_time;


    @BindView(R.id.tv_xiangmu)
    TextView tvXiangmu;
    @BindView(R.id.tv_dev_name)
    EditText tv_dev_name;

    @BindView(R.id.tv_shebeiid)
    TextView tvShebeiid;

    @BindView(R.id.tv_host_num)
    TextView tv_host_num;

    @BindView(R.id.tv_com_num)
    TextView tv_com_num;
    @BindView(R.id.lv_bt)
    LinearLayout lv_bt;
    private LatLng latLng;
    /**
     * Both stay 0.0 until the map picker returns a point, and onUpdate reads 0.0 for both as "not
     * relocated".
     */
    double latitude;
    double longitudess;
    //点击地图信息,进入地图选择页面,然后设置值返回;
    @BindView(R.id.relocate)
    Button relocate;
    NBElectricityDetailBean shbeiDetailsinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elec_dev_update);
        ButterKnife.bind(this);
        ctx = this;
        // Each extra is read by a fixed key, so the calling screen must use these exact names.
        address = getIntent().getStringExtra("address");
        thisAddTime = getIntent().getStringExtra("thisAddTime");
        devName = getIntent().getStringExtra("devName");
        proCodeName = getIntent().getStringExtra("proCodeName");
        hostNum = getIntent().getStringExtra("hostNum");
        communicationNum = getIntent().getStringExtra("communicationNum");
        id = getIntent().getStringExtra("id");
        head.setTitle("设备详情");
        head.setEventListener(this);
        tv_install_time.setText(thisAddTime);
        tv_address.setText(address);
        tvXiangmu.setText(proCodeName);
        // The id is shown in a read-only view and is also sent as equipmentId, so it cannot be
        // changed here.
        tvShebeiid.setText(id);
        tv_dev_name.setText(devName);
        tv_host_num.setText(hostNum);
        tv_com_num.setText(communicationNum);
    }

    /**
     * Only request code 90 is handled and resultCode is not checked, so any returned Intent that
     * carries extras updates the coordinates.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 90:
                if (data != null) {

                    Bundle bundle = data.getExtras();
                    // If there is no extras bundle, the method returns and the previous
                    // coordinates stay.
                    if (bundle == null) {
                        return;
                    }
                    // Bundle.getDouble returns 0.0 for a missing key, so a result without "lng" or
                    // "lat" resets that value to 0.0.
                    longitudess = bundle.getDouble("lng");
                    latitude = bundle.getDouble("lat");

                    new ToastManager(ctx).show("成功获取到新的经纬度");
                    // The orange background shows that new coordinates are waiting to be sent, and
                    // it stays until the screen closes.
                    relocate.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.corner_rectangle_bg_orange_shape));

                }
                break;
        }

    }

    @Override
    public void onSucceed(int i, String result) {
        switch (i) {
            case 2:
                // The parsed reply is kept in modifyinfo only; the toast and finish follow
                // whenever a response for request 2 comes back.
                modifyinfo = JSON.parseObject(result, post_return_bean.class);
                Toast.makeText(ctx, "修改成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }


    @OnClick(R.id.relocate)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relocate:
                // onclis runs when the user confirms the dialog, and it starts the picker with
                // code 90, which must match the case in onActivityResult.
                cancelableDialog = new CancelableDialog(this, "重新定位 ： 将此设备的坐标经纬度重新定位  (请打开手机的GPS功能)") {

                    @Override
                    protected void onclis() {

                        // The Intent is built with the application context, but
                        // startActivityForResult is called on this activity, so the result comes
                        // back here.
                        Intent i = new Intent(ElecDevUpdateActivity.this.getApplicationContext(), LocateMapTestActivity.class);
                        ElecDevUpdateActivity.this.startActivityForResult(i, 90);

                        dismiss();
                    }
                };
                cancelableDialog.show();
                break;
        }
    }

    @Override
    public void onUpdate(View v, int position) {
        // Only the address is required; an empty device name is still sent.
        if (TextUtils.isEmpty(tv_address.getText().toString())) {
            new ToastManager(ctx).show("请填写完整");
            return;
        }
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/updateElcEquipment", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        request.add("equipmentId", id);
        request.add("devName",tv_dev_name.getText().toString());
        request.add("address", tv_address.getText().toString());
        // latitude and longitudess stay 0.0 unless the map page returned coordinates, so an edit
        // without relocating sends them empty, as the other edit screens do.
        if (latitude != 0.0 || longitudess != 0.0) {
            request.add("lat", latitude);
            request.add("lng", longitudess);
        } else {
            request.add("lat", "");
            request.add("lng", "");
        }

        Log.d("posdd", "======interfacePort=000000000" + PrefUtility.get("duankouhao", ""));
        Log.d("posddd", "======domainIP=000000000" + PrefUtility.get("Ipdizhi", ""));
        Log.d("pos", "=设备id=====" + id);
        Log.d("pos", "====版本==");


        // callSever is inherited from BaseActivity; the what value 2 is what routes the reply to
        // case 2 in onSucceed.
        callSever.add(this, 2, request, this, true, true);
    }
}
