// Stand-in for MPAndroidChart 3.0.x (charting library): a view shown for a selected value, inflated from a layout.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(Chart chart) { }

    /** Called with the selected value before the marker is shown. */
    public void refreshContent(Entry e, Highlight highlight) { }

    public MPPointF getOffset() { return new MPPointF(); }
}
