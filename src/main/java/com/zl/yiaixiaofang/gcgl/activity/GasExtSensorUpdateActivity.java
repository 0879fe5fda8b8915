/*
 * Lets the user edit an existing gas sensor's settings and send them to the /editGasExtSensor
 * endpoint. onCreate copies the current values from the Intent into fields, and initView shows
 * them in the form and builds the time picker. The host number picked in a dialog and the
 * production time picked in the time picker are written back into the form. When onUpdate runs it
 * posts the form, and onSucceed announces the change over EventBus, shows a toast and closes the
 * screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GasExtSensorUpdateActivity extends BaseActivity implements OnDateSetListener, IViewEventListener, HttpListener<String> {

    BaseTitle head;
    TextView tvPotId;
    TextView tvProcodetype;
    TextView hostNum;
    TextView tv_hostNum;
    EditText etAddress;
    EditText etPort;
    EditText etSensorProduct;
    TextView sensorProductTime;


    private TimePickerDialog mDialogAll;
    private Context ctx;

    GasExtSensorChoiceHostNumDialog choiceHostNumDialog;

    /**
     * Host id sent as hostNum. It starts as the Intent's host number and is replaced by the id
     * chosen in the host dialog, while tv_hostNum shows the chosen display text.
     */
    String etHostNum="";

    String proCode="";
    String sensorId="";
    String IhostNum="";//上一个页面通过Intent传过来的设备号
    String address="";
    String port="";
    String sensorType="";//上一个页面通过Intent传过来的设备类型
    String sensorTypeId="";
    String sensorProduct="";
    String IsensorProductTime="";

    /**
     * Pattern for the text shown and sent as sensorProductTime: four-digit year, month and day,
     * then 24-hour hours, minutes and seconds.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_ext_sensor_update);
        ButterKnife.bind(GasExtSensorUpdateActivity.this);
        ctx=GasExtSensorUpdateActivity.this;
        proCode=getIntent().getStringExtra("proCode");
        sensorId=getIntent().getStringExtra("sensorId");
        etHostNum=IhostNum=getIntent().getStringExtra("hostNum");
        address=getIntent().getStringExtra("address");
        port=getIntent().getStringExtra("port");
        sensorType=getIntent().getStringExtra("sensorType");
        sensorProduct=getIntent().getStringExtra("sensorProduct");
        IsensorProductTime=getIntent().getStringExtra("sensorProductTime");
        initView();

    }

    private void initView() {
        tvPotId.setText(getIntent().getStringExtra("potDevId"));
        tvProcodetype.setText(sensorType);
        tv_hostNum.setText(etHostNum);
        etAddress.setText(address);
        etPort.setText(port);
        etSensorProduct.setText(sensorProduct);
        sensorProductTime.setText(IsensorProductTime);
        head.setTitle("修改传感器配置信息");
        // Makes this activity the title bar's event listener; its onUpdate callback sends the
        // form.
        head.setEventListener(this);
        // The earliest selectable time is 20 years back: 365L*24*60*60 is one year in seconds, and
        // times 20000 gives 20 years in milliseconds. The L suffix makes the product a long, which
        // it must be because it is about 6.3e11, beyond the int range.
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
                .setMinMillseconds(System.currentTimeMillis() - 365l * 24 * 60 * 60 * 20000)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(ctx,R.color.project_colorBlue))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat.getColor(ctx,R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(ctx,R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sensorProductTime:
                // Opens the time picker; the chosen time comes back through onDateSet.
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.tv_hostNum:
                // A new dialog is made on each tap and is given the current project code; its
                // getResults stores the chosen id, shows the chosen text and closes the dialog.
                choiceHostNumDialog=new GasExtSensorChoiceHostNumDialog(GasExtSensorUpdateActivity.this,proCode) {
                    @Override
                    protected void getResults(String result,String resultId) {
                        tv_hostNum.setText(result);
                        etHostNum=resultId;
                        choiceHostNumDialog.dismiss();
                    }
                };
                choiceHostNumDialog.show();
                break;
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        sensorProductTime.setText(sf.format(new Date(millseconds)));
    }

    @Override
    public void onUpdate(View view, int pos) {//提交信息
        // The server base address comes from the "Ipdizhi" preference with the path appended, and
        // the request is a POST.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/editGasExtSensor", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        request.add("sensorId", sensorId);
        request.add("proCode", proCode);
        // etHostNum is sent, not the text in tv_hostNum, so an unchanged host keeps the value that
        // came in the Intent.
        request.add("hostNum", etHostNum);
        request.add("address", etAddress.getText().toString());
        request.add("port", etPort.getText().toString());
        // sensorTypeId and thisAddTime are always sent as empty strings.
        request.add("sensorTypeId", "");
        request.add("sensorProduct", etSensorProduct.getText().toString());
        request.add("sensorProductTime", sensorProductTime.getText().toString());
        request.add("thisAddTime", "");
        // Request code 0 is the only one onSucceed acts on.
        callSever.add(GasExtSensorUpdateActivity.this, 0, request, GasExtSensorUpdateActivity.this, true, true);
    }

    GasExtSensorAddinfo itemInfo;
    @Override
    public void onSucceed(int what, String response) {
        // The response is parsed before the request code is checked, and the toast below reads the
        // sensor id from this parsed data.
        itemInfo=JSON.parseObject(response,GasExtSensorAddinfo.class);
        if (what == 0){
            // Posts the "RECORD_gasExtSensor" event so EventBus subscribers can react to the edit
            // before this screen closes.
            EventBus.getDefault().post(new Event<>("RECORD_gasExtSensor", "RECORD_gasExtSensor"));
            new ToastManager(ctx).show(itemInfo.getData().getSensorId()+"修改成功");
            finish();
        }
    }

    /**
     * Measures with a fresh Paint at its default settings, not with any view's text size.
     */
    public float gettextWidth(String text) {
        Paint paint = new Paint();
        return paint.measureText(text);
    }

    /**
     * Left-pads each string with spaces until it matches the widest string's measured width,
     * changing the array in place and returning it. The loop runs while j is below a float ratio,
     * so it rounds up: a gap of 10 with a space width of 4 gives 2.5 and adds 3 spaces, while a
     * gap of 10 with width 5 adds exactly 2.
     */
    public String[] changelegth(String[] str) {
        /*
          取字符串数组中最长的字符长度
           */
        float maxLen = 0, curLen = 0, spaceCount, changeSpaceCount = 0;
        for (String s : str) {
            if (gettextWidth(s) > maxLen)
            {
                maxLen = gettextWidth(s);
            }
        }
        spaceCount = gettextWidth(" ");
        for (int i = 0; i < str.length; i++) {
            curLen = gettextWidth(str[i]);
            changeSpaceCount = maxLen - curLen;
            String s = "";
            for (int j = 0; j < changeSpaceCount / spaceCount; j++) {
                s += " ";
            }
            str[i] = s + str[i];
        }
        return str;
    }
}
