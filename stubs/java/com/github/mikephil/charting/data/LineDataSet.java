// Stand-in for MPAndroidChart 3.0.x (charting library): a line: colour, width and point circles.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode { HORIZONTAL_BEZIER }

    private float lineWidth = 1f, circleRadius = 4f;
    private int circleColor = Color.rgb(120, 180, 230);

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /**
     * The width is stored as given, unlike the library, which limits it to 0.2 to 10 and converts
     * it from dp to pixels.
     */
    public void setLineWidth(float width) { lineWidth = width; }
    public float getLineWidth() { return lineWidth; }
    public void setCircleColor(int color) { circleColor = color; }
    public int getCircleColor() { return circleColor; }
    public void setCircleRadius(float radius) { circleRadius = radius; }
    public float getCircleRadius() { return circleRadius; }
    public void setMode(Mode mode) { }
    public void setFillAlpha(int alpha) { }
    public void setFillColor(int color) { }
    public void setDrawCircleHole(boolean enabled) { }
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) { }
}
