/*
 * Form for adding one gas extinguishing pot: shows the device id passed in the intent, lets the
 * user pick a pot type through a dialog and a time through a date-time picker, and posts the form
 * to the server. Views are bound in onCreate before initView reads them. onDateSet fills
 * installTime and the type dialog sets potType, and both are later read by onUpdate, which the
 * title bar's right action triggers. On a reply, onSucceed parses it, posts an EventBus event,
 * shows the new pot id and closes the screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import java.util.concurrent.TimeUnit;

// 添加罐体
public class GasExtPotAddActivity extends BaseActivity implements OnDateSetListener, IViewEventListener, HttpListener<String> {

    private Context ctx;
    BaseTitle head;
    TextView tv_ids;
    /**
     * Overwritten from the intent in initView, so it is null if the caller passed no "shebeiid"
     * extra.
     */
    private String shebeiid = "";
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
    /**
     * The text this pattern produces is both what installTime shows and exactly what onUpdate
     * sends as thisAddTime.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    private TimePickerDialog mDialogAll;
    GasExtGroupPotAddinfo itemInfo;
    /**
     * Stays empty until the type dialog returns a choice, and onUpdate sends it even if still
     * empty.
     */
    String potType = "";
    GasExtPotChoiceTypeDialog choiceDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_ext_pot_add);
        // Binding must follow setContentView so the ids exist, and initView must follow binding
        // because it writes to the bound views.
        ButterKnife.bind(this);
        ctx = this;
        initView();
    }

    private void initView() {
        // The value shown in tv_ids is read back from that view in onUpdate as potDevId.
        shebeiid = getIntent().getStringExtra("shebeiid");
        tv_ids.setText(shebeiid);
        head.setTitle("添加气体灭火瓶罐");
        head.setEventListener(this);

        // The picker starts at the current time and reports the choice to onDateSet through
        // setCallBack(this).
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
                .setMinMillseconds(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(365 * 20))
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


    /**
     * Reached through the binding's click listeners on installTime and tv_procodetype; any other
     * id falls to the empty default case.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.installTime:
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.tv_procodetype:
                // A new dialog is built on each click, and the anonymous subclass receives the
                // choice in getResultzhangtais; the choiceDialog field is assigned before show, so
                // it is set when the callback dismisses it.
                choiceDialog = new GasExtPotChoiceTypeDialog(GasExtPotAddActivity.this) {
                    @Override
                    protected void getResultzhangtais(ZhuangtaiInfo zhuangtaiInfo) {
                        // The displayed text and the value later sent as potDevType are the same
                        // string.
                        tvProcodetype.setText(zhuangtaiInfo.getZhaungtai());
                        potType = zhuangtaiInfo.getZhaungtai();
                        choiceDialog.dismiss();
                    }
                };
                choiceDialog.show();
                break;
            default:

                break;
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picker's epoch milliseconds are formatted in the device's default time zone.
        installTime.setText(sf.format(new Date(millseconds)));
    }


    @Override
    public void onUpdate(View view, int RightType) {
        // Only installTime is required; the weight, pressure and note fields are sent as typed,
        // including when empty.
        if (TextUtils.isEmpty(installTime.getText().toString())) {
            new ToastManager(ctx).show("请填写完整");
            return;
        } else {
            // The endpoint path is appended to the stored base address, so an empty preference
            // leaves only "/addGasExtGroupPot" as the URL.
            String ad = PrefUtility.get("Ipdizhi", "");


            Request<String> mRequest = NoHttp.createStringRequest(ad + "/addGasExtGroupPot", RequestMethod.POST);
            mRequest.add("appKey", SharedManager.getString(ctx, "appKey"));
            mRequest.add("potDevId", tv_ids.getText().toString());  //灭火瓶罐编号
            mRequest.add("potDevType", potType);  //罐体类型
            // groupId is read from the intent at submit time rather than stored in initView.
            mRequest.add("groupId", getIntent().getStringExtra("groupId"));       //所属灭火系统编号
            mRequest.add("initWeight", etCzzl.getText().toString());
            mRequest.add("weightUpperLimit", etZlsx.getText().toString());
            mRequest.add("weightLowerLimit", etZlxx.getText().toString());
            mRequest.add("initPressure", etCzyl.getText().toString());
            mRequest.add("pressureUpperLimit", etYlsx.getText().toString());
            mRequest.add("pressureLowerLimit", etYlxx.getText().toString());
            mRequest.add("thisAddTime", installTime.getText().toString());      //增加时间
            mRequest.add("note", etBeizhu.getText().toString());
            Log.d("pos", "=设备id=====" + (tv_ids.getText().toString()));
            Log.d("pos", "=类型=====" + (tvProcodetype.getText().toString()));
            Log.d("pos", "=备注=====" + (etBeizhu.getText().toString()));
            // The what value 0 is what routes the reply to case 0 in onSucceed.
            callSever.add(this, 0, mRequest, this, true, true);
        }
    }


    @Override
    public void onSucceed(int what, String response) {
        // The reply is parsed before the switch, so every response is parsed whatever its what
        // value.
        itemInfo = JSON.parseObject(response, GasExtGroupPotAddinfo.class);
        switch (what) {
            case 0:
                // The event carries the same string as both of its arguments.
                EventBus.getDefault().post(new Event<>("RECORD_gasExtGroupPot", "RECORD_gasExtGroupPot"));
                new ToastManager(ctx).show(itemInfo.getData().getPotDevId() + "添加成功");
                // Closing the form after a successful add returns the user to the previous screen.
                finish();
                break;
        }
    }


    /**
     * 求字体宽度
     *
     * @param text
     * @return
     */
    public float gettextWidth(String text) {
        // A fresh default Paint measures at the default text size, not at the size of any view on
        // this screen.
        float width = 0;
        Paint paint = new Paint();
        width = paint.measureText(text);
        return width;
    }


    /**
     * 让字体长度一致
     *
     * @param datas
     * @return
     */
    public String[] changelegth(String[] datas) {

        // First pass finds the widest string, and an empty array returns unchanged.
        float zuidachang = 0;
        for (String da : datas) {
            if (gettextWidth(da) > zuidachang) {
                zuidachang = gettextWidth(da);
            }

        }


        // Second pass left-pads each string with spaces; for example, widest 30 px, this string 12
        // px and a space 4 px gives an 18 px gap, and the loop runs while kaishi < 4.5, so 5
        // spaces (20 px) are added, rounding up.
        float kongge = gettextWidth(" ");
        int index = 0;
        for (String da : datas) {
            float xulianjiakongge = zuidachang - gettextWidth(da);
            int kaishi = 0;
            String kong = "";
            while (kaishi < xulianjiakongge / kongge) {
                kong += " ";
                kaishi++;
            }
            // The passed array is modified in place, and the same array is returned.
            datas[index] = kong + da;
            index++;

        }
        return datas;
    }
}
