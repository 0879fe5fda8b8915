/*
 * Builds a filter panel from a layout with three text inputs and five mutually exclusive status
 * chips, and hands its result to the host through static fields on C rather than callback
 * arguments. One listener handles both buttons and all five chips. Chips toggle their selection.
 * OK copies the trimmed inputs and a status code into C and calls setupCloseMean. Reset clears the
 * inputs, the chips and those C fields, then calls setResetCloseMean. The host must register a
 * CloseMenuCallBack before either button is tapped, because both paths call it without a null
 * check.
 */
package com.zl.yiaixiaofang.utils.rightcehua;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.utils.OnClickListenerWrapper;

/**
 * 电气火灾弹出式主菜单
 */

public class ElecRightSideslipLay extends RelativeLayout {
    Button fram_reset_but, fram_ok_but;
    TextView tv_offline, tv_total, tv_normal, tv_fault, tv_alarm;
    EditText  et_address, et_proName, et_remark;
    ScrollView sc;
    private Context mCtx;
    private PopupWindow mMenuPop;
    private CloseMenuCallBack menuCallBack;
    FragmentManager fragmentManager;

    /**
     * Inflates and wires the views right away, so every widget field used by the listener is
     * non-null once construction returns; the fragment manager is only stored.
     */
    public ElecRightSideslipLay(Context context, FragmentManager fragmentManager) {
        super(context);
        mCtx = context;
        this.fragmentManager = fragmentManager;
        inflateView();
    }

    private void inflateView() {
        View.inflate(getContext(), R.layout.elec_right_sideslip_layout, this);
        fram_reset_but = findViewById(R.id.fram_reset_but);
        fram_ok_but = findViewById(R.id.fram_ok_but);
        tv_total = findViewById(R.id.tv_total);
        tv_normal = findViewById(R.id.tv_normal);
        tv_offline = findViewById(R.id.tv_offline);
        tv_alarm = findViewById(R.id.tv_alarm);
        tv_fault = findViewById(R.id.tv_fault);
        et_proName = findViewById(R.id.et_proName);
        et_address = findViewById(R.id.et_address);
        et_remark = findViewById(R.id.et_remark);
        // The buttons and all five chips share one listener, which dispatches on the clicked
        // view's id.
        fram_reset_but.setOnClickListener(mOnClickListener);
        fram_ok_but.setOnClickListener(mOnClickListener);
        tv_total.setOnClickListener(mOnClickListener);
        tv_normal.setOnClickListener(mOnClickListener);
        tv_offline.setOnClickListener(mOnClickListener);
        tv_alarm.setOnClickListener(mOnClickListener);
        tv_fault.setOnClickListener(mOnClickListener);

    }

    private void dismissMenuPop() {
        if (mMenuPop != null) {
            mMenuPop.dismiss();
            mMenuPop = null;
        }
    }

    private OnClickListenerWrapper mOnClickListener = new OnClickListenerWrapper() {
        @Override
        protected void onSingleClick(View v) {
            switch (v.getId()) {

                // Reset also clears C.imei, which OK never writes, so a device filter set
                // elsewhere is dropped as well.
                case R.id.fram_reset_but:
                    et_proName.setText("");
                    et_address.setText("");
                    et_remark.setText("");
                    tv_normal.setSelected(false);
                    tv_total.setSelected(false);
                    tv_offline.setSelected(false);
                    tv_fault.setSelected(false);
                    tv_alarm.setSelected(false);
                    C.proname = "";
                    C.imei = "";
                    C.addrs = "";
                    C.remark = "";
                    C.status = "";
                    menuCallBack.setResetCloseMean();
                    break;
                // If no chip is selected, none of the status branches runs and C.status keeps its
                // previous value, for example "" after a Reset or the code from an earlier OK.
                case R.id.fram_ok_but:
                    C.proname = et_proName.getText().toString().trim();
                    C.addrs = et_address.getText().toString().trim();
                    C.remark = et_remark.getText().toString().trim();
                    // At most one chip can be selected because each chip click clears the others,
                    // so the order of this chain does not change the result: normal gives "4",
                    // total "0", offline "2", fault "5", alarm "3".
                    if (tv_normal.isSelected()) {
                        C.status = "4";
                    } else if (tv_total.isSelected()) {
                        C.status = "0";
                    } else if (tv_offline.isSelected()) {
                        C.status = "2";
                    } else if (tv_fault.isSelected()) {
                        C.status = "5";
                    }else if (tv_alarm.isSelected()) {
                        C.status = "3";
                    }
                    Log.i("TAG", "onSingleClick: "+C.status);
                    // C is fully written before this call, so the host can read the filter from C
                    // inside the callback.
                    menuCallBack.setupCloseMean();
                    break;
                // Each chip case toggles its own state and clears the other four only when it
                // becomes selected; tapping a selected chip therefore leaves no chip selected.
                case R.id.tv_total:
                    tv_total.setSelected(!tv_total.isSelected());
                    if (tv_total.isSelected()) {
                        tv_normal.setSelected(false);
                        tv_offline.setSelected(false);
                        tv_fault.setSelected(false);
                        tv_alarm.setSelected(false);
                    }
                    break;
                case R.id.tv_alarm:
                    tv_alarm.setSelected(!tv_alarm.isSelected());
                    if (tv_alarm.isSelected()) {
                        tv_normal.setSelected(false);
                        tv_total.setSelected(false);
                        tv_offline.setSelected(false);
                        tv_fault.setSelected(false);
                    }
                    break;
                case R.id.tv_fault:
                    tv_fault.setSelected(!tv_fault.isSelected());
                    if (tv_fault.isSelected()) {
                        tv_normal.setSelected(false);
                        tv_total.setSelected(false);
                        tv_alarm.setSelected(false);
                        tv_offline.setSelected(false);
                    }
                    break;
                case R.id.tv_normal:
                    tv_normal.setSelected(!tv_normal.isSelected());
                    if (tv_normal.isSelected()) {
                        tv_total.setSelected(false);
                        tv_offline.setSelected(false);
                        tv_fault.setSelected(false);
                        tv_alarm.setSelected(false);

                    }
                    break;
                case R.id.tv_offline:
                    tv_offline.setSelected(!tv_offline.isSelected());
                    if (tv_offline.isSelected()) {
                        tv_normal.setSelected(false);
                        tv_total.setSelected(false);
                        tv_fault.setSelected(false);
                        tv_alarm.setSelected(false);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 对外事件接口
     */
    public interface CloseMenuCallBack {
        /**
         * 确定按钮回调方法
         */
        void setupCloseMean();

        /**
         * 重置按钮回调方法
         */
        void setResetCloseMean();
    }

    /**
     * Must be called before the user taps Reset or OK; a later call replaces the stored callback
     * rather than adding a second one.
     */
    public void setCloseMenuCallBack(CloseMenuCallBack closeMenuCallBack) {
        menuCallBack = closeMenuCallBack;
    }
}
