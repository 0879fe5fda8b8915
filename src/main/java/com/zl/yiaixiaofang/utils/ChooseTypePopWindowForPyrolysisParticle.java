/*
 * A centred dialog that shows caller-supplied text and a single serial-number field, with the
 * shared layout's IMEI field hidden. When flag is false, the number row is hidden and pre-filled
 * with "1111", so confirm passes straight through with that value. When flag is true, the user
 * must type a non-empty number, which is then handed to shebianOncljs. Cancel dismisses. The
 * context must be an Activity for sizing and backgroundAlpha.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zl.yiaixiaofang.R;

public abstract class ChooseTypePopWindowForPyrolysisParticle extends Dialog implements PopupWindow.OnDismissListener{
    private Context mContext;
    private TextView tv_cancel,tv_sure,tv_data;
    private EditText et_bianhao;
    private RelativeLayout re_bianhao;
    private String data;
    private Boolean flag;
    public ChooseTypePopWindowForPyrolysisParticle(@NonNull Context context, String data, Boolean flag) {
        super(context);
        mContext = context;
        this.data = data;
        // flag is unboxed at the `!flag` test in initView, so passing null throws
        // NullPointerException during construction.
        this.flag = flag;
        initView();
    }

    private void initView() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // This shares the layout with ChooseTypePopWindow, so it must also contain tv_data and
        // re_bianhao, since both are dereferenced below. Its IMEI field is ChooseTypePopWindow's
        // and is hidden here: this window reads only et_bianhao.
        View menuView = LayoutInflater.from(mContext).inflate(R.layout.layout_xuazne, null);
        tv_sure = ButterKnife.findById(menuView, R.id.tv_sure);
        tv_data = ButterKnife.findById(menuView, R.id.tv_data);
        re_bianhao = ButterKnife.findById(menuView, R.id.re_bianhao);
        et_bianhao = ButterKnife.findById(menuView, R.id.et_bianhao);
        ButterKnife.findById(menuView, R.id.et_imei).setVisibility(View.GONE);
        tv_cancel = ButterKnife.findById(menuView,R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The caller's data is shown as given, whichever way flag is set.
        tv_data.setText(data);
        if (!flag){
            // The text is filled in before the field is hidden, so the emptiness check on confirm
            // always passes in this mode and shebianOncljs receives "1111".
            et_bianhao.setText("1111");
            et_bianhao.setVisibility(View.GONE);
            re_bianhao.setVisibility(View.GONE);
        }
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the number field is checked. With flag true and nothing typed, the toast is
                // shown, and the dialog stays open with no callback.
                if (TextUtils.isEmpty(et_bianhao.getText().toString())){
                    Toast.makeText(mContext, "请输入数据", Toast.LENGTH_SHORT).show();
                }else {
                    // The dialog is not dismissed here, so the subclass decides whether to close
                    // it.
                    shebianOncljs(et_bianhao.getText().toString());
                }
            }
        });
        this.setContentView(menuView);
        // Casting mContext throws ClassCastException unless the context is an Activity.
        Display display = ((Activity)mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl=this.getWindow().getAttributes();
        // The width is 7/9 of the display in integer arithmetic: for example, 1080 * 7 / 9 = 840
        // pixels, with the background dimmed to 0.2.
        wl.width = display.getWidth() * 7 / 9;
        wl.dimAmount = (float) 0.2;
        this.getWindow().setAttributes(wl);
        setCanceledOnTouchOutside(true);
    }
    //设置屏幕背景透明效果
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the host Activity's window, and onDismiss resets it to 1f.
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity)mContext).getWindow().setAttributes(lp);
    }
    @Override
    public void onDismiss() {
        backgroundAlpha(1f);
    }
    protected abstract void shebianOncljs(String orderId);
}
