// Stand-in for MPAndroidChart 3.0.x (charting library): a line chart: each data set is drawn as a polyline with circles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void drawDataSet(Canvas canvas, IDataSet<? extends Entry> data, int index) {
        LineDataSet set = (LineDataSet) data;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (i > 0) {
                Entry p = set.getEntryForIndex(i - 1);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(px(set.getLineWidth()));
                paint.setColor(set.getColor(0));
                canvas.drawLine(toX(p.getX()), toY(p.getY()), toX(e.getX()), toY(e.getY()), paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            // Drawn at half the set's circle radius here; the library uses the full radius in dp.
            canvas.drawCircle(toX(e.getX()), toY(e.getY()), px(set.getCircleRadius()) / 2, paint);
        }
        paint.setStrokeWidth(0);
    }
}
