// Stand-in for MPAndroidChart 3.0.x (charting library): the slices of a pie.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { OUTSIDE_SLICE }

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /**
     * Slice space and value-line settings are dropped here, unlike the library.
     */
    public void setSliceSpace(float space) { }
    public void setSelectionShift(float shift) { }
    public void setValueLinePart1OffsetPercentage(float percent) { }
    public void setValueLinePart1Length(float length) { }
    public void setValueLinePart2Length(float length) { }
    public void setYValuePosition(ValuePosition position) { }
}
