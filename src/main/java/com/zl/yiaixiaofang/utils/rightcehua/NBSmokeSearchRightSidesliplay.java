/*
 * Builds a filter panel from a layout, with text fields for name, address and IMEI, two date
 * fields and three groups of toggle labels for status, signal and voltage. Taps on the buttons and
 * labels go through a wrapper listener, while taps on the date fields go to this view's own
 * onClick. Each date field opens a dialog whose DatePicker writes into the shared year, month and
 * day fields, and that dialog's confirm button formats those values into the field. Reset and OK
 * each pass every filter value to the registered CloseMenuCallBack, so setCloseMenuCallBack must
 * be called before either button is tapped.
 */
package com.zl.yiaixiaofang.utils.rightcehua;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.utils.OnClickListenerWrapper;

import java.util.Calendar;

/**
 * Acts as both the DatePicker change listener and the click listener for the two date fields, so
 * one set of year, month and day fields serves both dialogs.
 */
public class NBSmokeSearchRightSidesliplay extends RelativeLayout implements DatePicker.OnDateChangedListener,View.OnClickListener{
    private Context mCtx;
    Button fram_reset_but,fram_ok_but;
    TextView tv_normal,tv_abnormal,tv_alarm,tv_you,tv_liang,tv_cha,tv_dianya_normal,tv_dianya_abnormal;
    EditText et_startTime,et_endTime,et_address,et_name,et_imei;
    private PopupWindow mMenuPop;
    private CloseMenuCallBack menuCallBack;
    private int year;
    private int month;// 从1开始计数
    private int day;
    ScrollView sc;
    /**
     * Each state stays empty when no label in its group is selected, and an empty string is what
     * the callback receives for that filter.
     */
    String status_state="",signal_state="",voltage_state="";
    FragmentManager fragmentManager;
    /**
     * Shared by both date dialogs and cleared before each write, so one field's text never carries
     * over into the other.
     */
    private StringBuffer date = new StringBuffer();//存放字符串（日期）的

    public NBSmokeSearchRightSidesliplay(Context context,FragmentManager fragmentManager){
        super(context);
        this.mCtx = context;
        this.fragmentManager=fragmentManager;
        // Inflation runs inside the constructor, so every view field is bound as soon as the
        // object exists.
        inflateView();
    }

