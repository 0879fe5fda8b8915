/*
 * Fills the chart's highlight popup with the entry's attached data (when present) on one line and
 * its y value on the next, and places the popup so it sits centred above the touched point.
 */
package com.zl.yiaixiaofang.tjfx.fragment;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.zl.yiaixiaofang.R;

/**
 * Chart marker: shows the selected point's data (the time the callers attach) and its value.
 */
public class MyMarkerView extends MarkerView {

    private TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The layout passed to the constructor must contain a tvContent view for refreshContent to
        // write into.
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Data "10:00" with y 3.5 gives "10:00" and "3.5" on two lines; with no data only "3.5" is
        // shown.
        tvContent.setText((e.getData() == null ? "" : e.getData() + "\n") + e.getY());
        // The base call measures and lays out the marker, so it comes after the text changes to
        // size the popup for the new text.
        super.refreshContent(e, highlight);
    }

    /**
     * A popup 200 wide and 80 high gets offset (-100, -80), its bottom centre at the point.
     */
    @Override
    public MPPointF getOffset() {
        // Centred above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
