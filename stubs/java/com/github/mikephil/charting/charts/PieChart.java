// Stand-in for MPAndroidChart 3.0.x (charting library): a pie chart: slices in the data set's colours, their labels, and the centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues, drawHole = true, drawCenterText = true;
    private CharSequence centerText = "";
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public void setCenterText(CharSequence text) { centerText = text != null ? text : ""; }
    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public void setHoleColor(int color) { holeColor = color; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    /**
     * These six do nothing here: no transparent circle, no rotation and no tap highlight. Slices
     * always start at three o'clock, while the library starts at 270 degrees and honours
     * setRotationAngle.
     */
    public void setTransparentCircleColor(int color) { }
    public void setTransparentCircleAlpha(int alpha) { }
    public void setTransparentCircleRadius(float percent) { }
    public void setRotationAngle(float angle) { }
    public void setRotationEnabled(boolean enabled) { }
    public void setHighlightPerTapEnabled(boolean enabled) { }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        PieDataSet set = mData.getDataSetByIndex(0);
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) total += set.getEntryForIndex(i).getValue();
        float r = Math.min(area.width(), area.height()) / 2, cx = area.centerX(), cy = area.centerY();
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        IValueFormatter f = set.getValueFormatter();
        float angle = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = total > 0 ? e.getValue() / total * 360 : 0;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            double mid = Math.toRadians(angle + sweep / 2);
            float value = usePercentValues && total > 0 ? e.getValue() / total * 100 : e.getValue();
            // Value and entry label are joined into one text here; the library draws the entry
            // label and the value separately.
            String text = (f != null ? f.getFormattedValue(value, e, 0, mViewPortHandler) : String.valueOf(value))
                    + (e.getLabel() != null ? " " + e.getLabel() : "");
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(px(set.getValueTextSize()));
            canvas.drawText(text, cx + (float) Math.cos(mid) * r * 0.8f, cy + (float) Math.sin(mid) * r * 0.8f, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadius / 100, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(px(12));
            String text = centerText.toString();
            canvas.drawText(text, cx - paint.measureText(text) / 2, cy, paint);
        }
    }
}
