// Stand-in for MPAndroidChart 3.0.x (charting library): the kinds of chart gestures.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture { NONE, DRAG }
}
