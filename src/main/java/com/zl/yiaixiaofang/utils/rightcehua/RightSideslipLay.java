/*
 * Builds a device filter panel with text inputs, a device-type spinner and four date fields that
 * share one time picker dialog. inflateView wires the views, pads the spinner labels to equal
 * width and restores earlier choices from fields of C. Confirm writes the inputs back to C, posts
 * an Event keyed by C.shaixuan on the default EventBus and calls setupCloseMean. Reset clears C
 * and the widgets, posts the same kind of event and calls setResetCloseMean. A click on a date
 * field stores in whitchTime which field asked, and onDateSet writes the chosen time into that
 * field.
 */
package com.zl.yiaixiaofang.utils.rightcehua;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.utils.MaxHeightListView;
import com.zl.yiaixiaofang.utils.OnClickListenerWrapper;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RightSideslipLay extends RelativeLayout implements OnDateSetListener {

    private PopupWindow mMenuPop;
    private CloseMenuCallBack menuCallBack;

    private ImageView backBrand;
    private Button resetBrand;
    private MaxHeightListView selectList;
    /**
     * Holds one of the four constants below. A date-field click sets it just before the dialog
     * opens, and onDateSet reads it to choose the target view.
     */
    private int whitchTime;
    private Button okBrand;
    /**
     * These final int constants are compile-time constants, which lets onDateSet use them as
     * switch case labels; their values only need to differ.
     */
    private final int dapqi1 = 1;
    private final int daoqi2 = 2;
    private final int anzhaung1 = 3;
    private final int anzhuang2 = 4;
    /**
     * Every date field is filled through this pattern, so the date strings copied into C on
     * confirm share this format.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    private Context mCtx;
    private TimePickerDialog mDialogAll;
    TextView tv_daoqi_time_1, tv_daoqi_time_2;
    TextView tv_anzhuang_time_1, tv_anzhuang_time_2;
    /**
     * Snapshot of the inputs taken on confirm, just before the values are copied into C.
     */
    String stats = "", nums = "", proname = "", addr = "", daoqi11 = "", daoqi22 = "", anzhaung11 = "", anzhuang22 = "";
    EditText et_dizhi, et_num, et_proName;
    FragmentManager fragmentManager;
    private MaterialSpinner deviceType;
    //设备类型
    String[] deviceTypels = new String[]{"全部", "消防泵", "灭火器", "消火栓", "喷淋泵", "消防水炮", "稳压泵", "正压风机",
            "水流指示器", "讯响器", "送风口", "电梯", "防火阀", "消火栓泵", "防火卷帘", "消防广播", "照明配电",
            "排烟机", "压力开关", "非消防电源", "消防电话", "应急照明", "控制器", "其他"};
    /**
     * Holds the trimmed spinner label, or "" for no type filter.
     */
    private String nfcDeviceType = "";


    /**
     * Inflating here means C's saved filter is read each time a panel is constructed.
     */
    public RightSideslipLay(Context context, FragmentManager fm) {
        super(context);
        mCtx = context;
        this.fragmentManager = fm;
        inflateView();
    }

    private void inflateView() {
        View.inflate(getContext(), R.layout.include_right_sideslip_layout, this);
        selectList = findViewById(R.id.selsectFrameLV);
        deviceType = findViewById(R.id.deviceType);
        backBrand = findViewById(R.id.select_brand_back_im);
        resetBrand = findViewById(R.id.fram_reset_but);
        et_dizhi = findViewById(R.id.et_dizhi);
        et_proName = findViewById(R.id.et_proName);
        tv_daoqi_time_1 = findViewById(R.id.tv_daoqi_time_1);
        tv_daoqi_time_2 = findViewById(R.id.tv_daoqi_time_2);
        tv_anzhuang_time_1 = findViewById(R.id.tv_anzhuang_time_1);
        tv_anzhuang_time_2 = findViewById(R.id.tv_anzhuang_time_2);
        et_num = findViewById(R.id.et_num);
        okBrand = findViewById(R.id.fram_ok_but);
        resetBrand.setOnClickListener(mOnClickListener);
        okBrand.setOnClickListener(mOnClickListener);
        tv_daoqi_time_1.setOnClickListener(mOnClickListener);
        tv_daoqi_time_2.setOnClickListener(mOnClickListener);
        tv_anzhuang_time_1.setOnClickListener(mOnClickListener);
        tv_anzhuang_time_2.setOnClickListener(mOnClickListener);
        backBrand.setOnClickListener(mOnClickListener);
        // changelegth pads deviceTypels in place and returns that same array, so from here on
        // deviceTypels holds padded labels.
        deviceType.setItems(changelegth(deviceTypels));
        deviceType.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // Spinner items arrive padded, so the stored label is trimmed. A 全部 choice becomes
                // "" either here or in the confirm branch, which maps 全部 to "".
                if ("全部".equals(item)) {
                    nfcDeviceType = "";
                } else {
                    nfcDeviceType = item.trim();
                }
            }
        });
        // Restores the last confirmed values from C, so reopening the panel shows the previous
        // filter.
        et_dizhi.setText(C.addrs);
        et_num.setText(C.nums);
        et_proName.setText(C.proname);
        tv_daoqi_time_1.setText(C.daoqi1);
        tv_daoqi_time_2.setText(C.daoqi2);
        tv_anzhuang_time_2.setText(C.anzhuang2);
        tv_anzhuang_time_1.setText(C.anzhuang1);
        nfcDeviceType = C.nfcDeviceType;
        // Entries are trimmed before comparing because changelegth padded them. When
        // C.nfcDeviceType is "", no label matches and setSelectedIndex is never called.
        for (int i = 0; i < deviceTypels.length; i++) {
            if (deviceTypels[i].trim().equals(C.nfcDeviceType)) {
                deviceType.setSelectedIndex(i);
            }
        }
        // One dialog is built and reused by all four date fields, and setCallBack(this) sends each
        // result to onDateSet. The minimum is 20 years before now. The cast to long matters
        // because 20*365*24*60*60*1000 is 630,720,000,000, which would overflow int (maximum
        // 2,147,483,647).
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
                .setMinMillseconds(System.currentTimeMillis() - (long) 20 * 365 * 24 * 60 * 60 * 1000)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(mCtx, R.color.project_colorBlue))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat
                        .getColor(mCtx, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(mCtx, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();

    }

    //用空格补齐，使各项宽度一样
    public String[] changelegth(String[] s) {
        // The first pass finds the widest label, measured with a default Paint rather than the
        // spinner's own font.
        float wid = 0;
        for (String item : s) {
            if (gettextWidth(item) > wid) {
                wid = gettextWidth(item);
            }
        }
        float spaceWidth = gettextWidth(" ");
        for (int j = 0; j < s.length; j++) {
            String cur = s[j];
            float diff = wid - gettextWidth(cur);
            String padding = "";
            // Adds spaces while k < diff/spaceWidth, which rounds up. For example, diff 10 and
            // space width 3 give 3.33, so k runs 0..3 and four spaces are added. The widest label
            // has diff 0 and gets none.
            for (int k = 0; k < diff / spaceWidth; k++) {
                padding += " ";
            }
            // Overwrites the caller's array, so the original labels are replaced.
            s[j] = cur + padding;
        }
        return s;
    }

    public float gettextWidth(String str) {
        // A fresh Paint with default settings is made on every call, so widths are only comparable
        // with each other.
        Paint paint = new Paint();
        return paint.measureText(str);
    }

    private OnClickListenerWrapper mOnClickListener = new OnClickListenerWrapper() {
        @Override
        protected void onSingleClick(View v) {
            switch (v.getId()) {
                // Falls through to the confirm branch, so the back image also applies the filter
                // and closes.
                case R.id.select_brand_back_im:
                //确定按钮
                case R.id.fram_ok_but:
                    nums = et_num.getText().toString().trim();
                    proname = et_proName.getText().toString().trim();
                    addr = et_dizhi.getText().toString().trim();
                    // Date texts are not trimmed; they only ever hold sf output, restored C values
                    // or "".
                    daoqi11 = tv_daoqi_time_1.getText().toString();
                    daoqi22 = tv_daoqi_time_2.getText().toString();
                    anzhaung11 = tv_anzhuang_time_1.getText().toString();
                    anzhuang22 = tv_anzhuang_time_2.getText().toString();
                    Log.d("state", "===============" + stats);
                    C.states = stats;
                    C.addrs = addr;
                    C.daoqi1 = daoqi11;
                    C.daoqi2 = daoqi22;
                    C.anzhuang1 = anzhaung11;
                    C.anzhuang2 = anzhuang22;
                    C.nums = nums;
                    if ("全部".equals(nfcDeviceType)) {
                        C.nfcDeviceType = "";
                    } else {
                        C.nfcDeviceType = nfcDeviceType;
                    }
                    C.proname = proname;
                    // Carries the entered number as payload alongside the C.shaixuan key.
                    EventBus.getDefault().post(new Event<String>(C.shaixuan, nums));
                    menuCallBack.setupCloseMean();
                    break;

                // Also resets the local nfcDeviceType and sets the spinner to index 0, the padded
                // 全部 label, so the next confirm does not resend the old type.
                case R.id.fram_reset_but://重置按钮
                    C.addrs = "";
                    C.nums = "";
                    C.states = "";
                    C.daoqi2 = "";
                    C.daoqi1 = "";
                    C.anzhuang2 = "";
                    C.anzhuang1 = "";
                    C.nfcDeviceType = "";
                    C.proname = "";
                    nfcDeviceType = "";
                    deviceType.setSelectedIndex(0);
                    tv_anzhuang_time_1.setText("");
                    tv_anzhuang_time_2.setText("");
                    tv_daoqi_time_1.setText("");
                    tv_daoqi_time_2.setText("");
                    et_num.setText("");
                    et_proName.setText("");
                    et_dizhi.setText("");
                    // Posts the same event type as confirm, so listeners learn of a reset the same
                    // way they learn of a confirm.
                    EventBus.getDefault().post(new Event<String>(C.shaixuan, nums));
                    menuCallBack.setResetCloseMean();
                    break;

                // whitchTime is set before show, because onDateSet reads it to know which field to
                // fill.
                case R.id.tv_daoqi_time_1:
                    whitchTime = dapqi1;
                    mDialogAll.show(fragmentManager, "all");
                    break;
                case R.id.tv_daoqi_time_2:
                    whitchTime = daoqi2;
                    mDialogAll.show(fragmentManager, "all");
                    break;
                case R.id.tv_anzhuang_time_1:
                    whitchTime = anzhaung1;
                    mDialogAll.show(fragmentManager, "all");
                    break;
                case R.id.tv_anzhuang_time_2:
                    whitchTime = anzhuang2;
                    mDialogAll.show(fragmentManager, "all");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Nulls the reference after dismissing, so a repeated call has no effect.
     */
    private void dismissMenuPop() {
        if (mMenuPop != null) {
            mMenuPop.dismiss();
            mMenuPop = null;
        }
    }

    /**
     * Must be set before confirm, reset or back is pressed, since those branches call menuCallBack
     * without a null check.
     */
    public void setCloseMenuCallBack(CloseMenuCallBack closeMenuCallBack) {
        menuCallBack = closeMenuCallBack;
    }

    public interface CloseMenuCallBack {
        public void setupCloseMean();

        public void setResetCloseMean();
    }

    /**
     * Formats the chosen millis with sf into the field named by whitchTime. When whitchTime is
     * still 0 no case matches and the choice is dropped.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        switch (whitchTime) {
            case dapqi1:
                tv_daoqi_time_1.setText(sf.format(new Date(millseconds)));
                break;
            case daoqi2:
                tv_daoqi_time_2.setText(sf.format(new Date(millseconds)));
                break;
            case anzhaung1:
                tv_anzhuang_time_1.setText(sf.format(new Date(millseconds)));
                break;
            case anzhuang2:
                tv_anzhuang_time_2.setText(sf.format(new Date(millseconds)));
                break;
        }
    }
}
