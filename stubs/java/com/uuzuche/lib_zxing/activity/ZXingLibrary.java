// Stand-in for lib_zxing (com.uuzuche.lib_zxing.activity): nothing needs set up here, as the
// stand-in CaptureActivity draws no camera preview.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
    }
}
