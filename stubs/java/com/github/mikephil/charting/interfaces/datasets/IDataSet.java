// Stand-in for MPAndroidChart 3.0.x (charting library): what a chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

public interface IDataSet<T extends Entry> {
    int getEntryCount();
    T getEntryForIndex(int index);
    String getLabel();
    int getColor(int index);
    IValueFormatter getValueFormatter();
    void setValueFormatter(IValueFormatter formatter);
    void setValueTextSize(float size);
    float getValueTextSize();
    void setValueTextColor(int color);
    int getValueTextColor();
    boolean isDrawValuesEnabled();
}
