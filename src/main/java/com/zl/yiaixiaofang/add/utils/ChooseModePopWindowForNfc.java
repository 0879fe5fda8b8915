/*
 * Centered dialog offering two input routes: tapping the manual row reveals an entry field whose
 * non-empty text goes to shebianOncljs, and tapping the scan row calls OnclScan. Subclasses supply
 * only those two callbacks, because the constructor builds and wires the whole view through
 * initView. The context passed in must be an Activity, since both initView and backgroundAlpha
 * cast it. The dialog is sized to seven ninths of that Activity's display width.
 */
package com.zl.yiaixiaofang.add.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zl.yiaixiaofang.R;

public abstract class ChooseModePopWindowForNfc extends Dialog implements PopupWindow.OnDismissListener {
    /**
     * Used for inflation, toasts and the Activity casts; a non-Activity context makes the cast in
     * initView throw ClassCastException during construction.
     */
    private Context mContext;
    private TextView tv_sure;
    private TextView tv_cancel;
    private EditText et_bianhao;
    private LinearLayout ll_manual;
    private LinearLayout ll_scan;
    private LinearLayout manual_input;

    public ChooseModePopWindowForNfc(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void initView() {
        this.getWindow().setGravity(Gravity.CENTER);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_choose_mode3, null);
        tv_sure = ButterKnife.findById(view, R.id.tv_sure);
        et_bianhao = ButterKnife.findById(view, R.id.et_bianhao);
        tv_cancel = ButterKnife.findById(view, R.id.tv_cancel);
        ll_manual = ButterKnife.findById(view, R.id.ll_manual);
        ll_scan = ButterKnife.findById(view, R.id.ll_scan);
        manual_input = ButterKnife.findById(view, R.id.manual_input);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field shows a toast prompt and leaves the dialog open, so shebianOncljs
                // only ever receives non-empty text; whitespace-only input still counts as
                // non-empty.
                if (TextUtils.isEmpty(et_bianhao.getText().toString())) {
                    Toast.makeText(mContext, "请输入NFC编号", Toast.LENGTH_SHORT).show();
                } else {
                    shebianOncljs(et_bianhao.getText().toString());
                }

            }
        });
        ll_manual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Manual mode only unhides the input row and does not notify the subclass; nothing
                // in this class hides the row again.
                manual_input.setVisibility(View.VISIBLE);
            }
        });
        ll_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclScan();
            }
        });

        setContentView(view);
        //获取当前Activity所在的窗体
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        // A transparent window background lets the inflated layout's own shapes and corners show,
        // rather than the default dialog frame.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams p = this.getWindow().getAttributes();

        // Integer arithmetic in pixels, multiplying before dividing: a 1080-wide display gives
        // 1080 * 7 / 9 = 840.
        p.width = (d.getWidth() * 7 / 9);
        // Lightly dims the Activity behind the dialog; 0 would be no dim and 1 fully black.
        p.dimAmount = 0.2f;
        this.getWindow().setAttributes(p);
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * 设置背景灰色
     */

    public void backgroundAlpha(float bgAlpha) {

        // Changes the alpha of the host Activity's window, not this dialog's; passing 1f restores
        // full opacity.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();

        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * 监听设置背景
     */
    @Override
    public void onDismiss() {

        // When called as a dismiss callback, this returns the host window to fully opaque.
        backgroundAlpha(1f);
    }

    /**
     * Receives the typed number only after the empty check passes; the dialog stays shown unless
     * the implementation dismisses it.
     */
    protected abstract void shebianOncljs(String bianhao);

    protected abstract void OnclScan();

}
