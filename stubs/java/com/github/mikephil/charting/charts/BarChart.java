// Stand-in for MPAndroidChart 3.0.x (charting library): a bar chart: each entry is drawn as a bar from zero.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Both setters are ignored here; the library can draw grey bar shadows and can put the values
     * inside the bars.
     */
    public void setDrawBarShadow(boolean enabled) { }
    public void setDrawValueAboveBar(boolean enabled) { }

    @Override
    protected float[] xBounds() {
        float[] b = super.xBounds();
        return new float[]{b[0] - 0.5f, b[1] + 0.5f};
    }

    @Override
    protected void drawDataSet(Canvas canvas, IDataSet<? extends Entry> set, int index) {
        float half = mData.getBarWidth() / 2;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            paint.setColor(set.getColor(i));
            canvas.drawRect(toX(e.getX() - half), Math.min(toY(e.getY()), toY(0)), toX(e.getX() + half), Math.max(toY(e.getY()), toY(0)), paint);
        }
    }
}
