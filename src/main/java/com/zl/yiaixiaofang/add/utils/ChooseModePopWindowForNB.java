/*
 * Centered dialog for entering two numbers, typed or scanned, using the same two-field layout as
 * the caller-hinted variant but with the layout's own hints. The view is built in the constructor.
 * The manual option shows the input area, the scan option calls OnclScan, and confirm calls
 * shebianOncljs only when both fields hold text. The context must be an Activity, since the width
 * and alpha code cast it.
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

public abstract class ChooseModePopWindowForNB extends Dialog implements PopupWindow.OnDismissListener {
    private Context mContext;
    private TextView tv_sure, tv_cancel;
    private EditText et_bianhao, et_id;
    private LinearLayout ll_manual, ll_scan, manual_input;

    public ChooseModePopWindowForNB(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        initView();
    }

    private void initView() {
        this.getWindow().setGravity(Gravity.CENTER);
        // layout_choose_mode4 must provide et_id and et_bianhao in addition to the shared ids, or
        // the lookups below return null.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_choose_mode4, null);
        tv_sure = ButterKnife.findById(view, R.id.tv_sure);
        et_bianhao = ButterKnife.findById(view, R.id.et_bianhao);
        et_id = ButterKnife.findById(view, R.id.et_id);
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
                // Both fields are required; a blank one shows the fill-in-everything toast and
                // stops. Spaces count as input because only emptiness is tested.
                if (TextUtils.isEmpty(et_bianhao.getText().toString()) || TextUtils.isEmpty(et_id.getText().toString())) {
                    Toast.makeText(mContext, "请按要求输入完整！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // et_id is passed as numberB and et_bianhao as numberN; the order matters because
                // both are plain strings.
                shebianOncljs(et_id.getText().toString(), et_bianhao.getText().toString());
            }
        });
        ll_manual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manual input area is only shown, never hidden, by this class.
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
        // A transparent window background lets the layout's own drawable define the visible edges.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams p = this.getWindow().getAttributes();  //获取对话框当前的参数值
        // Integer math: 1080 * 7 / 9 = 840 pixels wide on a 1080-pixel screen.
        p.width = d.getWidth() * 7 / 9;    //宽度设置为屏幕的7/9
        p.dimAmount = 0.2f; //设置遮罩
        this.getWindow().setAttributes(p);     //设置生效
        this.setCanceledOnTouchOutside(true);
    }

    //设置窗口透明度
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        // Returns the activity window to full opacity.
        backgroundAlpha(1f);
    }

    protected abstract void shebianOncljs(String numberB, String numberN);

    protected abstract void OnclScan();
}
