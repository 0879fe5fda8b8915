/*
 * Collects a new sensor for a pot device and posts it to addGasExtSensor. onCreate reads the
 * project code and three flags from the intent; initView shows the pot id and builds one reusable
 * date-time picker. Taps open the picker for sensorProductTime, or choice dialogs that store the
 * sensor type id and host number in fields. onUpdate, the title bar's callback, checks those
 * fields and the address and port inputs before sending. onSucceed parses the reply, posts an
 * EventBus event, shows a toast and closes the screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.GasExtSensorAddinfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.GasExtSensorChoiceHostNumDialog;
import com.zl.yiaixiaofang.utils.GasExtSensorChoiceTypeDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GasExtSensorAddActivity extends BaseActivity implements OnDateSetListener, IViewEventListener, HttpListener<String> {

    BaseTitle head;
    TextView tvPotId;
    TextView proCodetype;
    TextView tvProcodetype;
    TextView hostNum;
    TextView tv_hostNum;
    EditText etAddress;
    EditText etPort;
    EditText etSensorProduct;
    TextView sensorProductTime;
    private TimePickerDialog mDialogAll;
    /**
     * Used only by onDateSet. The resulting text is sent as sensorProductTime as-is, and stays
     * empty if no time is ever picked.
     */
    private SimpleDateFormat sf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    GasExtSensorChoiceTypeDialog choiceTypeDialog;
    GasExtSensorChoiceHostNumDialog choiceHostNumDialog;
    private Context ctx;
    /**
     * sensorTypeId and etHostNum start as "" and are set only by their choice dialogs, which is
     * how onUpdate tells that nothing was chosen. The three flags come from the intent and hold
     * type ids that the pot already has.
     */
    String proCode = "", pFlag = "", wFlag = "", bFlag = "", sensorTypeId = "", etHostNum = "";
    GasExtSensorAddinfo itemInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_ext_sensor_add);
        // Binding must come after setContentView and before initView, which writes to tvPotId and
        // head.
        ButterKnife.bind(this);
        ctx = this;
        proCode = getIntent().getStringExtra("proCode");
        pFlag = getIntent().getStringExtra("pFlag");
        wFlag = getIntent().getStringExtra("wFlag");
        bFlag = getIntent().getStringExtra("bFlag");
        initView();
    }


    private void initView() {
        // The pot id is displayed only. onUpdate reads it from the intent again rather than from
        // this label.
        String potId = getIntent().getStringExtra("potDevId");
        tvPotId.setText(potId);

        head.setTitle("添加传感器");
        head.setEventListener(this);

        // Created once, with its minimum and starting times fixed from the clock at build time,
        // and shown again on each tap.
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
                // earliest selectable time: 20 years back
                .setMinMillseconds(System.currentTimeMillis() - 630720000000L)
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

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        String text = sf.format(new Date(millseconds));
        sensorProductTime.setText(text);
    }

    @Override
    public void onUpdate(View v, int position) {
        // This check comes first: both text inputs must be non-empty and both dialogs must have
        // reported a choice. Whitespace counts as filled here but fails parsing later.
        if (TextUtils.isEmpty(etPort.getText().toString()) || TextUtils.isEmpty(etAddress.getText().toString()) || sensorTypeId.equals("") || etHostNum.equals("")) {
            new ToastManager(ctx).show("请填写完整");
        } else {//设备类型，传感器类型是否存在
            // Rejects a type that already exists on the pot. If a flag extra was absent, the flag
            // is null, and equals never matches null, so that flag blocks nothing.
            if (sensorTypeId.equals(pFlag) || sensorTypeId.equals(wFlag) || sensorTypeId.equals(bFlag)) {
                new ToastManager(ctx).show("此设备上已经存在该类型传感器");
            } else {
                int address, port;
                // Both inputs must parse as base-10 ints. For example, "007" becomes 7, while
                // "12a" or " 5" throws and shows the same toast as an empty form, sending nothing.
                try {
                    address = Integer.parseInt(etAddress.getText().toString());
                    port = Integer.parseInt(etPort.getText().toString());
                } catch (NumberFormatException e) {
                    new ToastManager(ctx).show("请填写完整");
                    return;
                }
                Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/addGasExtSensor", RequestMethod.POST);
                request.add("appKey", SharedManager.getString(ctx, "appKey"));
                request.add("sensorTypeId", sensorTypeId);
                // The pot id and project code are read from the intent here, not from tvPotId or
                // the proCode field.
                request.add("potDevId", getIntent().getStringExtra("potDevId"));
                request.add("proCode", getIntent().getStringExtra("proCode"));
                request.add("hostNum", etHostNum);
                // Address and port are sent as the parsed ints, so leading zeros typed by the user
                // are lost.
                request.add("address", address);
                request.add("port", port);
                request.add("sensorProduct", etSensorProduct.getText().toString());
                request.add("sensorProductTime", sensorProductTime.getText().toString());
                // thisAddTime is always sent empty from this screen.
                request.add("thisAddTime", "");
                // Tagged 0 to match the only case that onSucceed handles.
                callSever.add(this, 0, request, this, true, true);
            }
        }
    }

    @Override
    public void onSucceed(int what, String response) {
        // The reply is parsed before the tag is checked. The toast then shows the sensor id
        // returned by the server.
        itemInfo = JSON.parseObject(response, GasExtSensorAddinfo.class);
        switch (what) {
            case 0:
                // Posts an event whose key and value are both this string, for any EventBus
                // subscriber listening for it.
                EventBus.getDefault().post(new Event<>("RECORD_gasExtSensor", "RECORD_gasExtSensor"));
                new ToastManager(ctx).show(itemInfo.getData().getSensorId() + "添加成功");
                finish();

                break;
        }
    }


    /**
     * Measures with a new default Paint each call, so the result ignores any view's text size.
     */
    public float gettextWidth(String str) {
        Paint paint = new Paint();
        float textWidth = paint.measureText(str);
        return textWidth;
    }

    /**
     * Left-pads each label with spaces up to the widest label's width. For example, widths 30 and
     * 12 with a space width of 4 give num 4.5 for the shorter label, and the loop below adds 5
     * spaces. The passed array is modified and also returned.
     */
    public String[] changelegth(String[] tchar) {
        float stringlength, spacewidth;
        stringlength = 0;
        for (String str1 : tchar) {
            if (gettextWidth(str1) > stringlength) {
                stringlength = gettextWidth(str1);
            }
        }

        String str2 = " ";
        spacewidth = gettextWidth(str2);

        for (int k = 0; k < tchar.length; k++) {
            float currentstringlength = gettextWidth(tchar[k]);
            float currentdiva = stringlength - currentstringlength;
            float num = currentdiva / spacewidth;
            String spaces = "";
            for (int b = 0; b < num; b++) {
                spaces = spaces + " ";
            }
            tchar[k] = spaces + tchar[k];
        }
        return tchar;
    }

    /**
     * All three cases are wired through the view binding's listeners. The ids that also hold
     * results are the ones whose fields onUpdate validates.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sensorProductTime:
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;

            case R.id.tv_procodetype:
                // A new dialog is built on each tap. The callback keeps the display text on the
                // label but stores the id in sensorTypeId, which is what the duplicate check and
                // the request use.
                choiceTypeDialog = new GasExtSensorChoiceTypeDialog(this) {
                    @Override
                    protected void getResults(String resultValue, String resultId) {
                        tvProcodetype.setText(resultValue);
                        sensorTypeId = resultId;
                        choiceTypeDialog.dismiss();
                    }
                };
                choiceTypeDialog.show();
                break;

            case R.id.tv_hostNum:
                // The dialog receives proCode from the intent. The host number's id goes into
                // etHostNum for sending, while the label shows the readable value.
                choiceHostNumDialog = new GasExtSensorChoiceHostNumDialog(this, proCode) {
                    @Override
                    protected void getResults(String resultValue, String resultId) {
                        tv_hostNum.setText(resultValue);
                        etHostNum = resultId;
                        choiceHostNumDialog.dismiss();
                    }
                };
                choiceHostNumDialog.show();
                break;
        }
    }

}
