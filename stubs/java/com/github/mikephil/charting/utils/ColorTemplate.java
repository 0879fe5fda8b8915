// Stand-in for MPAndroidChart 3.0.x (charting library): colour palettes (plain colours chosen for this stand-in).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {Color.rgb(190, 230, 140), Color.rgb(250, 240, 140), Color.rgb(250, 200, 140), Color.rgb(150, 220, 250), Color.rgb(250, 150, 170)};
    public static final int[] JOYFUL_COLORS = {Color.rgb(220, 80, 120), Color.rgb(250, 150, 20), Color.rgb(250, 210, 40), Color.rgb(100, 190, 90), Color.rgb(50, 140, 190)};
    public static final int[] COLORFUL_COLORS = {Color.rgb(190, 40, 60), Color.rgb(240, 160, 0), Color.rgb(240, 220, 20), Color.rgb(100, 160, 30), Color.rgb(30, 120, 180)};
    public static final int[] LIBERTY_COLORS = {Color.rgb(200, 230, 230), Color.rgb(140, 200, 200), Color.rgb(110, 170, 180), Color.rgb(60, 130, 150), Color.rgb(20, 80, 110)};
    public static final int[] PASTEL_COLORS = {Color.rgb(70, 110, 140), Color.rgb(130, 150, 110), Color.rgb(180, 160, 130), Color.rgb(200, 130, 130), Color.rgb(150, 120, 160)};
    public static final int[] MATERIAL_COLORS = {Color.rgb(40, 180, 160), Color.rgb(240, 190, 20), Color.rgb(230, 120, 30), Color.rgb(50, 150, 220)};

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
