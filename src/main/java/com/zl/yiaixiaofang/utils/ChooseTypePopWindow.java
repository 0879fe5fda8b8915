/*
 * A centred dialog with a serial-number field and an IMEI field. The confirm button checks that
 * both are filled and then hands only the IMEI text to the subclass through shebianOncljs; cancel
 * dismisses. The context must be an Activity, because layout sizing and backgroundAlpha cast it to
 * one.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zl.yiaixiaofang.R;

public abstract class ChooseTypePopWindow extends Dialog implements PopupWindow.OnDismissListener{
    private Context mContext;
    private TextView tv_cancel,tv_sure;
    private EditText et_bianhao;
    private EditText et_imei;
    public ChooseTypePopWindow(@NonNull Context context ) {
        super(context);
        mContext = context;
        // The views are inflated and wired in the constructor, so the dialog is fully built before
        // any caller invokes show().
        initView();
    }

    private void initView() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        View menuView = LayoutInflater.from(mContext).inflate(R.layout.layout_xuazne, null);
        tv_sure = ButterKnife.findById(menuView, R.id.tv_sure);
        et_bianhao = ButterKnife.findById(menuView, R.id.et_bianhao);
        et_imei = ButterKnife.findById(menuView, R.id.et_imei);
        tv_cancel = ButterKnife.findById(menuView,R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both fields must be non-empty, but only the IMEI text is passed on. For example,
                // number "A1" with IMEI "" shows the toast, and the callback is not run.
                if (TextUtils.isEmpty(et_imei.getText().toString())||TextUtils.isEmpty(et_bianhao.getText().toString())){
                    Toast.makeText(mContext, "请按要求输入完整！", Toast.LENGTH_SHORT).show();
                }else {
                    // The dialog is not dismissed here, so closing it after a valid entry is left
                    // to the subclass.
                    shebianOncljs(et_imei.getText().toString());
                }
            }
        });
        this.setContentView(menuView);
        // Casting mContext throws ClassCastException unless the dialog was built with an Activity
        // context.
        Display display = ((Activity)mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl=this.getWindow().getAttributes();
        // Integer arithmetic gives the width: on a 1080-pixel-wide display, 1080 * 7 / 9 = 840
        // pixels.
        wl.width = display.getWidth() * 7 / 9;
        wl.dimAmount = (float) 0.2;
        this.getWindow().setAttributes(wl);
        setCanceledOnTouchOutside(true);
    }
    //设置屏幕背景透明效果
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the host Activity's window, not the dialog's, so every view of the
        // activity fades together.
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity)mContext).getWindow().setAttributes(lp);
    }
    /**
     * Restores full opacity on the host window by calling backgroundAlpha(1f).
     */
    @Override
    public void onDismiss() {
        backgroundAlpha(1f);
    }
    protected abstract void shebianOncljs(String orderId);
}
