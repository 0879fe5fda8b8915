/*
 * Loads one device's details into an editable form and posts the edited values back to the server.
 * onCreate reads the project code, project name and device id from the intent, then sends a
 * details query tagged 0 and builds the date-time picker. onSucceed fills the views and the
 * coordinate fields from that reply. Taps on the project, type, time and relocate views open
 * pickers that overwrite the shown text, prcode, or the coordinates (through the map screen's
 * result). onUpdate is the IViewEventListener callback registered on the title bar; it posts the
 * current values tagged 2, and that reply opens a dialog whose confirm posts an EventBus event and
 * closes the screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.model.LatLng;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.Modifyinfo;
import com.zl.yiaixiaofang.gcgl.bean.ShbeiDetailsinfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.tjfx.activity.LocateMapTestActivity;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.CancelableDialog;
import com.zl.yiaixiaofang.utils.ChoiceTypeDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.ModifysDialog;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class XiugaiShebeidetailsactivity extends BaseActivity implements HttpListener<String>, IViewEventListener, OnDateSetListener {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.tv_xiangmu)
    TextView tvXiangmu;
    @BindView(R.id.tv_shebeiid)
    TextView tvShebeiid;
    @BindView(R.id.tv_shebeitype)
    TextView tvShebeitype;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_weizhi)
    EditText tvWeizhi;
    @BindView(R.id.tv_beizhu)
    EditText tvBeizhu;
    @BindView(R.id.lv_bt)
    LinearLayout lv_bt;
    @BindView(R.id.relocate)
    Button relocate;
    private Context ctx;
    /**
     * Device id from the intent, sent as devId in both the details query and the update.
     */
    private String id = "";
    /**
     * Project code loaded with the screen; only the details query uses it, while the update sends
     * prcode.
     */
    private String procode = "";
    private String proCodeName ="";
    /**
     * Starts as a copy of procode and is replaced by the id chosen in the project picker, so an
     * update can move the device to another project.
     */
    private String prcode = "";
    private String shebeiid = "";


    /**
     * Turns the picker's millisecond value into the text shown in tvTime, which onUpdate later
     * sends as installTime.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    ShbeiDetailsinfo shbeiDetailsinfo;
    Modifyinfo modifyinfo;
    ChoiceTypeDialog choiceTypeDialog;
    CancelableDialog cancelableDialog;
    ModifysDialog modifysDialog;
    CallsDialog callsDialog;
    private TimePickerDialog mDialogAll;
    /**
     * Coordinates come from the server's xlat/ylong, are replaced by a relocation result, and are
     * sent as xlat/ylong on update.
     */
    double latitude;
    double longitudess;
    private LatLng latLng;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiugaishebei_details);
        ButterKnife.bind(this);
        ctx = this;
        procode = getIntent().getStringExtra("pProcode");
        prcode = procode;
        shebeiid = getIntent().getStringExtra("shebeiid");
        proCodeName=getIntent().getStringExtra("proCodeName");
        tvXiangmu.setText(proCodeName);
        id = getIntent().getStringExtra("id");
        head.setTitle("设备详情");
        head.setEventListener(this);

        // The server base address is read from the "Ipdizhi" preference; tag 0 routes the reply to
        // the first case of onSucceed.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/query_Details_NB_Detector_V2", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx,"appKey"));
        request.add("pProcode", procode);
        request.add("devId", id);
        callSever.add(this, 0, request, this, true, true);

        // The picker goes back about twenty years from now. The 20L keeps the product in long: as
        // int arithmetic 20*365*24*60*60*1000 = 630,720,000,000 would overflow the int range of
        // 2,147,483,647.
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
                .setMinMillseconds(System.currentTimeMillis() - 20L * 365 * 24 * 60 * 60 * 1000)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(ctx, R.color.project_colorBlue))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat.getColor(ctx, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(ctx, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();

    }

    @Override
    public void onSucceed(int what, String response) {
        // what is the tag passed to callSever.add: 0 is the details query and 2 is the update; any
        // other tag is ignored.
        switch (what) {
            case 0:
                shbeiDetailsinfo = JSON.parseObject(response, ShbeiDetailsinfo.class);
                tvShebeiid.setText(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getDevId());
                tvShebeitype.setText(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getDevType());
                // Kept in fields, not views, so an update without relocation sends back the
                // server's own coordinates.
                latitude = Double.valueOf(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getXlat().toString());
                longitudess = Double.valueOf(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getYlong().toString());
                tvTime.setText(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getInstallTime());
                tvWeizhi.setText(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getLocation());
                tvBeizhu.setText(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getRemark());
                break;
            case 2:
                modifyinfo = JSON.parseObject(response, Modifyinfo.class);
                // Confirming the result dialog posts a "RECORD_nb" event for any subscriber keyed
                // on that name, then closes this screen.
                modifysDialog = new ModifysDialog(this, modifyinfo.getMsgs()) {
                    @Override
                    protected void onclis() {
                        EventBus.getDefault().post(new Event<String>("RECORD_nb", "RECORD_nb"));
                        finish();
                    }
                };
                modifysDialog.show();
                break;

        }

    }


    @OnClick({R.id.tv_xiangmu, R.id.tv_shebeitype, R.id.tv_time, R.id.relocate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiangmu:
                // The picker returns a display name and an id; the name is shown and the id goes
                // to prcode, which the update sends.
                callsDialog = new CallsDialog(this) {
                    @Override
                    protected void getResult(String str, String id) {
                        tvXiangmu.setText(str);
                        prcode = id;
                        callsDialog.dismiss();
                    }
                };
                callsDialog.show();
                break;
            case R.id.tv_shebeitype:
                // Changes only the shown text; onUpdate reads devType back from tvShebeitype.
                choiceTypeDialog = new ChoiceTypeDialog(this) {
                    @Override
                    protected void getResults(String type) {
                        tvShebeitype.setText(type);
                        choiceTypeDialog.dismiss();
                    }
                };
                choiceTypeDialog.show();
                break;
            case R.id.tv_time:
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.relocate:
                // Confirming opens the map screen with request code 90, the code onActivityResult
                // checks for.
                cancelableDialog = new CancelableDialog(XiugaiShebeidetailsactivity.this, "重新定位 ： 将此设备的坐标经纬度重新定位  (请打开手机的GPS功能)") {
                    @Override
                    protected void onclis() {
                        Intent intent = new Intent(getApplicationContext(), LocateMapTestActivity.class);
                        startActivityForResult(intent, 90);
                        cancelableDialog.dismiss();
                    }
                };
                cancelableDialog.show();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 90 that carries data is used, so backing out of the map leaves
        // the coordinates unchanged.
        if (requestCode == 90 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // Bundle.getDouble yields 0.0 when a key is absent, so missing "lng" or "lat" extras
            // would set that coordinate to zero.
            longitudess = bundle.getDouble("lng");
            latitude = bundle.getDouble("lat");
            new ToastManager(ctx).show("成功获取到新的经纬度");
            // The orange background shows that new coordinates are waiting to be sent.
            relocate.setBackgroundDrawable(getResources().getDrawable(R.drawable.corner_rectangle_bg_orange_shape));
        }
    }


    @Override
    public void onUpdate(View v, int pos) {
        // Location is the only field checked; type, time and remark may be sent empty.
        if(TextUtils.isEmpty(tvWeizhi.getText().toString()))
        {
            new ToastManager(ctx).show("请填写完整");
            return;
        }
        // Posts every form value plus the stored server address and port preferences; online and
        // latestVer go empty and sqlPort goes as a fixed value.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/update_NB_Detector", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx,"appKey"));
        request.add("domainIP",PrefUtility.get("Ipdizhi",""));
        request.add("interfacePort",PrefUtility.get("duankouhao",""));
        request.add("sqlPort","1433");
        request.add("pProcode", prcode);
        request.add("devId", id);
        request.add("devType", tvShebeitype.getText().toString());//----类型
        request.add("online","");
        request.add("installTime", tvTime.getText().toString());
        request.add("location", tvWeizhi.getText().toString());
        request.add("remark", tvBeizhu.getText().toString());//----备注
        request.add("latestVer","");
        request.add("xlat", latitude);
        request.add("ylong", longitudess);
        Log.d("posdd","====interfacePort===="+PrefUtility.get("duankouhao",""));
        Log.d("posddd","====domainIP===="+PrefUtility.get("Ipdizhi",""));
        Log.d("pos","====设备id====="+ id);
        Log.d("pos","====xlat===="+ latitude);
        Log.d("pos","====ylong====="+ longitudess);
        Log.d("pos","====类型devType====="+ tvShebeitype.getText().toString());
        Log.d("pos","====prcode==="+ prcode);
        Log.d("pos","====time===="+ tvTime.getText().toString());
        Log.d("pos","====备注====="+ tvBeizhu.getText().toString());//----备注
        Log.d("pos","====location===="+ tvWeizhi.getText().toString());
        Log.d("pos","====版本====");

        // Tag 2 routes the reply to the second case of onSucceed.
        callSever.add(this, 2, request, this, true, true);
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        tvTime.setText(sf.format(new Date(millseconds)));
    }
}
