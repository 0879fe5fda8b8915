/*
 * Builds a search panel with name, id and IMEI inputs and two buttons, and reports the texts to a
 * host callback. OK passes the current texts to setupCloseMean. Reset empties all three inputs and
 * passes the resulting empty strings to setupCloseMeans. The host must register a
 * CloseMenuCallBack before either button is tapped.
 */
package com.zl.yiaixiaofang.utils.rightcehua;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.utils.OnClickListenerWrapper;

/**
 * nb燃气泄露筛选器
 */

public class NBGasSearchRightSidesliplay extends RelativeLayout {
    Button fram_reset_but, fram_ok_but;
    EditText et_imei, et_id, et_name;
    ScrollView sc;
    private Context mCtx;
    private PopupWindow mMenuPop;
    private CloseMenuCallBack menuCallBack;
    FragmentManager fragmentManager;

    /**
     * Views are inflated and listeners attached during construction; the fragment manager is only
     * stored.
     */
    public NBGasSearchRightSidesliplay(Context context, FragmentManager fragmentManager) {
        super(context);
        mCtx = context;
        this.fragmentManager = fragmentManager;
        inflateView();
    }

    private void inflateView() {
        View.inflate(getContext(), R.layout.nb_gas_right, this);
        fram_reset_but = findViewById(R.id.fram_reset_but);
        fram_ok_but = findViewById(R.id.fram_ok_but);
        et_name = findViewById(R.id.et_name);
        et_imei = findViewById(R.id.et_imei);
        et_id = findViewById(R.id.et_id);
        sc = findViewById(R.id.sc);

        fram_reset_but.setOnClickListener(mOnClickListener);
        fram_ok_but.setOnClickListener(mOnClickListener);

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

                // The inputs are cleared before they are read, so all three arguments are empty
                // strings.
                case R.id.fram_reset_but:
                    et_name.setText("");
                    et_imei.setText("");
                    et_id.setText("");
                    // Arguments follow the interface's order of name, id, imei, which differs from
                    // the order the fields are declared in.
                    menuCallBack.setupCloseMeans(et_name.getText().toString(), et_id.getText().toString(), et_imei.getText().toString());
                    break;
                case R.id.fram_ok_but:
                    // Texts are passed as typed, without trimming, in the same name, id, imei
                    // order as Reset.
                    menuCallBack.setupCloseMean(et_name.getText().toString(), et_id.getText().toString(), et_imei.getText().toString());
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
        void setupCloseMean(String name, String id, String imei);

        /**
         * 重置按钮回调方法
         */
        void setupCloseMeans(String name, String id, String imei);
    }

    /**
     * Must be called before either button is tapped; a later call replaces the earlier callback.
     */
    public void setCloseMenuCallBack(CloseMenuCallBack closeMenuCallBack) {
        menuCallBack = closeMenuCallBack;
    }
}
