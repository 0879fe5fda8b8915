/*
 * A TextView that uses its selected state as a checked flag. Each setChecked call updates that
 * state and then reports it, together with the view itself, to one optional listener.
 */
package com.zl.yiaixiaofang.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 底部自定义textview
 */

public class BottomLayoutTextView extends TextView {
    private onCheckChangedListener mListener;

    public BottomLayoutTextView(Context context) {
        // Both shorter constructors chain into the three-argument one, with null attributes and
        // defStyleAttr 0.
        this(context, null);
    }

    public BottomLayoutTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomLayoutTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The listener is called on every call, even when the state does not change. For example,
     * calling setChecked(true) twice reports true twice.
     */
    public void setChecked(boolean checked) {
        // 设置当前的状态为选择状态
        this.setSelected(checked);
        if (mListener == null) {
            return;
        }
        // 把选中状态通知给监听
        if (checked) {
            mListener.onCheckChanged(true, this);
        } else {
            mListener.onCheckChanged(false, this);
        }
    }

    /**
     * After this, setChecked still changes the selected state but notifies nobody.
     */
    public void removeCallback() {
        mListener = null;
    }

    /**
     * 设置选中状态变化的监听
     *
     * @param listener
     */
    public void setOnCheckChangedListener(onCheckChangedListener listener) {
        mListener = listener;
    }

    public interface onCheckChangedListener {
        void onCheckChanged(boolean checked, View view);
    }


}
