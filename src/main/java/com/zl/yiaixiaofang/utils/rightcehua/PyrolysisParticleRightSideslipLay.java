/*
 * Builds a filter panel with four text inputs and five status tabs, of which at most one can be
 * selected at a time. On confirm, the trimmed inputs and a status code are copied into fields of C
 * and the host is told through CloseMenuCallBack. Reset clears both the widgets and those C
 * fields, then calls the callback's other method. Every click goes through the one listener wired
 * in inflateView. setCloseMenuCallBack must be called before confirm or reset is pressed, because
 * both branches call menuCallBack directly.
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

public class PyrolysisParticleRightSideslipLay extends RelativeLayout {
       FragmentManager fragmentManager;
    private PopupWindow mMenuPop;
    private CloseMenuCallBack menuCallBack;
    private Context mCtx;
    Button fram_reset_but;
    Button fram_ok_but;
    TextView tv_total,tv_normal,tv_offline,tv_alarm,tv_fault;
    EditText et_proName,et_shortCode,et_address,et_remark;
    ScrollView sc;
    /**
     * Inflates at once, so every view field is set by the time the constructor returns.
     */
    public PyrolysisParticleRightSideslipLay(Context context, FragmentManager fm) {
        super(context);
        mCtx = context;
        this.fragmentManager = fm;
        inflateView();
    }

    private void inflateView() {
        // Passing this as root attaches the layout's views as children of this layout, which is
        // why the findViewById calls below find them.
        View.inflate(getContext(), R.layout.pyrolysis_particle_right_sideslip_layout, this);
        fram_reset_but= findViewById(R.id.fram_reset_but);
        fram_ok_but= findViewById(R.id.fram_ok_but);
        tv_total= findViewById(R.id.tv_total);
        tv_normal= findViewById(R.id.tv_normal);
        tv_offline= findViewById(R.id.tv_offline);
        tv_alarm= findViewById(R.id.tv_alarm);
        tv_fault= findViewById(R.id.tv_fault);
        et_proName= findViewById(R.id.et_proName);
        et_shortCode= findViewById(R.id.et_shortCode);
        et_address= findViewById(R.id.et_address);
        et_remark= findViewById(R.id.et_remark);
        // All seven clickable views share one listener, which tells them apart by view id.
        fram_reset_but.setOnClickListener(mOnClickListener);
        fram_ok_but.setOnClickListener(mOnClickListener);
        tv_total.setOnClickListener(mOnClickListener);
        tv_normal.setOnClickListener(mOnClickListener);
        tv_offline.setOnClickListener(mOnClickListener);
        tv_alarm.setOnClickListener(mOnClickListener);
        tv_fault.setOnClickListener(mOnClickListener);
    }


    /**
     * Nulls the reference after dismissing, so a second call does nothing.
     */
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
                case R.id.fram_ok_but://确定按钮
                    // Text is trimmed, so input made only of whitespace is stored as an empty
                    // string.
                    C.proname = et_proName.getText().toString().trim();
                    C.shortCode = et_shortCode.getText().toString().trim();
                    C.addrs = et_address.getText().toString().trim();
                    C.remark = et_remark.getText().toString().trim();
                    // Maps the selected tab to a status code, for example 故障 gives "4" and 全部
                    // gives "". If no tab is selected, no branch runs and C.status keeps the value
                    // it already held.
                    if(tv_normal.isSelected()){
                        C.status = "1";
                    }else if(tv_total.isSelected()){
                        C.status = "";
                    }else if(tv_offline.isSelected()){
                        C.status = "0";
                    }else if(tv_fault.isSelected()){
                        C.status = "4";
                    }else if(tv_alarm.isSelected()){
                        C.status = "3";
                    }
                    Log.i("TAG", "onSingleClick: "+ C.status);
                    // The host decides what closing means; this view only reports that a confirm
                    // happened.
                    menuCallBack.setupCloseMean();
                    break;

                case R.id.fram_reset_but://重置按钮
                    // Widgets are cleared first and the C fields after, so the panel and C agree
                    // once the callback runs.
                    et_proName.setText("");
                    et_address.setText("");
                    et_shortCode.setText("");
                    et_remark.setText("");
                    tv_normal.setSelected(false);
                    tv_total.setSelected(false);
                    tv_offline.setSelected(false);
                    tv_fault.setSelected(false);
                    tv_alarm.setSelected(false);
                    C.proname = "";
                    C.shortCode = "";
                    C.addrs = "";
                    C.remark = "";
                    // An empty status is the same value that the 全部 tab produces on confirm.
                    C.status = "";
                    menuCallBack.setResetCloseMean();
                    break;
                case R.id.tv_normal://正常

                    // Tapping a tab toggles it, so tapping the selected tab again leaves no tab
                    // selected.
                    tv_normal.setSelected(!tv_normal.isSelected());
                    if (tv_normal.isSelected()) {

                        // Clearing the other four keeps the tabs exclusive. For example, with 正常
                        // selected, tapping 报警 selects 报警 and clears 正常.
                        tv_total.setSelected(false);
                        tv_offline.setSelected(false);
                        tv_fault.setSelected(false);
                        tv_alarm.setSelected(false);
                    }
                    break;
                case R.id.tv_alarm://报警
                    tv_alarm.setSelected(!tv_alarm.isSelected());
                    if (tv_alarm.isSelected()) {

                        tv_normal.setSelected(false);
                        tv_total.setSelected(false);
                        tv_offline.setSelected(false);
                        tv_fault.setSelected(false);
                    }
                    break;
                case R.id.tv_offline://离线

                    tv_offline.setSelected(!tv_offline.isSelected());
                    if (tv_offline.isSelected()) {

                        tv_normal.setSelected(false);
                        tv_total.setSelected(false);
                        tv_fault.setSelected(false);
                        tv_alarm.setSelected(false);
                    }
                    break;
                case R.id.tv_fault://故障

                    tv_fault.setSelected(!tv_fault.isSelected());
                    if (tv_fault.isSelected()) {

                        tv_normal.setSelected(false);
                        tv_total.setSelected(false);
                        tv_offline.setSelected(false);
                        tv_alarm.setSelected(false);
                    }
                    break;
                case R.id.tv_total://全部

                    // Follows the same toggle-then-clear-others pattern as the other tabs, so 全部
                    // is also exclusive.
                    tv_total.setSelected(!tv_total.isSelected());
                    if (tv_total.isSelected()) {

                        tv_normal.setSelected(false);

                        tv_offline.setSelected(false);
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
     * Required before confirm or reset is pressed; there is no null check on menuCallBack.
     */
    public void setCloseMenuCallBack(CloseMenuCallBack closeMenuCallBack) {
        menuCallBack = closeMenuCallBack;
    }

    /**
     * setupCloseMean follows a confirm and setResetCloseMean follows a reset, each after the C
     * fields have been written.
     */
    public interface CloseMenuCallBack {
        public void setupCloseMean();
        public void setResetCloseMean();
    }
}
