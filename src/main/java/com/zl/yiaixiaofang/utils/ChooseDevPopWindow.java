/*
 * Popup menu built from layout_fire_water_dev that offers two options, plus a third when built
 * with showRelay 1. Taps call onclick1, onclis2 and, in that case, onclis3. show places the popup
 * under an anchor, extends it to the screen bottom and fades the host Activity's window to alpha
 * 0.6. onDismiss puts the alpha back to 1. The constructor must store showRelay before initView
 * runs, because initView decides the third option's wiring from it. The Context is cast to
 * Activity when showing and when changing alpha.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zl.yiaixiaofang.R;

public abstract class ChooseDevPopWindow extends PopupWindow implements PopupWindow.OnDismissListener{
    private Context mContext;


    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private View view2;
    private LinearLayout ll_3;
    /**
     * Read only by initView, which runs once from the constructor. The field is private and has no
     * setter, so the menu's layout is fixed for the life of the instance.
     */
    private int showRelay;

    /**
     * When showRelay is 1, a third option is shown and wired. Any other value leaves views2 and
     * ll_3 as the layout defines them, and tv_3 gets no listener.
     */
    public ChooseDevPopWindow(Context context,int showRelay) {
        super(context);
        this.mContext =  context;
        this.showRelay=showRelay;
        // This call must stay after the showRelay assignment. Otherwise initView would see the
        // default 0 and never wire the third option.
        initView();
    }

    private void initView() {
        // The background drawable, focus and outside-touchable settings together let outside taps
        // and the back key close the popup.
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        setFocusable(true);
        setOutsideTouchable(true);
        // This height is replaced by showAsDropDown on every show.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popupwindow_anim_style);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_fire_water_dev, null);
        tv_1 = ButterKnife.findById(view, R.id.tv_1);
        tv_2 = ButterKnife.findById(view, R.id.tv_2);
        // tv_3, views2 and ll_3 are looked up for every instance, even when the third option stays
        // unwired.
        tv_3 = ButterKnife.findById(view, R.id.tv_3);
        view2 = ButterKnife.findById(view, R.id.views2);
        ll_3=ButterKnife.findById(view, R.id.ll_3);

        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick1();


            }
        });
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclis2();


            }
        });
        // Only here is tv_3 given a listener, so onclis3 can fire only for instances built with
        // showRelay 1.
        if (showRelay==1){
            view2.setVisibility(View.VISIBLE);
            ll_3.setVisibility(View.VISIBLE);
            tv_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onclis3();

                }
            });
        }

        setContentView(view);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Registering itself as the dismiss listener ties the alpha restore to every way the popup
        // can close.
        setOnDismissListener(this);

    }

    public void show(View view) {
        // A missing Context leaves nothing to anchor or dim, so show returns early.
        if (mContext == null) {
            return;
        }
        // Dismissing an open popup first runs onDismiss, which resets alpha to 1 before it is
        // dimmed again below.
        if (isShowing()) {
            dismiss();
        }
        showAsDropDown(view);
        backgroundAlpha(0.6f);
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        }
    protected abstract void onclick1();
    protected abstract void onclis2();
    /**
     * Subclasses must implement this even when showRelay is not 1, although it is then never
     * triggered.
     */
    protected abstract void onclis3();
    @Override
    public void showAsDropDown(View anchor){
        //获取anchor的具体位置信息
        Rect mRect = new Rect();
        anchor.getGlobalVisibleRect(mRect);
        //设置popWindow距离屏幕底部的高度，算法：整个屏幕高度 — anchor的bottom距离
        setHeight(anchor.getResources().getDisplayMetrics().heightPixels - mRect.bottom);
        // Example: with heightPixels 2340 and the anchor's visible bottom at 600, the popup gets a
        // height of 1740 and reaches the bottom edge of the screen.
        super.showAsDropDown(anchor);

    }
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        // Window alpha applies to the whole Activity window, so 0.6 fades it behind the popup and
        // 1 restores it.
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
    @Override
    public void onDismiss() {
        // Restores full opacity after the fade that show applied.
        backgroundAlpha(1f);
    }
}
