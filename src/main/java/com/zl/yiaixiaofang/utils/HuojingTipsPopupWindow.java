/*
 * Shows a centered popup with a title, a tip, a text field and two buttons, and dims the activity
 * behind it while the popup is open. The constructor stores the title and tip and calls initView,
 * which inflates the layout, fills in the texts and registers this object as the click and dismiss
 * listener. showBottom displays the popup and lowers the activity window's alpha to 0.6; onDismiss
 * restores it to 1. The confirm button passes the field's text to releaseOnClister, and the other
 * button calls noReleaseOnClister; neither one dismisses the popup.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zl.yiaixiaofang.R;

public abstract class HuojingTipsPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener {
    private Context mContext;
    private TextView tvTitle;
    private String tip;
    private String title;
    private TextView tvTip;
    private EditText editText;

    /**
     * The context must be an Activity, because showBottom and backgroundAlpha cast it to reach the
     * activity window.
     */
    public HuojingTipsPopupWindow(Context context, String title, String tip) {
        super(context);
        mContext = context;
        this.title = title;
        this.tip = tip;
        // Title and tip are read only in initView, so changing those fields later would not update
        // the view.
        initView();

    }

    private void initView() {
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        setOutsideTouchable(false);
        // Focusable, so the text field can take input from the soft keyboard.
        setFocusable(true);
        //Setting the height and width of the popup window
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popupwindow_anim_style);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_agress, null);
        tvTip = ButterKnife.findById(view, R.id.tv_tips);
        editText = ButterKnife.findById(view, R.id.et_contes);
        tvTip.setText(tip);
        TextView tvNo = ButterKnife.findById(view, R.id.tv_no);
        TextView tvRelease = ButterKnife.findById(view, R.id.tv_release);
        tvRelease.setOnClickListener(this);
        tvNo.setOnClickListener(this);
        tvTitle = ButterKnife.findById(view, R.id.tv_title);
        tvTitle.setText(title);
        //Set Contentview
        setContentView(view);
        // Requests the input method and resizes for it, so the keyboard does not cover the text
        // field.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setOnDismissListener(this);
    }

    public void showBottom(View view) {
        showAtLocation(view, Gravity.CENTER, 0, 0);
        // Dims by lowering the alpha of the whole activity window; onDismiss sets it back to 1.
        backgroundAlpha(0.6f);
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 设置添加屏幕的背景透明度*/
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * popwindow消失监听方法*/
    @Override
    public void onDismiss() {
        // Restores full opacity whenever the popup closes, whatever closed it.
        backgroundAlpha(1f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_release:
                // Passes whatever text is in the field, which may be empty.
                releaseOnClister(editText.getText().toString());
                break;
            case R.id.tv_no:
                noReleaseOnClister();
                break;
        }
    }

    /**
     * 消除火警点击的的事件监听*/
    protected abstract void releaseOnClister(String s);

    /**
     * 消除火警点击否的事件监听*/
    protected abstract void noReleaseOnClister();
}
