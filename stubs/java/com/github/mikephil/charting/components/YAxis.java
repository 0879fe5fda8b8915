// Stand-in for MPAndroidChart 3.0.x (charting library): a y axis, with extra room above and below the values.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART }

    private float spaceTop = 10f, spaceBottom = 10f;

    public void setPosition(YAxisLabelPosition position) { }
    public void setSpaceTop(float percent) { spaceTop = percent; }
    public void setSpaceBottom(float percent) { spaceBottom = percent; }

    /** {min, max} of the axis for values from yMin to yMax. */
    public float[] range(float yMin, float yMax) {
        float span = Math.max(yMax - yMin, 1f);
        float min = Float.isNaN(mAxisMinimum) ? yMin - span * spaceBottom / 100f : mAxisMinimum;
        float max = Float.isNaN(mAxisMaximum) ? yMax + span * spaceTop / 100f : mAxisMaximum;
        return new float[]{min, max > min ? max : min + 1};
    }
}
