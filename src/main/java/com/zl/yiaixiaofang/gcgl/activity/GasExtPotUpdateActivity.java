/*
 * Edits an existing pot device record. onCreate inflates the layout, binds the views and calls
 * initView, which fills the form from intent extras and builds one reusable date-time picker.
 * Tapping installTime opens that picker, and onDateSet writes the chosen time back. Tapping
 * tv_procodetype opens a type dialog that updates both the label and the potDevType field.
 * onUpdate, the title bar's listener callback, posts every form value to editGasExtGroupPot;
 * onSucceed then parses the reply, posts an EventBus event, shows a toast and closes the screen.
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
import com.zl.yiaixiaofang.gcgl.bean.GasExtGroupPotAddinfo;
import com.zl.yiaixiaofang.gcgl.bean.ZhuangtaiInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.GasExtPotChoiceTypeDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GasExtPotUpdateActivity extends BaseActivity implements OnDateSetListener, IViewEventListener, HttpListener<String> {

    BaseTitle head;
    TextView tv_ids;
    TextView proCodetype;
    TextView tvProcodetype;
    EditText etCzzl;
    EditText etZlsx;
    EditText etZlxx;
    EditText etCzyl;
    EditText etYlsx;
    EditText etYlxx;
    TextView installTime;
    EditText etBeizhu;
    private TimePickerDialog mDialogAll;
    /**
     * Used only by onDateSet. The pattern gives 24-hour time with seconds, and whatever
     * installTime shows in this form is sent as thisAddTime without further conversion.
     */
    private SimpleDateFormat sf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    GasExtPotChoiceTypeDialog choiceDialog;
    private Context ctx;
    /**
     * These "" defaults are overwritten in initView, and getStringExtra yields null for any extra
     * the caller did not put in the intent.
     */
    private String potDevId = "";
    /**
     * onUpdate sends potDevType from this field, not from the tvProcodetype label, so the value
     * only changes when the type dialog reports a choice. groupId is never changed after initView.
     */
    String potDevType = "", groupId = "";
    String initWeight = "", initPressure = "", pressureUpperLimit = "", pressureLowerLimit = "", thisAddTime = "", note = "";
    GasExtGroupPotAddinfo itemInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_ext_pot_update);
        // Binding has to come after setContentView so the views exist, and before initView, which
        // writes to every bound field.
        ButterKnife.bind(this);
        ctx = this;
        initView();
    }

    /**
     * Copies the caller's extras into fields and into the form, then registers this activity as
     * the title bar's event listener so onUpdate can be reached.
     */
    private void initView() {
        potDevId = getIntent().getStringExtra("potDevId");
        potDevType = getIntent().getStringExtra("potDevType");
        groupId = getIntent().getStringExtra("groupId");

        initWeight = getIntent().getStringExtra("initWeight");
        initPressure = getIntent().getStringExtra("initPressure");
        pressureUpperLimit = getIntent().getStringExtra("pressureUpperLimit");
        pressureLowerLimit = getIntent().getStringExtra("pressureLowerLimit");
        thisAddTime = getIntent().getStringExtra("thisAddTime");
        note = getIntent().getStringExtra("note");
        tv_ids.setText(potDevId);
        tvProcodetype.setText(potDevType);
        etCzzl.setText(initWeight);
        // The weight limits are not kept in fields. The EditTexts are their only holder, and
        // onUpdate reads them back from there.
        etZlsx.setText(getIntent().getStringExtra("weightUpperLimit"));
        etZlxx.setText(getIntent().getStringExtra("weightLowerLimit"));
        etCzyl.setText(initPressure);
        etYlsx.setText(pressureUpperLimit);
        etYlxx.setText(pressureLowerLimit);
        installTime.setText(thisAddTime);
        etBeizhu.setText(note);

        head.setTitle("修改气罐信息");
        head.setEventListener(this);

        // Built once and reused on every installTime tap. The minimum and starting times come from
        // the clock at build time, so they stay fixed while the screen is open.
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
        // Replaces whatever initView put in installTime, including the thisAddTime extra, with the
        // picked time in sf's pattern.
        String text = sf.format(new Date(millseconds));
        installTime.setText(text);
    }

    @Override
    public void onUpdate(View v, int position) {
        // The base address is read from preferences under "Ipdizhi" on each call. If nothing is
        // stored, the default "" leaves only the path.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/editGasExtGroupPot", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        // The device id is taken from the tv_ids label that initView filled, not from the potDevId
        // field. Both hold the same value because nothing else writes the label.
        request.add("potDevId", tv_ids.getText().toString());
        request.add("potDevType", potDevType);
        request.add("groupId", groupId);
        request.add("initWeight", etCzzl.getText().toString());
        request.add("weightUpperLimit", etZlsx.getText().toString());
        request.add("weightLowerLimit", etZlxx.getText().toString());
        request.add("initPressure", etCzyl.getText().toString());
        request.add("pressureUpperLimit", etYlsx.getText().toString());
        request.add("pressureLowerLimit", etYlxx.getText().toString());
        request.add("thisAddTime", installTime.getText().toString());
        request.add("note", etBeizhu.getText().toString());
        // These logs only echo form values. They do not affect the request.
        Log.d("pos", "=设备id=====" + tv_ids.getText().toString());
        Log.d("pos", "=类型=====" + tvProcodetype.getText().toString());
        Log.d("pos", "=备注=====" + etBeizhu.getText().toString());
        // The request is tagged 0, which is the tag onSucceed's switch handles.
        callSever.add(this, 0, request, this, true, true);

    }

    @Override
    public void onSucceed(int what, String response) {
        // The reply is parsed before the tag is checked, so every successful response goes through
        // fastjson into a GasExtGroupPotAddinfo.
        itemInfo = JSON.parseObject(response, GasExtGroupPotAddinfo.class);
        switch (what) {
            case 0:
                // The event carries the same key as both of its values, so any EventBus subscriber
                // watching for that key can react to the edit.
                EventBus.getDefault().post(new Event<>("RECORD_gasExtGroupPot", "RECORD_gasExtGroupPot"));
                new ToastManager(ctx).show(itemInfo.getData().getPotDevId() + "修改成功");
                finish();
                break;
        }
    }


    /**
     * Creates a fresh Paint on each call, so widths are measured at Paint's default text size, not
     * at any view's text size.
     */
    public float gettextWidth(String str){
        Paint paint = new Paint();
        float textWidth = paint.measureText(str);
        return textWidth;
    }

    /**
     * Right-aligns labels with leading spaces. It finds the widest entry, then pads each entry by
     * the width gap divided by one space's width. For example, widths 30 and 12 with a space of 4
     * give a gap of 18 and num 4.5 for the narrower entry. An empty array comes back unchanged.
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
            // b is compared with a float, so a fractional count rounds up. With num 4.5, b runs 0
            // through 4 and adds 5 spaces, while the widest entry, with num 0, gets none.
            for (int b = 0; b < num; b++) {
                spaces = spaces + " ";
            }
            // Writes into the caller's array in place. The returned reference is the same array.
            tchar[k] = spaces + tchar[k];
        }
        return tchar;
    }

    /**
     * Both cases are reached through the click listeners set up in the view binding. Any other id
     * falls through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.installTime:
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;

            case R.id.tv_procodetype:
                // A new dialog is created on every tap. The override closes over choiceDialog,
                // which is assigned before show, so dismiss reaches the right instance.
                choiceDialog = new GasExtPotChoiceTypeDialog(this) {
                    @Override
                    protected void getResultzhangtais(ZhuangtaiInfo tyinfo) {
                        tvProcodetype.setText(tyinfo.getZhaungtai());
                        potDevType = tyinfo.getZhaungtai();
                        choiceDialog.dismiss();
                    }
                };
                choiceDialog.show();
                break;
        }
    }


}
