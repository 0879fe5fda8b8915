package com.zl.yiaixiaofang.utils;

import android.view.View;

/**
 *           View设置事件监听*/

public interface IViewEventListener {

    /**
     * view刷新*/
    void onUpdate(View view, int value);
}
