/*
 * Collects the details of one gas extinguisher sensor and posts them to the server's
 * addGasExtSensor endpoint. Intent extras give the unit code, a default type number and an
 * optional fixed device type. Dialogs pick the type, group, cylinder and host, and their results
 * go into string fields that onUpdate later reads. A reply with request code 0 broadcasts a
 * refresh event on EventBus and closes the screen.
 */
package com.zl.yiaixiaofang.add.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.GasExtSensorAddinfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.GasExtChooseGroupDialog;
import com.zl.yiaixiaofang.utils.GasExtChoosePotDialog;
import com.zl.yiaixiaofang.utils.GasExtSensorChoiceHostNumDialog;
import com.zl.yiaixiaofang.utils.GasExtSensorChoiceTypeDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GasExtSensorAddActivity extends BaseActivity implements OnDateSetListener, IViewEventListener, HttpListener<String> ,View.OnClickListener{
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.hostNum)
    TextView hostNum;
    @BindView(R.id.tv_hostNum)
    TextView tv_hostNum;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_port)
    EditText etPort;
    @BindView(R.id.et_sensorProduct)
    EditText etSensorProduct;

    @BindView(R.id.proCodetype)
    TextView proCodetype;//设备类型：
    @BindView(R.id.tv_procodetype)
    TextView tvProcodetype;
    @BindView(R.id.group_below)
    TextView group_below;
    @BindView(R.id.pot_below)
    TextView pot_below;
    @BindView(R.id.tv_group_below)
    TextView tv_group_below;
    @BindView(R.id.tv_pot_below)
    TextView tv_pot_below;
    @BindView(R.id.tv_potId)
    TextView tvPotId;
    @BindView(R.id.sensorProductTime)
    TextView sensorProductTime;//生产时间
    @BindView(R.id.lv_id)
    LinearLayout lv_id;//气瓶id
    @BindView(R.id.rv_choose_group)
    RelativeLayout rv_choose_group;
    @BindView(R.id.rv_choose_pot)
    RelativeLayout rv_choose_pot;

    private Context ctx;

    /**
     * Unit code from the "procode" extra; it is passed to the group, cylinder and host dialogs and
     * sent as proCode.
     */
    String prcode="";//所处单位
    String groupId="";//所处的组
    /**
     * Id of the chosen cylinder, sent as potDevId; it stays empty until the cylinder dialog
     * returns a result.
     */
    String potDevId="";//所处的瓶罐
    /**
     * Starts at 0, but onCreate overwrites it with the "type" extra, or -1 when the extra is
     * absent. This value is sent as sensorTypeId when no type was chosen in the type dialog.
     */
    private int type=0;
    String devType="";//设备类型

    private TimePickerDialog mDialogAll;
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    GasExtSensorAddinfo itemInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_ext_sensor_add);
        ButterKnife.bind(this);
        ctx = this;
        // Shows the group and cylinder pickers and hides the lv_id row, so the cylinder comes from
        // a dialog and is not shown as an id.
        rv_choose_group.setVisibility(View.VISIBLE);
        rv_choose_pot.setVisibility(View.VISIBLE);
        lv_id.setVisibility(View.GONE);
        prcode=getIntent().getStringExtra("procode");
        // With no extra, -1 is stored. A sensor whose type was never chosen is then sent with
        // sensorTypeId "-1"; with an extra of 3 it would be "3".
        type=getIntent().getIntExtra("type",-1);
        initView();
    }
    // 界面初始化
    private void initView() {
        // 设置标题
        head.setTitle("添加传感器");
        head.setEventListener(this);
        devType=getIntent().getStringExtra("devType");
        // An empty devType leaves the type row clickable with an arrow. A given devType is shown
        // as fixed text, and the listener that ButterKnife attached is removed.
        if(devType.equals("")){
            Drawable nav_up=getResources().getDrawable(R.mipmap.right_jiantou);
            // setCompoundDrawables uses the drawable's own bounds, so the arrow needs a 25x25
            // pixel box to be drawn.
            nav_up.setBounds(0, 0, 25, 25);
            // 设置图片在文字的哪个方向
            tvProcodetype.setCompoundDrawables(null, null, nav_up, null);
            tvProcodetype.setVisibility(View.VISIBLE);
            tvProcodetype.setOnClickListener(this);
        }else {
            tvProcodetype.setText(devType);
            tvProcodetype.setVisibility(View.VISIBLE);
            tvProcodetype.setOnClickListener(null);
        }
        Log.d("poss", "=============="+devType);
        // The picker allows times from 7300 days (630,720,000,000 ms, computed in long) before now
        // up to now. The result becomes the production time.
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
                .setMinMillseconds(System.currentTimeMillis() - 7300L * 24 * 60 * 60 * 1000L)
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
        super.onDestroy();
    }
    // 日期选择器
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The formatted text, for example 2021-03-02 14:00:00, is sent as sensorProductTime.
        sensorProductTime.setText(sf.format(new Date(millseconds)));
    }
    @Override
    public void onUpdate(View v, int type) {
        // Port, address and a host picked in the dialog are required. etHostNum is a String set by
        // the host dialog, not an EditText, so it stays "" until a host is chosen.
        if (TextUtils.isEmpty(etPort.getText().toString())||TextUtils.isEmpty(etAddress.getText().toString())||etHostNum.equals("")){
            new ToastManager(ctx).show("请填写完整");
        }else {
            Request<String> call = NoHttp.createStringRequest( PrefUtility.get("Ipdizhi", "") +"/addGasExtSensor", RequestMethod.POST);
            call.add("appKey", SharedManager.getString(ctx, "appKey"));
            // The id chosen in the type dialog is sent; otherwise the int taken from the intent.
            call.add("sensorTypeId",sensorTypeId.equals("")?String.valueOf(this.type):sensorTypeId);
            // An empty string is sent if no cylinder was picked.
            call.add("potDevId",potDevId);
            call.add("proCode",prcode);
            // The id returned by the host dialog, not the text shown in tv_hostNum.
            call.add("hostNum",etHostNum);
            call.add("address",etAddress.getText().toString());
            call.add("port",etPort.getText().toString());
            call.add("sensorProduct",etSensorProduct.getText().toString());
            call.add("sensorProductTime",sensorProductTime.getText().toString());
            // This request always sends the add time as an empty string.
            call.add("thisAddTime","");
            // Request code 0 is the value onSucceed checks before acting on the reply.
            callSever.add(this, 0, call,this, true, true);
        }

    }
    @Override
    public void onSucceed(int what, String response) {
        // The reply is parsed before the request code is checked. The toast then reads the
        // sensorId from its data object.
        itemInfo = JSON.parseObject(response, GasExtSensorAddinfo.class);
        if (what == 0) {
            // Posts the RECORD_gasExtSensor event on the default bus before finishing, for any
            // subscriber that needs the new sensor.
            EventBus.getDefault().post(new Event<String>("RECORD_gasExtSensor", "RECORD_gasExtSensor"));
            new ToastManager(ctx).show(itemInfo.getData().getSensorId()+"添加成功");
            finish();
        }
    }
    GasExtChooseGroupDialog gasExtGroupChoiceTypeDialog;
    GasExtSensorChoiceHostNumDialog choiceHostNumDialog;
    GasExtChoosePotDialog gasExtChoosePotDialog;
    GasExtSensorChoiceTypeDialog choiceTypeDialog;
    /**
     * Reached through ButterKnife's listeners, and for the type row through onClick when initView
     * makes this activity its listener.
     */
    @OnClick({R.id.tv_procodetype,R.id.tv_group_below,R.id.tv_pot_below,R.id.tv_hostNum,R.id.sensorProductTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sensorProductTime:
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.tv_group_below:
                gasExtGroupChoiceTypeDialog=new GasExtChooseGroupDialog(this,prcode) {
                    @Override
                    protected void getResults(String name, String id) {
                        tv_group_below.setText(name);
                        GasExtSensorAddActivity.this.groupId=id;
                        gasExtGroupChoiceTypeDialog.dismiss();
                    }
                };
                gasExtGroupChoiceTypeDialog.show();
                break;
            case R.id.tv_pot_below:
                // The cylinder dialog receives the group id chosen so far, which is still empty if
                // no group has been picked.
                gasExtChoosePotDialog=new GasExtChoosePotDialog(this,prcode,groupId) {
                    @Override
                    protected void getResults(String name, String id) {
                        tv_pot_below.setText(name);
                        GasExtSensorAddActivity.this.potDevId=id;
                        gasExtChoosePotDialog.dismiss();
                    }
                };
                gasExtChoosePotDialog.show();
                break;

            case R.id.tv_procodetype:
                // The picked id goes into sensorTypeId, which then takes the place of the intent's
                // type number in onUpdate.
                choiceTypeDialog=new GasExtSensorChoiceTypeDialog(this) {
                    @Override
                    protected void getResults(String name, String id) {
                        tvProcodetype.setText(name);
                       GasExtSensorAddActivity.this.sensorTypeId=id;
                        choiceTypeDialog.dismiss();
                    }
                };
                choiceTypeDialog.show();
                break;

            case R.id.tv_hostNum:
                // The picked id goes into etHostNum, which is the value onUpdate checks and sends
                // as hostNum.
                choiceHostNumDialog=new GasExtSensorChoiceHostNumDialog(this,prcode) {
                    @Override
                    protected void getResults(String name, String id) {
                        tv_hostNum.setText(name);
                        GasExtSensorAddActivity.this.etHostNum=id;
                        choiceHostNumDialog.dismiss();
                    }
                };
                choiceHostNumDialog.show();
                break;

        }
    }
    /**
     * Empty until the type dialog returns a result. While it is empty, onUpdate falls back to the
     * intent's type number.
     */
    String sensorTypeId="";
    String etHostNum="";
    @Override
    public void onClick(View v) {
        // Sends plain clicks through the same switch that the ButterKnife bindings use.
        onViewClicked(v);
    }
}