    private void inflateView() {
        View.inflate(getContext(), R.layout.include_right_sideslip_search_layout, this);
        fram_reset_but = findViewById(R.id.fram_reset_but);
        fram_ok_but = findViewById(R.id.fram_ok_but);
        tv_abnormal = findViewById(R.id.tv_abnormal);
        tv_normal = findViewById(R.id.tv_normal);
        tv_alarm = findViewById(R.id.tv_alarm);
        tv_you = findViewById(R.id.tv_you);
        tv_liang = findViewById(R.id.tv_liang);
        tv_cha = findViewById(R.id.tv_cha);
        tv_dianya_abnormal = findViewById(R.id.tv_dianya_abnormal);
        tv_dianya_normal = findViewById(R.id.tv_dianya_normal);
        et_name = findViewById(R.id.et_name);
        et_startTime = findViewById(R.id.et_startTime);
        et_endTime = findViewById(R.id.et_endTime);
        et_imei = findViewById(R.id.et_imei);
        et_address = findViewById(R.id.et_address);
        sc = findViewById(R.id.sc);
        // Buttons and toggle labels go through the wrapper's onSingleClick, but the date fields
        // below use this class's onClick instead.
        fram_reset_but.setOnClickListener(mOnClickListener);
        fram_ok_but.setOnClickListener(mOnClickListener);
        tv_abnormal.setOnClickListener(mOnClickListener);
        tv_normal.setOnClickListener(mOnClickListener);
        tv_alarm.setOnClickListener(mOnClickListener);
        tv_you.setOnClickListener(mOnClickListener);
        tv_liang.setOnClickListener(mOnClickListener);
        tv_cha.setOnClickListener(mOnClickListener);
        tv_dianya_abnormal.setOnClickListener(mOnClickListener);
        tv_dianya_normal.setOnClickListener(mOnClickListener);
        et_startTime.setOnClickListener(this);
        et_endTime.setOnClickListener(this);
        // Seeds year, month and day with today's values so the first date dialog opens on the
        // current date.
        initDateTime();
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
        this.year = year;
        // DatePicker reports months counting from 0, so adding 1 keeps month in the 1-based form
        // the field expects, for example 4 becomes 5. These values persist even when the dialog is
        // cancelled, so the next dialog opens on the last date scrolled to.
        this.month = monthOfYear + 1;
        this.day = dayOfMonth;
    }
    /**
     * 获得当前的日期
     */
    private void initDateTime() {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR); // 获取当前年份
        // Calendar.MONTH also counts from 0, hence the +1 to match the field's convention.
        month = c.get(Calendar.MONTH)+1;// 获取当前月份
        day = c.get(Calendar.DAY_OF_MONTH);// 获取当日期
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_startTime:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mCtx);
                alertDialog.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The buffer is emptied first because append would otherwise add the new
                        // date after the previous one.
                        if (date.length() > 0) {// 清空原来的日期信息
                            date.delete(0, date.length());
                        }
                        // Produces year-month-day with no zero padding, so month 5 and day 7 give
                        // text ending in -5-7.
                        et_startTime.setText(date
                                .append(String.valueOf(year)).append("-")
                                .append(String.valueOf(month))
                                    .append("-").append(day));

                        dialog.dismiss();
                    }
                });
                alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                // 创建了alertDialog。
                AlertDialog dialog = alertDialog.create();
                // 加载之前定义好的存放控件的layout。
                View view0 = View.inflate(mCtx, R.layout.datepick, null);
                DatePicker datePicker = view0.findViewById(R.id.datePicker);// 获得layout中控件的引用
                dialog.setTitle("设置日期");
                // 将存放控件的View设置为alertDialog的显示View。
                dialog.setView(view0);
                dialog.show();
                // The month is converted back to 0-based for the picker, and passing this routes
                // every scroll of the picker into onDateChanged.
                datePicker.init(year, month - 1, day, this);// 对内部的控件做一些初始化处理。
                break;
            // Mirrors the start-time path and shares the same year, month and day, so the end
            // dialog opens at whatever date was picked last in either dialog.
            case R.id.et_endTime:
                AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(mCtx);
                alertDialog1.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (date.length() > 0) {// 清空原来的日期信息
                            date.delete(0, date.length());
                        }
                        et_endTime.setText(date
                                .append(String.valueOf(year)).append("-")
                                .append(String.valueOf(month))
                                .append("-").append(day));

                        dialog.dismiss();
                    }
                });
                alertDialog1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                // 创建了alertDialog。
                AlertDialog dialog1 = alertDialog1.create();
                // 加载之前定义好的存放控件的layout。
                View view1 = View.inflate(mCtx, R.layout.datepick, null);
                DatePicker datePicker1 = view1.findViewById(R.id.datePicker);// 获得layout中控件的引用
                dialog1.setTitle("设置日期");
                // 将存放控件的View设置为alertDialog的显示View。
                dialog1.setView(view1);
                dialog1.show();
                datePicker1.init(year, month - 1, day, this);// 对内部的控件做一些初始化处理。
                break;
        }
    }
    /**
     * Handles every button and toggle label. Each group keeps at most one label selected, and the
     * OK branch turns that selection into the string codes sent to the callback.
     */
    private OnClickListenerWrapper mOnClickListener=new OnClickListenerWrapper() {
        @Override
        protected void onSingleClick(View v) {
            switch (v.getId()){
                // Clears all inputs and selections, then reports the now-empty values through
                // setupCloseMeans rather than setupCloseMean.
                case R.id.fram_reset_but://重置
                    et_name.setText("");
                    et_address.setText("");
                    et_imei.setText("");
                    et_startTime.setText("");
                    et_endTime.setText("");
                    tv_normal.setSelected(false);
                    tv_abnormal.setSelected(false);
                    tv_alarm.setSelected(false);
                    tv_you.setSelected(false);
                    tv_liang.setSelected(false);
                    tv_cha.setSelected(false);
                    tv_dianya_normal.setSelected(false);
                    tv_dianya_abnormal.setSelected(false);
                    status_state="";signal_state="";voltage_state="";
                    menuCallBack.setupCloseMeans(et_name.getText().toString(),et_address.getText().toString(),et_imei.getText().toString(),
                            et_startTime.getText().toString(),et_endTime.getText().toString(),status_state,signal_state,voltage_state);
                    break;
                case R.id.fram_ok_but://完成
                    // The else-if chain picks at most one status; the maps are normal to 1, alarm
                    // to 2 and abnormal to 3, and with nothing selected the state stays empty.
                    if (tv_normal.isSelected()){
                        status_state="1";
                    }else if (tv_abnormal.isSelected()){
                        status_state="3";
                    }else if (tv_alarm.isSelected()){
                        status_state="2";
                    }
                    // Signal quality is sent as the label's Chinese word itself rather than as a
                    // numeric code.
                    if(tv_you.isSelected()){
                        signal_state="优";

                    }else if(tv_liang.isSelected()){
                        signal_state="良";
                    }else if(tv_cha.isSelected()){
                        signal_state="差";
                    }
                    // Voltage likewise sends the selected word, or an empty string when neither
                    // label is selected.
                    if (tv_dianya_normal.isSelected()){
                        voltage_state="正常";
                    }else if(tv_dianya_abnormal.isSelected()){
                        voltage_state="异常";
                    }
                    menuCallBack.setupCloseMean(et_name.getText().toString(),et_address.getText().toString(),et_imei.getText().toString(),
                            et_startTime.getText().toString(),et_endTime.getText().toString(),status_state,signal_state,voltage_state);
                    // The states are cleared after reporting so the next OK rebuilds them only
                    // from the labels that are selected at that moment.
                    status_state="";signal_state="";voltage_state="";
                    break;
                case R.id.tv_normal://设备状态选择 - 正常
                    // Each tap flips this label, and turning it on deselects its siblings, so
                    // tapping a selected label again leaves the group with no choice.
                    tv_normal.setSelected(!tv_normal.isSelected());
                    if (tv_normal.isSelected()){
                        tv_abnormal.setSelected(false);
                        tv_alarm.setSelected(false);
                    }
                    break;
                case R.id.tv_abnormal://设备状态选择 - 异常
                    tv_abnormal.setSelected(!tv_abnormal.isSelected());
                    if (tv_abnormal.isSelected()){
                        tv_normal.setSelected(false);
                        tv_alarm.setSelected(false);
                    }
                    break;
                case R.id.tv_alarm://设备状态选择 - 报警
                    tv_alarm.setSelected(!tv_alarm.isSelected());
                    if (tv_alarm.isSelected()){
                        tv_normal.setSelected(false);
                        tv_abnormal.setSelected(false);
                    }
                    break;
                // The signal group follows the same toggle rule as the status group, with three
                // mutually exclusive labels.
                case R.id.tv_you://信号强度选择 - 优
                    tv_you.setSelected(!tv_you.isSelected());
                    if (tv_you.isSelected()){
                        tv_liang.setSelected(false);
                        tv_cha.setSelected(false);
                    }
                    break;
                case R.id.tv_liang://信号强度选择 - 良
                    tv_liang.setSelected(!tv_liang.isSelected());
                    if (tv_liang.isSelected()){
                        tv_you.setSelected(false);
                        tv_cha.setSelected(false);
                    }
                    break;
                case R.id.tv_cha://信号强度选择 - 差
                    tv_cha.setSelected(!tv_cha.isSelected());
                    if (tv_cha.isSelected()){
                        tv_you.setSelected(false);
                        tv_liang.setSelected(false);
                    }
                    break;
                // The voltage group has only two labels, so each one clears just the other.
                case R.id.tv_dianya_normal://电压选择 - 正常
                    tv_dianya_normal.setSelected(!tv_dianya_normal.isSelected());
                    if (tv_dianya_normal.isSelected()){
                        tv_dianya_abnormal.setSelected(false);
                    }
                    break;
                case R.id.tv_dianya_abnormal://电压选择 - 异常
                    tv_dianya_abnormal.setSelected(!tv_dianya_abnormal.isSelected());
                    if (tv_dianya_abnormal.isSelected()){
                        tv_dianya_normal.setSelected(false);
                    }
                    break;

            }
        }
    };
    /**
     * Setting the reference to null after dismissing makes repeated calls do nothing.
     */
    private void dismissMenuPop() {
        if (mMenuPop != null) {
            mMenuPop.dismiss();
            mMenuPop = null;
        }
    }
    /**
     * 设置关闭侧栏回调接口
     *
     */
    public interface CloseMenuCallBack {
        /**
         * Called by reset, with every argument an empty string.
         */
        void setupCloseMeans(String et_name,String et_address,String et_imei,String et_startTime,String et_endTime,
                             String status_state,String signal_state,String voltage_state);
        /**
         * Called by OK with the current text of each field and the mapped state codes.
         */
        void setupCloseMean(String et_name,String et_address,String et_imei,String et_startTime,String et_endTime,
                            String status_state,String signal_state,String voltage_state);
    }
    public void setCloseMenuCallBack(CloseMenuCallBack callBack) {
        // Both buttons call the stored callback without checking for null, so this must run before
        // the user can tap Reset or OK.
        this.menuCallBack = callBack;
    }
}
