/*
 * Shows a modal loading overlay as a DialogFragment, with a short message over a translucent black
 * background. Callers create it with newInstance, set the text with setMessage, then show it. The
 * content view is inflated on the first onCreateView and kept until onDestroy. Because of this,
 * the message text is read only at that first inflation.
 */
package com.zl.yiaixiaofang.utils;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;

/**
 * 描  述: 加载Dialog
 */
public class RyLodingDialog extends DialogFragment {

    TextView tvMessage;
    private View mContentView;

    private String msg = "加载中";

    MyApplication mAPP = MyApplication.get();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("RyLodingDialog", "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is reused on later onCreateView calls, so changing msg after the first
        // inflation does not update tvMessage.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.view_loading_dialog, container, false);
            tvMessage = mContentView.findViewById(R.id.tv_message);
            tvMessage.setText(msg);


        }

        // An alpha of 120 out of 255 lets roughly 47% of the black show, which dims the screen
        // behind the loading content.
        ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.black));
        cd.setAlpha(120);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(cd);

        // Touching outside does not dismiss the overlay, so it stays up until code dismisses it.
        getDialog().setCanceledOnTouchOutside(false);

        Log.d("RyLodingDialog", "onCreateView");

        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.d("RyLodingDialog", "onActivityCreated");
    }

    /**
     * 获取实例
     */
    public static RyLodingDialog newInstance() {
        return new RyLodingDialog();
    }

    /**
     * 设置加载的信息
     *
     * @param msg 提示信息
     */
    public void setMessage(String msg) {
        // A null or empty message is ignored, and the previous text (by default "加载中") is kept.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        this.msg = msg;
    }

    /**
     * 设置加载的信息
     *
     * @param msgId 提示信息ID
     */
    public void setMessage(int msgId) {
        // The string is resolved through the application object, with no empty check.
        this.msg = mAPP.getString(msgId);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Dropping the cached view here makes a new instance inflate a fresh layout.
        mContentView = null;
        tvMessage = null;
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
