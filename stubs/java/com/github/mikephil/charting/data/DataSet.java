// Stand-in for MPAndroidChart 3.0.x (charting library): a labelled list of entries with colours and value-label settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mValues;
    private final String label;
    private List<Integer> colors = new ArrayList<Integer>();
    private IValueFormatter formatter;
    private float valueTextSize = 9f;
    private int valueTextColor = Color.BLACK;
    private boolean drawValues = true;

    public DataSet(List<T> values, String label) {
        mValues = values != null ? values : new ArrayList<T>();
        this.label = label;
        colors.add(Color.rgb(120, 180, 230));
    }

    public void setValues(List<T> values) { mValues = values; }
    @Override public int getEntryCount() { return mValues.size(); }
    @Override public T getEntryForIndex(int index) { return mValues.get(index); }
    @Override public String getLabel() { return label; }

    public void setColor(int color) {
        colors = new ArrayList<Integer>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) { this.colors = colors; }

    public void setColors(int... colors) {
        this.colors = new ArrayList<Integer>();
        for (int c : colors) this.colors.add(c);
    }

    @Override public int getColor(int index) { return colors.get(index % colors.size()); }
    /**
     * Gives null when no formatter is set, unlike the library, which then hands back its default
     * formatter.
     */
    @Override public IValueFormatter getValueFormatter() { return formatter; }
    @Override public void setValueFormatter(IValueFormatter formatter) { this.formatter = formatter; }
    @Override public void setValueTextSize(float size) { valueTextSize = size; }
    @Override public float getValueTextSize() { return valueTextSize; }
    @Override public void setValueTextColor(int color) { valueTextColor = color; }
    @Override public int getValueTextColor() { return valueTextColor; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    @Override public boolean isDrawValuesEnabled() { return drawValues; }
    /**
     * The highlight colour and the icon setting are dropped here, unlike the library, which stores
     * them.
     */
    public void setHighLightColor(int color) { }
    public void setDrawIcons(boolean enabled) { }
}
