// Stand-in for MPAndroidChart 3.0.x (charting library): an axis: range, labels, formatter and limit lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter formatter;
    private final List<LimitLine> limitLines = new ArrayList<LimitLine>();
    protected float mAxisMinimum = Float.NaN, mAxisMaximum = Float.NaN;
    private int labelCount = 6;
    private boolean drawLabels = true;
    private int gridColor = Color.LTGRAY;

    public void setValueFormatter(IAxisValueFormatter formatter) { this.formatter = formatter; }

    /** The label of a value: the formatter's, else the value itself. */
    public String getFormattedLabel(float value) {
        if (formatter != null) return formatter.getFormattedValue(value, this);
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    public void setAxisMinimum(float min) { mAxisMinimum = min; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMaximum(float max) { mAxisMaximum = max; }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void addLimitLine(LimitLine line) { limitLines.add(line); }
    public List<LimitLine> getLimitLines() { return limitLines; }
    /**
     * The force flag is ignored and the count is stored as given, unlike the library, which keeps
     * the flag and limits the count to 2 to 25.
     */
    public void setLabelCount(int count, boolean force) { labelCount = count; }
    public int getLabelCount() { return labelCount; }
    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setGridColor(int color) { gridColor = color; }
    public int getGridColor() { return gridColor; }
    /**
     * Granularity, grid line, axis line and space settings are dropped here, unlike the library,
     * which stores them.
     */
    public void setGranularity(float granularity) { }
    public void setGranularityEnabled(boolean enabled) { }
    public void setDrawGridLines(boolean enabled) { }
    public void setDrawAxisLine(boolean enabled) { }
    public void setAxisLineColor(int color) { }
    public void setAxisLineWidth(float width) { }
    public void setSpaceMin(float space) { }
}
