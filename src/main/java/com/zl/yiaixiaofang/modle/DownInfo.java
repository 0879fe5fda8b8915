package com.zl.yiaixiaofang.modle;

import android.os.Environment;

/** Where downloaded pictures are kept. */
public class DownInfo {

    public static final String DOWN_IMG = Environment.getExternalStorageDirectory().getAbsolutePath() + "/yiaixiaofang/downImg";
}
