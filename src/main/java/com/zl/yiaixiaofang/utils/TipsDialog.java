package com.zl.yiaixiaofang.utils;

import android.content.Context;
import android.os.Bundle;
import android.app.Dialog;
import android.view.View;

import com.zl.yiaixiaofang.R;

/**
 * Centered dialog on a given layout. A tap on any of the given view ids goes to the listener; the
 * dialog stays open until the listener dismisses it.
 */
public class TipsDialog extends Dialog implements View.OnClickListener {
    private int layoutResID;
    private int[] listenedItems;
    private OnCenterItemClickListener listener;

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(TipsDialog dialog, View view);
    }

    public TipsDialog(Context context, int layoutResID, int[] listenedItems) {
        super(context, R.style.dialog_custom);
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems;
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResID);
        setCanceledOnTouchOutside(true);
        for (int id : listenedItems) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.OnCenterItemClick(this, view);
        }
    }
}
