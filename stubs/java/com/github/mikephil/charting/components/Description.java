// Stand-in for MPAndroidChart 3.0.x (charting library): the chart's description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public String getText() { return text; }
}
