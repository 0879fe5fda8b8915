/*
 * Pops up details of a video device, filled from eight strings given to the constructor. initView
 * inflates the layout, and ButterKnife binds its views into the fields through
 * ShiPinDeatisPopWindow_ViewBinding. Each text view then gets a labelled value, and the cancel
 * icon is wired to dismiss. showFromBottom centres the popup and dims the host Activity's window
 * to 0.6 alpha. onDismiss restores full alpha. mContext must be an Activity, because the dimming
 * code casts it.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zl.yiaixiaofang.R;

/**
 * 视频设备详情弹出窗口
 */

public class ShiPinDeatisPopWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    /**
     * These fields are package-private so the generated binding class can assign them.
     */
    TextView tvCall;
    TextView tvSuoshuxiangmu;
    TextView tvTongdaoshu;
    TextView tvWeizhi;
    TextView tvLeixing;
    TextView tvChangshang;
    TextView tvBanben;
    TextView tvBeizhu;
    ImageView ivCancel;

    private Context mContext;
    private OnSelectListener mOnSelectListener;

    private String call;
    private String suoshubumen;
    private String tongdaoshus;
    private String weizhis;
    private String leixings;
    private String changshangs;
    private String banbens;
    private String remarks;

    public ShiPinDeatisPopWindow(Context mContext,String call, String suoshubumen, String tongdaoshus,
            String weizhis, String leixings, String changshangs, String banbens, String remarks) {
        this.mContext = mContext;
        this.call = call;
        this.suoshubumen = suoshubumen;
        this.tongdaoshus = tongdaoshus;
        this.weizhis = weizhis;
        this.leixings = leixings;
        this.changshangs = changshangs;
        this.banbens = banbens;
        this.remarks = remarks;

        // The strings must be stored before initView, because it reads them right away.
        initView();
    }




    /**
     * 初始化view
     */
    private void initView() {
        // A background drawable is set so the popup window gets a background. The colour itself is
        // transparent, so the layout supplies the visible look.
        this.setBackgroundDrawable(
                new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(
                R.style.popupwindow_anim_style);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_shipin_details_pop, null);
        // Binding must come before the setText calls below. Until it runs, the view fields are
        // null.
        ButterKnife.bind(this, view);
        tvCall.setText( call);
        tvSuoshuxiangmu.setText("所属项目："+ suoshubumen);
        // With plain string concatenation, a null value prints as "null". For example, "3" gives
        // "通道数：3个".
        tvTongdaoshu.setText("通道数："+ tongdaoshus +"个");
        tvWeizhi.setText("位置："+ weizhis);
        tvLeixing.setText("类型："+ leixings);
        tvChangshang.setText("厂商："+ changshangs);
        tvBanben.setText("版本："+ banbens);
        tvBeizhu.setText("备注："+ remarks);


        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });




        this.setContentView(view);
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup registers itself as its own dismiss listener, so the dimming is undone however
        // it closes.
        this.setOnDismissListener(this);
    }

    public interface OnSelectListener {
        void onSelectClick();
    }

    public void showFromBottom(View v) {
        // The popup is placed in the centre of the window that holds v, with no offset.
        this.showAtLocation(v, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.6f);
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        // The alpha applies to the whole Activity window. 0.6 dims it, and 1 restores it.
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        backgroundAlpha(1f);
    }
}
