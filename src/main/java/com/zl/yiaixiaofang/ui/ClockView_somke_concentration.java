package com.zl.yiaixiaofang.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Dial gauge for a smoke concentration reading (already scaled by the caller, 0 to 100).
 */
public class ClockView_somke_concentration extends ClockView {

    public ClockView_somke_concentration(Context context, AttributeSet attrs) {
        super(context, attrs);
        unit = "";
    }
}
