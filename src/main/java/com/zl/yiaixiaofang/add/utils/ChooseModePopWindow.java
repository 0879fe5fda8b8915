/*
 * Centered dialog that lets the user either scan or type a device number, and hands the result to
 * the subclass. The view is built in the constructor, so it is ready before show. The manual
 * option reveals the input area, the scan option calls OnclScan, and confirming with a non-empty
 * number calls shebianOncljs. The context must be an Activity, because the width and
 * background-alpha code cast it.
 */
package com.zl.yiaixiaofang.add.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

public abstract class ChooseModePopWindow extends Dialog implements PopupWindow.OnDismissListener {
    private Context mContext;
    private TextView tv_sure, tv_cancel;
    private EditText et_bianhao;
    private LinearLayout ll_manual, ll_scan, manual_input;

    public ChooseModePopWindow(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        // Building in the constructor rather than onCreate means the listeners and window size are
        // set even if show is never called.
        initView();
    }

    private void initView() {
        this.getWindow().setGravity(Gravity.CENTER);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_choose_mode, null);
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
                // TextUtils.isEmpty rejects only an empty field, so input of just spaces passes
                // and is forwarded untrimmed.
                if (TextUtils.isEmpty(et_bianhao.getText().toString())) {
                    Toast.makeText(mContext, "请输入设备编号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog stays open after confirming; closing it is left to the shebianOncljs
                // implementation.
                shebianOncljs(et_bianhao.getText().toString());
            }
        });
        ll_manual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input area is only ever shown here, never hidden again, so repeated taps
                // have no further effect.
                manual_input.setVisibility(View.VISIBLE);
            }
        });
        ll_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclScan();
            }

        });
        this.setContentView(view);
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        // A fully transparent window background lets the inflated layout's own shape show instead
        // of the default dialog frame.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams p = this.getWindow().getAttributes();  //获取对话框当前的参数值
        // Integer arithmetic gives, for a 1080-pixel screen, 1080 * 7 / 9 = 840 pixels.
        p.width = d.getWidth() * 7 / 9;    //宽度设置为屏幕的7/9
        p.dimAmount = 0.2f; //设置遮罩
        this.getWindow().setAttributes(p);     //设置生效
        this.setCanceledOnTouchOutside(true);
    }

    //设置窗口透明度
    public void backgroundAlpha(float bgAlpha) {
        // This changes the alpha of the hosting activity's window, not of this dialog.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        // Restores the activity window to fully opaque, undoing any earlier backgroundAlpha call
        // below 1.
        backgroundAlpha(1f);
    }

    protected abstract void shebianOncljs(String s);

    protected abstract void OnclScan();
}
