// Stand-in for MPAndroidChart 3.0.x (charting library): the legend's settings (the chart lists the data set labels under the plot).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { SQUARE, LINE }
    public enum LegendVerticalAlignment { BOTTOM }
    public enum LegendHorizontalAlignment { LEFT }

    public void setForm(LegendForm form) { }
    public void setFormSize(float size) { }
    public void setFormToTextSpace(float space) { }
    public void setXEntrySpace(float space) { }
    public void setYEntrySpace(float space) { }
    public void setWordWrapEnabled(boolean enabled) { }
    public void setVerticalAlignment(LegendVerticalAlignment alignment) { }
    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) { }
}
