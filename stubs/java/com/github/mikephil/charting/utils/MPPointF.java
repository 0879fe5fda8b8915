// Stand-in for MPAndroidChart 3.0.x (charting library): a point (used as a marker offset).
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x, y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
